/*
 * Builds interface metadata in three passes over the interface's public methods. First it maps the
 * interface to an OntClass, resolves that class's URI against the registry's base URI, and
 * attaches the resulting ClassInfo. Next it derives one member name per method, singularising
 * multi-valued names. Finally it creates member info for OntProperty-annotated methods and runs
 * the suppliers over every method that shares a created member's name. initialize must run before
 * contributeTo(InterfaceInfo), or useRegistry throws IllegalStateException.
 */
package com.galvofen.framework.model.reflection;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.InterfaceInfo;
import com.galvofen.framework.model.metadata.MemberInfo;
import com.galvofen.framework.model.metadata.MetadataContributor;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.spi.TypeConceptMappings;
import com.galvofen.framework.model.spi.UnusableTypeException;
import com.galvofen.framework.model.spi.UserDeclarationException;
import com.galvofen.framework.support.annotations.WsfAnnotations;
import com.galvofen.wsf.model.annotation.OntClass;
import com.galvofen.wsf.model.annotation.OntCollectionClass;
import com.galvofen.wsf.model.annotation.OntProperty;
import com.galvofen.wsf.model.annotation.OntPropertyInverse;
import com.galvofen.wsf.support.uri.URIs;

import java.lang.reflect.Method;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Supplies model metadata based on reflection of java interfaces.
 */
public class MetadataFromReflection implements MetadataContributor {
    private static final Log LOG = LogFactory.getLog(MetadataFromReflection.class);

    /**
     * Methods whose names start with none of these prefixes get a null member name, and every
     * later step skips them.
     */
    private static final String[] KNOWN_PREFIXES = { "get", "is", "has", "set", "add", "remove" };

    /**
     * Set by initialize and read only through useRegistry; both are synchronized on this instance.
     */
    private MetadataRegistry _registry;

    public synchronized void initialize(MetadataRegistry registry) {
        _registry = registry;
    }

    private synchronized MetadataRegistry useRegistry() {
        if (_registry == null) {
            throw new IllegalStateException("Provider has not been initialized");
        }
        return _registry;
    }

    public void contributeTo(ClassInfo classInfo) {
        // do nothing
    }

    public void contributeTo(PropertyInfo propertyInfo) {
        // do nothing
    }

    public void contributeTo(InterfaceInfo ifaceInfo) {
        Class iface = ifaceInfo.getInterface();
        OntClass ontClass = TypeConceptMappings.mapToOntClass(iface);
        if (ontClass == null) {
            throw new UnusableTypeException("Cannot determine corresponding OntClass", iface);
        }

        // A relative OntClass uri is resolved against the registry's base URI, so that ClassInfo
        // is fetched by an absolute URI.
        URI namespace = useRegistry().getBaseUri();
        URI uri = URIs.toAbsoluteURI(namespace, ontClass.getUri());
        ClassInfo classInfo = useRegistry().getClassInfo(uri);
        // The type info must be set here, before member creation, because createMetadataForMember
        // resolves property URIs against concept.getTypeInfo().
        ifaceInfo.setTypeInfo(classInfo);

        // getMethods includes public methods inherited from superinterfaces; memberNames is a
        // parallel array, so index i always names methods[i].
        Method[] methods = iface.getMethods();
        String[] memberNames = deriveSingularMemberNames(methods);

        Map nameToMbrInfo = createMemberInfoMap(ifaceInfo, methods, memberNames);

        fillRemainingMetadata(classInfo, methods, memberNames, nameToMbrInfo);
    }

    /**
     * A trailing 's' is dropped only for non-functional methods, so a getter, adder and remover
     * can share a name. For example, getResistors returning a List gives getResistor and then
     * "resistor", and addResistor also gives "resistor". getOhms returning double stays "ohms".
     */
    private static String[] deriveSingularMemberNames(Method[] methods) {
        String[] memberNames = new String[methods.length];
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            String suppliedName = method.getName();

            String singularName = suppliedName;
            LOG.debug("Looking at " + suppliedName);
            if (!indicatesFunctional(method)) {
                LOG.debug(suppliedName + " doesn't seem to be functional");
                singularName = toSingular(suppliedName);
                if (!singularName.equals(suppliedName)) {
                    LOG.debug("Using " + suppliedName + " in singular form " + singularName);
                }
            }
            memberNames[i] = derivePropertyName(singularName);
        }
        return memberNames;
    }

    // TODO does this work properly in the case of multiple inheritance?
    private Map createMemberInfoMap(InterfaceInfo concept, Method[] methods, String[] propertyNames) {
        // A name is claimed only by a successful put. If the first method with that name has no
        // OntProperty annotation, a later annotated method with the same name can still create the
        // member.
        Map nameToMbrInfo = new HashMap();
        for (int i = 0; i < methods.length; i++) {
            String memberName = propertyNames[i];
            if (memberName == null) {
                continue;
            }
            if (nameToMbrInfo.containsKey(memberName)) {
                continue;
            }
            Method method = methods[i];
            MemberInfo mbrInfo = createMetadataForMember(concept, method, memberName);
            if (mbrInfo != null) {
                nameToMbrInfo.put(memberName, mbrInfo);
            }
        }
        return nameToMbrInfo;
    }

    /**
     * Only OntProperty-annotated methods produce a member. The property URI is resolved against
     * the concept's type info, and the registry supplies the PropertyInfo, which is then
     * registered under the derived name.
     */
    private MemberInfo createMetadataForMember(InterfaceInfo concept, Method method, String name) {
        OntProperty annotation = getPropertyAnnotation(method);
        // TODO is this proper procedure? for example, should we descend into
        // classes (getOhms is on Resistor, but not Resistance?)
        // TODO at least we should *not* require URI &/or name to simply map a
        // uri.
        if (annotation != null) {
            if (annotation.getUri() == null) {
                throw new UserDeclarationException("Incomplete: must specify uri on " + method);
            }
            URI propUri = URIs.toAbsoluteURI(concept.getTypeInfo(), annotation.getUri());
            PropertyInfo metadata = useRegistry().getPropertyInfo(propUri);
            return concept.addMemberInfo(name, metadata);
        }
        return null;
    }

    /**
     * Removes at most one trailing lowercase 's', for example "getItems" becomes "getItem" and
     * "getItemss" becomes "getItems".
     */
    private static String toSingular(String string) {
        int lastIndex = string.length() - 1;
        if (string.charAt(lastIndex) == 's') {
            return string.substring(0, lastIndex);
        }

        // TODO: More rules?

        return string;
    }

    /**
     * Guess whether a method should be considered a functional property or a
     * multiple property.
     */
    static boolean indicatesFunctional(Method method) {
        // Collections are NOT a functional type
        if (isCollectionType(method.getReturnType())) {
            // A method returning any Collection subtype, such as List or Set, is treated as
            // multi-valued whatever its name.
            return false;
        }

        String methodName = method.getName();
        int paramCount = method.getParameterTypes().length;
        if (methodName.startsWith("get")) {
            // if someone accidentally provides parameters, lets let the invoke
            // exception point them to
            return paramCount == 0;
        }
        if (methodName.startsWith("set")) {
            // if someone accidentally sets no values (property access
            // exception) or multiple
            // values (collection reply), at least lets give them a runtime
            // exception
            if (paramCount != 1) {
                // A setter with zero or several parameters is treated as multi-valued.
                return false;
            }
            // Multi-valued types are NOT functional
            if (isCollectionType(method.getParameterTypes()[0])) {
                return false;
            }
        }

        // Everything else counts as functional, including add, remove, is and has methods and
        // void-returning methods, so their names are not singularised.
        return true;
    }

    /**
     * Strips the first matching prefix and lower-cases the next character, so "isEnabled" becomes
     * "enabled" and "setOhms" becomes "ohms". The result is null when no prefix matches.
     */
    private static String derivePropertyName(String methodName) {
        for (int i = 0; i < KNOWN_PREFIXES.length; i++) {
            String prefix = KNOWN_PREFIXES[i];
            if (methodName.startsWith(prefix)) {
                StringBuffer mutable = new StringBuffer(methodName);
                mutable.delete(0, prefix.length());
                mutable.setCharAt(0, Character.toLowerCase(mutable.charAt(0)));
                return mutable.toString();
            }
        }
        return null;
    }

    /**
     * The Collection class is loaded on first use and cached in this static field.
     * isAssignableFrom is true for Collection itself and for every subinterface and
     * implementation, but false for arrays and Map.
     */
    static Class collectionClass;
    static boolean isCollectionType(Class type) {
        if (collectionClass == null) {
            collectionClass = loadClass("java.util.Collection");
        }
        return collectionClass.isAssignableFrom(type);
    }

    static Class objectClass;
    /**
     * Returns Object when the method has no OntCollectionClass annotation; otherwise it loads the
     * named class by its fully qualified name.
     */
    static Class determineElementType(Method method) {
        OntCollectionClass collectionAnnotation = getCollectionClassAnnotation(method);
        if (collectionAnnotation == null) {
        	if (objectClass == null) {
        		objectClass = loadClass("java.lang.Object");
        	}
            return objectClass;
        }

        String specifiedType = collectionAnnotation.getName();
        if (specifiedType == null) {
            throw new UserDeclarationException("Must specify type with OntCollectionClass");
        }
        try {
            return Class.forName(specifiedType);
        } catch (ClassNotFoundException e) {
            // A missing class becomes a UserDeclarationException naming the type.
            throw new UserDeclarationException("Could not find type '" + specifiedType + "'");
        }
    }

    static Class ontPropertyClass;
    static OntProperty getPropertyAnnotation(Method method) {
        // The annotation class is loaded by name once and cached, and WsfAnnotations then looks it
        // up on the method.
        return (OntProperty) WsfAnnotations.getAnnotation(ontPropertyClass==null?(ontPropertyClass=loadClass("com.galvofen.wsf.model.annotation.OntProperty")):ontPropertyClass, method);
    }

    static Class ontCollectionClassClass;
    static OntCollectionClass getCollectionClassAnnotation(Method method) {
        return (OntCollectionClass) WsfAnnotations.getAnnotation(ontCollectionClassClass==null?(ontCollectionClassClass=loadClass("com.galvofen.wsf.model.annotation.OntCollectionClass")):ontCollectionClassClass, method);
    }

    static Class ontPropertyInverseClass;
    static OntPropertyInverse getPropertyInverseAnnotation(Method method) {
        return (OntPropertyInverse) WsfAnnotations.getAnnotation(ontPropertyInverseClass==null?(ontPropertyInverseClass=loadClass("com.galvofen.wsf.model.annotation.OntPropertyInverse")):ontPropertyInverseClass, method);
    }

    /**
     * Runs for every method, not only annotated ones. For example, an unannotated
     * setResistors(List) still reaches the member created by an annotated getResistors, because
     * both derive the name "resistor".
     */
    private void fillRemainingMetadata(ClassInfo concept, Method[] methods,
            String[] propertyNames, Map nameToMbrInfo) {
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            String name = propertyNames[i];

            MemberInfo target = (MemberInfo) nameToMbrInfo.get(name);
            // Methods with a null name also land here, because HashMap.get(null) finds nothing
            // when no null key was ever put.
            if (target == null) {
                // skip supplying metadata if there isn't a target to supply it
                // to
                continue;
            }

            // Suppliers are applied in array order, so the inverse supplier sees each method after
            // the getter, setter, adder and remover suppliers.
            for (int j = 0; j < METADATA_SUPPLIERS.length; j++) {
                METADATA_SUPPLIERS[j].checkedSupplyTo(method, concept, target);
            }
        }
    }

    private static final MetadataSupplier[] METADATA_SUPPLIERS = {
            new MetadataFromGetter(),
            new MetadataFromSetter(),
            new MetadataFromAdder(),
            new MetadataFromRemover(), 
            new InversesFromAnnotation(),
        };

    static Class loadClass(String className) {
	    try {
	      return Class.forName(className);
	    } catch (ClassNotFoundException e) {
	      // The checked ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError,
	      // keeping the original as its cause.
	      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
	    }
	}
}
