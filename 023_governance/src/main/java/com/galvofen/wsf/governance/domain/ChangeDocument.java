package com.galvofen.wsf.governance.domain;

import com.galvofen.wsf.governance.domain.base.BaseObject;

/**
 * A class to hold one of the many artifacts associated with an external
 * submission (e.g., a release report). 
 *
 */
public class ChangeDocument extends BaseObject {
    private DocumentMaster documentType;
    /**
     * Only the gzipped bytes are kept, never the uncompressed form, so every getContent call
     * decompresses again and returns a new array.
     */
    private byte[] contentCompressed;
    private OrganisationProvisioningInfo orgProvisioningInfo; 
    /**
     * Set by ChangeStatus.addDocument, which also adds this document to that status's set.
     */
    private ChangeStatus changeStatus;
    private String documentName;        // => the text name associated with this document
    private String contentType;        // => the mime-type of the document

    /**
     * The DocumentMaster type associated with this document.
     * @return the DocumentMaster type associated with this document.
     */
    public DocumentMaster getDocumentType() {
        return documentType;
    }

    /**
     * Set the DocumentMaster type associated with this document.
     * @param documentType the DocumentMaster type associated with this document.
     */
    public void setDocumentType(final DocumentMaster documentType) {
        this.documentType = documentType;
    }

    /**
     * Return the gunzipped form of the document's byte contents.
     * @return the gunzipped form of the document's byte contents.
     */
    public byte[] getContent() {
    	// Null stays null in both directions: after setContent(null), getContent returns null
    	// rather than an empty array. An empty array, by contrast, is compressed to a gzip stream
    	// and comes back as an empty array.
    	if (contentCompressed != null) {
    		return GZipUtils.uncompress(contentCompressed);
    	} else {
    		return null;
    	}
    }

    /**
     * Set the document's byte contents; they are stored gzipped.
     * @param content the uncompressed form of the document's byte contents.
     */
    public void setContent(byte[] content) {
    	// The null check is needed here because GZipUtils.compress reads content.length before
    	// compressing.
    	if (content != null) {
    		contentCompressed = GZipUtils.compress(content);
    	} else {
    		contentCompressed = null;
    	}
    }

    /**
     * The org provisioning info for this document.
     * @return the org provisioning info for this document.
     */
    public OrganisationProvisioningInfo getOrgProvisioningInfo() {
        return orgProvisioningInfo;
    }

    /**
     * Set the org provisioning info for this document.
     * @param orgProvisioningInfo the org provisioning info for this
     * document.
     */
    public void setOrgProvisioningInfo(final OrganisationProvisioningInfo orgProvisioningInfo) {
        this.orgProvisioningInfo = orgProvisioningInfo;
    }
        
    /**
     * The change status with which this document is associated.
     * @return the change status with which this document is associated.
     */
    public ChangeStatus getChangeStatus() {
        return changeStatus;
    }

    /**
     * Set the change status with which this document is associated.
     * @param changeStatus the change status with which this document is associated.
     */
    public void setChangeStatus(final ChangeStatus changeStatus) {
        this.changeStatus = changeStatus;
    }

    /**
     * The text name associated with this document.
     * @return the text name associated with this document.
     */
    public String getDocumentName() {
        return documentName;
    }

    /**
     * Set the text name associated with this document.
     * @param documentName the text name associated with this document.
     */
    public void setDocumentName(final String documentName) {
        this.documentName = documentName;
    }

    /**
     * The mime content-type of the document.
     * @return the mime content-type of the document.
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Set the mime content-type of the document.
     * @param contentType the mime content-type of the document.
     */
    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }
}
