package com.galvofen.wsf.upload.validation.x40;

import com.galvofen.framework.model.metadata.CardinalityRestrictionInfo;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.InterfaceInfo;
import com.galvofen.framework.model.metadata.MetadataContributor;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.metadata.RangeInfo;
import com.galvofen.framework.model.metadata.TypeInfo;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Copies class and property metadata from the backing registry into the target registry passed to
 * initialize. Types whose namespace is excluded are skipped. Interfaces are not supported.
 */
final class MetadataFromExisting implements MetadataContributor {

    private final Log logger = LogFactory.getLog(getClass());

    private final MetadataRegistry _backingMetadataRegistry;
    private MetadataRegistry _targetMetadataRegistry;
    /**
     * Holds zero or one namespace. It is compared by equality against URIs.getNamespace of each
     * type URI.
     */
    private final List _excludeNamespaces;

    public MetadataFromExisting(MetadataRegistry backingMetadata, URI excludeNamespace) {
        _backingMetadataRegistry = backingMetadata;
        _excludeNamespaces = asList(excludeNamespace);
    }

    public MetadataFromExisting(MetadataRegistry backingMetadata) {
        this(backingMetadata, null);
    }

    /**
     * Must be called before any contributeTo call, because sub-classes, super-classes and
     * properties are resolved through this target registry.
     */
    public void initialize(MetadataRegistry targetRegistry) {
        _targetMetadataRegistry = targetRegistry;
    }

    private boolean excludeUri(URI uri) {
        if(_excludeNamespaces.contains(URIs.getNamespace(uri))) {
            return true;
        }
        return false;
    }
    
    /**
     * An excluded class gets nothing from the backing registry and stays as the target built it.
     */
    public void contributeTo(ClassInfo classInfo) {
        if(excludeUri(classInfo.getTypeUri())) {
            if(logger.isDebugEnabled()) {
                logger.debug("Not contributing to " + classInfo + " because it is in excluded namespaces");
            }
            return;
        }
        if(_backingMetadataRegistry.hasClassInfo(classInfo.getTypeUri())) {
            logger.warn("Backing metadata registry hasn't yet contributed to - " + classInfo);
        }
        // The backing entry is looked up by the same type URI as the target entry.
        ClassInfo backing = _backingMetadataRegistry.getClassInfo(classInfo.getTypeUri());
        contributeSubClasses(backing, classInfo);
        contributeSuperClasses(backing, classInfo);
        contributeCardinalityRestrictions(backing, classInfo);
        contributeProperties(backing, classInfo);
        contributeAnnotations(backing, classInfo);
    }

    /**
     * Always throws, so this contributor must only be handed classes and properties.
     */
    public void contributeTo(InterfaceInfo ifaceInfo) {
        throw new UnsupportedOperationException("Trying to contribute to: "  + ifaceInfo);
    }

    public void contributeTo(PropertyInfo propertyInfo) {
        if(excludeUri(propertyInfo.getTypeUri())) {
            if(logger.isDebugEnabled()) {
                logger.debug("Not contributing to " + propertyInfo + " because it is in excluded namespaces");
            }
            return;
        }
        if(_backingMetadataRegistry.hasPropertyInfo(propertyInfo.getTypeUri()))  {
            logger.warn("Backing metadata registry hasn't yet contributed to - " + propertyInfo);
        }
        PropertyInfo backing = _backingMetadataRegistry.getPropertyInfo(propertyInfo.getTypeUri());
        contributeSuperProperties(backing, propertyInfo);
        contributeSubProperties(backing, propertyInfo);
        contributeDomain(backing, propertyInfo);
        contributeRange(backing, propertyInfo);
        contributeInverse(backing, propertyInfo);
        contributeAnnotations(backing, propertyInfo);
    }

    private void contributeAnnotations(TypeInfo backing, TypeInfo typeInfo) {
        for(Iterator it = backing.getAnnotationUris().iterator(); it.hasNext();) {
            URI annotationUri = (URI)it.next();
            TypedLexicalValue value = (TypedLexicalValue) backing.getAnnotation(annotationUri, TypedLexicalValue.class);
            typeInfo.addAnnotation(annotationUri, value);
        }
    }

    /**
     * Overwrites the target's inverse, and sets null when the backing property has none.
     */
    private void contributeInverse(PropertyInfo backing, PropertyInfo propertyInfo) {
        propertyInfo.setInverse(backing.getInverse());
    }

    /**
     * Builds a new RangeInfo keyed by the target property's URI instead of sharing the backing
     * one. Enumeration values keep their stored order. Plain range URIs are copied even when there
     * is no RangeInfo.
     */
    private void contributeRange(PropertyInfo backing, PropertyInfo propertyInfo) {
        RangeInfo backingRangeInfo = backing.getRangeInfo();
        if(null != backingRangeInfo) {
            RangeInfo targetRangeInfo = new RangeInfo(propertyInfo.getTypeUri());
            if(backingRangeInfo.isClassRange()) {
                targetRangeInfo.setClassRange();
            }
            targetRangeInfo.setTypeRestriction(backingRangeInfo.getTypeRestriction());
            targetRangeInfo.setEnumeration(backingRangeInfo.isEnumeration());
            for(Iterator it = backingRangeInfo.getOrderedEnumerationValues().iterator(); it.hasNext();) {
                targetRangeInfo.addEnumerationValue((String)it.next());
            }
            if(backingRangeInfo.isInstanceRange()) {
                targetRangeInfo.setInstanceRange();
            }
            for(Iterator typeIt = backingRangeInfo.getTypes().iterator(); typeIt.hasNext();) {
                targetRangeInfo.addRangeType( (URI)typeIt.next());
            }
            propertyInfo.setRangeInfo(targetRangeInfo);
        }
        for(Iterator it = backing.getRange().iterator(); it.hasNext();) {
            propertyInfo.addRange((URI)it.next());
        }
    }

    private void contributeDomain(PropertyInfo backing, PropertyInfo propertyInfo) {
        for(Iterator it = backing.getDomain().iterator(); it.hasNext();) {
            propertyInfo.addDomain((URI)it.next());
        }
    }

    private void contributeSubProperties(PropertyInfo backing, PropertyInfo propertyInfo) {
        for(Iterator it = backing.getSubProperties().iterator(); it.hasNext();) {
            URI backingSubProp = (URI)it.next();
            propertyInfo.addSubProperty(backingSubProp);
        }        
    }

    private void contributeSuperProperties(PropertyInfo backing, PropertyInfo propertyInfo) {
        for(Iterator it = backing.getSuperProperties().iterator(); it.hasNext();) {
            URI backingSuperProp = (URI)it.next();
            propertyInfo.addSuperProperty(backingSuperProp);
        }
    }

    /**
     * Every linked object is the target registry's ClassInfo for the same URI, so the target never
     * points at backing objects. Each subclass is added to the full set, and only the backing's
     * direct ones also go into the direct set.
     */
    private void contributeSubClasses(ClassInfo backing, ClassInfo target) {
        Set backingDirectSubClasses = backing.getDirectSubClasses();
        for(Iterator it = backing.getAllSubClasses().iterator(); it.hasNext();) {
            ClassInfo backingSubClass = (ClassInfo)it.next();
            URI backingSubTypeUri = backingSubClass.getTypeUri();
            ClassInfo targetSubClass = _targetMetadataRegistry.getClassInfo(backingSubTypeUri);
            // Membership is tested on backing objects, since both sets come from the backing
            // entry.
            if(backingDirectSubClasses.contains(backingSubClass)) {
                target.addDirectSubClass(targetSubClass);
            }
            target.addSubClass(targetSubClass);
        }
    }

    /**
     * Mirrors contributeSubClasses for superclasses.
     */
    private void contributeSuperClasses(ClassInfo backing, ClassInfo target) {
        Set backingDirectSuperClasses = backing.getDirectSuperClasses();
        for(Iterator it = backing.getAllSuperClasses().iterator(); it.hasNext();) {
            ClassInfo backingSuperClass = (ClassInfo)it.next();
            URI backingSuperTypeUri = backingSuperClass.getTypeUri();
            ClassInfo targetSuperClass = _targetMetadataRegistry.getClassInfo(backingSuperTypeUri);
            if(backingDirectSuperClasses.contains(backingSuperClass)) {
                target.addDirectSuperClass(targetSuperClass);
            }
            target.addSuperClass(targetSuperClass);
        }
    }

    /**
     * Each restriction is added as a new CardinalityRestrictionInfo built from the backing one.
     */
    private void contributeCardinalityRestrictions(ClassInfo backing, ClassInfo target) {
        for(Iterator it = backing.getCardinalityRestrictions().iterator(); it.hasNext();) {
            CardinalityRestrictionInfo backingCardinality = (CardinalityRestrictionInfo)it.next();
            CardinalityRestrictionInfo targetCardinality = new CardinalityRestrictionInfo(backingCardinality);
            target.addCardinalityRestriction(targetCardinality);
        }
    }

    /**
     * Properties are resolved in the target registry by type URI, like class links.
     */
    private void contributeProperties(ClassInfo backing, ClassInfo target) {
        for(Iterator it = backing.getProperties().iterator(); it.hasNext();) {
            PropertyInfo backingProperty = (PropertyInfo)it.next();
            PropertyInfo targetProperty = _targetMetadataRegistry.getPropertyInfo(backingProperty.getTypeUri());
            target.addProperty(targetProperty);
        }
    }

    /**
     * A null URI gives an empty list, so nothing is excluded.
     */
    private List asList(URI uri) {
        return null == uri
                ? new ArrayList()
                : Arrays.asList(new URI[] { uri });
    }

}
