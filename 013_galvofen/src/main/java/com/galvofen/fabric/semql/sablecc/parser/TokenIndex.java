/*
 * Maps each parser token type to a fixed number from 0 to 19 by visiting the token. The matching
 * case method stores that token's number in index, and the caller reads index afterwards. The
 * numbers follow a set order: comment delimiters, braces, comment lines and content, keywords,
 * punctuation, then names, ending with EOF at 19.
 */
package com.galvofen.fabric.semql.sablecc.parser;

import com.galvofen.fabric.semql.sablecc.analysis.AnalysisAdapter;
import com.galvofen.fabric.semql.sablecc.node.EOF;
import com.galvofen.fabric.semql.sablecc.node.TComma;
import com.galvofen.fabric.semql.sablecc.node.TCommentline;
import com.galvofen.fabric.semql.sablecc.node.TComposed;
import com.galvofen.fabric.semql.sablecc.node.TContent;
import com.galvofen.fabric.semql.sablecc.node.TEndcomment;
import com.galvofen.fabric.semql.sablecc.node.TFor;
import com.galvofen.fabric.semql.sablecc.node.TIdentifier;
import com.galvofen.fabric.semql.sablecc.node.TIn;
import com.galvofen.fabric.semql.sablecc.node.TIs;
import com.galvofen.fabric.semql.sablecc.node.TLcurly;
import com.galvofen.fabric.semql.sablecc.node.TLparan;
import com.galvofen.fabric.semql.sablecc.node.TOf;
import com.galvofen.fabric.semql.sablecc.node.TQuery;
import com.galvofen.fabric.semql.sablecc.node.TQuotedNamespace;
import com.galvofen.fabric.semql.sablecc.node.TRcurly;
import com.galvofen.fabric.semql.sablecc.node.TRparan;
import com.galvofen.fabric.semql.sablecc.node.TStartcomment;
import com.galvofen.fabric.semql.sablecc.node.TUse;
import com.galvofen.fabric.semql.sablecc.node.TVariable;

class TokenIndex extends AnalysisAdapter {
    /**
     * Holds the number written by the most recent case method. Nothing here clears it, so it keeps
     * that value until another token of a listed type is visited.
     */
    int index;

    /**
     * Comment start gets 0 and comment end gets 1. Each case method only overwrites index and
     * ignores the node's text, so every token of one type yields the same number.
     */
    public void caseTStartcomment(TStartcomment node) {
        this.index = 0;
    }

    public void caseTEndcomment(TEndcomment node) {
        this.index = 1;
    }

    public void caseTLcurly(TLcurly node) {
        this.index = 2;
    }

    public void caseTRcurly(TRcurly node) {
        this.index = 3;
    }

    public void caseTCommentline(TCommentline node) {
        this.index = 4;
    }

    public void caseTContent(TContent node) {
        this.index = 5;
    }

    public void caseTComposed(TComposed node) {
        this.index = 6;
    }

    public void caseTFor(TFor node) {
        this.index = 7;
    }

    public void caseTIn(TIn node) {
        this.index = 8;
    }

    public void caseTIs(TIs node) {
        this.index = 9;
    }

    public void caseTOf(TOf node) {
        this.index = 10;
    }

    public void caseTQuery(TQuery node) {
        this.index = 11;
    }

    public void caseTUse(TUse node) {
        this.index = 12;
    }

    public void caseTComma(TComma node) {
        this.index = 13;
    }

    public void caseTLparan(TLparan node) {
        this.index = 14;
    }

    public void caseTRparan(TRparan node) {
        this.index = 15;
    }

    /**
     * Identifier, variable and quoted-namespace tokens take 16 to 18, after all keywords and
     * punctuation.
     */
    public void caseTIdentifier(TIdentifier node) {
        this.index = 16;
    }

    public void caseTVariable(TVariable node) {
        this.index = 17;
    }

    public void caseTQuotedNamespace(TQuotedNamespace node) {
        this.index = 18;
    }

    /**
     * EOF takes the highest number, 19, so the twenty handled types fill 0 through 19 with no
     * gaps.
     */
    public void caseEOF(EOF node) {
        this.index = 19;
    }
}
