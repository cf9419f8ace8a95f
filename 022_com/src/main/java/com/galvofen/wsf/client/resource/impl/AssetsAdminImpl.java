/*
 * Manages knowledge assets, which are stored as generic Things of the core knowledge-asset class
 * and handed out wrapped in KnowledgeAsset. Creating one makes a Thing from the class URI, and
 * saving or deleting acts on the wrapped thing. A lookup builds an explicit RDQL query that
 * selects the assets linked to a resource through core:asset, and can also require a stereotype.
 * The literal parameters are bound in placeholder order, the query finds Things, and each result
 * is wrapped.
 */
package com.galvofen.wsf.client.resource.impl;

import com.galvofen.wsf.client.Thing;
import com.galvofen.wsf.client.resource.AssetsAdmin;
import com.galvofen.wsf.client.resource.KnowledgeAsset;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class AssetsAdminImpl extends BaseResourceAdminImpl implements AssetsAdmin {

    private final static String URI_KA_CLASS = CoreOntology.Classes.KNOWLEDGE_ASSET_URI.toString();

    /**
     * Maps the prefix "core" to the core ontology namespace so that names such as <core:asset> in
     * the queries below resolve.
     */
    private static final String USING_CLAUSE
            = "using core for <" + CoreOntology.ONTOLOGY_NS_URI + ">";

    /**
     * Placeholder ?_0 takes the resource id and ?_1 the stereotype, in the order the literal
     * parameters are bound.
     */
    private static final String KA_QUERY_WITH_STEREOTYPE
            = "select ?ka where " +
                "   (?_0 <core:asset> ?ka)," +
                "   (?ka <core:knowledgeAssetStereotype> ?_1) " + USING_CLAUSE;

    private static final String KA_QUERY
            = "select ?ka where " +
                "   (?_0 <core:asset> ?ka) " + USING_CLAUSE;


    /**
     * Holds the Thing class once getKnowledgeAssets has loaded it.
     */
    static Class thingClass;
    public KnowledgeAsset newKnowledgeAsset() {
        // The new thing is created from the knowledge-asset class URI and then wrapped.
        Thing thing = (Thing) create(URI_KA_CLASS, null);
        return new KnowledgeAsset(thing);
    }


    public void saveKnowledgeAsset(KnowledgeAsset ka) {
        save(ka.getAdaptedThing());
    }

    public void deleteKnowledgeAsset(KnowledgeAsset ka) {
        getTemplate().delete(ka.getAdaptedThing());
    }


    public Collection getKnowledgeAssets(String resourceId, String stereotype){
        AdapterObjectQuery query = kaQuery(resourceId, stereotype);
        // Results are requested as plain Things because assets are stored as generic things and
        // wrapped afterwards.
        List results = getTemplate().find(new Class[]{thingClass == null
                        ? (thingClass = loadClass("com.galvofen.wsf.client.Thing"))
                        : thingClass}, query);
        return adaptToKnowledgeAssets(results);

    }


    /**
     * Wraps each found Thing in a new KnowledgeAsset, keeping the order; an empty result gives an
     * empty list.
     */
    private Collection adaptToKnowledgeAssets(List results){
        List adapted = new ArrayList();
        for(Iterator i = results.iterator(); i.hasNext();){
            Thing thing = (Thing) i.next();
            adapted.add(new KnowledgeAsset(thing));
        }
        return adapted;
    }

    private AdapterObjectQuery kaQuery(String resourceId, String stereotype){
        // Only a null stereotype drops the stereotype clause; any other value, whatever it
        // contains, is bound as ?_1.
        if(null == stereotype){
            return kaQuery(resourceId);
        }
        String description = "Select KnowledgeAsset(s) for resource with given stereotype";
        AdapterObjectQuery query = getTemplate().explicitQuery(description, KA_QUERY_WITH_STEREOTYPE);
        // The binding order must follow the placeholders: the resource id goes to ?_0, then the
        // stereotype to ?_1.
        query.literalParam(resourceId);
        query.literalParam(stereotype);
        return query;
    }

    private AdapterObjectQuery kaQuery(String resourceId){
        String description = "Select KnowledgeAsset(s) for resource";
        AdapterObjectQuery query = getTemplate().explicitQuery(description, KA_QUERY);
        query.literalParam(resourceId);
        return query;
    }

    /** Loads a class by name; a missing class fails as a missing class definition. */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
