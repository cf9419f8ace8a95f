/*
 * Spring startup hook that loads query definitions and registers external sources with a
 * FederationMaint once its properties are set. Query resources are read through the thread's
 * context class loader in list order. Each qualifying source is then initialized and registered,
 * so queries are in place before any source. Setters and startup synchronize on the instance.
 * Without a maint, startup does nothing.
 */
package com.galvofen.fabric.catalog.federation.spring;

import com.galvofen.fabric.catalog.federation.FederatedSource;
import com.galvofen.fabric.catalog.federation.host.FederationMaint;
import com.galvofen.fabric.semql.core.SemQLParser;
import com.galvofen.fabric.semql.legacy.RdqlDocument;
import com.galvofen.wsf.support.io.IOUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * Ensures that definitions and external resources are loaded into federation
 * host at startup.
 */
public class FederatedHostInitializer implements InitializingBean {

    /**
     * While null, startup is skipped, and registerSemDocument refuses to run.
     */
    private FederationMaint _federationMaint = null;
    /**
     * Both collections default to empty, so startup with nothing configured registers nothing; the
     * setters reject null to keep it that way.
     */
    private List _resourceNames = Collections.EMPTY_LIST;
    private Map _externalSources = Collections.EMPTY_MAP;

    /**
     * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
     */
    public void afterPropertiesSet() {
        synchronized (this) {
            if (_federationMaint != null) {
                initializeHost();
            }
        }
    }

    private void initializeHost() {

        final ClassLoader loader = Thread.currentThread().getContextClassLoader();

        // register query definitions found
        initializeQueries(loader);

        // register external providers/sources
        initializeProviders();
    }

    private void initializeQueries(final ClassLoader loader) {

        for (final Iterator i = _resourceNames.iterator(); i.hasNext();) {

            final Object element = i.next();

            // A non-string entry aborts startup after the entries before it have already been
            // registered.
            if (!(element instanceof String)) {
                throw new IllegalArgumentException("Found " + element + "; should have been a string.");
            }

            final String name = (String) element;

            registerQueriesFromResource(loader, name);
        }
    }

    private void registerQueriesFromResource(
        final ClassLoader loader,
        final String name) {
        // .properties names go to RdqlDocument and .semql names are parsed here; any other name is
        // skipped without notice.
        if (endsWith(name, ".properties")) {
            _federationMaint.registerQueries(new RdqlDocument(loader, name));
        } else if (endsWith(name, ".semql")) {
            final InputStream stream = loader.getResourceAsStream(name);
            // A missing .semql resource is reported as a configuration error rather than skipped.
            if (stream == null) {
                final String msg = "Bad configuration/classpath; resource '" +
                    name + "' not found.";
                throw new IllegalStateException(msg);
            }
            try {
                registerSemDocument(name, stream);
            } finally {
                // Closed even when parsing throws.
                IOUtil.shutdownStream(stream);
            }
        }
    }

    /**
     * Lets subclasses register a document from any stream. The caller keeps the stream, which is
     * not closed here. Parse errors surface as SemParseException, unchecked since parse does not
     * declare it, and read failures become a RuntimeException naming the description.
     */
    protected final void registerSemDocument(final String description,
                                             final InputStream stream) {
        synchronized (this) {
            if (_federationMaint == null) {
                throw new IllegalStateException("Configuration incomplete; federation maint unavailable.");
            }
            // Bytes are decoded with the platform default charset.
            final BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            try {
                _federationMaint.registerQueries(SemQLParser.parse(reader));
            } catch (final IOException e) {
                throw new RuntimeException(
                    "Problem loading " + description, e);
            }
        }
    }

    private void initializeProviders() {
        
        for (final Iterator i = _externalSources.entrySet().iterator(); i.hasNext();) {
            
            final Map.Entry entry = (Map.Entry) i.next();

            // Entries whose key is not a string or whose value is not a FederatedSource are
            // skipped silently.
            if (entry.getKey() instanceof String && entry.getValue() instanceof FederatedSource) {
                                
                final String name = (String) entry.getKey();
                final FederatedSource source = (FederatedSource) entry.getValue();
                // Initialization comes first, so the maint only receives sources that are already
                // initialized.
                source.initialize(null);
                _federationMaint.registerSource(name, source);
            }
        }
    }

    private boolean endsWith(final String candidate,
                             final String ending) {
        return candidate != null && candidate.endsWith(ending);
    }

    /**
     * @param maint The federationMaint to set.
     */
    public void setFederationMaint(final FederationMaint maint) {
        synchronized (this) {
            _federationMaint = maint;
        }
    }

    public void setQueryResourceNames(final List resourceNames) {
        synchronized (this) {
            if (resourceNames == null) {
                throw new IllegalArgumentException("Cannot set null; consider Collections.EMPTY_LIST");
            }

            // The list is stored as given, so changes to it before startup are seen.
            _resourceNames = resourceNames;
        }
    }

    public void setExternalSources(final Map externalSources) {
        synchronized (this) {
            if (externalSources == null) {
                throw new IllegalArgumentException("Cannot set null; consider Collections.EMPTY_MAP");
            }
            _externalSources = externalSources;
        }
    }

}
