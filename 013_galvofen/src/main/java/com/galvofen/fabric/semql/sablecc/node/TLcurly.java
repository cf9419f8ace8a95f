/*
 * Token for the fixed text "{"; only its line and position can vary, and clone carries those over.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

public final class TLcurly extends Token
{
    public TLcurly()
    {
        // super.setText bypasses the override below, which would otherwise throw while the token
        // is being built.
        super.setText("{");
    }

    public TLcurly(int line, int pos)
    {
        super.setText("{");
        setLine(line);
        setPos(pos);
    }

    public Object clone()
    {
        return new TLcurly(getLine(), getPos());
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTLcurly(this);
    }

    public void setText(String text)
    {
        throw new RuntimeException("Cannot change TLcurly text.");
    }
}
