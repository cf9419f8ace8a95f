/*
 * Turns the classes and properties of a loaded OWL model into framework metadata by acting as a
 * registry contributor. The constructor records the lexical id of every OWL class in the model.
 * initialize must run first: it stores the registry, links rdfs:Resource to owl:Thing, requests a
 * ClassInfo for each named class and a PropertyInfo for each property, then removes itself from
 * the registry. The contributeTo methods fill a given ClassInfo or PropertyInfo from the model:
 * super and sub classes, cardinality restrictions, annotations, inverses, domains, ranges and the
 * Java element and container types. Every registry lookup they make depends on the field set in
 * initialize.
 */
package com.galvofen.framework.model.owldef;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.metadata.CardinalityRestrictionInfo;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.InterfaceInfo;
import com.galvofen.framework.model.metadata.MetadataContributor;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.metadata.RangeInfo;
import com.galvofen.framework.model.metadata.TypeInfo;
import com.galvofen.support.owl.OwlAnnotation;
import com.galvofen.support.owl.OwlClass;
import com.galvofen.support.owl.OwlInstance;
import com.galvofen.support.owl.OwlLoadOperation;
import com.galvofen.support.owl.OwlModel;
import com.galvofen.support.owl.OwlProperty;
import com.galvofen.support.owl.OwlPropertyUsage;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.rdf.OwlTypeUris;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.io.InputStream;
import java.net.URI;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements a contributor that will take an OwlModel and look at the classes and properties it declares and create
 * {@link ClassInfo} and {@link PropertyInfo} objects for them.
 *
 */
public class MetadataFromOwlModel implements MetadataContributor, OwlTypeUris {

    private final OwlModel _model;
    /**
     * Null until initialize runs; every contribution path that resolves a URI to a ClassInfo
     * dereferences it.
     */
    private MetadataRegistry _registry;

    /**
     * Holds the lexical id strings of the model's classes, captured once in the constructor, so
     * class contributions are limited to classes declared in this model.
     */
    private final Set _knownClasses = new HashSet();

    private static final RdfToJavaMapper RDF_TO_JAVA = RdfToJavaMapper.getInstance();

    /**
     * Used as the fallback direct superclass, the fallback domain and the fallback object-property
     * range.
     */
    public static final URI OWL_THING_URI = toUri("http://www.w3.org/2002/07/owl#Thing");
    private static final URI RDFS_RESOURCE_URI = PredicateConstants.RDFS_RESOURCE;
    private static final URI RDFS_COMMENT = PredicateConstants.RDFS_COMMENT;
    private static final URI RDFS_LABEL = PredicateConstants.RDFS_LABEL;
    private static final URI URI_XSD_STRING = toUri("http://www.w3.org/2001/XMLSchema#string");

    /**
     * Annotation whose presence on a property switches its range from an instance range to a class
     * range.
     */
    private static final URI RANGE_BASE_URI = CoreOntology.Annotations.RANGE_BASE_URI_URI;

    public MetadataFromOwlModel(InputStream stream) {
        this(loadModel(stream));
    }

    private static OwlModel loadModel(InputStream stream) {
        OwlLoadOperation op = new OwlLoadOperation();
        op.setInputStream(stream);
        return op.loadOwl();
    }

    /**
     * The known-class set is a snapshot, so classes added to the model after construction are not
     * treated as part of it by contributeTo.
     */
    public MetadataFromOwlModel(OwlModel model) {
        _model = model;
        for (Iterator i = model.getOwlClasses().iterator(); i.hasNext();) {
            OwlClass knownClass = (OwlClass) i.next();
            _knownClasses.add(knownClass.getId().getLexical());
        }
    }

    /**
     * Order matters: the rdfs:Resource to owl:Thing link is made before any named class or
     * property is requested, so both standard ClassInfo objects exist by then.
     */
    public void initialize(MetadataRegistry registry) {
        _registry = registry;
        registerStandardClasses();
        forceLoadNamedClasses();
        forceLoadStandardProperties();
        forceLoadProperties();

        // done with the registry
        _registry.removeContributor(this);
    }

    /**
     * A null info or null type URI is ignored, and classes not declared in this model are left
     * untouched.
     */
    public void contributeTo(ClassInfo classInfo) {
        if (classInfo == null || classInfo.getTypeUri() == null) {
            return;
        }

        if (isClassInUnderlyingModel(classInfo)) {
            // The model is keyed by the string form of the URI, the same form stored in the
            // known-class set.
            OwlClass oc = _model.getOwlClass(classInfo.getTypeUri() .toString());
            addAllSuperClasses(classInfo, oc);
            addAllSubClasses(classInfo, oc);
            addCardinalityRestrictions(classInfo, oc);
            contributeAnnotations(oc, classInfo);
        }
    }

    private void contributeAnnotations(OwlInstance source, TypeInfo target) {
        Set annotations = source.getAllAnnotations();
        for (Iterator i=annotations.iterator(); i.hasNext(); ) {
            OwlAnnotation annotation = (OwlAnnotation)i.next();
            contributeAnnotation(annotation, target);
        }
    }

    /**
     * Only one value per annotation is taken through getOne; an annotation with no value adds
     * nothing. Because TypeInfo stores annotations in a map, a later annotation with the same
     * property URI replaces an earlier one.
     */
    private void contributeAnnotation(OwlAnnotation source, TypeInfo target) {
        RdfNode value =  source.getValues().getOne();
        if (null != value) {
            TypedLexicalValue asTlv = toTlv(value);
            target.addAnnotation(toUri(source.getPropertyUri()), asTlv);
        }
    }

    private void addAllSuperClasses(ClassInfo classInfo, OwlClass oc) {
        addSuperClasses(classInfo, oc);
        addDirectSuperClasses(classInfo, oc);
    }

    /**
     * Iterates a copy of the model's collection rather than the live one while registry lookups
     * run. Blank superclasses are skipped, and runtime failures are rewrapped with the class for
     * context. owl:Thing and rdfs:Resource are then added unconditionally as superclasses.
     */
    private void addSuperClasses(ClassInfo classInfo, OwlClass oc) {
        Iterator superIter = copyIter(oc.getAllSuperClasses());
        try {
            for (; superIter.hasNext();) {
                OwlClass sc = (OwlClass) superIter.next();
                if (!sc.getId().isBlank()) {
                    classInfo.addSuperClass(_registry.getClassInfo(uriForClass(sc)));
                }
            }
        } catch (RuntimeException e) {
            throw new RuntimeException("Conversion exception for super classes of " + oc, e);
        }
        classInfo.addSuperClass(_registry.getClassInfo(OWL_THING_URI));
        classInfo.addSuperClass(_registry.getClassInfo(RDFS_RESOURCE_URI));
    }

    /**
     * When no named direct superclass exists, owl:Thing becomes the direct superclass. Example: a
     * class whose only direct super is a blank node gets owl:Thing, while owl:Thing itself gets
     * none.
     */
    private void addDirectSuperClasses(ClassInfo classInfo, OwlClass oc) {
        Iterator superIter = copyIter(oc.getDirectSuperClasses());
        boolean noConcreteSuper = true;
        for (; superIter.hasNext();) {
            OwlClass sc = (OwlClass) superIter.next();
            if (!sc.getId().isBlank()) {
                classInfo.addDirectSuperClass(_registry.getClassInfo(uriForClass(sc)));
                noConcreteSuper = false;
            }
        }

        if (noConcreteSuper && !classInfo.getTypeUri().equals(OWL_THING_URI)) {
            classInfo.addDirectSuperClass(_registry.getClassInfo(OWL_THING_URI));
        }
    }

    private void addAllSubClasses(ClassInfo classInfo, OwlClass oc) {
        addSubClasses(classInfo, oc);
        addDirectSubClasses(classInfo, oc);
    }

    /**
     * Blank subclasses are skipped so only named classes are linked.
     */
    private void addDirectSubClasses(ClassInfo classInfo, OwlClass oc) {
        Iterator subIter = copyIter(oc.getDirectSubClasses());
        for (; subIter.hasNext();) {
            OwlClass bc = (OwlClass) subIter.next();
            if (!bc.getId().isBlank()) {
                classInfo.addDirectSubClass(_registry.getClassInfo(uriForClass(bc)));
            }
        }
    }

    private void addSubClasses(ClassInfo classInfo, OwlClass oc) {
        Iterator subIter = copyIter(oc.getAllSubClasses());
        for (; subIter.hasNext();) {
            OwlClass bc = (OwlClass) subIter.next();
            if (!bc.getId().isBlank()) {
                classInfo.addSubClass(_registry.getClassInfo(uriForClass(bc)));
            }
        }
    }

    /**
     * The class's own URI is passed down so every restriction, including ones found on
     * superclasses, is recorded with this class as its owner.
     */
    private void addCardinalityRestrictions(ClassInfo target, OwlClass source) {
        URI sourceClass = toUri(source.getId().getLexical());
        addCardinalityRestrictionsHelper(target, source, sourceClass, new HashSet());
    }

    /**
     * Depth-first walk up the direct superclasses collecting explicit property usages. The class
     * is marked visited before recursing, so cycles end: with A under B and B under A, A is
     * processed, then B, and the return to A stops at the visited check. Shared ancestors in a
     * diamond are also processed only once.
     */
    private void addCardinalityRestrictionsHelper(ClassInfo target, OwlClass source, URI sourceClass, Set visited) {
        if (visited.contains(source)) {
            return;
        }

        Set usages = source.getExplicitPropertyUsages();
        for (Iterator usageIter = usages.iterator(); usageIter.hasNext();) {
            OwlPropertyUsage usage = (OwlPropertyUsage) usageIter.next();
            URI property = toUri(usage.getOwlProperty().getId().getLexical());
            CardinalityRestrictionInfo cri = new CardinalityRestrictionInfo(sourceClass, property);
            cri.setCardinality(usage.getExplicitCardinality());
            cri.setMinCardinality(usage.getExplicitMinCardinality());
            cri.setMaxCardinality(usage.getExplicitMaxCardinality());
            target.addCardinalityRestriction(cri);
        }

        visited.add(source);
        for (Iterator i=source.getDirectSuperClasses().iterator(); i.hasNext(); ) {
            OwlClass oneSuper = (OwlClass)i.next();
            addCardinalityRestrictionsHelper(target, oneSuper, sourceClass, visited);
        }

    }


    /**
     * Interfaces receive nothing from this contributor.
     */
    public void contributeTo(InterfaceInfo ifaceInfo) {
    }

    /**
     * rdfs:label and rdfs:comment receive fixed settings and return early; any other property is
     * looked up in the model by the string form of its URI.
     */
    public void contributeTo(PropertyInfo target) {
        if (contributeToStandardProperty(target)) return;

        OwlProperty source = _model.getOwlProperty(target.getTypeUri().toString());
        contributeInverses(source, target);
        contributePropertyType(source, target);
        contributeRangeInfo(source, target);
        contributeDomain(source, target);
        contributeAnnotations(source, target);
        contributeSubProperties(source, target);
    }

    /**
     * The property's own URI is added before its direct subproperties, so it is always one of its
     * own subproperty candidates.
     */
    private void contributeSubProperties(OwlProperty source, PropertyInfo target) {
        // add the property itself as a subproperty so that it gets included as a candidate in this case...
        target.addSubProperty(toUri(source.getId().getLexical()));

        Set directSubProperties = source.getDirectSubProperties();
        for (Iterator i=directSubProperties.iterator(); i.hasNext(); ) {
            RdfNode subProperty = (RdfNode)i.next();
            target.addSubProperty(toUri(subProperty.getLexical()));
        }
    }

    private void contributeInverses(OwlProperty source, PropertyInfo target) {
        if (source.hasInverse()) {
            String inverseUri = source.getInverse().getId().getLexical();
            target.setInverse(toUri(inverseUri));
        }
    }

    private void contributePropertyType(OwlProperty source, PropertyInfo target) {
        target.setAnnotationProperty(source.isAnnotationProperty());
    }

    /**
     * Each domain class also gets the property added, so a ClassInfo's property list is built from
     * the property side.
     */
    private void contributeDomain(OwlProperty source, PropertyInfo target) {
        Set domain = internalGetDomain(source);
        for (Iterator i = domain.iterator(); i.hasNext();) {
            CUri single = (CUri) i.next();
            target.addDomain(single.asUri());
            ClassInfo ci = _registry.getClassInfo(single.asUri());
            ci.addProperty(target);
        }
    }

    /**
     * Collecting into a HashSet of CUri drops duplicate domain entries; a property with no
     * explicit domain defaults to owl:Thing.
     */
    private Set internalGetDomain(OwlProperty source) {
        Set domain = new HashSet();
        for (Iterator i = source.getExplicitDomain().iterator(); i.hasNext();) {
            RdfNode single = (RdfNode) i.next();
            domain.add(CUri.create(single.getLexical()));
        }
        if (domain.isEmpty()) {
            domain.add(CUri.create(OWL_THING_URI.toString()));
        }
        return domain;
    }

    /**
     * Steps run in order because determineElementType reads the range type that
     * contributeRangeType or contributeEnumerations has just added. Object properties default to
     * the owl:Thing range and the IThing element type.
     */
    private void contributeRangeInfo(OwlProperty source, PropertyInfo target) {
        RangeInfo ri = target.getRangeInfo();
        if (!source.isObjectProperty()) {
            contributeRangeTypeRestriction(source, ri);
            contributeRangeType(source, target);
            contributeEnumerations(source, target);
            if (!specialOverrideContainerTypesForLegacy(source, target)) {
                // check default container/elements type for any
                // deftypes we may know about.
                determineElementType(target);
                contributeContainerType(source, target);
            }
        } else {
            // object properties range over instances, defaulting to owl:Thing
            ri.setInstanceRange();
            contributeRangeType(source, target, "http://www.w3.org/2002/07/owl#Thing");
            if (!specialOverrideContainerTypesForLegacy(source, target)) {
                // ensure that if no other type, we give IThing as element type.
                updateElementType(target, IThing.class);
                contributeContainerType(source, target);
            }
        }
    }

    /**
     * The Comment and Label properties are treated as single local strings rather than
     * as multi-valued properties, so in those cases, make it one...
     */
    private boolean specialOverrideContainerTypesForLegacy(OwlProperty source, PropertyInfo target) {
        // Compares the property's lexical id with the string forms of the label and comment URIs.
        String id = source.getId().getLexical();
        boolean accepted = RDFS_COMMENT.toString().equals(id) || RDFS_LABEL.toString().equals(id);
        if (accepted) {
            target.setContainerType(null);
            target.setElementType(String.class);
        }
        return accepted;
    }

    /**
     * A functional property gets a null container, meaning a single value; any other property is
     * exposed as a Collection.
     */
    private void contributeContainerType(OwlProperty source, PropertyInfo target) {
        Class c;
        if (source.isFunctionalProperty()) {
            // not an array, not a list
            c = null;
        } else {
            // multi-valued properties are exposed as a Collection
            c = Collection.class;
        }
        target.setContainerType(c);
    }

    /**
     * Uses the range's single type: a canonical Java class from the mapper wins, owl:Class maps to
     * java.lang.Class, and otherwise the element type is left as it was.
     */
    private void determineElementType(PropertyInfo target) {
        URI type = target.getRangeInfo().getOneType();
        if (null != type) {
            String asString = type.toString();
            Class canonical;
            canonical = (Class)RDF_TO_JAVA.canonicalTargetType(asString);
            if (null != canonical) {
                target.setElementType(canonical);
            } else if (asString.equals("http://www.w3.org/2002/07/owl#Class")) {
                target.setElementType(java.lang.Class.class);
            }
        }
    }

    /**
     * Object.class is treated as unspecified and compared by identity, so an element type already
     * set to anything else is kept.
     */
    private void updateElementType(PropertyInfo target, Class defaultType) {
        Class unspecified = java.lang.Object.class;
        if (unspecified == target.getElementType()) {
            target.setElementType(defaultType);
        }
    }

    /**
     * An enumerated range forces xsd:string as both range and range type, then records each
     * enumeration value as a String.
     */
    private void contributeEnumerations(OwlProperty source, PropertyInfo target) {
        if (source.getRange().hasEnumeratedRange()) {
            target.getRangeInfo().setEnumeration(true);
            target.addRange(URI_XSD_STRING);
            target.getRangeInfo().addRangeType(URI_XSD_STRING);
            List enums = source.getRange().getEnumerations();
            for (Iterator i = enums.iterator(); i.hasNext();) {
                String enumeration = (String) i.next();
                target.getRangeInfo().addEnumerationValue(enumeration);
            }
        }
    }

    /**
     * Only the first type URI returned by the set's iterator is used and any others are ignored;
     * the return value reports whether a range type was found.
     */
    private boolean contributeRangeType(OwlProperty source, PropertyInfo target) {
        Set types = source.getRange().getTypeUris();
        boolean accepted = !types.isEmpty(); 
        if (accepted) {
            String firstType = (String) types.iterator().next();
            URI asUri = toUri(firstType);
            target.addRange(asUri);
            target.getRangeInfo().addRangeType(asUri);
        }
        return accepted;
    }

    /**
     * Falls back to the given default URI only when the model declares no range type.
     */
    private void contributeRangeType(OwlProperty source, PropertyInfo target, String defaultTypeUri) {
        if (!contributeRangeType(source, target)) {
            URI asUri = toUri(defaultTypeUri);
            target.addRange(asUri);
            target.getRangeInfo().addRangeType(asUri);
        }
    }

    /**
     * Without the base-URI annotation the range is an instance range; with it, the range becomes a
     * class range restricted to the annotated URI.
     */
    private void contributeRangeTypeRestriction(OwlProperty source, RangeInfo target) {
        RdfNode baseUri = source.getProperty(RANGE_BASE_URI.toString()).unique();
        if (null == baseUri) {
            target.setInstanceRange();
        } else {
            target.setClassRange();
            target.setTypeRestriction(toUri(baseUri.getLexical()));
        }
    }

    private void registerStandardClasses() {
        ClassInfo resourceInfo = _registry.getClassInfo(RDFS_RESOURCE_URI);
        ClassInfo thingInfo = _registry.getClassInfo(OWL_THING_URI);
        resourceInfo.addDirectSubClass(thingInfo);
    }

    /**
     * Requests a ClassInfo for each named class, skipping blank ids, and iterates a copy of the
     * model's class collection.
     */
    private void forceLoadNamedClasses() {
        for (Iterator i = copyIter(_model.getOwlClasses()); i.hasNext();) {
            OwlClass oc = (OwlClass) i.next();
            if (!oc.getId().isBlank()) {
                _registry.getClassInfo(uriForClass(oc));
            }
        }
    }

    /**
     * LinkedHashSet keeps the source's iteration order while detaching the loop from the original
     * collection.
     */
    private Iterator copyIter(Collection source) {
        Set copy = new LinkedHashSet(source);
        return copy.iterator();
    }


    private void forceLoadStandardProperties() {
    }

    /**
     * Unlike the class pass, property ids are not checked for blank nodes before conversion.
     */
    private void forceLoadProperties() {
        Collection properties = _model.getOwlProperties();
        for (Iterator i=properties.iterator(); i.hasNext(); ) {
            OwlProperty property = (OwlProperty)i.next();
            _registry.getPropertyInfo(toUri(property.getId().getLexical()));
        }
    }


    /**
     * Label and comment apply to every resource: rdfs:Resource is their domain, xsd:string their
     * range, and they hold a single String annotation value.
     */
    private boolean contributeToStandardProperty(PropertyInfo propertyInfo) {
        URI type = propertyInfo.getTypeUri();
        boolean accepted = RDFS_LABEL.equals(type) || RDFS_COMMENT.equals(type);
        if (accepted) {
            // annotation property for all resources
            propertyInfo.addDomain(RDFS_RESOURCE_URI);
            _registry.getClassInfo(RDFS_RESOURCE_URI).addProperty(propertyInfo);

            // type specification
            propertyInfo.addRange(URI_XSD_STRING);
            propertyInfo.getRangeInfo().setInstanceRange();
            propertyInfo.getRangeInfo().addRangeType(URI_XSD_STRING);

            // content representation
            propertyInfo.setElementType(String.class);
            propertyInfo.setContainerType(null);
            propertyInfo.setAnnotationProperty(true);
        }
        return accepted;
    }


    private boolean isClassInUnderlyingModel(ClassInfo classInfo) {
        return _knownClasses.contains( classInfo.getTypeUri().toString());
    }

    private URI uriForClass(OwlClass sc) {
        return toUri(sc.getId().getLexical());
    }

    /**
     * URI.create throws IllegalArgumentException when the lexical id is not valid URI syntax.
     */
    private static URI toUri(String value) {
        return URI.create(value);
    }


    /**
     * A node without a datatype is treated as xsd:string; a null node yields null.
     */
    private TypedLexicalValue toTlv(RdfNode node) {
        if (null == node) {
            return null;
        }
        String lex = node.getLexical();
        String type = null == node.getType() ? "http://www.w3.org/2001/XMLSchema#string": node.getType();
        return new TypedLexicalValue(type, lex);
    }
}
