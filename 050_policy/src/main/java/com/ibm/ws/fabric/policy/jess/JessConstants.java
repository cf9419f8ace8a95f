package com.ibm.ws.fabric.policy.jess;

/**
 * Names shared by the rule writers and the result reader, so renaming a slot or fact name must
 * change both sides together.
 */
interface JessConstants {

    String KEYWORD_ASSERT = "assert";

    String KEYWORD_DEFRULE = "defrule";

    String KEYWORD_DEFTEMPLATE = "deftemplate";

    String KEYWORD_EXTENDS = "extends";

    String KEYWORD_IMPLIES = "=>";

    String KEYWORD_SLOT = "slot";

    String KEYWORD_MULTISLOT = "multislot";

    String ANAME_PERSISTED = "wsf:Persisted";

    String ANAME_COMPOSITE_POLICY = "wsf:Policy";

    String SLOT_POLICY_RULES = "policyrules";

    String ANAME_APPLICABLE_POLICY = "wsf:ApplicablePolicy";

    String ANAME_CONCEPT_USAGE = "wsf:ConceptUsage";

    String SLOT_CONCEPT = "wsf:concept";

    String SLOT_CONCEPT_VALUE = "wsf:conceptValue";

    String SLOT_ID = "ID";

    String SLOT_POLICY = "policy";

    String SLOT_TARGET_TYPE = "targetType";
}
