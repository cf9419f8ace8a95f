/*
 * Converts between RDF/XML OWL data and plain nested maps keyed by subject and then predicate.
 * loadRdfModel reads a stream through WrappedModel and files each statement's object under its
 * subject and predicate. migrateToPlainLiterals rewrites the label and comment values in such a
 * map, and getOwlStreamForSubjectPropertyMap writes a map of the same shape back out as OWL. The
 * methods share no state, but they expect CUri keys and TypedLexicalValue values as loadRdfModel
 * builds them.
 */
package com.galvofen.support.owl;

import com.galvofen.support.jena.StatementAppender;
import com.galvofen.support.jena.StatementCursor;
import com.galvofen.support.jena.WrappedModel;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Tools for dealing with Jena models.
 */
public final class OwlTripleMaps {
    /**
     * Locale given to the plain literals that migrateTypedToPlain produces.
     */
    private static final String ROOT_LOCALE = "";
    private static final CUri RDFS_LABEL = CUri.create(
            "http://www.w3.org/2000/01/rdf-schema#label");
    private static final CUri RDFS_COMMENT = CUri.create(
            "http://www.w3.org/2000/01/rdf-schema#comment");
    
    private OwlTripleMaps() {}

    /**
     * Load OWL RDF data.
     * 
     * @param owlStream        any RDF/XML readable by Jena
     * @return map of map of sets: Map&lt;CUri, Map&lt;CUri,
     *   Collection&lt;TypedLexicalValue&gt;&gt;&gt;
     */
    public static Map loadRdfModel(final InputStream owlStream) {
        // Filled lazily: a subject map or value list is created the first time its subject or
        // predicate appears.
        final Map content = new HashMap();
        final WrappedModel wm = WrappedModel.loadFromOwl(owlStream);
        final StatementCursor cursor = wm.cursor();
        while (cursor.moveNext()) {
            final CUri subject = CUri.create(cursor.getSubject());
            Map subjectMap = (Map) content.get(subject);
            if (null == subjectMap) {
                subjectMap = new HashMap();
                content.put(subject, subjectMap);
            }
            final CUri predicate = CUri.create(cursor.getPredicate());
            Collection c = (Collection) subjectMap.get(predicate);
            if (null == c) {
                // A list, so repeated identical values for one subject and predicate are all kept,
                // in cursor order.
                c = new ArrayList();
                subjectMap.put(predicate, c);
            }
            final TypedLexicalValue object;
            // A literal object is stored as it is; otherwise the object URI is wrapped with
            // TypedLexicalValue.forUri.
            if (null != cursor.getLiteral()) {
                object = cursor.getLiteral();
            } else {
                object = TypedLexicalValue.forUri(CUri.create(cursor.getUriRef()));
            }
            c.add(object);
        }
        return content;
    }

    /**
     * Migrate typed rdfs:label and rdfs:comment literals to plain literals.
     * 
     * @param rdfMap            RDF map as returned by 
     *  {@link #loadRdfModel(InputStream)}
     */
    public static void migrateToPlainLiterals (final Map rdfMap) {
        // Only existing rdfs:label and rdfs:comment entries are replaced. Subjects without them,
        // and every other predicate, are left alone. The map is changed in place and nothing is
        // returned.
        for (final Iterator i = rdfMap.entrySet().iterator(); i.hasNext();) {
            final Map.Entry entry = (Map.Entry) i.next();
            final Map props = (Map) entry.getValue();
            Collection vals = (Collection) props.get(RDFS_LABEL);
            if (null != vals) {
                vals = migrateTypedToPlain(vals);
                props.put(RDFS_LABEL, vals);
            }
            vals = (Collection) props.get(RDFS_COMMENT);
            if (null != vals) {
                vals = migrateTypedToPlain(vals);
                props.put(RDFS_COMMENT, vals);
            }
        }
    }

    /**
     * Serialize a subject/property map into a stream of OWL data.
     * 
     * @param content         Map&lt;CUri, Map&lt;CUri,
     *   Collection&lt;TypedLexicalValue&gt;&gt;&gt;
     * @param namespace       base namespace URI for serialization
     * 
     * @return a stream of OWL data that can be re-read 
     */
    public static InputStream getOwlStreamForSubjectPropertyMap(
            final Map content, final String namespace) {
        final WrappedModel wm = WrappedModel.createNew(namespace);
        final StatementAppender appender = wm.appender();
        // Each value becomes its own statement, so a predicate with three values yields three
        // triples.
        for (Iterator subs = content.keySet().iterator(); subs.hasNext();) {
            final CUri subject = (CUri) subs.next();
            final Map props = (Map) content.get(subject);
            for (Iterator propi = props.keySet().iterator(); propi.hasNext();) {
                final CUri property = (CUri) propi.next();
                final Collection vals = (Collection) props.get(property);
                for (Iterator vali = vals.iterator(); vali.hasNext();) {
                    final TypedLexicalValue tlv = (TypedLexicalValue) vali.next();
                    // Values typed xsd:anyURI are appended as resource references using their
                    // lexical form. Every other value is appended as a literal carrying its type.
                    if ("http://www.w3.org/2001/XMLSchema#anyURI".equals(tlv.getType())) {
                        appender.appendUriRef(subject.toString(), property.toString(),
                                tlv.getLexicalForm());
                    } else {
                    appender.appendLiteral(subject.toString(), property.toString(),
                        tlv);
                    }
                }
            }
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // If writing fails, the exception is dropped and the returned stream holds only the bytes
        // written before the failure.
        try {
            wm.writeProtegeFriendlyOwl(baos);
        } catch (IOException e) {
            // should never happen
        }
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * An empty collection is returned as the same instance; otherwise a new list is built in the
     * original order. Example: a label typed xsd:string with lexical form Order becomes a plain
     * literal Order with ROOT_LOCALE, while an already plain literal is kept unchanged.
     */
    private static Collection migrateTypedToPlain(final Collection vals) {
        if (vals.isEmpty()) {
            return vals;
        }
        final List plainVals = new ArrayList(vals.size());
        for (final Iterator i = vals.iterator(); i.hasNext();) {
            final TypedLexicalValue tlv = (TypedLexicalValue) i.next();
            if (tlv.isPlain()) {
                plainVals.add(tlv);
            } else {
                plainVals.add(TypedLexicalValue.createPlain(tlv.getLexicalForm(),
                        ROOT_LOCALE));
            }
        }
        return plainVals;
    }

}
