package com.galvofen.wsf.support.unpersisted;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.proxy.ThingProxyBuilder;
import com.galvofen.wsf.triples.util.RandomUriGenerator;

import java.net.URI;
import java.util.Collection;

/**
 * Builder to create an {@link IThing} which is not persisted.
 */
public final class UnpersistedBuilder {
    private static final ThingProxyBuilder PROXY_BUILDER = new ThingProxyBuilder();
    private static final RandomUriGenerator URI_GENERATOR = new RandomUriGenerator();
    /**
     * Defaults the base to IThing, so build() accepts any interface the family yields until
     * setBaseInterface narrows it. The IThing class is loaded once and cached in a static field.
     */
    private Class _base = iThingClass == null ? (iThingClass = loadClass("com.galvofen.wsf.model.IThing")) : iThingClass;
    private InterfaceFamily _family;
    private String _namespace;
    private ClassInfo _type;

    /**
     * Sets the interface family used to look up the model interface for the
     * ont-type of the object.
     *
     * @param theFamily interface family to be used to create the object.
     * @return this.
     */
    public UnpersistedBuilder setInterfaceFamily(final InterfaceFamily theFamily) {
        _family = theFamily;
        return this;
    }

    /**
     * Sets the namespace used to create the URI of the new object.
     *
     * @param theNamespace namespace to be used to create the URI of the object.
     * @return this.
     */
    public UnpersistedBuilder setNamespace(final String theNamespace) {
        _namespace = theNamespace;
        return this;
    }

    /**
     * Sets the ont-type of the instance being built.
     *
     * @param theType ont-type of the instance being built.
     * @return this.
     */
    public UnpersistedBuilder setType(final ClassInfo theType) {
        _type = theType;
        return this;
    }

    /**
     * Sets the base interface for this instance. Actual interface may inherit
     * from this one - this class will never return an interface which does not
     * extend the specified base interface.
     *
     * @param theBase base interface - the built instance will be castable to this one.
     * @return this.
     * @throws IllegalArgumentException if theBase is null.
     */
    public UnpersistedBuilder setBaseInterface(final Class theBase) {
        if (theBase == null) {
            throw new IllegalArgumentException("Cannot set null base");
        }
        _base = theBase;
        return this;
    }

    public IThing build() {
        final Class iface = determineBestInterface();
        // A type chain can resolve to an interface outside a narrowed base, or fall back to
        // IThing. Failing here keeps the returned proxy castable to the base.
        if (!_base.isAssignableFrom(iface)) {
            throw new IllegalStateException("Could not find suitable interface for base " + _base);
        }

        // Each build draws a fresh random URI in the set namespace, so repeated builds give
        // distinct instances.
        final IPersisted generic = new UnpersistedImpl(useType(), newInstUri());
        return PROXY_BUILDER.createProxy(iface, generic);
    }

    // Given the ontology-type, which is the most-specific model interface in
    // the inheritance heirarchy to use for this?
    private Class determineBestInterface() {
        final InterfaceFamily family = useInterfaceFamily();
        ClassInfo typeInfo = useType();
        // Climbs single-parent superclasses until the family maps a type URI. With no type set,
        // the loop never runs and IThing is returned. A set type with no family set fails on the
        // first lookup.
        while (typeInfo != null) {
            final Class iface = family.getInterfaceForType(typeInfo.getTypeUri());
            if (iface != null) {
                return iface;
            }

            final Collection parents = typeInfo.getDirectSuperClasses();
            switch (parents.size()) {
            case 0:
                typeInfo = null;
                break;
            case 1:
                typeInfo = (ClassInfo)parents.iterator().next();
                break;
            // With several direct parents there is no single chain to follow. A composite type
            // must therefore map to its own interface.
            default:
                throw new IllegalStateException("Currently does not support multiple-inheritance without explicit interface for composite ont-type");
            }
        }

        // Reached only when no type in the chain has an interface.
        return (iThingClass == null ? (iThingClass = loadClass("com.galvofen.wsf.model.IThing")) : iThingClass);
    }

    private InterfaceFamily useInterfaceFamily() {
        return _family;
    }

    private ClassInfo useType() {
        return _type;
    }

    private URI newInstUri() {
        return URI_GENERATOR.uniqueUri(useNamespace());
    }

    private String useNamespace() {
        return _namespace;
    }

    static Class iThingClass;

    /**
     * A missing class becomes an unchecked NoClassDefFoundError carrying the original exception as
     * its cause.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

}
