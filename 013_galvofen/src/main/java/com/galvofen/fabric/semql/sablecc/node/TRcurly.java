/*
 * Token whose text is always "}", set once in the constructors; clone keeps only the line and
 * position, since the text never differs.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

public final class TRcurly extends Token
{
    public TRcurly()
    {
        super.setText("}");
    }

    public TRcurly(int line, int pos)
    {
        super.setText("}");
        setLine(line);
        setPos(pos);
    }

    public Object clone()
    {
        return new TRcurly(getLine(), getPos());
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTRcurly(this);
    }

    /**
     * Any attempt to change the text fails at run time.
     */
    public void setText(String text)
    {
        throw new RuntimeException("Cannot change TRcurly text.");
    }
}
