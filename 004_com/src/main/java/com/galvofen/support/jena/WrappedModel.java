package com.galvofen.support.jena;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

/**
 * Wraps an in-memory RDF model that is loaded from and saved as OWL.
 */
public abstract class WrappedModel {
    /**
     * The namespace given here becomes the base namespace of the new OWL model.
     */
    public static WrappedModel createNew(
            final String defaultExportNamespace) {
        return WrappedOwlModel.createNewOwl(defaultExportNamespace);
    }

    /**
     * Blank nodes are replaced while loading and restored when the model is written back out.
     */
    public static WrappedModel loadFromOwl(final InputStream sourceOwl) {
        return WrappedOwlModel.loadOwlFromStream(sourceOwl);
    }

    /**
     * The package-private constructor means only classes in this package can implement this type,
     * for example WrappedOwlModel.
     */
    WrappedModel() { /* SPI implementation */ }

    /** @return URI prefix used when saving this model */
    public abstract String getDefaultNamespace();

    /**
     * Assigns the default prefix used when saving this model.
     */
    public abstract void setDefaultNamespace(final String uriPrefix);

    /**
     * Obtains a cursor over all statements appended to this model.
     *
     * @return for cursor navigation of all statements in the entire model
     */
    public abstract StatementCursor cursor();

    /**
     * Obtains a way to add statements to this model.
     *
     * @return the {@link StatementAppender appender} to append data to this model
     */
    public abstract StatementAppender appender();

    /**
     * Writes this model in a way that Protege can read it back.
     *
     * @param toStream place to save the owl portion
     * @throws IOException if a problem happens attempting to write
     */
    public abstract void writeProtegeFriendlyOwl(
            final OutputStream toStream) throws IOException;

    /**
     * Obtains the namespaces imported by this model.
     * @return set of namespace prefixes
     */
    public abstract Set<String> getImportedNamespaces();

    /**
     * Removes all statements whose subject is one of the given URIs.
     *
     * @param namespaceFilters subject URIs whose statements are removed
     */
    public abstract void removeImportedStatements(
            final Set<String> namespaceFilters);
}
