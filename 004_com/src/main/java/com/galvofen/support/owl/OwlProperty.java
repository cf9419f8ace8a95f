/*
 * Wraps one RDF resource as an OWL property and caches facts read from the model: its type flags,
 * inverse, explicit domain, range and direct sub-properties. All of these are filled in by
 * refresh(), which runs the superclass refresh first and then reads property types, inverse,
 * domain, range and sub-properties from the resource's statements. The domain and range steps
 * expand blank class expressions through OwlUtils.gatherOwlUnionOf, and range results are
 * collected in an OwlRange. The getters return unmodifiable live views of the internal sets, so
 * callers see the results of later refreshes but cannot change them.
 */
package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Wrapper of an RDF property with additional OWL support.
 */
public class OwlProperty extends OwlInstance {
    private static final String RDFS_SUB_PROPERTY_OF = "http://www.w3.org/2000/01/rdf-schema#subPropertyOf";
    private static final String OWL_SUB_PROPERTY_OF = "http://www.w3.org/2002/07/owl#subPropertyOf";
    private static final String OWL_DATATYPE_PROPERTY = "http://www.w3.org/2002/07/owl#DatatypeProperty";
    private static final String OWL_FUNCTIONAL_PROPERTY = "http://www.w3.org/2002/07/owl#FunctionalProperty";
    private static final String OWL_OBJECT_PROPERTY = "http://www.w3.org/2002/07/owl#ObjectProperty";
    private static final String OWL_ANNOTATION_PROPERTY = "http://www.w3.org/2002/07/owl#AnnotationProperty";
    private static final Translations TLNS = SupportRdfGlobalization.getTranslations();
    
    /**
     * Holds the nodes named by rdfs:domain. A blank domain adds its owl:unionOf members instead of
     * itself. Callers read it through _readOnlyExplicitDomain.
     */
    private Set _explicitDomain = new HashSet();
    private Set _readOnlyExplicitDomain = Collections.unmodifiableSet(_explicitDomain);
    private OwlRange _owlRange = new OwlRange();
    private boolean _datatypeProperty = false;
    private boolean _objectProperty = false;
    private boolean _functionalProperty = false;
    private boolean _annotationProperty = false;
    /**
     * Set by refreshInverses only when owl:inverseOf has a value. It stays null otherwise, and
     * getInverse treats null as an illegal state.
     */
    private OwlProperty _inverse = null;
    
    /**
     * Holds the subjects of sub-property statements that point at this property, from both the OWL
     * and RDFS predicates. The HashSet keeps a subject only once even when both predicates name
     * it.
     */
    private Set _directSubProperites = new HashSet();
    private Set _readOnlyDirectSubProperties = Collections.unmodifiableSet(_directSubProperites);
    
    OwlProperty(OwlModel model, RdfResource resource) {
        super(model, resource);
    }
    
    public Set getExplicitDomain() {
        return _readOnlyExplicitDomain;
    }
    
    public Set getDirectSubProperties() {
        return _readOnlyDirectSubProperties;
    }
    
    public OwlRange getRange() {
        return _owlRange;
    }
    
    public boolean hasInverse() {
        return null != _inverse;
    }
    
    /**
     * Callers should check hasInverse first. Without an inverse this throws IllegalStateException,
     * and its localized message carries the false flag.
     */
    public OwlProperty getInverse() {
        if (!hasInverse()) {
            MLMessage mlMsg = TLNS.getMLMessage("rdf.owl.answer-inverse-property");
            mlMsg.addArgument(new Boolean(hasInverse()));
            throw new IllegalStateException(mlMsg.toString());
        }
        return _inverse;
    }
    
    public boolean isDatatypeProperty() {
        return _datatypeProperty;
    }
    
    public boolean isFunctionalProperty() {
        return _functionalProperty;
    }
    
    public boolean isObjectProperty() {
        return _objectProperty;
    }
    
	public boolean isAnnotationProperty() {
		return _annotationProperty;
	}
    
    private void addToExplicitDomain(RdfNode node) {
        _explicitDomain.add(node);
    }
    
    /**
     * Flags are reassigned on each call. The domain set, the sub-property set and the range are
     * only added to, and _inverse is only overwritten when an inverse is found, so results from an
     * earlier refresh stay in place.
     */
    @Override
    void refresh() {
        super.refresh();
        refreshPropertyType();
        refreshInverses();
        refreshDomain();
        refreshRange();
        refreshDirectSubProperties();
    }
    
    private void refreshDirectSubProperties() {
        RdfModel rdfModel = owlModel().getInternalModel();
        String myUri = rdfResource().asNode().getLexical();
        // The subject of each statement matching this pattern is recorded as a direct
        // sub-property.
        RdfStatement.Pattern pattern = RdfStatement.Pattern.forReferenceTo(OWL_SUB_PROPERTY_OF, myUri);
        Set answers = rdfModel.getStatements(pattern);
        for (Iterator i = answers.iterator(); i.hasNext();) {
            RdfStatement stmt = (RdfStatement)i.next();
            addDirectSubProperty(stmt.getSubject());
        }
        // Repeats the lookup with rdfs:subPropertyOf, so properties declared with either
        // vocabulary are collected.
        pattern = RdfStatement.Pattern.forReferenceTo(RDFS_SUB_PROPERTY_OF, myUri);
        answers = rdfModel.getStatements(pattern);
        for (Iterator i = answers.iterator(); i.hasNext();) {
            RdfStatement stmt = (RdfStatement)i.next();
            addDirectSubProperty(stmt.getSubject());
        }
    }
    
    private void addDirectSubProperty(RdfNode subject) {
        _directSubProperites.add(subject);
    }
    
    /**
     * unique() gives null when no owl:inverseOf value is present, and then nothing changes.
     * Otherwise the inverse resource is looked up by its URI and passed to registerOwlProperty,
     * and that result is kept.
     */
    private void refreshInverses() {
        RdfNode inverseOf = rdfResource().getValues(
                "http://www.w3.org/2002/07/owl#inverseOf").unique();
        if (null != inverseOf) {
            String inverseUri = inverseOf.getLexical();
            RdfNode inverseNode = owlModel().getInternalModel().getResource(
                    inverseUri).asNode();
            _inverse = owlModel().registerOwlProperty(inverseNode);
        }
    }
    
    /**
     * Each flag is recomputed by checking whether the rdf:type values contain the model's node for
     * the matching OWL type URI. _datatypeProperty is just the negation of _objectProperty, so an
     * annotation property, or one with no OWL type, is also reported as a datatype property.
     */
    private void refreshPropertyType() {
        RdfModel rdf = owlModel().getInternalModel();
        RdfNodeSet types = rdfResource().getValues(
                "http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
        _functionalProperty = types.contains(
                rdf.getResource(OWL_FUNCTIONAL_PROPERTY).asNode());
        _objectProperty = types.contains(
                rdf.getResource(OWL_OBJECT_PROPERTY).asNode());
        _annotationProperty = types.contains(
        		rdf.getResource(OWL_ANNOTATION_PROPERTY).asNode());
        // only mark as a datatype property if it is not an object.
        _datatypeProperty = (!_objectProperty);
    }
    
    private void refreshDomain() {
        RdfNodeSet domain = rdfResource().getValues(
                "http://www.w3.org/2000/01/rdf-schema#domain");
        for (Iterator i = domain.iterator(); i.hasNext();) {
            RdfNode singleDomain = (RdfNode)i.next();
            contributeToDomain(singleDomain);
        }
    }
    
    /**
     * A blank domain is treated as a class expression: its owl:unionOf members are added and the
     * blank node itself is not. A blank node without unionOf adds nothing, because
     * gatherOwlUnionOf then returns an empty set.
     */
    private void contributeToDomain(RdfNode node) {
        if (node.isBlank()) {
            Set unionOf = OwlUtils.gatherOwlUnionOf(
                    owlModel().getInternalModel(), node);
            for (Iterator i = unionOf.iterator(); i.hasNext();) {
                RdfNode single = (RdfNode)i.next();
                addToExplicitDomain(single);
            }
        } else {
            addToExplicitDomain(node);
        }
    }
    
    private void refreshRange() {
        RdfNodeSet range = rdfResource().getValues(
                "http://www.w3.org/2000/01/rdf-schema#range");
        for (Iterator i = range.iterator(); i.hasNext();) {
            RdfNode singleRange = (RdfNode)i.next();
            contributeToRange(singleRange);
        }
    }

    /**
     * All three steps run on every range value, and each one filters for itself. Example: a named
     * class X is added through the third step. A blank node whose owl:unionOf lists A and B adds A
     * and B through the second step and nothing through the third.
     */
    private void contributeToRange(RdfNode node) {
        contributeRangeAsDataRange(node);
        contributeRangeAsBlankWithUnionOf(node);
        contributeRangeUnlessBlank(node);
    }

    /**
     * Handles nodes typed owl:DataRange. The owl:oneOf list is split into lexical values and
     * types; each value is added as an enumeration in list order, and only the first element's
     * type is kept as the enumeration type.
     */
    private void contributeRangeAsDataRange(RdfNode node) {
        RdfModel rdfModel = owlModel().getInternalModel();
        RdfResource asResource = rdfModel.getResource(node);
        RdfNodeSet type = asResource.getValues("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
        if (type.contains(rdfModel.getResource("http://www.w3.org/2002/07/owl#DataRange").asNode())) {
            RdfNode oneOf = asResource.getValues("http://www.w3.org/2002/07/owl#oneOf").unique();
            List list = OwlUtils.gatherRdfListStringsAndTypes(rdfModel, oneOf);
            Iterator it = list.iterator();
            List enums = (List) it.next();
            for (Iterator i = enums.iterator(); i.hasNext();) {
                getRange().addEnumeration((String) i.next());
            }
            List types = (List) it.next();
            //just get first one
            getRange().setEnumerationTypeURI((String) types.iterator().next());
        }
    }

    /**
     * Only reference members of the union are passed on, so literal members are ignored.
     */
    private void contributeRangeAsBlankWithUnionOf(RdfNode node) {
        RdfModel rdfModel = owlModel().getInternalModel();
        if (node.isBlank()) {
            Set unionOf = OwlUtils.gatherOwlUnionOf(rdfModel, node);
            for (Iterator i = unionOf.iterator(); i.hasNext();) {
                RdfNode single = (RdfNode)i.next();
                if (single.isReference()) {
                    contributeRangeUnlessBlank(single);
                }
            }
        }
    }

    /**
     * A node typed as a class goes to the range's class set; any other non-blank node goes to its
     * plain node set.
     */
    private void contributeRangeUnlessBlank(final RdfNode range) {
        if (!range.isBlank()) {
            if (isRdfsOrOwlClass(range)) {
                getRange().addClass(range);
            } else {
                getRange().addNode(range);
            }
        }
    }

    /**
     * True if the node's rdf:type values include rdfs:Class or owl:Class.
     */
    private boolean isRdfsOrOwlClass(RdfNode candidate) {
        RdfModel rdfModel = owlModel().getInternalModel();
        RdfResource asResource = rdfModel.getResource(candidate);
        RdfNodeSet types = asResource.getValues("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
        RdfNode rdfsClass = rdfModel.getResource("http://www.w3.org/2000/01/rdf-schema#Class").asNode();
        RdfNode owlClass = rdfModel.getResource("http://www.w3.org/2002/07/owl#Class").asNode();
        return types.contains(rdfsClass) || types.contains(owlClass);
    }

}
