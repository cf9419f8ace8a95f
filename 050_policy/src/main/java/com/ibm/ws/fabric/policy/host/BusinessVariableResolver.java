/*
 * Loads catalog instances by URI through a BsrAccess and turns business variables and glossary
 * values into TypedValueSets. getCurrentValues resolves one variable by URI.
 * getResolvedAssertionProperties walks each stored value of each property of an assertion, follows
 * xsd:anyURI values that load as a variable or glossary value, and puts their values in place of
 * the reference. Both paths share currentValues; glossary values go through literalValues and
 * PersistedThings.typedValueOf. No state is kept beyond the BsrAccess given at construction.
 */
package com.ibm.ws.fabric.policy.host;

import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.websphere.fabric.types.TypedValueSet;
import com.ibm.ws.fabric.model.busvar.IBusinessBooleanVariable;
import com.ibm.ws.fabric.model.busvar.IBusinessFloatVariable;
import com.ibm.ws.fabric.model.busvar.IBusinessIntegerVariable;
import com.ibm.ws.fabric.model.busvar.IBusinessMultiselectVariable;
import com.ibm.ws.fabric.model.busvar.IBusinessSelectVariable;
import com.ibm.ws.fabric.model.busvar.IBusinessStringVariable;
import com.ibm.ws.fabric.model.busvar.IBusinessVariable;
import com.ibm.ws.fabric.model.glossary.IBooleanValue;
import com.ibm.ws.fabric.model.glossary.IDateValue;
import com.ibm.ws.fabric.model.glossary.IFloatValue;
import com.ibm.ws.fabric.model.glossary.IIntValue;
import com.ibm.ws.fabric.model.glossary.IMultiselectValue;
import com.ibm.ws.fabric.model.glossary.ISelectValue;
import com.ibm.ws.fabric.model.glossary.IStringValue;
import com.ibm.ws.fabric.model.glossary.ITimeValue;
import com.ibm.ws.fabric.model.glossary.IValue;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.net.URI;

/**
 * Gives the current values of the business variables of the catalog, which policy conditions and
 * assertion properties may refer to instead of fixed values.
 */
public class BusinessVariableResolver {

    /**
     * Every instance this class reads is loaded through it, once per lookup; nothing is cached in
     * this class.
     */
    private final BsrAccess _bsrAccess;

    public BusinessVariableResolver(BsrAccess bsrAccess) {
        _bsrAccess = bsrAccess;
    }

    /**
     * @param variableId the URI of the business variable
     * @return its current values (a multiselect variable may have several, an unset one none)
     * @throws IllegalArgumentException if the instance is not a business variable
     */
    public TypedValueSet getCurrentValues(String variableId) {
        IThing thing = _bsrAccess.loadThing(variableId);
        // If loadThing returns null, this test also fails, so an unknown URI raises the same
        // IllegalArgumentException as an instance that is not a variable.
        if (!(thing instanceof IBusinessVariable)) {
            throw new IllegalArgumentException(variableId + " is not a business variable");
        }
        return currentValues((IBusinessVariable) thing);
    }

    /**
     * @return the properties of the assertion that refer to business variables or to glossary
     *         values (the inline values of vocabulary assertions), with each reference replaced by
     *         the current values of the variable or the literal values of the glossary value;
     *         other values of those properties are kept
     */
    public PropertyMap getResolvedAssertionProperties(IPolicyAssertion assertion) {
        PropertyMap resolved = new PropertyMap();
        for (URI property : PersistedThings.propertyUris(assertion)) {
            TypedValueSet values = new TypedValueSet();
            // Set once any value of the property is a reference that resolved; a property holding
            // only plain values is left out of the result, so callers keep its stored values.
            boolean refersToValues = false;
            for (TypedLexicalValue tlv : PersistedThings.storedValues(assertion, property)) {
                IThing referenced = referencedThing(tlv);
                if (referenced instanceof IBusinessVariable) {
                    refersToValues = true;
                    values.addAll(currentValues((IBusinessVariable) referenced));
                } else if (referenced instanceof IValue) {
                    refersToValues = true;
                    values.addAll(literalValues((IValue) referenced));
                } else {
                    // Plain values, and URIs that load as something other than a variable or
                    // glossary value, are kept as stored, so a property mixing references and
                    // literals loses nothing when replaced.
                    values.add(PersistedThings.toTypedValue(tlv));
                }
            }
            if (refersToValues) {
                // The whole property is swapped: for example, stored values {variable URI, "x"}
                // with the integer variable at 5 become {long-typed "5", "x"}.
                resolved.replaceValues(property.toString(), values);
            }
        }
        return resolved;
    }

    private IThing referencedThing(TypedLexicalValue tlv) {
        // Only xsd:anyURI values can name another instance; every other type is a literal and is
        // never looked up.
        if (!TypedValue.XSD_ANY_URI.equals(tlv.getType())) {
            return null;
        }
        return _bsrAccess.loadThing(tlv.getLexicalForm());
    }

    /**
     * A glossary value of a type not listed here yields an empty set, so its reference is dropped
     * from the resolved property with nothing put in its place.
     */
    private TypedValueSet literalValues(IValue value) {
        TypedValueSet values = new TypedValueSet();
        if (value instanceof IStringValue) {
            addLiteral(values, ((IStringValue) value).getStringValue());
        } else if (value instanceof IIntValue) {
            addLiteral(values, Integer.valueOf(((IIntValue) value).getIntValue()));
        } else if (value instanceof IFloatValue) {
            addLiteral(values, Float.valueOf(((IFloatValue) value).getFloatValue()));
        } else if (value instanceof IBooleanValue) {
            addLiteral(values, Boolean.valueOf(((IBooleanValue) value).isBooleanValue()));
        } else if (value instanceof IDateValue) {
            addLiteral(values, ((IDateValue) value).getDateValue());
        } else if (value instanceof ITimeValue) {
            addLiteral(values, ((ITimeValue) value).getTimeValue());
        } else if (value instanceof ISelectValue) {
            addLiteral(values, ((ISelectValue) value).getSelectValue());
        } else if (value instanceof IMultiselectValue) {
            // Each element becomes its own value, typed by PersistedThings.typedValueOf, so a URI
            // element becomes an xsd:anyURI value.
            for (Object element : ((IMultiselectValue) value).getMultiselectValue()) {
                addLiteral(values, element);
            }
        }
        return values;
    }

    private static void addLiteral(TypedValueSet values, Object javaValue) {
        // typedValueOf takes the first stored value, and addStored stores nothing for null, so a
        // null must be dropped here before that call.
        if (javaValue != null) {
            values.add(PersistedThings.typedValueOf(javaValue));
        }
    }

    /**
     * Boolean, integer and float branches pass through String.valueOf and so always add one value;
     * string, select and multiselect skip nulls, so an unset one yields none. A variable of none
     * of these types yields an empty set.
     */
    private TypedValueSet currentValues(IBusinessVariable variable) {
        TypedValueSet values = new TypedValueSet();
        if (variable instanceof IBusinessBooleanVariable) {
            values.add(TypedValue.createBooleanTyped(String.valueOf(((IBusinessBooleanVariable) variable).isBooleanValue())));
        } else if (variable instanceof IBusinessIntegerVariable) {
            // Integer variables are typed as long, e.g. 42 becomes the long-typed value "42".
            values.add(TypedValue.createLongTyped(String.valueOf(((IBusinessIntegerVariable) variable).getIntegerValue())));
        } else if (variable instanceof IBusinessFloatVariable) {
            values.add(TypedValue.createFloatTyped(String.valueOf(((IBusinessFloatVariable) variable).getFloatValue())));
        } else if (variable instanceof IBusinessStringVariable) {
            addString(values, ((IBusinessStringVariable) variable).getStringValue());
        } else if (variable instanceof IBusinessSelectVariable) {
            addString(values, ((IBusinessSelectVariable) variable).getSelectValue());
        } else if (variable instanceof IBusinessMultiselectVariable) {
            for (Object value : ((IBusinessMultiselectVariable) variable).getMultiselectValue()) {
                // Each element is cast to String; an element of another type throws
                // ClassCastException.
                addString(values, (String) value);
            }
        }
        return values;
    }

    private static void addString(TypedValueSet values, String value) {
        if (value != null) {
            values.add(TypedValue.createStringTyped(value));
        }
    }
}
