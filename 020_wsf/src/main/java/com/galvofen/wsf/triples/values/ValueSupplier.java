/*
 * Narrows the value supplier to URI values. Each lookup uses the XML Schema anyURI profile, and
 * the result is cast to UriBean.
 */
package com.galvofen.wsf.triples.values;

import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.UriBean;
import com.galvofen.wsf.triples.dao.ProfileRegistry;
import com.galvofen.wsf.triples.dao.ValueTypeProfile;

public final class ValueSupplier extends SimpleValueSupplier {
	private static final JavaToRdfMapper JAVA_TO_RDF = JavaToRdfMapper.getInstance();
	private static final ValueTypeProfile URI_PROFILE = ProfileRegistry.profileFor("http://www.w3.org/2001/XMLSchema#anyURI");

	public ValueSupplier(final int items) {
		super(items);
	}

	public UriBean uriValueFor(final TypedLexicalValue tlv) {
		return (UriBean) valueFor(tlv, URI_PROFILE);
	}

	/**
	 * Converts the CUri to an anyURI typed lexical value first, so it hits the same cache entries
	 * as the lexical value overload.
	 */
	public UriBean uriValueFor(final CUri uri) {
	    return uriValueFor(toTypedLexicalValue(uri));
	}

	public UriBean uriValueFor(final Integer id) {
		return (UriBean) valueFor(id, URI_PROFILE);
	}

    private TypedLexicalValue toTypedLexicalValue(final CUri uri) {
	    final TypedLexicalValue t = (TypedLexicalValue) 
	    	JAVA_TO_RDF.convert(uri.asUri(), "http://www.w3.org/2001/XMLSchema#anyURI");
        return t;
    }

}
