package com.galvofen.wsf.client.resource;

import com.galvofen.wsf.modelstore.adapter.AdapterObjectAdmin;

import java.util.Collection;

/**
 * Creates, saves, deletes and finds the knowledge assets of resources.
 */
public interface AssetsAdmin extends AdapterObjectAdmin {

    KnowledgeAsset newKnowledgeAsset();

    void saveKnowledgeAsset(KnowledgeAsset ka);

    void deleteKnowledgeAsset(KnowledgeAsset ka);

    /**
     * @param resourceId the resource owning the assets.
     * @param stereotype the stereotype to match, or null for every asset of the resource.
     * @return <code>Collection</code> of <code>KnowledgeAsset</code>.
     */
    Collection getKnowledgeAssets(String resourceId, String stereotype);
}
