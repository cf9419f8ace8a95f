/*
 * Collects federated objects from one source and turns them into catalog objects whose own ids,
 * and whose references to each other, are rewritten as URIs. Callers register every object first
 * and then call toCatalogObjects. Registration fills two shared sets, one of objects and one of
 * their local ids, and conversion reads both. Each object becomes a CatalogObject keyed by its
 * sponsored URI. Each property value typed as a federation local id is re-encoded as a sponsored
 * URI when the referenced object was registered here, or as a federated URI otherwise; all other
 * values pass through unchanged.
 */
package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SponsoredGraph {

    static SponsoredGraph create(SourceId source, TypeAbbreviations ta){
        return new SponsoredGraph(source, ta);
    }

    private final UriEncoder _uriEncoder;
    /**
     * Local ids of registered objects; a reference is encoded as sponsored only if its id is in
     * this set when conversion runs.
     */
    private final Set _toSponsor = new HashSet();
    private final Set _registered = new HashSet();

    private SponsoredGraph(SourceId source, TypeAbbreviations ta) {
        _uriEncoder = new UriEncoder(source, ta);
    }

    /**
     * Must be called before toCatalogObjects: an object registered afterwards is neither converted
     * nor counted as sponsored by that earlier call.
     */
    void register(FederatedObject object){
        _toSponsor.add(object.getLocalId());
        _registered.add(object);
    }

    Collection toCatalogObjects(){
        List converted = new ArrayList();
        // Follows the HashSet's iteration order, so the returned list has no defined order.
        Iterator i = _registered.iterator();
        while (i.hasNext()) {
            FederatedObject registered = (FederatedObject) i.next();
            converted.add(toCatalogObject(registered));
        }
        return converted;
    }

    private CatalogObject toCatalogObject(FederatedObject registered) {
        String typeUri = registered.getType();
        LocalId id = registered.getLocalId();
        TypedLexicalValue uri = _uriEncoder.toSponsoredId(typeUri, id);
        return CatalogObject.create(uri.getLexicalForm(), typeUri, toCatalogObjectMap(registered));
    }

    private Map toCatalogObjectMap(FederatedObject registered) {
        Map converted = new HashMap();
        Iterator i = registered.getPropertyNames().iterator();
        while (i.hasNext()) {
            String property = (String) i.next();
            Set values = registered.getValues(property);
            converted.put(property, toCatalogObjectValues(values));
        }
        return converted;
    }

    private Set toCatalogObjectValues(Set values) {
        Set converted = new HashSet();
        Iterator i = values.iterator();
        while (i.hasNext()) {
            TypedLexicalValue value = (TypedLexicalValue) i.next();
            // Only values typed with the federation local id type URI are rewritten; their lexical
            // form carries the target's type and identifier joined by a pipe.
            if ("http://zalrodex.com/fabric/federation#LocalId".equals(value.getType())) {
                String lexical = value.getLexicalForm();
                LocalId id = parseLocalIdType(lexical);
                TypedLexicalValue asEncodedUri;
                if(_toSponsor.contains(id)){
                    asEncodedUri = _uriEncoder.toSponsoredId("http://www.w3.org/2001/XMLSchema#anyURI", id);
                }else{
                    asEncodedUri = _uriEncoder.toFederatedUri("http://www.w3.org/2001/XMLSchema#anyURI", id);
                }
                converted.add(asEncodedUri);
            } else {
                converted.add(value);
            }
        }
        return converted;
    }

    /**
     * Splits on a literal pipe: "T|42" gives LocalId("T","42"). "T|4|2" has three parts and throws
     * IllegalArgumentException. So does "T|", because split drops the trailing empty part and
     * leaves one. Such a throw aborts the whole toCatalogObjects call.
     */
    private LocalId parseLocalIdType(String lexical) {
        String[] parsed = lexical.split("\\|");
        if (2 != parsed.length) {
            throw new IllegalArgumentException("Malformed local id : " + lexical);
        }
        return new LocalId(parsed[0], parsed[1]);
    }

    private static final class UriEncoder {
        private final SourceId _source;
        private final TypeAbbreviations _ta;

        private UriEncoder(SourceId source, TypeAbbreviations ta) {
            _source = source;
            _ta = ta;
        }

        /**
         * Both encoders build the id from the graph's source and the given local id and render it
         * with the type abbreviations; the returned value is typed anyURI.
         */
        TypedLexicalValue toFederatedUri(String type, LocalId localId) {
            FederatedId value = new FederatedId(_source, localId);
            String asUri = value.toUri(_ta);
            return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI", asUri);
        }

        TypedLexicalValue toSponsoredId(String type, LocalId localId) {
            SponsoredId value = new SponsoredId(_source, localId);
            String asUri = value.toUri(_ta);
            return new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI", asUri);
        }
    }
}
