/*
 * Recursively turns a stored condition tree into an expression tree: getPolicyConditon hands the
 * root to toExpression, which sorts each group's members with BY_ORDINAL and recurses into them,
 * and builds a dimension expression for each leaf. Comparator names go through toComparator, which
 * tries the symbol, then BY_CLASS_NAME, then BY_POLICY_COMPARATOR. Values are typed by literal
 * with rangeOf, or by inlineValue. The class holds no instance state, only static maps built once
 * at class load, so one reader can be reused. Because toExpression declares no throws clause yet
 * throws MalformedExpression, that exception must be unchecked, and it stops the whole read at the
 * first bad node.
 */
package com.ibm.ws.fabric.policy.ont;

import com.ibm.websphere.fabric.policy.PolicyComparator;
import com.ibm.websphere.fabric.policy.condition.AssertionDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.BooleanExpression;
import com.ibm.websphere.fabric.policy.condition.ConceptDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.Expression;
import com.ibm.websphere.fabric.policy.condition.ModelDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.PolicyCondition;
import com.ibm.websphere.fabric.policy.condition.ValueComparator;
import com.ibm.websphere.fabric.policy.condition.Variable;
import com.ibm.websphere.fabric.types.TypedValue;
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
import com.ibm.ws.fabric.model.policy.IAndGroup;
import com.ibm.ws.fabric.model.policy.IConditionGroup;
import com.ibm.ws.fabric.model.policy.IFabricPolicyCondition;
import com.ibm.ws.fabric.model.policy.IModelCondition;
import com.ibm.ws.fabric.model.policy.INotCondition;
import com.ibm.ws.fabric.model.policy.IOrGroup;
import com.ibm.ws.fabric.model.policy.IPropertyCondition;
import com.ibm.ws.fabric.model.policy.IVocabularyCondition;
import com.ibm.ws.fabric.policy.lhs.MalformedExpression;
import com.ibm.ws.fabric.policy.lhs.NonString;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a policy condition stored in the catalog (a tree of fabric policy conditions: and, or and
 * not groups, model, property and vocabulary conditions) into a {@link PolicyCondition}.
 * <ul>
 * <li>A group's conditions are read in the order of their condition ordinals.</li>
 * <li>A model condition tests that the request has the model instance on the dimension.</li>
 * <li>A property condition tests a property of an assertion type against its lexical value (typed
 * by the property's range) or against its business variable.</li>
 * <li>A vocabulary condition tests a business concept against its inline glossary value.</li>
 * </ul>
 * A comparator is named by its symbol ({@link ValueComparator#getSymbol()}), by a
 * {@link PolicyComparator} name or by the name of the matching comparator class (such as
 * EqualsComparator); no name means equality.
 */
public class FabricPolicyConditionReader {

    /**
     * Consulted last by toComparator and keyed by enum constant, so a name reaches it only through
     * PolicyComparator.valueOf.
     */
    private static final Map<PolicyComparator, ValueComparator> BY_POLICY_COMPARATOR = createPolicyComparatorMap();

    private static final Map<String, ValueComparator> BY_CLASS_NAME = createClassNameMap();

    /**
     * Casts each element, so a member that is not an IFabricPolicyCondition fails the sort with a
     * ClassCastException. It compares with < and == rather than subtracting, so extreme ordinals
     * cannot overflow into the wrong sign. Collections.sort is stable, so members with equal
     * ordinals keep their stored order; ordinals 2, 0, 1 are read as 0, 1, 2.
     */
    private static final Comparator<Object> BY_ORDINAL = new Comparator<Object>() {
        public int compare(Object c1, Object c2) {
            int o1 = ((IFabricPolicyCondition) c1).getConditionOrdinal();
            int o2 = ((IFabricPolicyCondition) c2).getConditionOrdinal();
            return (o1 < o2) ? -1 : ((o1 == o2) ? 0 : 1);
        }
    };

    /**
     * @return the condition, with the stored tree as its root expression
     * @throws MalformedExpression if a condition cannot be read (an unknown kind or comparator)
     */
    public PolicyCondition getPolicyConditon(IFabricPolicyCondition stored) throws MalformedExpression {
        // Each call builds a new condition, so conditions read from the same stored tree share no
        // expression objects.
        PolicyCondition condition = new PolicyCondition();
        condition.setRootExpression(toExpression(stored));
        return condition;
    }

    /**
     * A null argument passes every instanceof test and ends at the final throw, whose message then
     * names null.
     */
    private Expression toExpression(IFabricPolicyCondition stored) {
        // Groups are tested first; a not condition is handled as a group, so all of its ordered
        // members are added to the expression from createNot.
        if (stored instanceof IConditionGroup) {
            BooleanExpression group;
            if (stored instanceof IAndGroup) {
                group = PolicyCondition.createAnd();
            } else if (stored instanceof IOrGroup) {
                group = PolicyCondition.createOr();
            } else if (stored instanceof INotCondition) {
                group = PolicyCondition.createNot();
            } else {
                // Reached by an IConditionGroup that is none of the three known kinds.
                throw new MalformedExpression("Unknown kind of condition group " + stored.getId());
            }
            // Sorts a copy, so reading never reorders the collection held by the stored model.
            List<Object> members = new ArrayList<Object>(((IConditionGroup) stored).getConditionGroupPolicyCondition());
            Collections.sort(members, BY_ORDINAL);
            for (Object member : members) {
                group.add(toExpression((IFabricPolicyCondition) member));
            }
            return group;
        }
        // The instance URI becomes a NonString, so it is compared as a symbol rather than as text;
        // a missing instance gives a null value.
        if (stored instanceof IModelCondition) {
            IModelCondition model = (IModelCondition) stored;
            ModelDimensionExpression expr = PolicyCondition.createModelExpression();
            expr.setDimensionUri(toString(model.getModelDimensionURI()));
            URI instance = model.getModelInstanceURI();
            expr.setValue(instance == null ? null : new NonString(instance.toString()));
            return expr;
        }
        if (stored instanceof IPropertyCondition) {
            IPropertyCondition property = (IPropertyCondition) stored;
            AssertionDimensionExpression expr = PolicyCondition.createAssertionExpression();
            expr.setAssertionUri(toString(property.getTypeURI()));
            expr.setAssertionPropertyUri(toString(property.getPropertyURI()));
            // The comparator is resolved before the value, so an unknown comparator name fails the
            // read even when the value is well formed.
            expr.setValueComparator(toComparator(property.getPropertyConditionComparator(), stored));
            IBusinessVariable variable = property.getBusinessVariable();
            // A business variable takes precedence: when one is set, the lexical value is ignored
            // and the expression refers to the variable by its id.
            if (variable != null) {
                expr.setValue(new Variable(variable.getId()));
            } else {
                expr.setValue(literal(property.getLexicalValue(), rangeOf(property, property.getPropertyURI())));
            }
            return expr;
        }
        if (stored instanceof IVocabularyCondition) {
            IVocabularyCondition vocabulary = (IVocabularyCondition) stored;
            ConceptDimensionExpression expr = PolicyCondition.createConceptExpression();
            // A condition with no concept gets a null concept URI rather than failing.
            expr.setConceptUri(vocabulary.getVocabularyConditionConcept() == null ? null
                : vocabulary.getVocabularyConditionConcept().getId());
            expr.setValueComparator(toComparator(vocabulary.getVocabularyConditionComparator(), stored));
            expr.setValue(inlineValue(vocabulary.getConditionInlineValue()));
            return expr;
        }
        throw new MalformedExpression("Unknown kind of condition " + (stored == null ? null : stored.getId()));
    }

    /**
     * @return the type URI of the property's range, or null when none is known
     */
    private static String rangeOf(IFabricPolicyCondition stored, URI propertyUri) {
        // Only a condition that also implements IMetadataView can report the property's range;
        // without it literal falls back to its URI test.
        if (propertyUri == null || !(stored instanceof IMetadataView)) {
            return null;
        }
        PropertyInfo info = ((IMetadataView) stored).getClassInfo().getProperty(propertyUri);
        // Takes one range type of the property; a property the class info does not know yields
        // null.
        return (info == null || info.getOneInRange() == null) ? null : info.getOneInRange().toString();
    }

    /**
     * A value of an xsd:string property is a String literal, of an xsd:boolean property a Boolean,
     * of any other a symbol. Without a known range, a value that reads as an absolute URI is a
     * symbol and any other a String.
     */
    private static Object literal(String lexical, String xsdType) {
        if (lexical == null) {
            return null;
        }
        if (xsdType == null) {
            return looksLikeUri(lexical) ? new NonString(lexical) : lexical;
        }
        if (TypedValue.XSD_STRING.equals(xsdType)) {
            return lexical;
        }
        if (TypedValue.XSD_BOOLEAN.equals(xsdType)) {
            return Boolean.valueOf(lexical.trim());
        }
        return new NonString(lexical);
    }

    /**
     * Strings and select values stay as they are, and a multiselect becomes a new list. Numbers,
     * dates and times become NonString symbols of their text, so an int 42 gives NonString("42").
     * A date or time with no value gives null, and an unrecognised value falls back to a symbol of
     * its id.
     */
    private static Object inlineValue(IValue value) {
        if (value instanceof IStringValue) {
            return ((IStringValue) value).getStringValue();
        }
        if (value instanceof ISelectValue) {
            return ((ISelectValue) value).getSelectValue();
        }
        if (value instanceof IMultiselectValue) {
            return new ArrayList<Object>((Collection<?>) ((IMultiselectValue) value).getMultiselectValue());
        }
        if (value instanceof IBooleanValue) {
            return Boolean.valueOf(((IBooleanValue) value).isBooleanValue());
        }
        if (value instanceof IIntValue) {
            return new NonString(String.valueOf(((IIntValue) value).getIntValue()));
        }
        if (value instanceof IFloatValue) {
            return new NonString(String.valueOf(((IFloatValue) value).getFloatValue()));
        }
        if (value instanceof IDateValue) {
            return (((IDateValue) value).getDateValue() == null) ? null
                : new NonString(((IDateValue) value).getDateValue().toLexical());
        }
        if (value instanceof ITimeValue) {
            return (((ITimeValue) value).getTimeValue() == null) ? null
                : new NonString(((ITimeValue) value).getTimeValue().toLexical());
        }
        return (value == null) ? null : new NonString(value.getId());
    }

    private static ValueComparator toComparator(String name, IFabricPolicyCondition stored) {
        // A null, empty or blank name means equality, so no lookup is made.
        if (name == null || name.trim().length() == 0) {
            return ValueComparator.EQUALITY_COMPARATOR;
        }
        String trimmed = name.trim();
        // Lookup order matters: the symbol wins, then the simple class name such as
        // "GreaterThanComparator", then an enum constant name such as "MORE_OR_EQUAL".
        ValueComparator comparator = ValueComparator.comparatorFor(trimmed);
        if (comparator == null) {
            comparator = BY_CLASS_NAME.get(trimmed);
        }
        if (comparator == null) {
            try {
                // PolicyComparator.valueOf is case-sensitive and throws IllegalArgumentException
                // for a name that is not a constant; that case is caught so that it reaches the
                // MalformedExpression below.
                comparator = BY_POLICY_COMPARATOR.get(PolicyComparator.valueOf(trimmed));
            } catch (IllegalArgumentException unknown) {
                comparator = null;
            }
        }
        if (comparator == null) {
            // The message quotes the name as stored, untrimmed.
            throw new MalformedExpression("Unknown comparator " + name + " in condition " + stored.getId());
        }
        return comparator;
    }

    /**
     * An absolute URI is one with a scheme, so "urn:x" passes and "relative/path" does not; text
     * the URI parser rejects counts as not a URI.
     */
    private static boolean looksLikeUri(String lexical) {
        try {
            return new URI(lexical).isAbsolute() && lexical.indexOf(' ') < 0;
        } catch (URISyntaxException notUri) {
            return false;
        }
    }

    private static String toString(URI uri) {
        return (uri == null) ? null : uri.toString();
    }

    /**
     * Constants of PolicyComparator left out of this map look up to null, which toComparator
     * reports as an unknown comparator. SUBSET_OF maps to the exists-in-collection comparator.
     */
    private static Map<PolicyComparator, ValueComparator> createPolicyComparatorMap() {
        Map<PolicyComparator, ValueComparator> m = new EnumMap<PolicyComparator, ValueComparator>(PolicyComparator.class);
        m.put(PolicyComparator.EQUAL, ValueComparator.EQUALITY_COMPARATOR);
        m.put(PolicyComparator.NOT_EQUAL, ValueComparator.INEQUALITY_COMPARATOR);
        m.put(PolicyComparator.LESS_THAN, ValueComparator.LESS_THAN_COMPARATOR);
        m.put(PolicyComparator.LESS_OR_EQUAL, ValueComparator.LESS_THAN_EQUALS_COMPARATOR);
        m.put(PolicyComparator.MORE_THAN, ValueComparator.GREATER_THAN_COMPARATOR);
        m.put(PolicyComparator.MORE_OR_EQUAL, ValueComparator.GREATER_THAN_EQUALS_COMPARATOR);
        m.put(PolicyComparator.SUBSET_OF, ValueComparator.EXISTS_IN_COLLECTION_COMPARATOR);
        m.put(PolicyComparator.SAME_DATE, ValueComparator.ON_DATE_COMPARATOR);
        m.put(PolicyComparator.BEFORE_DATE, ValueComparator.BEFORE_DATE_COMPARATOR);
        m.put(PolicyComparator.AFTER_DATE, ValueComparator.AFTER_DATE_COMPARATOR);
        m.put(PolicyComparator.ON_OR_BEFORE_DATE, ValueComparator.ON_OR_BEFORE_DATE_COMPARATOR);
        m.put(PolicyComparator.ON_OR_AFTER_DATE, ValueComparator.ON_OR_AFTER_DATE_COMPARATOR);
        return m;
    }

    /**
     * The simple names of the matcher's comparator classes that have a condition comparator.
     */
    private static Map<String, ValueComparator> createClassNameMap() {
        // Keys must equal the simple class names exactly, because toComparator looks them up with
        // the trimmed name and no case folding.
        Map<String, ValueComparator> m = new HashMap<String, ValueComparator>();
        m.put("EqualsComparator", ValueComparator.EQUALITY_COMPARATOR);
        m.put("NotEqualsComparator", ValueComparator.INEQUALITY_COMPARATOR);
        m.put("LessThanComparator", ValueComparator.LESS_THAN_COMPARATOR);
        m.put("LessThanEqualsComparator", ValueComparator.LESS_THAN_EQUALS_COMPARATOR);
        m.put("GreaterThanComparator", ValueComparator.GREATER_THAN_COMPARATOR);
        m.put("GreaterThanEqualsComparator", ValueComparator.GREATER_THAN_EQUALS_COMPARATOR);
        m.put("SubsetOfComparator", ValueComparator.EXISTS_IN_COLLECTION_COMPARATOR);
        m.put("SameDateComparator", ValueComparator.ON_DATE_COMPARATOR);
        m.put("BeforeDateComparator", ValueComparator.BEFORE_DATE_COMPARATOR);
        m.put("AfterDateComparator", ValueComparator.AFTER_DATE_COMPARATOR);
        m.put("OnOrBeforeDateComparator", ValueComparator.ON_OR_BEFORE_DATE_COMPARATOR);
        m.put("OnOrAfterDateComparator", ValueComparator.ON_OR_AFTER_DATE_COMPARATOR);
        return m;
    }
}
