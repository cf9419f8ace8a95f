package com.galvofen.wsf.governance.domain;

import com.galvofen.wsf.governance.domain.base.BaseObject;

/**
 * One type of document kept with a change status (e.g. "Change List Document"); the rows are
 * seeded by MasterDataLoader and looked up by their document type.
 */
public class DocumentMaster extends BaseObject {
    private String documentType;    // => the name the document type is looked up by
    private String description;     // => the text shown for the type

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(final String documentType) {
        this.documentType = documentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }
}
