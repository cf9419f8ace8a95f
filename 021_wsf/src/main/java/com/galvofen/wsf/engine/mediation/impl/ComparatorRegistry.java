/*
 * Chooses and caches one AssertionComparator per assertion type. On the first request for a type,
 * it uses a comparator class named by the assertion; failing that, it builds a
 * CompositePropertyComparator from per-property comparator classes of the asserted properties; an
 * assertion with no asserted properties gets the shared TypeComparator. A comparator class that
 * cannot be loaded or instantiated also falls back to TypeComparator. Later requests for the same
 * type reuse the cached comparator until clear is called.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.AssertionComparator;
import com.galvofen.wsf.engine.policy.AssertionPropertyComparator;
import com.galvofen.wsf.engine.policy.impl.AssertionImpl;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Contains comparators for assertions, keyed by assertion type.
 *
 */
public final class ComparatorRegistry {

    /**
     * A single TypeComparator instance is shared by every type that falls back to the default.
     */
    private static final AssertionComparator DEFAULT_COMPARATOR =
        new TypeComparator();
    private static final Log LOG =
        LogFactory.getLog(ComparatorRegistry.class);

    // key is assertion type, value is a Comparator
    private final Hashtable _comparators = new Hashtable();

    /**
     * The first assertion seen for a type decides the comparator for every later assertion of that
     * type, even if later ones assert other properties.
     */
    public AssertionComparator comparatorFor(final Assertion assertion) {
        AssertionComparator c = (AssertionComparator)_comparators.get(
                assertion.getType());
        if (c == null) {
            c = createComparator(assertion);
            _comparators.put(assertion.getType(), c);
        }

        // Logged on every call, cache hit or not, using the class name without its package.
        if (LOG.isInfoEnabled()) {
            String cname = c.getClass().getName();
            cname = cname.substring(cname.lastIndexOf(".")+1);
            LOG.info("Using "+cname+" for assertion "+assertion.getType());
        }

        return c;
    }

    /**
     * Drops the comparators chosen so far.
     */
    void clear() {
        _comparators.clear();
    }

    private AssertionComparator createComparator(final Assertion assertion) {
        AssertionImpl a = (AssertionImpl)assertion;

        // check to see if assertion names a comparator class directly
        Class c;
        try {
            // A null class means the assertion names none, and creation falls through to the
            // property-based choice.
            c = a.getAssertionComparatorClass(getClass().getClassLoader());
            if (c != null) {
                try {
                    // Any failure to instantiate the named class yields the default comparator
                    // instead of propagating.
                    return (AssertionComparator)c.newInstance();
                } catch (Exception ex) {
                    LOG.error(ex);
                    return DEFAULT_COMPARATOR;
                }
            }
        } catch (ClassNotFoundException ex) {
            LOG.error(ex);
            return DEFAULT_COMPARATOR;
        }

        // fallback to default property comparator for the properties
        // set, or if no properties set use the default comparator
        if (a.assertedPropertyNameSet().isEmpty()) {
            if (LOG.isInfoEnabled()) {
                LOG.info("Using default comparator for assertion of type "+
                        a.getType());
            }
            return DEFAULT_COMPARATOR;
        }
        // Requires the assertion model to be an IMetadataView so its class metadata can map
        // property names to type URIs.
        IMetadataView view = (IMetadataView)a.getAssertionModel();
        ClassInfo classInfo = view.getClassInfo();
        return createPropertyComparator(a, classInfo);
    }

    private AssertionComparator createPropertyComparator(
            final AssertionImpl assertion, final ClassInfo classInfo) {
        CompositePropertyComparator cc = new CompositePropertyComparator();
        Set props = assertion.assertedPropertyNameSet();
        for (Iterator iter = props.iterator(); iter.hasNext();) {
            String name = (String)iter.next();
            PropertyInfo prop = classInfo.getProperty(name);

            try {
                // Each comparator is registered under the property's type URI, the same key
                // CompositePropertyComparator looks up; a property that fails is logged and
                // skipped, so the composite may end up with fewer comparators, even none.
                Class c = assertion.getAssertionPropertyComparatorClass(name,
                        getClass().getClassLoader());
                cc.registerComparator(prop.getTypeUri(),
                        (AssertionPropertyComparator)c.newInstance());
            } catch (Exception ex) {
                LOG.error(ex);
            }
        }
        return cc;
    }
}
