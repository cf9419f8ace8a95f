package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * OWL node class instance (OWL classes are OwlInstances, but not all OwlInstances are OwlClasses).  This
 * class provides indirect access to the owl model's triples as well as visibility into additional
 * inferred information regarding this class and its neighborhood.
 */
public class OwlInstance {

    private final OwlModel _model;
    private final RdfResource _resource;
    private final Map _annotations = new LinkedHashMap();

    private static final Translations TLNS = SupportRdfGlobalization.getTranslations();

    OwlInstance(OwlModel model, RdfResource resource) {
        assert null != model : "Model should not be null";
        assert null != resource : "Resource should not be null";

        this._model = model;
        this._resource = resource;
    }

    final OwlModel owlModel() {
        return _model;
    }

    final RdfResource rdfResource() {
        return _resource;
    }

    /**
     * Returns this node as an OwlClass if it is a class, null otherwise
     *
     * @return this if this class is an OwlClass, null otherwise
     */
    public OwlClass asOwlClass() {

        // Both owl:Class and rdfs:Class types qualify. getOwlClass registers the class in the
        // model's cache as a side effect.
        final RdfNodeSet types = getType();

        // if the instance is a named node of Class (or RDFS Class) type, its an OWL Class.
        if (types.contains(RdfNode.forUri("http://www.w3.org/2002/07/owl#Class"))) {
            return owlModel().getOwlClass(getId());
        } else if (types.contains(RdfNode.forUri("http://www.w3.org/2000/01/rdf-schema#Class"))) {
            return owlModel().getOwlClass(getId());
        }

        return null;
    }

    /**
     * Returns the RDF node that identifies this class.
     */
    public final RdfNode getId() {
        return rdfResource().asNode();
    }

    /**
     * Returns the URI of this class.
     *
     * @return the URI, or null if the node is blank
     */
    public final String getUri() {
        final RdfNode id = getId();
        return id.isBlank() ? null : id.getLexical();
    }

    /**
     * Returns the set of rdf:types to which this instance belongs.
     */
    public RdfNodeSet getType() {
        return rdfResource().getType();
    }

    /**
     * Returns the set of rdfs:labels of the instance.
     */
    public RdfNodeSet getLabel() {
        return rdfResource().getLabel();
    }

    /**
     * Returns the set of rdfs:comments for this instance.
     */
    public RdfNodeSet getComment() {
        return rdfResource().getComment();
    }

    /**
     * Answers the most specific {@link OwlClass} this instance is a member of.
     *
     * @return null if it can't be determined.
     */
    public final OwlClass getBestOwlClass() {

        OwlClass best = null;

        // Only reference types are considered, so with no named types the result is null. A type
        // that is a subclass of the current best replaces it, and a superclass is ignored. Two
        // unrelated types throw IllegalStateException naming both. For example, types Person and
        // Employee, where Employee is a subclass of Person, give Employee in either order.
        for (Iterator i = getType().iterator(); i.hasNext();) {
            final RdfNode value = (RdfNode) i.next();

            if (value.isReference()) {
                OwlClass type = _model.getOwlClass(value);
                if (null == best) {
                    best = type;
                } else {
                    if (best.getAllSubClasses().contains(type)) {
                        best = type;
                    } else {
                        if (best.getAllSuperClasses().contains(type)) {
                            // no op - best is best!
                        } else {
                            throw new IllegalStateException(best + ", " + type);
                        }
                    }
                }
            }
        }

        return best;
    }

    /**
     * Returns the set of {@link OwlClass}es to the which this instance is asserted to belong to.
     */
    public Set getOwlClasses() {
        // A live view over the rdf:type values, with each value mapped to its OwlClass when it is
        // read.
        return new SetView(getProperty("http://www.w3.org/1999/02/22-rdf-syntax-ns#type")) {
            Object viewFor(Object actual) {
                return _model.getOwlClass((RdfNode) actual);
            }
        };
    }

    /**
     * Returns the set of values of the specified property (which may be a reference to another instance).
     *
     * @param propertyUri the uri of the property to query
     * @return the set of values of the node for th specified property
     */
    public final RdfNodeSet getProperty(String propertyUri) {
        return _resource.getValues(propertyUri);
    }

    /**
     * Answers all annotations on this node.
     *
     * @return non-null
     */
    public Set getAllAnnotations() {
        // Returns a copy, so changes by the caller never reach this instance's annotations.
        return new HashSet(_annotations.values());
    }

    /**
     * Answers true if an annotation for the specified annotation URI is present, false otherwise.
     */
    public boolean hasAnnotation(String annotationUri) {
        // Annotations are only filled by refresh. Until it runs, such as for an instance from
        // OwlModel.getOwlInstance, this answers false.
        return _annotations.containsKey(annotationUri);
    }

    /**
     * Retrieves the annotation associated with the specified annotation URI.
     *
     * @throws IllegalStateException if the desired annotation does not exist
     * @see #hasAnnotation
     */
    public OwlAnnotation getAnnotation(String annotationUri) {
        if (!hasAnnotation(annotationUri)) {
            MLMessage mlMsg = TLNS.getMLMessage("rdf.owl.no-annotation-for-uri");
            // The first message argument is always false at this point.
            mlMsg.addArgument(Boolean.valueOf(hasAnnotation(annotationUri)));
            mlMsg.addArgument(annotationUri);
            throw new IllegalStateException(mlMsg.toString());
        }
        return (OwlAnnotation) _annotations.get(annotationUri);
    }

    /**
     * Two instances are equivalent if they are of the same class and their underlying
     * {@link RdfResource}s are equivalent.
     */
    public boolean equals(Object obj) {
        if (null == obj ) {
            return false;
        }
        // The exact runtime class is compared, so instances of different subclasses over the same
        // resource are not equal.
        if (getClass() != obj.getClass()) {
            return false;
        }

        return rdfResource().equals(((OwlInstance) obj).rdfResource());
    }

    /**
     * Hashes the resource alone, consistent with equals.
     */
    public int hashCode() {
        return rdfResource().hashCode();
    }

    public String toString() {
        return _resource.asNode().toString();
    }

    /**
     * Called if the model is rebuilt.
     */
    void refresh() {
        refreshAnnotations();
    }

    /**
     * Entries are rebuilt by property URI from the resource's current properties.
     */
    private void refreshAnnotations() {

        _annotations.clear();
        final RdfResource me = rdfResource();
        final Set properties = me.getProperties();

        for (Iterator i = properties.iterator(); i.hasNext();) {
            final RdfNode property = (RdfNode) i.next();
            contributeIfAnnotation(property);
        }
    }

    private void contributeIfAnnotation(RdfNode property) {

        if (isAnnotation(property)) {
            final RdfResource me = rdfResource();
            final RdfNodeSet values = me.getValues(property);
            contributeAnnotation(property, values);
        }
    }

    private void contributeAnnotation(RdfNode property, RdfNodeSet values) {
        // Keyed by the property's lexical form, which is the URI that hasAnnotation and
        // getAnnotation take.
        _annotations.put(property.getLexical(), new OwlAnnotation(property, values));
    }

    /**
     * A property counts as an annotation only if the model directly types it
     * owl:AnnotationProperty.
     */
    private boolean isAnnotation(RdfNode property) {

        // this is a most gross way to do this, aka looking from the outside
        final RdfModel rdfModel = owlModel().getInternalModel();
        final RdfResource asResource = rdfModel.getResource(property);
        final RdfNodeSet types = asResource.getValues("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
        final RdfNode marker = RdfNode.forUri("http://www.w3.org/2002/07/owl#AnnotationProperty");
        return types.contains(marker);
    }

    boolean flushIfNeeded() {
        // Annotations are re-read only when the resource reports that it flushed.
        if (this.rdfResource().flushIfNeeded()) {
            refresh();
            return true;
        }
        return false;
    }

}
