package com.ibm.ws.fabric.policy.compose;

/**
 * The part of a policy computation that holds for a range of time: the type hierarchy and the
 * system of rules effective in that range. Subclasses turn them into their filter's form in
 * {@link #complete()}.
 */
public abstract class StablePortion {

    private TypeHierarchy _typeHierarchy;

    private SystemOfRules _systemOfRules;

    /**
     * Called once the type hierarchy and the system of rules are set and completed.
     */
    public abstract void complete();

    public TypeHierarchy getTypeHierarchy() {
        return _typeHierarchy;
    }

    public void setTypeHierarchy(TypeHierarchy typeHierarchy) {
        _typeHierarchy = typeHierarchy;
    }

    public SystemOfRules getSystemOfRules() {
        return _systemOfRules;
    }

    public void setSystemOfRules(SystemOfRules systemOfRules) {
        _systemOfRules = systemOfRules;
    }

    /**
     * @return the first instant, in milliseconds, of the range the rules hold in
     */
    public long getEffectiveDate() {
        return _systemOfRules.getEffectiveDate();
    }

    /**
     * @return the instant, in milliseconds, at which the rules stop holding
     */
    public long getExpirationDate() {
        return _systemOfRules.getExpirationDate();
    }
}
