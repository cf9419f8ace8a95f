/*
 * Static helpers that wrap strings as TypedLexicalValue instances tagged with a datatype URI: one
 * for local ids, one for XML Schema anyURI values and one for XML Schema string values.
 */
package com.galvofen.fabric.wsrr.builders;

import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

final class TlvFactory {

    static TypedLexicalValue forLocalId(final LocalId localId) {
        // Type and identifier are joined with "|", so type T and identifier abc give the lexical
        // form T|abc.
        String spliced = new StringBuffer().append(localId.getType())
                                           .append("|")
                                           .append(localId.getIdentifier())
                                           .toString();
        return new TypedLexicalValue("http://zalrodex.com/fabric/federation#LocalId", spliced);
    }
    
    
    static TypedLexicalValue forUri(final String uri){
        // Input that CUri.isValid refuses is rejected with IllegalArgumentException before any
        // value is created.
        if (!CUri.isValid(uri)){
            throw new IllegalArgumentException(new StringBuffer().append("Badly formed uri :").append(uri).toString());
        }
        return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI", uri);
    }
    
    static TypedLexicalValue forString(final String value){
        return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#string", value);
    }
    
// Ctor ---------------------------------------------------------------------------------
    
    private TlvFactory(){}

}
