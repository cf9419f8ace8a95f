package com.galvofen.fabric.semql.legacy;

import com.galvofen.fabric.semql.SemDocument;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Legacy query file: a properties resource whose keys are query names and whose values are RDQL
 * queries. Each entry becomes one definition with a single rdql block; there are no aliases. A key
 * "rdql.name" (the form ModelQuery reads) defines the query "name".
 */
public final class RdqlDocument implements SemDocument {

    private final List _definitions = new ArrayList();

    public RdqlDocument(final ClassLoader loader, final String resourceName) {
        final Properties queries = new Properties();
        final InputStream stream = loader.getResourceAsStream(resourceName);
        if (stream == null) {
            throw new IllegalStateException("Bad configuration/classpath; resource '"
                    + resourceName + "' not found.");
        }
        try {
            try {
                queries.load(stream);
            } finally {
                stream.close();
            }
        } catch (final IOException e) {
            throw new RuntimeException("Problem loading " + resourceName, e);
        }
        for (final Iterator i = queries.entrySet().iterator(); i.hasNext();) {
            final Map.Entry entry = (Map.Entry) i.next();
            final String key = (String) entry.getKey();
            final String name = key.startsWith("rdql.") ? key.substring("rdql.".length()) : key;
            _definitions.add(new RdqlDefinition(name, (String) entry.getValue()));
        }
    }

    public List getAliases() {
        return Collections.EMPTY_LIST;
    }

    public List getDefinitions() {
        return _definitions;
    }
}
