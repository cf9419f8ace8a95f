package jess;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the rule engine API that the policy code calls (021_wsf
 * <code>com.galvofen.wsf.engine.policy.jess</code>, 050_policy
 * <code>com.ibm.ws.fabric.policy.jess</code>); not the engine itself.
 * <p>
 * The shape of a fact: a name, an optional parent it <code>extends</code>, and named slots, each
 * a single-valued <code>slot</code> or a list-valued <code>multislot</code>. A template starts
 * with its parent's slots in the parent's order, so a slot has the same position in the parent
 * and in every descendant; a slot declared again keeps its position and takes the new kind.
 */
final class Deftemplate {

    private final String _name;

    private final Deftemplate _parent;

    private final List<String> _slotNames = new ArrayList<String>();

    private final List<Boolean> _multislots = new ArrayList<Boolean>();

    /**
     * @param parent the template extended, or null
     */
    Deftemplate(final String name, final Deftemplate parent) {
        _name = name;
        _parent = parent;
        if (parent != null) {
            _slotNames.addAll(parent._slotNames);
            _multislots.addAll(parent._multislots);
        }
    }

    void addSlot(final String name, final boolean multislot) {
        final int index = _slotNames.indexOf(name);
        if (index >= 0) {
            _multislots.set(index, Boolean.valueOf(multislot));
        } else {
            _slotNames.add(name);
            _multislots.add(Boolean.valueOf(multislot));
        }
    }

    String getName() {
        return _name;
    }

    Deftemplate getParent() {
        return _parent;
    }

    int getSlotCount() {
        return _slotNames.size();
    }

    /**
     * @return the slot's position, or -1 when the template has no such slot
     */
    int getSlotIndex(final String name) {
        return _slotNames.indexOf(name);
    }

    String getSlotName(final int index) {
        return _slotNames.get(index);
    }

    boolean isMultislot(final int index) {
        return _multislots.get(index).booleanValue();
    }

    /**
     * nil for a slot, the empty list for a multislot.
     */
    Value getDefault(final int index) {
        return isMultislot(index) ? Value.list(new ValueVector()) : Value.NIL;
    }

    /**
     * True when this template is the given one or extends it, directly or not. Templates are
     * compared by name.
     */
    boolean isA(final Deftemplate other) {
        for (Deftemplate t = this; t != null; t = t._parent) {
            if (t._name.equals(other._name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when both declare the same name, parent and slots.
     */
    boolean sameDefinitionAs(final Deftemplate other) {
        final String parent = (_parent == null) ? null : _parent._name;
        final String otherParent = (other._parent == null) ? null : other._parent._name;
        return _name.equals(other._name) && (parent == null ? otherParent == null : parent.equals(otherParent))
                && _slotNames.equals(other._slotNames) && _multislots.equals(other._multislots);
    }

    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("(deftemplate ").append(_name);
        if (_parent != null) {
            buffer.append(" extends ").append(_parent._name);
        }
        for (int i = 0; i < _slotNames.size(); i++) {
            buffer.append(isMultislot(i) ? " (multislot " : " (slot ").append(_slotNames.get(i)).append(')');
        }
        buffer.append(')');
        return buffer.toString();
    }
}
