package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.ocp.schema.OntologyContentPackDocument;

import java.io.OutputStream;
import java.net.URI;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Specification against which {@link OCPContentExporter} can process a required set of instance data.
 *
 * TODO: allow for this to build instance data as well?
 */

public abstract class ContentExportSpec {

    /**
     * Version written into the manifest when setVersion is never called.
     */
    public static final String NO_VERSION = "NONE";
    private OntologyContentPackDocument _manifest;

    /**
     * Maps resource name to raw bytes. Adding the same name again replaces the earlier content.
     */
    private Map _resourceToContent = new HashMap();

    private URI _contentPackURI;
    private String _contentPackName;
    private String _description;
    private String _version = NO_VERSION;

    ContentExportSpec() {
    }

    /**
     * Return the configured content pack name.  This is included in the generated content pack,
     * and can be used in messaging during import.
     */
    public String getContentPackName() {
        return _contentPackName;
    }

    /**
     * @return URI that refers to the ContentPack
     */
    public URI getContentPackURI() {
        return _contentPackURI;
    }


    public String getDescription() {
        return _description;
    }


    public String getVersion() {
        return _version;
    }

    public void setContentPackURI(URI contentPackURI) {
        this._contentPackURI = contentPackURI;
    }

    /**
     * Specify a human-readable name for the content pack, which may appear in
     * messaging during import processing.
     */
    public void setContentPackName(String name) {
        _contentPackName = name;
    }

    /**
     * A human-readable description of the content of the package.
     */
    public void setDescription(String description) {
        this._description = description;
    }

    public void setVersion(String version) {
        this._version = version;
    }


    /**
     * Return the created Ontology Content Pack from the export process.
     * This will return <b>null</b> until the export process is complete.
     */
    OntologyContentPackDocument getManifest() {
        return _manifest;
    }

    /**
     * Write out the current contents of this spec to the given OutputStream in a way that produces
     * a usable OCP.
     */
    void writeToStream(OutputStream os) throws ContentExportException {
        try {
            // Any failure, including unchecked ones, surfaces as ContentExportException.
            OCPContentPackage.writeContentToStream(os, _resourceToContent);
        } catch (Exception e) {
            throw new ContentExportException("Failed to write Content Package", e);
        }

    }

    /**
     * Return the version of the catalog that this export used to generate its content.
     * May return -1 if the version is not known.
     */
    public abstract long getCatalogVersion();

    void addResourceContent(String resource, byte[] content) {
        _resourceToContent.put(resource, content);
    }

    /**
     * Process the content of the spec and generate a describing OntologyContentPack manifest
     * against it.
     */
    void buildManifest(ContentPackAccess cpa) throws ContentExportException {
        // Each call builds a fresh manifest and replaces any earlier one.
        _manifest = OntologyContentPackDocument.Factory.newInstance();
        OntologyContentPackDocument.OntologyContentPack ocp = _manifest.addNewOntologyContentPack();
        if (getDescription() != null) {
            ocp.setDescription(getDescription());
        }
        if (getContentPackName() != null) {
            ocp.setPackageName(getContentPackName());
        }
        // Unlike the name and description, the URI is written unconditionally, so
        // setContentPackURI must be called before building.
        ocp.setUri(getContentPackURI().toASCIIString());
        ocp.setVersion(getVersion());

        // TODO build and include Dependency metadata.

        Calendar c = Calendar.getInstance();
        // The created timestamp is the moment buildManifest runs, in the default time zone.
        c.setTime(new Date());
        ocp.setCreated(c);

    }


}
