package com.galvofen.wsf.sdk.resource;

import com.galvofen.wsf.sdk.IBaseObject;

/**
 * A knowledge asset of a resource: its stereotype and the URI of the asset.
 */
public interface IKnowledgeAsset extends IBaseObject {

    public String getKnowledgeAssetStereotype();

    public String getKnowledgeAssetUri();
}
