; Base rules of the policy composer's filter (JessStablePortion loads them last, after the type
; hierarchy and the rules of the effective policy containers, which define wsf:ApplicablePolicy
; and wsf:ConceptUsage).
;
; JessPolicyFilter asserts one wsf:Policy fact per request, then the coordinates of the request,
; and reads the policyrules slot of the wsf:Policy fact after the run: the wsf:ApplicablePolicy
; facts that the policy rules asserted. The collector appends each of them once; modify gives the
; wsf:Policy fact a new recency, so the member$ test keeps an applicable policy from being
; appended again.

(deftemplate wsf:Policy
  "The composite policy of one request: the applicable policies found for it."
  (multislot policyrules))

(defrule wsf:collect-applicable-policies
  "Appends every applicable policy to the composite policy."
  ?policy <- (wsf:Policy (policyrules $?rules))
  ?applicable <- (wsf:ApplicablePolicy)
  (test (not (member$ ?applicable $?rules)))
  =>
  (modify ?policy (policyrules $?rules ?applicable)))
