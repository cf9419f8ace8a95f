package jess;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * One fact of working memory: a template and a value per slot. A <code>modify</code> changes the
 * slots of this same object, so a handle kept by Java code (the policy filter keeps the
 * <code>wsf:Policy</code> fact) sees the values written by rules. Slots never set hold
 * <code>nil</code> (slot) or the empty list (multislot).
 */
public class Fact {

    private final Deftemplate _template;

    private final Value[] _slots;

    private int _factId = -1;

    /** Recency: set when the fact is asserted and again on each modify. */
    private long _timeTag;

    Fact(final Deftemplate template) {
        _template = template;
        _slots = new Value[template.getSlotCount()];
        for (int i = 0; i < _slots.length; i++) {
            _slots[i] = template.getDefault(i);
        }
    }

    /**
     * The name of the fact's template.
     */
    public String getName() {
        return _template.getName();
    }

    /**
     * The number working memory gave the fact, -1 before it is asserted.
     */
    public int getFactId() {
        return _factId;
    }

    /**
     * @throws JessException when the template has no such slot
     */
    public Value getSlotValue(final String slot) throws JessException {
        final int index = _template.getSlotIndex(slot);
        if (index < 0) {
            throw new JessException("Fact.getSlotValue", "No slot " + slot + " in template", _template.getName());
        }
        return _slots[index];
    }

    /**
     * The fact as rule text writes it, e.g. <code>(wsf:ApplicablePolicy (policy p1) (targetType nil))</code>.
     */
    public String toStringWithParens() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append('(').append(_template.getName());
        for (int i = 0; i < _slots.length; i++) {
            buffer.append(" (").append(_template.getSlotName(i));
            final String value = _slots[i].toString();
            if (value.length() > 0) {
                buffer.append(' ').append(value);
            }
            buffer.append(')');
        }
        buffer.append(')');
        return buffer.toString();
    }

    public String toString() {
        return "f-" + _factId + " " + toStringWithParens();
    }

    Deftemplate getDeftemplate() {
        return _template;
    }

    Value getSlotValue(final int index) {
        return _slots[index];
    }

    void setSlotValue(final int index, final Value value) {
        _slots[index] = value;
    }

    void setFactId(final int factId) {
        _factId = factId;
    }

    long getTimeTag() {
        return _timeTag;
    }

    void setTimeTag(final long timeTag) {
        _timeTag = timeTag;
    }

    /**
     * True when both facts have the same template and equal slot values; working memory holds no
     * two such facts.
     */
    boolean sameContentAs(final Fact other) {
        if (!_template.getName().equals(other._template.getName()) || _slots.length != other._slots.length) {
            return false;
        }
        for (int i = 0; i < _slots.length; i++) {
            if (!_slots[i].equals(other._slots[i])) {
                return false;
            }
        }
        return true;
    }
}
