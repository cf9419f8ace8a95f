/*
 * Token for the fixed text ")", carrying only a line and position of its own.
 */
package com.galvofen.fabric.semql.sablecc.node;

import com.galvofen.fabric.semql.sablecc.analysis.Analysis;

public final class TRparan extends Token
{
    public TRparan()
    {
        super.setText(")");
    }

    public TRparan(int line, int pos)
    {
        super.setText(")");
        setLine(line);
        setPos(pos);
    }

    public Object clone()
    {
        return new TRparan(getLine(), getPos());
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseTRparan(this);
    }

    /**
     * Every new text, including ")" itself, is rejected with a RuntimeException, so the token's
     * text stays fixed.
     */
    public void setText(String text)
    {
        throw new RuntimeException("Cannot change TRparan text.");
    }
}
