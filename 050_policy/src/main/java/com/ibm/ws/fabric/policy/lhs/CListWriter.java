package com.ibm.ws.fabric.policy.lhs;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

/**
 * Writes the rule-engine form of conditions: lists, plus numbered pattern variables and the names
 * of the slots that hold lists of values.
 */
public class CListWriter extends LispListWriter {

    private int _variable;

    private Set<String> _multislots = Collections.emptySet();

    public CListWriter(PrintWriter writer) {
        super(writer);
    }

    public CListWriter() {
        super();
    }

    /**
     * Restarts numbering, so the next variable is ?var1 again.
     */
    public void reset() {
        _variable = 0;
    }

    /**
     * Returns ?var1, ?var2 and so on, one higher on each call.
     */
    public String nextVariable() {
        _variable++;
        return new StringBuffer().append("?var").append(_variable).toString();
    }

    /**
     * Names the slots that hold a list of values (multislots), whose tests match any element.
     */
    public void setMultislots(Set<String> slotNames) {
        _multislots = (slotNames != null ? slotNames : Collections.<String> emptySet());
    }

    public boolean isMultislot(String slotName) {
        return _multislots.contains(slotName);
    }
}
