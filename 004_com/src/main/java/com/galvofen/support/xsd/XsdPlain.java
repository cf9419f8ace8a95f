/*
 * Pairs a text value with a language tag, normalizing the tag through LocaleUtils and refusing a
 * null tag. Instances are built only through create, and they compare by both text and tag.
 */
package com.galvofen.support.xsd;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.fabric.support.g11n.util.LocaleUtils;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

/**
 * A language annotated string
 */
public final class XsdPlain
{
    private final static Translations    TLNS     = SupportRdfGlobalization.getTranslations();

    private final String _lexical;
    private final String _language;
    
    public static XsdPlain create( String lexical, String language )
    {
        return new XsdPlain( lexical, language );
    }
    
    private XsdPlain( String lexical, String language )
    {
        // A null language is rejected with a localized message carrying both arguments. The
        // lexical itself is not checked here.
        if ( null == language )
        {
            MLMessage mlMsg = TLNS.getMLMessage( "rdf.xsd.null-language-error" );
            mlMsg.addArgument( lexical );
            mlMsg.addArgument( language );
            throw new IllegalArgumentException( mlMsg.toString() );
        }
        _lexical = lexical;
        _language = LocaleUtils.toCanonicalRfc3066Language( language );
    }
    
    public String getLexical()
    {
        return _lexical;
    }
    
    public String getLanguage()
    {
        return _language;
    }
    
    public boolean equals( Object obj )
    {
        if ( !( obj instanceof XsdPlain ) )
        {
            return false;
        }
        XsdPlain other = (XsdPlain)obj;
        // Languages are compared with the null-tolerant helper below. The lexical is dereferenced
        // directly, so equals expects it to be non-null.
        return getLexical().equals( other.getLexical() )
            && equals( getLanguage(), other.getLanguage() );
    }

    public int hashCode()
    {
        // Hashing only the lexical stays consistent with equals, since equal objects share their
        // lexical.
        return getLexical().hashCode();
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append( "XsdPlain(" );
        buf.append( getLexical() );
        buf.append( "," );
        buf.append( getLanguage() );
        buf.append( ")" );
        return buf.toString();
    }
    
    private boolean equals( String first, String second )
    {
        return ( null == first )
            ? ( null == second )
            : first.equals( second );
    }
}
