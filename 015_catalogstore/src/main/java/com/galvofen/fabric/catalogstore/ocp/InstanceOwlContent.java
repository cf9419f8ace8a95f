/*
 * Reads an OWL/RDF stream into an in-memory map from subject to predicate to a list of
 * TypedLexicalValue. It then makes sure every subject has exactly one namespace value, equal to
 * the namespace the content is imported into. The constructor runs these two steps in that order,
 * because the namespace check walks the subjects the load produced. Afterwards the map is read by
 * getSubjectUris, by getIncomingObjects (one incoming object per subject) and by
 * noticeSubjectReferences. noticeSubjectReferences reports object-property references and rdf:type
 * values to an IntegrityListener.
 */
package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.support.owl.OwlLoadOperation;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.storage.utils.IncomingObjectFactory;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class InstanceOwlContent {

    private static final Log LOG = LogFactory.getLog(InstanceOwlContent.class);
    /**
     * Built with CUri.create from a string, like the predicate keys made by getURIForRdfNode, so
     * it is used to look up the namespace property inside each subject's map.
     */
    private static final CUri NAMESPACE_KEY = CUri.create(CoreOntology.Properties.NAMESPACE_URI.toASCIIString());

    private final URI _namespace;
    /**
     * Subject CUri maps to a map of predicate CUri to an ArrayList of TypedLexicalValue; the lists
     * keep repeated values in statement order.
     */
    private final Map _content = new HashMap();

    InstanceOwlContent(URI namespace, InputStream owlStream) throws ContentImportException {
        this._namespace = namespace;
        loadRdfModel(owlStream);
        // Must follow loadRdfModel, since it checks and fills the subject maps that the load
        // creates.
        verifyAndInjectDefaultNamespace();
    }

    /**
     * insure instance consistency with declared namespace.
     * - insures namespace property absent or set to the declared namespace
     * throws ContentImportException if the insource instances declare namespaces
     * different than the namespace provided.
     *
     * @throws ContentImportException
     */
    @SuppressWarnings("unchecked")
    private void verifyAndInjectDefaultNamespace() throws ContentImportException {
        String lexicalNamespace = _namespace.toASCIIString();
        Iterator i = _content.values().iterator();
        while (i.hasNext()) {
            Map subject = (Map) i.next();
            // A subject with no namespace property gets an empty list stored in its map, so the
            // size test below adds the default value into the map itself.
            Collection c = (Collection) subject.get(NAMESPACE_KEY);
            if (c == null) {
                c = new ArrayList();
                subject.put(NAMESPACE_KEY, c);
            }
            // The namespace property is treated as functional: two or more values reject the whole
            // content.
            if (c.size() > 1) {
                throw new ContentImportException("Found multiple values for functional namespace property.");
            }
            if (c.size() == 0) { // force to insource namespace
                // Example: declared namespace N and no namespace statement on a subject results in
                // one anyURI-typed value with lexical form N being stored.
                c.add(new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI", lexicalNamespace));
            } else {
                TypedLexicalValue tlv = (TypedLexicalValue) c.iterator().next();
                // Only the lexical form is compared; the value's datatype is not checked.
                if (!lexicalNamespace.equals(tlv.getLexicalForm())) {
                    throw new ContentImportException("Instance in namespace " + lexicalNamespace +
                            " declares namespace as " + tlv.getLexicalForm());
                }
            }
        }
    }

    /**
     * Returns the key set view of the internal map, so it reflects the loaded subjects directly.
     */
    public Set getSubjectUris() {
        return _content.keySet();
    }

    /**
     * turn incoming definition into incoming objects that we can use for
     * determining integrity.
     */
    @SuppressWarnings("unchecked")
    Set getIncomingObjects() {
        // Each subject's own property map, including any injected namespace value, is passed to
        // forStrictMap.
        Set objects = new HashSet();
        for (Iterator i = _content.entrySet().iterator(); i.hasNext();) {
            Map.Entry me = (Map.Entry) i.next();
            CUri subject = (CUri) me.getKey();
            Map properties = (Map) me.getValue();
            objects.add(IncomingObjectFactory.forStrictMap(subject, properties));
        }
        return objects;
    }

    @SuppressWarnings("unchecked")
    void noticeSubjectReferences(IntegrityListener listener, MetadataRegistry mr) {
        for (Iterator i = _content.entrySet().iterator(); i.hasNext();) {
            Map.Entry me = (Map.Entry) i.next();
            CUri subjectUri = (CUri) me.getKey();
            Map properties = (Map) me.getValue();
            noticeSubjectReferences(listener, mr, subjectUri, properties);
        }
    }

    @SuppressWarnings("unchecked")
    private void noticeSubjectReferences(IntegrityListener listener, MetadataRegistry mr, CUri subjectUri, Map properties) {
        for (Iterator i = properties.keySet().iterator(); i.hasNext();) {
            CUri propURI = (CUri) i.next();
            boolean onTypeProperty = "http://www.w3.org/1999/02/22-rdf-syntax-ns#type".equals(propURI.getStringForm());
            PropertyInfo pi = mr.getPropertyInfo(propURI.asUri());
            if (pi.isObjectProperty() || onTypeProperty) {
                Collection c = (Collection) properties.get(propURI);
                for (Iterator valerie = c.iterator(); valerie.hasNext();) {
                    TypedLexicalValue tlv = (TypedLexicalValue) valerie.next();
                    // Values that are not valid as a CUri, such as plain literals, are skipped
                    // without any report.
                    if (CUri.isValid(tlv.getLexicalForm())) {
                        URI refURI = URI.create(tlv.getLexicalForm());
                        if (pi.isObjectProperty()) {
                            listener.referenceAddedBySubjectFromNamespace(refURI, subjectUri.asUri(), _namespace);
                        }
                        if (onTypeProperty) {
                            listener.noticedTypeInstantiated(refURI, subjectUri.asUri());
                        }
                    }
                }
            }
        }
    }

    /**
     * Blank-node replacement is turned on before reading. Each statement creates its subject and
     * predicate entries on first use and appends its object.
     */
    private void loadRdfModel(InputStream owlStream) {
        OwlLoadOperation loadOwl = new OwlLoadOperation();
        loadOwl.setReplaceBlanks(true);
        loadOwl.setInputStream(owlStream);
        RdfModel model = loadOwl.loadRdf();
        Set statements = model.getStatements();
        for(Iterator i = statements.iterator(); i.hasNext(); ) {
            RdfStatement statement = (RdfStatement) i.next();
            CUri subject = getURIForRdfNode(statement.getSubject());
            Map subjectMap = (Map) _content.get(subject);
            if (subjectMap == null) {
                subjectMap = new HashMap();
                _content.put(subject, subjectMap);
            }
            CUri predicate = getURIForRdfNode(statement.getPredicate());
            Collection c = (Collection) subjectMap.get(predicate);
            if (c == null) {
                c = new ArrayList();
                subjectMap.put(predicate, c);
            }
            // A repeated subject and predicate pair adds another value to the same list instead of
            // replacing the earlier one.
            c.add(getTypedLexicalValue(statement.getObject()));
        }
    }

    private TypedLexicalValue getTypedLexicalValue(RdfNode object) {
        String type = object.getType();
        // An object with no datatype is stored as an XSD string.
        if (type == null) {
            type = "http://www.w3.org/2001/XMLSchema#string";
        }
        return new TypedLexicalValue(type, object.getLexical());
    }

    /**
     * Subject and predicate keys are made from the node's lexical form.
     */
    private CUri getURIForRdfNode(RdfNode node) {
        return CUri.create(node.getLexical());
    }
}
