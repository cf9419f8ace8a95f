package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;
import com.galvofen.support.owl.parser.RDFXMLParser;
import com.galvofen.support.owl.parser.RDFXMLParserImpl;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * <b>OWL support</b><br> <p>Initializers for loading sentences from serialized RDF or XML documents or serialized
 * object streams from a previous save operation.
 */
public final class OwlLoadOperation {

    private static final Translations TLNS = SupportRdfGlobalization.getTranslations();
    /**
     * LOCK guards the lazy build of _common, which all instances share and which is never rebuilt
     * once set.
     */
    private static final Object LOCK = new Object();

    private static Set<RdfStatement> _common = null;

    private Set<RdfStatement> _imported = null;
    private InputStream _stream = null;
    private boolean _discardImports = false;
    private boolean _replaceBlanks = false;

    /**
     * <b>OWL support</b><br>
     * Restores an OWL model from an object stream holding the base namespace, default namespace,
     * statements and imported statements, in that order.
     */
    public static OwlModel restoreOwlModel(ObjectInputStream ois) throws IOException {
        return new OwlModel(restoreRdfModel(ois));
    }

    /**
     * <b>OWL support</b><br>
     * Restores an RDF model from an object stream holding the base namespace, default namespace,
     * statements and imported statements, in that order.
     */
    public static RdfModel restoreRdfModel(ObjectInputStream ois) throws IOException {
        try {
            // The read order must match the write order: base namespace, default namespace,
            // statements, then imported statements.
            String baseNs = (String) ois.readObject();
            String defltNs = (String) ois.readObject();
            Set statements = (Set) ois.readObject();
            Set imported = (Set) ois.readObject();

            RdfModel model = new RdfModel(baseNs);
            model.setDefaultNamespace(defltNs);
            // Imports are queued before the model's own statements, and both become visible in one
            // commit.
            model.queueImport(imported);
            model.queueAdd(statements);
            model.commitQueued();

            return model;

        } catch (ClassNotFoundException e) {
            // this is something pretty wrong w/ the library jars.
            String msg = "Developer assumption violated; library classes not available to ObjectInputStream";
            // ClassNotFoundException means the stream names a class that is not on the classpath.
            // It is rethrown unchecked, while IOException propagates.
            throw new RuntimeException(msg);
        }
    }

    /**
     * <b>OWL support</b><br> <p>Declares the stream from which to load this model.  The input stream should be an XML
     * stream in <a href="http://www.w3.org/TR/rdf-syntax-grammar/#section-RDF-in-XML">RDF in XML Syntax format</a>.
     */
    public void setInputStream(InputStream stream) {
        this._stream = stream;
    }

    /**
     * <b>OWL support</b><br> <p>Records whether import statements should be discarded when loading.  Default is
     * false.  The flag is currently not consulted while loading.
     *
     * @param discard true to discard all imports, false otherwise (default).
     */
    public void setDiscardImports(boolean discard) {
        this._discardImports = discard;
    }

    /**
     * <b>OWL support</b><br> <p>Set this to true if you want blank sentence elements to be assigned a surrogate
     * (internal://blanks) URI when they're loaded.  The assigned surrogate URI is opaque.
     *
     * @param convert true to replace blanks; default is false.
     * @see #getReplaceBlanks
     */
    public void setReplaceBlanks(boolean convert) {
        this._replaceBlanks = convert;
    }

    /**
     * <b>OWL support</b><br> <p>Indicates whether to replace blank sentence elements with a surrogate URI or not.
     * Default is false.  Set true to have blank sentence elements replaced with opaque internal://blanks surrogate
     * URIs.
     *
     * @see #setReplaceBlanks
     */
    boolean getReplaceBlanks() {
        return _replaceBlanks;
    }

    /**
     * <b>OWL support</b><br> <p>Adds a serialized OWL document to be imported by the created model.
     */
    public void addImport(InputStream stream) {
        // The stream is parsed and consumed immediately. The LinkedHashSet drops duplicate
        // statements across several imports and keeps the order they were first added.
        Collection rdfStatements = readStatements(stream);
        if (_imported == null) {
            _imported = new LinkedHashSet();
        }
        _imported.addAll(rdfStatements);
    }

    /**
     * <b>OWL support</b><br> <p>Creates a new RDF model with the specified contents.
     */
    public RdfModel loadRdf() {
        return loadRdfInternal(false);
    }

    /**
     * <b>OWL support</b><br> <p>Loads an OWL model from the specified XML document.
     */
    public OwlModel loadOwl() {
        return new OwlModel(loadRdfInternal(true));
    }

    RdfModel loadRdfInternal(boolean includeCommon) {
        // setInputStream must have been called, or IllegalStateException is thrown.
        checkComplete();

        RDFXMLParser parser = new RDFXMLParserImpl();
        Collection rdfStatements = parser.parseStream(_stream);
        // Both the base and default namespaces come from the parsed document, not from the caller.
        final RdfModel model = new RdfModel(parser.getXmlBase());
        model.setDefaultNamespace(parser.getDefaultNamespace());

        // The queue order is common triples, then imports, then the document's own statements, all
        // committed together.
        if (includeCommon) {
            queueImportAll(getCommonTriples(), model);
        }
        if (_imported != null) {
            queueImportAll(_imported, model);
        }

        queueAddAll(rdfStatements, model);
        model.commitQueued();
        return model;
    }

    private void checkComplete() {
        if (_stream == null) {
            String msg = TLNS.getMLMessage("rdf.owl.null-input").toString();
            throw new IllegalStateException(msg);
        }
    }

    private void queueAddAll(Collection statements, RdfModel model) {
        if (_replaceBlanks) {
            Iterator i = statements.iterator();
            while (i.hasNext()) {
                RdfStatement s = (RdfStatement) i.next();
                model.queueAdd(replaceBlanks(s));
            }
        } else {
            model.queueAdd(statements);
        }
    }

    private void queueImportAll(Collection statements, RdfModel model) {
        if (_replaceBlanks) {
            Iterator i = statements.iterator();
            while (i.hasNext()) {
                RdfStatement s = (RdfStatement) i.next();
                model.queueImport(replaceBlanks(s));
            }
        } else {
            model.queueImport(statements);
        }
    }

    // optimize for the presumption that most things aren't blank
    private RdfStatement replaceBlanks(RdfStatement stmt) {
        // A statement with no blank node is returned as the same object, so nothing is allocated
        // in the common case.
        if (stmt.getSubject().isBlank() ||
                stmt.getPredicate().isBlank() ||
                stmt.getObject().isBlank()) {
            // we have to do something
            return RdfStatement.create(replaceBlank(stmt.getSubject()),
                    replaceBlank(stmt.getPredicate()),
                    replaceBlank(stmt.getObject()));
        } else {
            return stmt;
        }
    }

    /**
     * Keyed by blank label and kept for the life of this operation, so every statement sharing a
     * label gets the same surrogate URI. This covers the document, imports and common triples, and
     * repeated loads with this instance.
     */
    private final Map _anonToRdfNode = new HashMap();
    private RdfNode replaceBlank(RdfNode node) {
        if (node.isBlank()) {
            RdfNode substitute = (RdfNode) _anonToRdfNode.get(node.getLexical());
            if (null == substitute) {
                substitute = RdfNode.forUri("internal://blanks#" + uuid());
                _anonToRdfNode.put(node.getLexical(), substitute);
            }
            return substitute;
        }
        return node;
    }

    private String uuid() {
        // The fragment always begins with the letter u, whatever the generated id starts with.
        return 'u' + UUIDGenerator.generate();
    }

    /**
     * <b>OWL support</b><br> <p>Returns an unmodifiable set of the embedded RDF, RDFS and OWL sentence triples.
     */
    private Set<RdfStatement> getCommonTriples() {

        // Synchronized so that concurrent first loads parse the embedded files only once.
        synchronized (LOCK) {
            if (_common == null) {
                Set<RdfStatement> set = new LinkedHashSet();
                // The resources are resolved relative to this class's package.
                set.addAll(readStatements(getClass().getResourceAsStream("embedded-rdf.xml")));
                set.addAll(readStatements(getClass().getResourceAsStream("embedded-rdfs.xml")));
                set.addAll(readStatements(getClass().getResourceAsStream("embedded-owl.xml")));
                _common = Collections.unmodifiableSet(set);
            }
            return _common;
        }
    }

    private Collection<RdfStatement> readStatements(InputStream stream) {
        RDFXMLParser parser = new RDFXMLParserImpl();
        return parser.parseStream(stream);
    }
}
