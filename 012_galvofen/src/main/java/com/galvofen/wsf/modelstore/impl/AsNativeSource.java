/*
 * Adapts an AggregateViewAccessImpl so the local catalog can act as a federation NativeSource.
 * Queries from find become a SubsetSpecification through FederationConversions, and the matching
 * values come back wrapped as a ValueSeries. Sponsored CatalogObjects each become one
 * MutateObjectOp, and the ops are applied as a single change script. findByPropertyValue runs a
 * named query for subject URIs, then loads each subject's properties into a FederatedObject. The
 * governance host supplies the type abbreviations used to derive each object's local id.
 */
package com.galvofen.wsf.modelstore.impl;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.host.CatalogObject;
import com.galvofen.fabric.catalog.federation.host.FederatedId;
import com.galvofen.fabric.catalog.federation.host.GovernanceHost;
import com.galvofen.fabric.catalog.federation.host.NativeSource;
import com.galvofen.fabric.catalog.federation.host.TypeAbbreviations;
import com.galvofen.fabric.catalog.federation.stock.CollectionAsSeries;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.wsf.storage.changes.MutateObjectOp;
import com.galvofen.wsf.storage.changes.ObjectChangeScriptImpl;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AsNativeSource implements NativeSource {

    private final AggregateViewAccessImpl _adaptee;
    private final GovernanceHost _governance;

    AsNativeSource(AggregateViewAccessImpl adaptee, GovernanceHost governance) {
        _adaptee = adaptee;
        _governance = governance;
    }

    /**
     * sinceVersion, the query text and the parameter series all go into one SubsetSpecification,
     * and matches are requested as TypedLexicalValue elements under queryId.
     */
    public ValueSeries find(long sinceVersion, String queryId, String rdqlQuery, Map parameters) {
        SubsetSpecification spec = FederationConversions.createSubsetSpecification(sinceVersion, rdqlQuery, parameters);
        List result = _adaptee.findInCatalog(TypedLexicalValue.class, queryId, spec);
        CollectionAsSeries series = new CollectionAsSeries(result);
        return series;
    }

    /**
     * Wraps the object in a one-element list so that a single object takes the same path as
     * sponsorAll and becomes a script with one op.
     */
    public void sponsorObject(CatalogObject object) throws UnsupportedOperationException {
        List singleList = new ArrayList();
        //noinspection unchecked
        singleList.add(object);
        Iterator iterator = singleList.iterator();
        //noinspection unchecked
        sponsorAll(iterator);
    }

    /**
     * Every element must be a CatalogObject, or the cast throws ClassCastException. All ops are
     * gathered before applyChangeScript is called, so each call applies one script, which is empty
     * when the iterator is. The version number that applyChangeScript returns is not passed back.
     */
    public void sponsorAll(Iterator objects) throws UnsupportedOperationException {
        ObjectChangeScriptImpl script = ObjectChangeScriptImpl.createEmpty();
        while (objects.hasNext()) {
            CatalogObject object = (CatalogObject) objects.next();
            MutateObjectOp mutateObjectOp = toMutateObjectOp(object);
            script.addObjectOp(mutateObjectOp);
        }
        _adaptee.applyChangeScript(script);
    }

    /**
     * Keys the op by the object's URI, and each property's value set overwrites whatever is
     * stored. rdf:type is set after the loop, so the object's typeUri, as an xsd:anyURI literal,
     * replaces any rdf:type entry that toPropertyValues returned.
     */
    private MutateObjectOp toMutateObjectOp(CatalogObject object) {
        String uri = object.getUri();
        String typeUri = object.getTypeUri();
        Map propertyValues = object.toPropertyValues(); // String => Set<TypedLexicalValue>
        MutateObjectOp mutateObj = MutateObjectOp.forId(CUri.create(uri));
        for (Iterator i = propertyValues.entrySet().iterator(); i.hasNext();) {
            //noinspection unchecked
            Map.Entry entry = (Map.Entry) i.next();
            CUri property = CUri.create((String) entry.getKey());
            Set values = (Set) entry.getValue();
            mutateObj.setOverwriteValues(property, values);
        }
        TypedLexicalValue type = new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI", typeUri);
        mutateObj.setOverwriteValue(CUri.create("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), type);
        return mutateObj;
    }

    /**
     * Runs the named query with the property as a URI parameter and the value as a literal. Each
     * subject found then has all its properties loaded through the implicit-version lookup, which
     * passes -1. With no matches the result is an empty HashSet.
     */
    public Set findByPropertyValue(String property, TypedLexicalValue value) {
        ModelQuery query = _adaptee.namedQuery("DAO.common.knownSubjectsWithPropertyTo");
        query.uriParam(property);
        query.literalParam(value);
        List results = _adaptee.find(new Class[]{URI.class}, query);
        Set toFederatedObjects = new HashSet();
        for (Iterator i = results.iterator(); i.hasNext();) {
            URI found = (URI) i.next();
            MultiValueMap loaded = _adaptee.lookupPropertiesInCatalog(found);
            FederatedObject object = toFederatedObject(found, loaded);
            toFederatedObjects.add(object);
        }
        return toFederatedObjects;
    }

    /**
     * The local id comes from FederatedId.fromUri, which uses the governance host as its
     * TypeAbbreviations. Each stored property value, single or multiple, is coerced to a set, and
     * each Java value is mapped back to its canonical TypedLexicalValue under the property's URI
     * string.
     */
    private FederatedObject toFederatedObject(URI found, MultiValueMap loaded) {
        TypeAbbreviations abbreviations = _governance;
        FederatedId federatedId = FederatedId.fromUri(abbreviations, found.toString());
        FederatedObject federatedObj = new FederatedObject(federatedId.getLocalId());
        for (Iterator i = loaded.keySet().iterator(); i.hasNext();) {
            URI property = (URI) i.next();
            Set values = FederationConversions.coerceToSet(loaded.get(property));
            for (Iterator j = values.iterator(); j.hasNext();) {
                Object javaObj = j.next();
                TypedLexicalValue asTlv = FederationConversions.toCanonicalTlv(javaObj);
                federatedObj.addProperty(property.toString(), asTlv);
            }
        }
        return federatedObj;
    }

    /**
     * Returns true unconditionally, matching sponsorObject and sponsorAll, which both apply their
     * changes.
     */
    public boolean canSponsor() {
        return true;
    }

    public String toString() {
        return "localCatalog";
    }
}
