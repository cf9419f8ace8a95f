/*
 * Registers a new OJB JDBC connection descriptor under an alias the caller chooses, by reading a
 * repository from a template URL, renaming its one descriptor and merging it into the process-wide
 * MetadataManager. The alias check and the registration both work against that MetadataManager's
 * current connection repository, so a descriptor merged by one call is seen by the alias check of
 * the next.
 */
package com.galvofen.wsf.triples.ojb.spring;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.ojb.broker.metadata.ConnectionRepository;
import org.apache.ojb.broker.metadata.JdbcConnectionDescriptor;
import org.apache.ojb.broker.metadata.MetadataManager;

final class OjbConnectionMetadataAdapter {

    /**
     * Built once when the class is initialised and shared by every caller, all wrapping the same
     * global MetadataManager.
     */
    private static final OjbConnectionMetadataAdapter INSTANCE =
            new OjbConnectionMetadataAdapter(MetadataManager.getInstance());
    public static OjbConnectionMetadataAdapter getInstance() {
        return INSTANCE;
    }

    private final MetadataManager _mm;

    private OjbConnectionMetadataAdapter(MetadataManager mm) {
        _mm = mm;
    }

    /**
     * Rebuilds the full alias list on every call and does a linear search of it.
     */
    boolean isJcdAliasInUse(String jcdAlias) {
        final List existing = getDefinedJcdAliases(_mm.connectionRepository());
        return existing.contains(jcdAlias);
    }

    /**
     * The template is read before the alias is checked, and a RuntimeException follows if the
     * alias is taken or the template holds anything but exactly one descriptor, for example zero
     * or two.
     */
    void registerNewConnectionDescriptor(String jcdAlias, URL template)
            throws IOException {
        final InputStream in = template.openStream();
        final ConnectionRepository loaded = _mm.readConnectionRepository(in);
        final List descriptors = loaded.getAllDescriptor();
        if (isJcdAliasInUse(jcdAlias)) {
            final String msg =
                    new StringBuffer("jcd-alias '")
                    .append(jcdAlias).append(" is already in use!")
                    .toString();
            throw new RuntimeException(msg); // XXX better exception to throw?
        }
        if (descriptors.size() != 1) {
            final String msg =
                    new StringBuffer("Expected only one connection descriptor in content at ")
                    .append(template).toString();
            throw new RuntimeException(msg); // XXX better exception to throw?
        }

        final JdbcConnectionDescriptor descriptor = (JdbcConnectionDescriptor)
                loaded.getAllDescriptor().get(0);
        // The descriptor is removed before its alias changes and added back after, so the merged
        // repository carries it under the new alias.
        loaded.removeDescriptor(descriptor);
        descriptor.setJcdAlias(jcdAlias);

        loaded.addDescriptor(descriptor);
        // Merging into the global metadata is what makes the alias resolvable by later OJB
        // lookups.
        _mm.mergeConnectionRepository(loaded);
    }

    /**
     * Aliases are collected in repository order; duplicates are kept.
     */
    private List getDefinedJcdAliases(ConnectionRepository repository) {
        final List aliases=new ArrayList();
        final Iterator iterator = repository.getAllDescriptor().iterator();
        while (iterator.hasNext()) {
            JdbcConnectionDescriptor descriptor = (JdbcConnectionDescriptor) iterator.next();
            aliases.add(descriptor.getJcdAlias());
        }
        return aliases;
    }
}
