/*
 * Converts between a multilingual string and sets or collections of XsdPlain values via
 * TypedLexicalValue literals, leaving the string-level split and join to MLStringUtils. Each
 * direction copies lexical form and language across, and exploding skips non-plain literals.
 */
package com.galvofen.support.xsd.util;

import com.ibm.ws.fabric.support.g11n.MLString;
import com.galvofen.support.xsd.XsdPlain;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.util.MLStringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class XsdTypeUtils {

    /**
     * Every element must be an XsdPlain, or the cast in plainsToLiterals throws
     * ClassCastException.
     */
    public static MLString implodePlains( final Collection plains ) {
        return MLStringUtils.implodeLiterals( plainsToLiterals( plains ) );
    }

    public static Set explodeToPlains( final MLString mlString ) {
        return literalsToPlains( MLStringUtils.explodeToLiterals( mlString ) );
    }

    /* -----------------------------------------------------
     * Helper methods
     * ----------------------------------------------------- */

    private static Collection plainsToLiterals( final Collection plains ) {
        // A list keeps the input's iteration order for implodeLiterals.
        final List literals = new ArrayList();
        for ( final Iterator i = plains.iterator(); i.hasNext(); ) {
            final XsdPlain plain = (XsdPlain) i.next();
            literals.add( plainToLiteral( plain ) );
        }
        return literals;
    }

    private static TypedLexicalValue plainToLiteral( final XsdPlain plain ) {
        return TypedLexicalValue.createPlain( plain.getLexical(), plain.getLanguage() );
    }

    /**
     * An empty set yields an empty set; literals of other kinds are dropped rather than converted.
     */
    private static Set literalsToPlains( final Set literals ) {
        final Set plains = new HashSet();
        for ( final Iterator i = literals.iterator(); i.hasNext(); ) {
            final TypedLexicalValue literal = (TypedLexicalValue) i.next();
            //only create plains from literals that are explicitly marked as such
            if ( literal.isPlain() ) plains.add( literalToPlain( literal ) );
        }
        return plains;
    }

    private static XsdPlain literalToPlain( final TypedLexicalValue literal ) {
        return XsdPlain.create( literal.getLexicalForm(), literal.getLanguage() );
    }

    /**
     * Private so this static-only class cannot be instantiated.
     */
    private XsdTypeUtils() {
    }
}
