/*
 * Maps each kind of query token to a fixed small integer. Visiting a token with this adapter runs
 * the matching case method, which writes that token's number into the shared index field, where
 * the caller then reads it. Nineteen token kinds are numbered 0 through 18, in the order the
 * methods are declared.
 */
package com.galvofen.support.rdql.sablecc.parser;

import com.galvofen.support.rdql.sablecc.analysis.AnalysisAdapter;
import com.galvofen.support.rdql.sablecc.node.EOF;
import com.galvofen.support.rdql.sablecc.node.TComma;
import com.galvofen.support.rdql.sablecc.node.TFor;
import com.galvofen.support.rdql.sablecc.node.TIdentifier;
import com.galvofen.support.rdql.sablecc.node.TLangle;
import com.galvofen.support.rdql.sablecc.node.TLparan;
import com.galvofen.support.rdql.sablecc.node.TPeriod;
import com.galvofen.support.rdql.sablecc.node.TQuote;
import com.galvofen.support.rdql.sablecc.node.TQuotedNamespace;
import com.galvofen.support.rdql.sablecc.node.TQuotedQname;
import com.galvofen.support.rdql.sablecc.node.TQuotedString;
import com.galvofen.support.rdql.sablecc.node.TQuotedUrl;
import com.galvofen.support.rdql.sablecc.node.TRangle;
import com.galvofen.support.rdql.sablecc.node.TRparan;
import com.galvofen.support.rdql.sablecc.node.TSelect;
import com.galvofen.support.rdql.sablecc.node.TTypeSep;
import com.galvofen.support.rdql.sablecc.node.TUsing;
import com.galvofen.support.rdql.sablecc.node.TVariable;
import com.galvofen.support.rdql.sablecc.node.TWhere;

class TokenIndex extends AnalysisAdapter {
    /**
     * Holds the number of the most recently visited token; no method reads or resets it, so each
     * case simply overwrites the previous value.
     */
    int index;

    public void caseTSelect(TSelect node) {
        // Keyword tokens come first: SELECT is 0, then WHERE, USING and FOR take 1 to 3.
        this.index = 0;
    }

    public void caseTWhere(TWhere node) {
        this.index = 1;
    }

    public void caseTUsing(TUsing node) {
        this.index = 2;
    }

    public void caseTFor(TFor node) {
        this.index = 3;
    }

    /**
     * Identifiers and punctuation occupy 4 through 11, so a comma visited after an identifier
     * changes index from 4 to 6.
     */
    public void caseTIdentifier(TIdentifier node) {
        this.index = 4;
    }

    public void caseTPeriod(TPeriod node) {
        this.index = 5;
    }

    public void caseTComma(TComma node) {
        this.index = 6;
    }

    public void caseTQuote(TQuote node) {
        this.index = 7;
    }

    public void caseTLparan(TLparan node) {
        this.index = 8;
    }

    public void caseTRparan(TRparan node) {
        this.index = 9;
    }

    public void caseTLangle(TLangle node) {
        this.index = 10;
    }

    public void caseTRangle(TRangle node) {
        this.index = 11;
    }

    /**
     * Variables and the quoted literal forms take 12 through 17.
     */
    public void caseTVariable(TVariable node) {
        this.index = 12;
    }

    public void caseTQuotedNamespace(TQuotedNamespace node) {
        this.index = 13;
    }

    public void caseTQuotedQname(TQuotedQname node) {
        this.index = 14;
    }

    public void caseTQuotedString(TQuotedString node) {
        this.index = 15;
    }

    public void caseTTypeSep(TTypeSep node) {
        this.index = 16;
    }

    public void caseTQuotedUrl(TQuotedUrl node) {
        this.index = 17;
    }

    /**
     * End of input gets the highest number, 18, one past the last real token kind.
     */
    public void caseEOF(EOF node) {
        this.index = 18;
    }
}
