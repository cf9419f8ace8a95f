package com.galvofen.wsf.engine.policy.lhs;

import com.galvofen.wsf.support.lisplist.LispListWriter;

import java.io.PrintWriter;

public class CListWriter extends LispListWriter {

    private int _variable;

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
        return new StringBuffer().append("?var").append(_variable) .toString();
    }
}
