/*
 * Maps one triple arc to a ChangeOperation and back. Subject and predicate travel as URI strings,
 * and the object travels as a type plus a lexical form.
 */
package com.galvofen.fabric.catalog.service.replication.mapper;

import com.galvofen.fabric.catalog.replication.schema.ChangeOperation;
import com.galvofen.fabric.triples.Arc;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import org.apache.xmlbeans.XmlObject;

public class ChangeOperationMapper extends AbstractXmlMapper {

    private static final ChangeOperationMapper _mapper = new ChangeOperationMapper();

    protected static XmlMapper getMapper() {
        return _mapper;
    }

    protected XmlObject convertToXmlObject(Object javaObj) {
        final Arc jArc = (Arc) javaObj;
        final ChangeOperation xArc = ChangeOperation.Factory.newInstance();

        xArc.setSubjectURI(jArc.getSubject().getStringForm());
        xArc.setPredicateURI(jArc.getPredicate().getStringForm());
        xArc.setType(jArc.getObject().getType());
        xArc.setLexicalValue(jArc.getObject().getLexicalForm());

        return xArc;
    }

    protected Object convertToJavaObject(XmlObject xmlObj) {
        final ChangeOperation xArc = (ChangeOperation) xmlObj;

        final CUri subject = new CUri(xArc.getSubjectURI());
        // The XML form carries no namespace. On the way back it is derived from the subject URI
        // via CUri.getNamespace and passed as the Arc's first constructor argument, so the
        // namespace the original arc held is not preserved.
        final CUri namespace = new CUri(subject.getNamespace());
        final CUri predicate = new CUri(xArc.getPredicateURI());
        final TypedLexicalValue tlv = new TypedLexicalValue(xArc.getType(),
                xArc.getLexicalValue());

        final Arc jArc = new Arc(namespace, subject, predicate, tlv);

        return jArc;
    }
}
