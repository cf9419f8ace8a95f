package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.FederatedQuery;
import com.galvofen.fabric.catalog.federation.FederatedSource;
import com.galvofen.fabric.catalog.federation.HostingCatalog;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.catalog.federation.MappingException;
import com.galvofen.fabric.catalog.federation.ValueSeries;
import com.galvofen.fabric.catalog.federation.query.ExecutionEngine;
import com.galvofen.fabric.catalog.federation.query.ExecutionPlan;
import com.galvofen.fabric.catalog.federation.query.ExecutionRequest;
import com.galvofen.fabric.catalog.federation.query.Moment;
import com.galvofen.fabric.catalog.federation.query.Provider;
import com.galvofen.fabric.semql.SemDocument;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The federation host keeps the native source and the named federated
 * sources of a governance space, loads federated objects by their URI and
 * runs queries across the registered providers.
 */
public class FederationHost implements FederationMaint
{
    private static final Log LOG = LogFactory.getLog(FederationHost.class);
    private final ExecutionEngine _queryEngine;
    /**
     * Guards the two maps and the governance host; _nativeSource is set and read without it.
     */
    private final Object _lock = new Object();
    /**
     * Holds the registered external sources by id; each entry is paired with its provider in
     * _providersById.
     */
    private final Map/* <SourceId,FederatedSource> */_sourcesById;
    private final Map/* <SourceId,Provider> */_providersById;

    private GovernanceHost _governance;
    private NativeSource _nativeSource;

    public FederationHost()
    {
        _queryEngine = new ExecutionEngine();
        _sourcesById = new LinkedHashMap();
        _providersById = new LinkedHashMap();
    }

    NativeSource getNativeSource()
    {
        return _nativeSource;
    }

    public void registerQueries(SemDocument queries)
    {
        LOG.info("Registering query document with "
                + queries.getDefinitions().size() + " definitions.");
        _queryEngine.registerQueries(queries);
    }

    public boolean isCompositeQuery(String queryName)
    {
        return _queryEngine.isCompositeQuery(queryName);
    }

    public boolean hasExternalProviders()
    {
        // True once any named external source is registered; the native source alone does not
        // count.
        return !_sourcesById.isEmpty();
    }

    public boolean isInFederatedSpace(String uri)
    {
        return FederatedId.isInFederatedSpace(uri);
    }

    /**
     * Registers the catalog's native source; only one may be registered.
     * 
     * @param source
     *            The native source, also registered as a query provider.
     */
    public void registerSource(NativeSource source)
    {
        LOG.info("Registering native source " + source);
        // A second registration fails before anything changes, so the first source stays the
        // engine's native provider.
        if (hasNativeSource())
        {
            throw new IllegalStateException(
                    "Can't register more than one NativeSource");
        }
        _nativeSource = source;
        _queryEngine.registerProvider(new NativeAsProvider(source));
    }

    /**
     * Registers a source of data that exists in a foreign WSF or non-WSF
     * environment.
     * 
     * @param name
     *            The name of the source provider. This distinguishes the
     *            provider from any other source within the governed space of
     *            this catalog.
     * @param source
     *            The resource that will be consulted as values are encountered
     *            that indicate the provider should be used.
     */
    public void registerSource(String name, FederatedSource source)
    {
        LOG.info("Registering federated source '" + source + "' as '" + name
                + "'");
        internalRegisterSource(new SourceId(getGovernanceSpace(), name), source);
    }

    public void unregisterSource(String name)
    {
        LOG.info("Unregistering federated source '" + name + "'");
        unregisterSource(new SourceId(getGovernanceSpace(), name));
    }

    public FederatedObject loadObject(String uri)
    {
        FederatedId fedId = FederatedId.fromUri(getGovernanceHost(), uri);
        LOG.debug(fedId);
        return loadObject(fedId);
    }

    public ValueSeries find(Moment moment, FederatedQuery query)
    {
        if (LOG.isDebugEnabled())
        {
            LOG.debug("Performing " + query + " at " + moment);
        }
        ExecutionRequest request = new ExecutionRequest();
        request.setQueryName(query.getQueryName());
        request.setMoment(moment);
        // Each parameter name carries its whole value list across, so the engine sees the same
        // names and values as the query.
        for (Iterator p = query.getParameterNames().iterator(); p.hasNext();)
        {
            String name = (String) p.next();
            request.setParameter(name, query.getParameterValues(name));
        }

        ExecutionPlan plan = _queryEngine.planExecution(request);

        return _queryEngine.executeSerially(plan, request);
    }

    private boolean hasNativeSource()
    {
        return null != _nativeSource;
    }

    private void internalRegisterSource(SourceId name, FederatedSource source)
    {
        synchronized (_lock)
        {
            // put both detects a duplicate and replaces it in one step. On a duplicate the old
            // source is put back before throwing, so the map is left as it was and the new source
            // gets no provider.
            FederatedSource previous = (FederatedSource) _sourcesById.put(name,
                    source);
            if (previous != null)
            {
                // put the old one back:
                _sourcesById.put(name, previous);
                String msg = "Source " + previous
                        + " is already associated with " + name;
                throw new IllegalStateException(msg);
            }
            // The AsHostingCatalog fetches the native source at each use, so it can be handed out
            // before any native source is registered. Sponsoring fails only if none exists by the
            // time it is called.
            if (source instanceof HostingCatalog.Aware)
            {
                if (LOG.isDebugEnabled())
                {
                    String msg = "Adapting NativeSource " + _nativeSource
                            + " to HostCatalog" + " for source " + name;
                    // The warning for a missing native source is logged only inside this
                    // debug-enabled branch.
                    if (null == _nativeSource) LOG.warn(msg);
                    LOG.debug(msg);
                }
                AsHostingCatalog asHostCatalog = AsHostingCatalog.forSource(
                        name, this);
                ((HostingCatalog.Aware) source).setHostingCatalog(asHostCatalog);
            }
            Provider provider = providerForSource(name, source);
            _queryEngine.registerProvider(provider);
            // Storing the provider under the same id lets unregisterSource hand the engine the
            // exact instance registered here.
            _providersById.put(name, provider);
        }
    }

    private void unregisterSource(SourceId name)
    {
        synchronized (_lock)
        {
            FederatedSource existing = (FederatedSource) _sourcesById
                    .remove(name);
            // An unknown name throws before _providersById or the engine is touched.
            if (existing == null)
            {
                throw new IllegalStateException(
                        "No source was associated with " + name);
            }
            Provider provider = (Provider) _providersById.remove(name);
            _queryEngine.unregisterProvider(provider);
        }
    }

    private FederatedObject loadObject(FederatedId id)
    {
        SourceId sourceId = id.getSourceId();
        LocalId localId = id.getLocalId();
        FederatedSource source;
        // Only the map lookup is held under the lock. The source's own lookup runs outside it, so
        // a slow source does not block registration.
        synchronized (_lock)
        {
            source = (FederatedSource) _sourcesById.get(sourceId);
        }
        // Never returns null. A missing source, a null lookup or a MappingException each yield a
        // new FederatedObject built from the local id alone, with the cause logged.
        if (source == null)
        {
            LOG.warn("Could not find a provider for " + sourceId);
            return new FederatedObject(localId);
        }
        try
        {
            FederatedObject result = source.lookup(localId);
            if (result != null)
            {
                return result;
            }
            else
            {
                LOG.warn("Could not find " + localId + " in " + sourceId);
            }
        }
        catch (MappingException e)
        {
            LOG.error("Could not map content in " + sourceId + " for "
                    + localId + ": " + e.getMessage());
        }
        return new FederatedObject(localId);
    }

    private Provider providerForSource(SourceId name, FederatedSource source)
    {
        // The provider uses the governance host as its TypeAbbreviations when it writes result ids
        // as URIs.
        return new ExternalAsProvider(name, getGovernanceHost(), source);
    }

    public void setGovernanceHost(GovernanceHost host)
    {
        synchronized (_lock)
        {
            _governance = host;
        }
    }

    public GovernanceHost getGovernanceHost()
    {
        synchronized (_lock)
        {
            return _governance;
        }
    }

    protected GovernanceId getGovernanceSpace()
    {
        // Throws NullPointerException when no governance host has been set.
        return getGovernanceHost().getGovernanceSpace();
    }

}
