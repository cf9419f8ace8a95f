package com.galvofen.support.owl;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * <b>OWL support</b><br>
 * Instances of this class wrap a backing {@link RdfModel} and provide OWL-specific read access to the
 * statements in the model.
 */
public class OwlModel {

    private final RdfModel _rdf;
    private int _revision;
    private final AutoMap _allClasses;
    private final AutoMap _allProperties;
    private boolean _classesScanned;
    private boolean _propertiesScanned;

    OwlModel(RdfModel rdf) {
        this._rdf = rdf;
        // A snapshot of the revision. Later changes to the RDF model are detected by comparing it
        // in flushIfNeeded.
        this._revision = rdf.getRevision();

        // create builds the wrapper that getOrCreate registers for a node not yet in the map.
        _allClasses = new AutoMap() {
            Object create(Object key) {
                return new OwlClass(OwlModel.this, _rdf.getResource((RdfNode) key));
            }
        };
        _allProperties = new AutoMap() {
            Object create(Object key) {
                return new OwlProperty(OwlModel.this, _rdf.getResource((RdfNode) key));
            }
        };

        // bootstrap the model with all known classes and properties (especially to gather annotation data)
        final Collection classes = getOwlClasses();
        // Every class and property is registered first, then refreshed, so the annotation data is
        // gathered once at construction.
        final Collection properties = getOwlProperties();

        for (Iterator i = classes.iterator(); i.hasNext();) {
            final OwlClass owlClass = (OwlClass) i.next();
            owlClass.refresh();
        }

        for (Iterator i = properties.iterator(); i.hasNext();) {
            final OwlProperty owlProperty = (OwlProperty) i.next();
            owlProperty.refresh();
        }
    }

    /**
     * <b>OWL support</b><br> <p>Returns the backing RDF model.
     */
    public RdfModel getInternalModel() {
        return _rdf;
    }

    /**
     * <b>OWL support</b><br> Returns the {@link OwlInstance} for the node with the specified URI.
     */
    public OwlInstance getOwlInstance(String instanceUri) {
        return getOwlInstance(RdfNode.forUri(instanceUri));
    }

    /**
     * <b>OWL support</b><br> Returns the {@link OwlInstance} for the specified node.
     */
    public OwlInstance getOwlInstance(RdfNode instanceNode) {
        // Not cached: each call returns a new, unrefreshed instance. Such instances still compare
        // equal by resource.
        return new OwlInstance(this, _rdf.getResource(instanceNode));
    }

    /**
     * <b>OWL support</b><br> <p>Returns the {@link OwlClass} instance for the node identified by the specified class
     * URI.
     */
    public OwlClass getOwlClass(String classUri) {
        return registerOwlClass(RdfNode.forUri(classUri));
    }

    public OwlClass getOwlClass(RdfNode classNode) {
        return registerOwlClass(classNode);
    }

    /**
     * <b>OWL support</b><br> <p>Returns the {@link OwlProperty} instance for the node identified by the specified
     * property URI.
     */
    public OwlProperty getOwlProperty(String propertyUri) {
        return registerOwlProperty(RdfNode.forUri(propertyUri));
    }

    /**
     * <b>OWL support</b><br> <p>Returns the {@link OwlProperty} instance for the node identified by the given RDF
     * node.
     */
    public OwlProperty getOwlProperty(RdfNode propertyNode) {
        return registerOwlProperty(propertyNode);
    }

    /**
     * <b>OWL support</b><br> <p>Returns the 'owl:Ontology' instance for this model.
     */
    public OwlInstance getOntologyHeader() {
        // The ontology header is looked up under the base namespace URI.
        return getOwlInstance(_rdf.getBaseNamespace());
    }

    public String getBaseNamespace() {
        return _rdf.getBaseNamespace();
    }

    /**
     * <b>OWL support</b><br> <p>Identifies all the named classes typed as owl:Class in this model.
     *
     * @return a set of zero or more {@link OwlClass} instances.
     */
    public Collection getOwlClasses() {
        // The flush must run before the scanned check, so a changed model is rescanned instead
        // of serving stale wrappers.
        flushIfNeeded();

        // The full scan runs only once after each flush.
        if (!_classesScanned) {

            // Get all statements of the form "x rdf:type owl:Class"
            final RdfStatement.Pattern typeOfOwlClass = new RdfStatement.Pattern(null,
                    "http://www.w3.org/1999/02/22-rdf-syntax-ns#type", "http://www.w3.org/2002/07/owl#Class");
            final Set classStatements = _rdf.getStatements(typeOfOwlClass);

            // Get OwlClass object for each statement, effectively loading classes.
            for (Iterator i = classStatements.iterator(); i.hasNext();) {
                final RdfStatement s = (RdfStatement) i.next();
                final RdfNode subject = s.getSubject();

                // blanks are not really of interest
                if (!subject.isBlank()) {
                    getOwlClass(s.getSubject());
                } // if
            } // for
            _classesScanned = true;

        } // if

        return _allClasses.values();
    }

    /**
     * <b>OWL support</b><br> Recursively identifies all of the properties in this model.  Currently, only properties
     * that are typed as "DatatypeProperty", "ObjectProperty", "FunctionalProperty" and "AnnotationProperty" will be
     * returned.
     *
     * @return the set of zero or more properties.
     */
    public Collection getOwlProperties() {
        flushIfNeeded();
        if (!_propertiesScanned) {
            Traversal t = new Traversal(_rdf) {
                boolean onNode(RdfNode node) {
                    // Every subject the traversal reaches is registered as a property.
                    getOwlProperty(node);
                    return true;
                }
            };
            t.subjectsTransitively("http://www.w3.org/1999/02/22-rdf-syntax-ns#type",
                    "http://www.w3.org/2002/07/owl#DatatypeProperty");
            t.subjectsTransitively("http://www.w3.org/1999/02/22-rdf-syntax-ns#type",
                    "http://www.w3.org/2002/07/owl#ObjectProperty");
            t.subjectsTransitively("http://www.w3.org/1999/02/22-rdf-syntax-ns#type",
                    "http://www.w3.org/2002/07/owl#FunctionalProperty");
            t.subjectsTransitively("http://www.w3.org/1999/02/22-rdf-syntax-ns#type",
                    "http://www.w3.org/2002/07/owl#AnnotationProperty");
            _propertiesScanned = true;
        }
        return _allProperties.values();
    }

    OwlClass registerOwlClass(RdfNode classNode) {
        return (OwlClass) _allClasses.getOrCreate(classNode);
    }

    OwlProperty registerOwlProperty(RdfNode propertyNode) {
        return (OwlProperty) _allProperties.getOrCreate(propertyNode);
    }

    private boolean flushIfNeeded() {
        // Clearing both caches forces the next listing call to rescan. Wrappers handed out earlier
        // are no longer the cached ones.
        if (_rdf.getRevision() > _revision) {
            // must register or re-register every property
            _allClasses.clear();
            _allProperties.clear();
            _classesScanned = false;
            _propertiesScanned = false;
            this._revision = _rdf.getRevision();
            return true;
        }
        return false;
    }
}
