/*
 * Wraps an RdfModel, built by a create or load operation in the two factory methods, behind the
 * WrappedModel interface. Appenders queue new statements on that shared RdfModel. The cursor,
 * removal and save paths call commitQueued before they read or write it, so appended statements
 * become visible only after one of those runs. A cursor walks the model's statement list and
 * reports blank nodes or non-matching object kinds as null.
 */
package com.galvofen.support.jena;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;
import com.galvofen.support.owl.OwlCreateOperation;
import com.galvofen.support.owl.OwlLoadOperation;
import com.galvofen.support.owl.OwlSaveOperation;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Set;

final class WrappedOwlModel extends WrappedModel {
    private static final Translations TLNS = SupportRdfGlobalization.getTranslations();

    /**
     * Builds an empty model whose base namespace is the given export namespace; the constructor
     * then derives the default namespace from it.
     */
    static WrappedModel createNewOwl(final String defaultExportNamespace) {
        final OwlCreateOperation op = new OwlCreateOperation();
        op.setBaseNamespace(defaultExportNamespace);
        return new WrappedOwlModel(op.createRdf());
    }

    static WrappedModel loadOwlFromStream(final InputStream stream) {
        final OwlLoadOperation op = new OwlLoadOperation();
        // Blank nodes are replaced while loading; writeProtegeFriendlyOwl sets the matching
        // restore-blanks option when saving.
        op.setReplaceBlanks(true);
        op.setInputStream(stream);
        return new WrappedOwlModel(op.loadRdf());
    }

    private final RdfModel _rdfModel;
    private String _defaultNamespace;

    private WrappedOwlModel(final RdfModel rdfModel) {
        _rdfModel = rdfModel;
        // the default namespace is the namespace for base URI, unless that is
        // inconsistent with the ontology URI, in which case we use the namespace
        // for ontology URI
        _defaultNamespace = determineNamespace(
                _rdfModel.getBaseNamespace(), _rdfModel.getOntologyUri());
    }

    private String determineNamespace(final String xmlBase, final String ontUri) {
        if (ontUri == null) {
            return xmlBase;
        }

        if (ontUri.startsWith(xmlBase.substring(0, xmlBase.length() - 1))) {
            return xmlBase;
        }

        return ontUri.substring(0, ontUri.lastIndexOf("#") + 1);
    }

    @Override
    public Set<String> getImportedNamespaces() {
        return _rdfModel.getImportedNamespaces();
    }

    @Override
    public void removeImportedStatements(final Set<String> namespaceFilters) {
        // Matches on the subject's lexical form, so a blank-node subject matches by its node id;
        // removals are queued inside the loop and applied together by commitQueued after it.
        for (final RdfStatement stmt : _rdfModel.getStatements()) {
            if (namespaceFilters.contains(stmt.getSubject().getLexical())) {
                _rdfModel.queueRemove(stmt);
            }
        }
        _rdfModel.commitQueued();
    }

    @Override
    public String getDefaultNamespace() {
        return _defaultNamespace;
    }

    @Override
    public void setDefaultNamespace(final String namespace) {
        _defaultNamespace = namespace;
    }

    @Override
    public StatementAppender appender() {
        // Each call returns a new appender over the same RdfModel, and its additions stay queued
        // until cursor, writeProtegeFriendlyOwl or removeImportedStatements commits them.
        return new OwlAppender(_rdfModel);
    }

    @Override
    public StatementCursor cursor() {
        // Commits queued additions first, so the cursor sees statements appended since the last
        // commit.
        _rdfModel.commitQueued();
        return new OwlCursor(_rdfModel);
    }

    @Override
    public void writeProtegeFriendlyOwl(
            final OutputStream toStream) throws IOException {

        _rdfModel.commitQueued();

        final OwlSaveOperation op = _rdfModel.saveOperation();
        op.setRestoreBlanks(true);
        op.writeToStream(toStream);
    }

    private static class OwlAppender extends StatementAppender {
        private static final JavaToRdfMapper J2R = JavaToRdfMapper.getInstance();

        private final RdfModel _rdfModel;

        OwlAppender(final RdfModel rdfModel) {
            _rdfModel = rdfModel;
        }

        @Override
        public void appendUriRef(
                final String subject,
                final String predicate,
                final String uriRef) {

            internalAppend(
                    RdfNode.forUri(subject),
                    RdfNode.forUri(predicate),
                    RdfNode.forUri(uriRef));
        }

        @Override
        public void appendLiteral(
                final String subject,
                final String predicate,
                final String xsdTypeUri,
                final Object value) {

            // Converts the value with the shared mapper for the given datatype, then goes through
            // the TypedLexicalValue overload.
            this.appendLiteral(subject, predicate, (TypedLexicalValue) J2R.convert(value,xsdTypeUri));
        }

        @Override
        public void appendLiteral(
                String subject,
                String predicate,
                TypedLexicalValue tlv) {

            final RdfNode litNode;
            // A plain literal keeps its language and has no datatype; any other value becomes a
            // typed literal without a language.
            if(tlv.isPlain()) {
                litNode = RdfNode.forPlainLiteral(tlv.getLexicalForm(), tlv.getLanguage());
            } else {
                litNode = RdfNode.forLiteral(tlv.getType(), tlv.getLexicalForm());
            }

            internalAppend(
                    RdfNode.forUri(subject), RdfNode.forUri(predicate), litNode);
        }


        private void internalAppend(
                final RdfNode subject,
                final RdfNode predicate,
                final RdfNode object) {

            // Statements are only queued here; nothing reaches the model until commitQueued runs.
            _rdfModel.queueAdd(RdfStatement.create(subject, predicate, object));
        }
    }

    private static class OwlCursor extends StatementCursor {
        private final RdfModel _rdfModel;
        /**
         * Iterator over the model's statement list, replaced by reset; the three node fields hold
         * the statement last returned by moveNext.
         */
        private Iterator _statements;
        private RdfNode _subject;
        private RdfNode _predicate;
        private RdfNode _object;

        OwlCursor(final RdfModel rdfModel) {
            _rdfModel = rdfModel;
            reset();
        }

        @Override
        public void reset() {
            _statements = _rdfModel.getStatements().iterator();
            _subject = null;
            _predicate = null;
            _object = null;
        }

        @Override
        public boolean moveNext() {
            if (_statements.hasNext()) {
                final RdfStatement stmt = (RdfStatement) _statements.next();
                _subject = stmt.getSubject();
                _predicate = stmt.getPredicate();
                _object = stmt.getObject();
                return true;
            }
            // Past the end all nodes are cleared, so every getter returns null until reset is
            // called.
            _subject = null;
            _predicate = null;
            _object = null;
            return false;
        }

        @Override
        public String getSubject() {
            return (_subject == null || _subject.isBlank()) ? null :_subject.getLexical();
        }

        @Override
        public String getPredicate() {
            return (_predicate == null || _predicate.isBlank()) ? null : _predicate.getLexical();
        }

        @Override
        public String getUriRef() {
            // Blank-node objects count as references, so their node id is returned here.
            return (_object == null || !_object.isReference()) ? null : _object.getLexical();
        }

        @Override
        public TypedLexicalValue getLiteral() {
            // References, including blank nodes, give null; literals become a TypedLexicalValue;
            // any other node kind raises IllegalStateException with a localized message naming the
            // node.
            if (_object == null || _object.isReference()) {
                return null;
            } else if(_object.isLiteral()) {
                return TypedLexicalValue.create(
                        xsdTypeFor(_object),
                        _object.getLexical(),
                        _object.getLanguage());
            } else {
                final MLMessage mlMsg = TLNS.getMLMessage("rdf.jena.literalnode-expected");
                mlMsg.addArgument(_object);
                throw new IllegalStateException(mlMsg.toString());
            }
        }

        /**
         * A literal with neither datatype nor language is reported as xsd:string, while a
         * language-tagged plain literal keeps its null type.
         */
        private String xsdTypeFor(final RdfNode literal) {
            final String xsdType;
            if(null == literal.getType() && null == literal.getLanguage()) {
                xsdType = "http://www.w3.org/2001/XMLSchema#string";
            } else {
                xsdType = literal.getType();
            }

            return xsdType;
        }
    }
}
