package com.galvofen.wsf.client;

import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObject;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.util.RandomUriGenerator;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ClassUtils;

/**
 * Superclass for all client objects, providing some fundamental operations and syntactic sugar based on
 * core ontology properties such as names, labels and descriptions.
 */
@SuppressWarnings("unchecked")
public abstract class BaseClientObject extends AdapterObject implements Comparable {

    private static final RandomUriGenerator URI_GENERATOR = new RandomUriGenerator();

    public abstract URI getOntologyNamespace();

    public abstract URI getInstanceNamespace();

    /**
     * Ordering is by name while equals uses id, so distinct objects with equal names compare as 0.
     * A null name here throws NullPointerException.
     */
    public int compareTo(Object o) {
        final BaseClientObject obj = (BaseClientObject)o;
        return (this.getName().compareTo(obj.getName()));
    }

    public boolean isReadOnly() {
        return ((IMetadataView) getPersisted()).isReadOnly();
    }

    /**
     * Accessor for the namespace URI stored on the underlying thing.
     *
     * @return the namespace URI, or null if none is set.
     */
    public URI getNamespace() {
        return (URI)getThing().getProperty(CoreOntology.Properties.NAMESPACE_URI);
    }

    public void setNamespace(URI uri) {
        getThing().setProperty(CoreOntology.Properties.NAMESPACE_URI,
                               uri);
    }
    /**
     * Standard accessor to the delegate of the supplied client object argument.
     *
     * @param obj the client object to retrieve the delegate object from.
     * @return the delegate object.
     */
    public IThing getDelegate(BaseClientObject obj) {
        return ((obj == null) ? null : obj.getThing());
    }

    /**
     * Standard accessor for the id field. Simply gets the id
     * field from the persisted entry.
     *
     * @return the BaseClientObject's id field
     */
    public String getId() {
        return getPersisted().getId();
    }

    public URI getUri() {
        return getPersisted().getURI();
    }

    public URI getDeclaredType() {
        return getPersisted().getDeclaredType();
    }

    /**
     * Standard accessor for the name field.
     *
     * @return the BaseClientObject's name field.
     */
    public String getName() {
        return getPersisted().getLabel();
    }

    private String getFragment(String id) {
        return URI.create(id).getFragment();
    }

    /**
     * Standard setter for the name field.
     *
     * @param value the name to set.
     */
    public void setName(String value) {
        getPersisted().setLabel(value);
    }

    /**
     * Standard accessor for the description field.
     *
     * @return the BaseClientObject's description field.
     */
    public String getDescription() {
        return getPersisted().getComment();
    }

    /**
     * Standard setter for the description field.
     *
     * @param value the description to set.
     */
    public void setDescription(String value) {
        getPersisted().setComment(value);
    }

    /**
     * Standard accessor for the dateCreated field.
     *
     * @return the BaseClientObject's dateCreated field.
     */
    public Date getCreated() {
        return getPersisted().getDateCreated();
    }

    /**
     * Standard accessor for the dateModified field.
     *
     * @return the BaseClientObject's dateModified field.
     */
    public Date getModified() {
        return getPersisted().getDateModified();
    }

    public boolean isDeletable() {
        return true;
    }

    public Set propertyNameSet() {
        return asStrings(getPersisted().propertyNameSet());
    }

    public Collection getProperty(String name) {
        return getAdaptedProperty(name).asAdaptedJavaValues();
    }

    public Collection getPropertyAsTypedLexicals(String name) {
        try {
            // Only an IllegalStateException whose message contains the snippet below becomes an
            // empty set. Any other is rethrown, so the match depends on that exact text.
            return getAdaptedProperty(name).asTypedLexicalValues();
        } catch (IllegalStateException isx) {
            if (messageContainsSnippet(isx,
                                       "Could not find appropriate AdapterObject type")) {
                return Collections.EMPTY_SET;
            } else {
                throw isx;
            }
        }
    }

    private boolean messageContainsSnippet(Throwable t, String snippet) {
        String msg = t.getMessage();

        return msg != null && msg.indexOf(snippet) >= 0;
    }

    public void setProperty(String name,
                            Collection values) {
        // Values are adapted and checked against the property kind before storing. One value is
        // stored unwrapped, and none is stored as null.
        PropertyValueAdapter value =
                getAdaptedProperty(name, values);

        getPersisted().setProperty(name, value.asUnadaptedValues());
    }

    public void setProperty(String name,
                            Object value) {
        // null becomes an empty list and clears the property. A collection is passed through as
        // is.
        setProperty(name, toCollection(value));
    }

    protected BaseClientObject a4t(IThing thing) {
        return (thing == null) ? null : (BaseClientObject) adapterForThing(thing);
    }

    /**
     * @param things should be <code>Collection</code> of <code>IThing</code>
     * @return <code>Collection</code> of <code>IThing</code> converted to <code>BaseClientObject</code>.
     */
    protected Collection a4t(Collection things) {
        final ArrayList list = new ArrayList(things.size());

        for (Iterator it = things.iterator(); it.hasNext();) {
            Object value = it.next();
            // Non-IThing entries (lexical values) are kept unchanged, and order is preserved.
            list.add(value instanceof IThing ?
                     a4t((IThing) value) :
                     value); // lexical value
        }

        return list;
    }

    /**
     * @param things should be <code>Collection</code> of <code>IThing</code>
     * @param typeFilter only adapters that are instances of this type are kept
     * @return <code>Collection</code> of <code>IThing</code> converted to <code>BaseClientObject</code>.
     */
    protected Collection a4t(Collection things,
                             Class typeFilter) {
        // Filtering works on the new list from a4t, so the caller's collection is left untouched.
        Collection adapters = a4t(things);
        for (Iterator it = adapters.iterator(); it.hasNext();) {
            Object value = it.next();
            if (!typeFilter.isInstance(value)) {
                it.remove();
            }
        }

        return adapters;
    }

    /**
     * Used to set the TOP_LEVEL_PARENT_URI.
     *
     * @param parent the object to set as the top level parent.
     */
    public void setTopLevelParent(BaseClientObject parent) {
        // parent must be non-null.
        getThing().setProperty(CoreOntology.Properties.TOP_LEVEL_PARENT_URI, parent.getThing().getURI());
    }

    /**
     * Dodges exposing persisted() in client API. Get at implementation object (e.g. to get id or do relation query).
     *
     * @return the object this class is delegating to
     */
    public IThing getThing() {
        return getPersisted();
    }

    /**
     * Convenience method for finding things by property value.
     *
     * @param typeIface    the concrete type to search for.
     * @param propertyName the object property to test.
     * @param propertyValue   the value to look for.
     * @return List of matches.
     */
    protected List findThingsByPropertyValue(
            final Class typeIface,
            final String propertyName,
            final BaseClientObject propertyValue) {
        // This goes through the session rather than the admin template, and binds the value as an
        // object reference.
        final AdapterObjectQuery query =
                getSession().namedQuery("client.common.loadTypeByPropertyThing");

        query.typeParam(typeIface);
        query.predicateParam(typeIface, propertyName);
        query.adapterParam(propertyValue);

        return getSession().find(new Class[]{typeIface}, query);
    }

    protected BaseClientObject create(String typeFragment) {
        final URI ontNs = getOntologyNamespace();
        final URI instNs = getInstanceNamespace();
        // Both namespaces are required. The type resolves against the ontology namespace, and the
        // instance URI is random under the instance namespace.
        if (null != ontNs && null != instNs) {
            final URI typeUri = URIs.toAbsoluteURI(ontNs, typeFragment);
            final URI instUri = URI_GENERATOR.uniqueUri(instNs);
            return (BaseClientObject) getSession().create(typeUri, instUri);
        } else {
            throw new IllegalStateException("Can't create object when ontology or instance namespace is not provided");
        }
    }

    protected List distinct(Collection results) {
        // Order is not kept. Duplicates are removed by equals and hashCode, that is, by class and
        // id.
        return new ArrayList(new HashSet(results));
    }

    public int hashCode() {
        // This is based on id only, so it stays consistent with equals.
        return getId().hashCode();
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // The classes must match exactly, so a subclass instance never equals a superclass
        // instance with the same id.
        if (obj.getClass().equals(getClass())) {
            final BaseClientObject base = (BaseClientObject) obj;
            return getId().equals(base.getId());
        } else {
            return false;
        }
    }

    public String toString() {
        return new StringBuffer()
                .append(ClassUtils.getShortClassName(getClass()))
                .append("{").append(getThing().getId()).append("}")
                .toString();
    }

    protected void checkAssert(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    private PropertyValueAdapter getAdaptedProperty(String name) {
        // The stored value may be null, a single value or a collection, and toCollection
        // normalises it.
        return getAdaptedProperty(name,
                                  toCollection(getPersisted().getProperty(name)));
    }

    private PropertyValueAdapter getAdaptedProperty(String name,
                                                    Collection values) {
        PropertyValueAdapter value = new PropertyValueAdapter(name, getSession());
        value.setValues(a4t(values));

        return value;
    }

    private Collection toCollection(Object obj) {
        // A collection is returned as is, not copied. Any other object becomes a one-element list.
        if (null == obj) {
            return Collections.EMPTY_LIST;
        }
        if (obj instanceof Collection) {
            return (Collection) obj;
        }

        return Arrays.asList(obj);
    }

    private Set asStrings(Set set) {
        Set strings = new HashSet(set.size());
        for (Iterator i = set.iterator(); i.hasNext();) {
            strings.add(i.next().toString());
        }

        return strings;
    }    

    /**
     * This is a static cache keyed by declared type URI and shared by all instances.
     */
    private static final Map readableTypes = Collections.synchronizedMap(new HashMap());
    public String getReadableType() {
        final URI type = getThing().getDeclaredType();
        String readable = (String) readableTypes.get(type);
        if (readable == null) {
            String frag = type.getFragment();
            // A space goes only between a lowercase letter and the following uppercase one.
            // Example: "SubscribableService" becomes "Subscribable Service". Runs of capitals are
            // not split.
            for (int i = 0; i < frag.length() - 1; i++) {
                if (Character.isLowerCase(frag.charAt(i)) &&
                    Character.isUpperCase(frag.charAt(i+1))) {
                    // found a lower-upper camel case occurence
                    frag = frag.substring(0,i+1) + " " + frag.substring(i+1);
                }
            }

            readableTypes.put(type, frag);
            readable = frag;
        }
        return readable;
    }
}
