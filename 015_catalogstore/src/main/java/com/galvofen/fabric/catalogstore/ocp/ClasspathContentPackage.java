/*
 * Supplies content-pack files from a given class loader, so the inherited install steps read each
 * file named in the manifest as a classpath resource. The manifest goes to the superclass
 * constructor, which derives the pack URI and project import specs from it.
 */
package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.ocp.schema.OntologyContentPackDocument;

import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ClasspathContentPackage extends AbstractContentPackage {

    private static final Log LOG = LogFactory.getLog(ClasspathContentPackage.class);

    private ClassLoader _loader;

    public ClasspathContentPackage(ClassLoader loader, OntologyContentPackDocument manifest) {
        super(manifest);
        _loader = loader;
    }

    protected InputStream getContentAsStream(String resource)
            throws ContentImportException {
        if (resource == null) {
            throw new IllegalArgumentException("Specified null content resource");
        }
        LOG.info("Loading resource: " + resource);
        InputStream is = _loader.getResourceAsStream(resource);
        // getResourceAsStream reports a missing resource as null, so it becomes a
        // ContentImportException naming the path.
        if (is == null) {
            throw new ContentImportException(
                    "Could not locate resource in classpath: " + resource);
        }
        return is;
    }


}
