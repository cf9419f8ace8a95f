package com.galvofen.fabric.catalogstore.ocp;

/**
 * {@link ContentExportSpec} implementation that exports all content in the catalog.
 */
// NOTE: this does not implement all of the information needed to create a valid
// content pack.
public class AllContentExportSpec extends ContentExportSpec {
    private final long _exportVersion;

    public AllContentExportSpec(long version) {
        _exportVersion = version;
    }


    /**
     * Always -1, which ContentExportSpec defines as an unknown catalog version.
     */
    public long getCatalogVersion() {
        return -1;
    }

    void buildManifest(ContentPackAccess cpa) throws ContentExportException {
        super.buildManifest(cpa);

        // TODO include schema
        // and full export of contained data (if not already in separate files, the
        // contained data would be included in the schema files EXCEPT for ChangeLists,
        // which must be included separately)
    }

}
