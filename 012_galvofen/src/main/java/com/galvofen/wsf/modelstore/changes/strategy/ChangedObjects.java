package com.galvofen.wsf.modelstore.changes.strategy;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Object level summary of a set of model changes made against a base version: which objects are
 * added (with their types), deleted or mutated (with the mutated properties), and which objects
 * are newly referred to (with their referrers).
 *
 * @see ToChangedObjectsVisitor
 */
public class ChangedObjects {

    private final long _baseVersion;

    /** instance uri to List of type uris, in registration order */
    private final Map _adds = new LinkedHashMap();
    private final Set _deletes = new LinkedHashSet();
    /** instance uri to Set of property uris */
    private final Map _mutates = new LinkedHashMap();
    /** referent uri to Set of referrer uris */
    private final Map _referents = new LinkedHashMap();

    public ChangedObjects(long baseVersion) {
        _baseVersion = baseVersion;
    }

    public long getBaseVersion() {
        return _baseVersion;
    }

    /**
     * Registers an added object; a null type registers the object without a type.
     */
    public void registerObjectAddition(URI subject, URI type) {
        List types = (List) _adds.get(subject);
        if (types == null) {
            types = new ArrayList();
            _adds.put(subject, types);
        }
        if (type != null && !types.contains(type)) {
            types.add(type);
        }
    }

    public void registerObjectDelete(URI subject) {
        _deletes.add(subject);
    }

    public void registerObjectMutation(URI subject, URI property) {
        Set properties = (Set) _mutates.get(subject);
        if (properties == null) {
            properties = new LinkedHashSet();
            _mutates.put(subject, properties);
        }
        properties.add(property);
    }

    /**
     * Forgets every mutation registered for the subject.
     */
    public void retractObjectMutation(URI subject) {
        _mutates.remove(subject);
    }

    public void registerObjectReferent(URI referent, URI referrer) {
        Set referrers = (Set) _referents.get(referent);
        if (referrers == null) {
            referrers = new LinkedHashSet();
            _referents.put(referent, referrers);
        }
        referrers.add(referrer);
    }

    public boolean isAdded(URI subject) {
        return _adds.containsKey(subject);
    }

    public boolean isDeleted(URI subject) {
        return _deletes.contains(subject);
    }

    /**
     * @return read-only map of added instance uri to its List of type uris.
     */
    public Map getObjectAdds() {
        return Collections.unmodifiableMap(_adds);
    }

    /**
     * @return read-only map of mutated instance uri to its Set of mutated property uris.
     */
    public Map getObjectMutates() {
        return Collections.unmodifiableMap(_mutates);
    }

    /**
     * Reports the adds, then the deletes, then each mutated object followed by its properties,
     * then the referents with each of their referrers.
     */
    public void accept(ChangedObjectsVisitor visitor) {
        for (Iterator i = _adds.keySet().iterator(); i.hasNext();) {
            visitor.visitObjectAdd((URI) i.next());
        }
        for (Iterator i = _deletes.iterator(); i.hasNext();) {
            visitor.visitObjectDelete((URI) i.next());
        }
        for (Iterator i = _mutates.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            URI subject = (URI) entry.getKey();
            visitor.visitMutateObject(subject);
            for (Iterator p = ((Set) entry.getValue()).iterator(); p.hasNext();) {
                visitor.visitMutateProperty(subject, (URI) p.next());
            }
        }
        for (Iterator i = _referents.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            URI referent = (URI) entry.getKey();
            for (Iterator r = ((Set) entry.getValue()).iterator(); r.hasNext();) {
                visitor.visitObjectReferent(referent, (URI) r.next());
            }
        }
    }
}
