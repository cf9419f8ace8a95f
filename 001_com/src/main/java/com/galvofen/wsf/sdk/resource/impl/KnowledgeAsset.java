/*
 * Adds a stereotype and an asset URI to the base fields. Xml2ExternalMapper sets both directly
 * from the WKnowledgeAsset element, after the base fields.
 */
package com.galvofen.wsf.sdk.resource.impl;

import com.galvofen.wsf.sdk.BaseObject;
import com.galvofen.wsf.sdk.resource.IKnowledgeAsset;

/**
 * Implementation of IKnowledgeAsset.
 */
public class KnowledgeAsset extends BaseObject implements IKnowledgeAsset {
    /**
     * Both fields stay null until their setters run. The asset URI is stored separately from the
     * id inherited from BaseObject.
     */
    private String _knowledgeAssetStereotype;
    private String _knowledgeAssetUri;

    public String getKnowledgeAssetStereotype() {
        return _knowledgeAssetStereotype;
    }

    public void setKnowledgeAssetStereotype(String knowledgeAssetStereotype) {
        _knowledgeAssetStereotype = knowledgeAssetStereotype;
    }

    public String getKnowledgeAssetUri() {
        return _knowledgeAssetUri;
    }

    public void setKnowledgeAssetUri(String knowledgeAssetUri) {
        _knowledgeAssetUri = knowledgeAssetUri;
    }
}
