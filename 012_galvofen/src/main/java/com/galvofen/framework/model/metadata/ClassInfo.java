package com.galvofen.framework.model.metadata;

import com.galvofen.framework.support.collections.SingleElementCollection;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.set.CompositeSet;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Metadata for a resource type represented as a class (of objects).
 */
public final class ClassInfo extends TypeInfo {

    private static final Log LOG = LogFactory.getLog(ClassInfo.class);

    private final MetadataRegistry _registry;
    private Set/*<ClassInfo>*/ _oldSuperTypes = new HashSet();
    private Set/*<ClassInfo>*/ _oldSubTypes = new HashSet();
    private Set/*<ClassInfo>*/ _dirSuperTypes = new HashSet();
    private Set/*<ClassInfo>*/ _dirSubTypes = new HashSet();
    /**
     * These composite views hold the original set objects. lock() wraps the same sets, so the
     * views keep showing identical contents.
     */
    private final Set/*<ClassInfo>*/ _allSuperTypes; // this + old
    private final Set/*<ClassInfo>*/ _allSubTypes; // this + old
    private Set/*Info*/ _properties = new HashSet();
    
    /**
     * Map&lt;URI(propertyUri), CardinalityRestrictionInfo&gt; 
     */
    private Map _cardinalities = new HashMap();
    
    
    /**
     * Creates a new object info instance with a specified type URI.
     * @param typeUri URI identifying this type
     */
    public ClassInfo(MetadataRegistry registry, URI typeUri) {
        super(typeUri);
        _registry = registry;

        // Puts this class into its own all-super and all-sub views without adding it to the
        // hierarchy sets.
        Set thisAsSet = new SingleElementCollection(this);
        _allSuperTypes = new CompositeSet(new Set[] {thisAsSet, _oldSuperTypes});
        _allSubTypes = new CompositeSet(new Set[] {thisAsSet, _oldSubTypes});
    }
    
    MetadataRegistry getRegistry() {
        return _registry;
    }

    public URI getUri() {
        return getTypeUri();
    }

    /**
     * Adds a superclass and registers this class as its subclass.
     * @param superClass the superclass info
     */
    public void addSuperClass(ClassInfo superClass) {
        // addSuperClass and addSubClass call each other. Recursion stops because the second add()
        // on an existing member returns false. An equal class is silently ignored.
        if (!this.equals(superClass)) { // can't be superclass of our own selves
            if (_oldSuperTypes.add(superClass)) {
                superClass.addSubClass(this);
            }
        }
    }
    /**
     * Live set; it can be changed through this reference until lock() wraps it.
     */
    public Set/*<ClassInfo>*/ getSuperClasses() {
        return _oldSuperTypes;
    }
    public Set/*<ClassInfo>*/ getAllSuperClasses() {
        return _allSuperTypes;
    }
    
    public void addDirectSuperClass(ClassInfo superClass) {
        // Self is detected by type URI here, not by equals, and is logged rather than thrown.
        if (superClass.getTypeUri().equals( getTypeUri() )) {
            LOG.error("cannot be a direct superclass of self ("+getTypeUri()+")");
            return;
        }
        if (_dirSuperTypes.add(superClass)) {
            superClass.addDirectSubClass(this);
        }
    }
    public Set/*<ClassInfo>*/ getDirectSuperClasses() {
        return _dirSuperTypes;
    }
    
    /**
     * Adds a subclass and registers this class as its superclass.
     * @param subClass the subclass info
     */
    public void addSubClass(ClassInfo subClass) {
        if (!this.equals(subClass)) { // can't be subclass of itself
            if (_oldSubTypes.add(subClass)) {
                subClass.addSuperClass(this);
            }
        }
    }
    
    public Set/*<ClassInfo>*/ getSubClasses() {
        return _oldSubTypes;
    }
    public Set/*<ClassInfo>*/ getAllSubClasses() {
        return _allSubTypes;
    }
    
    public void addDirectSubClass(ClassInfo subClass) {
        // Mirrors addSubClass: the reciprocal call ends once the other side's add() returns false.
        if (_dirSubTypes.add(subClass)) {
            subClass.addDirectSuperClass(this);
        }
    }
    public Set/*<ClassInfo>*/ getDirectSubClasses() {
        return _dirSubTypes;
    }
    
    public boolean hasProperty(URI uri) {
        return _registry.hasPropertyInfo(uri);
    }
    public boolean hasProperty(String local) {
        return hasProperty(URIs.toAbsoluteURI(this, local));
    }
    
	public PropertyInfo getProperty(URI uri) {
        return _registry.getPropertyInfo(uri);
    }

	public PropertyInfo getProperty(String local) {
		return getProperty(URIs.toAbsoluteURI(this, local));
	}

    
    /**
     * Wraps the hierarchy sets and locks every cardinality restriction only when super.lock()
     * reports true. After that, the restrictions' setters throw.
     */
    public synchronized boolean lock() {
        
        if (super.lock()) {
            // make the class hierarchy sets read-only
            _oldSubTypes = Collections.unmodifiableSet(_oldSubTypes);
            _oldSuperTypes = Collections.unmodifiableSet(_oldSuperTypes);
            _dirSubTypes = Collections.unmodifiableSet(_dirSubTypes);
            _dirSuperTypes = Collections.unmodifiableSet(_dirSuperTypes);
            
            for (Iterator i = _cardinalities.values().iterator(); i.hasNext();) {
                CardinalityRestrictionInfo info = (CardinalityRestrictionInfo) i.next();
                info.lock();
            }
            
            return true;
        }
        return false;
    }
    
    public String toString() {
        return "Info(" + getTypeUri() + ")";
    }
    public void addProperty(PropertyInfo propertyInfo) {
        _properties.add(propertyInfo);
    }
    /**
     * Returns the set of all {@link PropertyInfo property definitions} to which 
     * this {@link ClassInfo class} has *explicitly* bound sub-instances. Namely,
     * this set of properties will contain only those property definitions that 
     * have this class as an rdfs:domain value.  
     * 
     * @return Set&lt;PropertyInfo&gt;; will (should) not be <code>null</code>
     * @see #getAllProperties()
     * @see #getProperties(PropertySelector)
     */
    public Set/*<PropertyInfo>*/ getProperties() {
        return Collections.unmodifiableSet(_properties);
    }
    
    /**
     * Returns the set of {@link PropertyInfo property definitions} which 
     * reference this {@link ClassInfo class} as bound to it, either explicitly 
     * or by inheritence, and are not excluded by the given selector. Note that
     * this set may fail to be inclusive of all 
     * <code>rdfs:domain</code> properties specified for this 
     * {@link ClassInfo class} since undertainty exists over whether 
     * <code>rdfs:domain</code> properties are classes or intersection or union sets.
     * 
     * @return Set of distinct PropertyInfo instances; a new modifiable set.
     * @see #getAllProperties()
     */
    public Set/*<PropertyInfo>*/ getProperties(PropertySelector selector) {
        // A fresh set, so removing entries here never touches this class's state.
        Set filtered = internalGetAllProperties();
        
        for (Iterator i = filtered.iterator(); i.hasNext();) {
            PropertyInfo pi = (PropertyInfo) i.next();
            if (selector.isExcluded(pi)) {
                i.remove();
            }
        }
        
        return filtered;
    }
    /**
     * Will return only core property types; of the annotation properties only
     * rdfs:label and rdfs:comment are included. 
     * @see #getAllAnnotationProperties
     * @return not <code>null</code>
     */
    public Set/*<PropertyInfo>*/ getAllProperties() {
        return getProperties(PropertySelector.excludeNonLegacyAnnotationProperties());
    }
    
    /**
     * @return not <code>null</code>
     */
    private Set/*<PropertyInfo>*/ internalGetAllProperties() {
        Set allProperties = new HashSet();
        // Properties come from each superclass's own getProperties(). An ancestor contributes only
        // if it is itself in _oldSuperTypes.
        for (Iterator i = _oldSuperTypes.iterator(); i.hasNext();) {
            ClassInfo superType = (ClassInfo) i.next();
            Set/*<PropertyInfo>*/ inheritedProperties = superType.getProperties();
            allProperties.addAll(inheritedProperties);
        }
        allProperties.addAll(getProperties());
        
        return allProperties;
    }
    /**
     * Answers with all annotation properties defined for this {@link ClassInfo}.
     */
    public Set/*<PropertyInfo>*/ getAllAnnotationProperties() {
        return getProperties(PropertySelector.annotationPropertiesOnly());
    }
    
    public Set/*<CardinalityRestrictionInfo>*/ getCardinalityRestrictions() {
        // A copy of the current restrictions, so later additions don't show in the returned set.
        return Collections.unmodifiableSet(new HashSet(_cardinalities.values()));
    }
    public void addCardinalityRestriction(final CardinalityRestrictionInfo cardinality) {
        // A restriction for another class is rejected. A second restriction for the same property
        // replaces the first.
        if (!getTypeUri().equals(cardinality.getClassUri())) {
            throw new IllegalArgumentException("Can't add cardinality with different class URI: "
                + "; cardinalityInfo=" + cardinality
                + "; classInfo= " + this);
        }
        _cardinalities.put(cardinality.getPropertyUri(), cardinality);
    }
    public CardinalityRestrictionInfo getCardinalityRestrictionForProperty(URI propertyUri) {
        return (CardinalityRestrictionInfo) _cardinalities.get(propertyUri);
    }

    
    /**
     * Implementation can be used to filter various subsets of property definitions
     * associated to a {@link ClassInfo class} model entity. By default selects all.
     * <p>Class Immutability: Instances of this class are <em>immutable</em>.
     */
    public static final class PropertySelector {
        
        public static PropertySelector allProperties() {
            return new PropertySelector();
        }
        public static PropertySelector excludeAnnotationProperties() {
            PropertySelector selector = new PropertySelector();
            selector._excludeAnnotationProperties = true;
            return selector;
        }
        public static PropertySelector annotationPropertiesOnly() {
            PropertySelector selector = new PropertySelector();
            selector._excludeNonAnnotationProperties = true;
            return selector;
        }
        
        /**
         * Private and used only by getAllProperties, which keeps rdfs:label and rdfs:comment among
         * the annotation properties.
         */
        private static PropertySelector excludeNonLegacyAnnotationProperties() {
            PropertySelector selector = new PropertySelector();
            selector._excludeNonLegacyAnnotationProperties = true;
            return selector;
        }
        
        private boolean _excludeAnnotationProperties = false;
        private boolean _excludeNonAnnotationProperties = false;
        private boolean _excludeNonLegacyAnnotationProperties = false;
        
        //true if this selector filters out the property definition passed
        private boolean isExcluded(PropertyInfo pi) {
            // Each flag excludes on its own. With the legacy flag, rdfs:label is kept, other
            // annotation properties are dropped, and non-annotation properties are kept.
            return ((_excludeAnnotationProperties && pi.isAnnotationProperty())
                || (_excludeNonAnnotationProperties && !pi.isAnnotationProperty())
                || (_excludeNonLegacyAnnotationProperties
                    && pi.isAnnotationProperty()
                    && !isLegacyAnnotationProperty(pi)));       
        }
        
        // predicates for which we can safely include annotation properties
        private boolean isLegacyAnnotationProperty(PropertyInfo pi){
            String propertyUri = pi.getTypeUri().toString();
            return "http://www.w3.org/2000/01/rdf-schema#label".equals(propertyUri) 
                || "http://www.w3.org/2000/01/rdf-schema#comment".equals(propertyUri);
        }
    }
}
