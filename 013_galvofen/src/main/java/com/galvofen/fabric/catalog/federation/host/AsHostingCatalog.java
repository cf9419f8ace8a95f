/*
 * Lets a federated source sponsor objects into the host's native source under its own source id.
 * Each call fetches the native source from the FederationHost and checks that it can sponsor. It
 * then gathers the objects into a SponsoredGraph built with the source id and the host's
 * governance host, and hands the graph's catalog objects to the native source.
 */
package com.galvofen.fabric.catalog.federation.host;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.HostingCatalog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class AsHostingCatalog implements HostingCatalog
{

    private final SourceId _source;
    private final FederationHost _host;

    static AsHostingCatalog forSource(SourceId source, FederationHost host)
    {
        return new AsHostingCatalog(source, host);
    }

    private AsHostingCatalog(SourceId source, FederationHost host)
    {
        _source = source;
        _host = host;
    }

    public void sponsorObject(FederatedObject federatedObject)
    {
        // Wrapping the single object in a list reuses sponsorAll, so both entry points share the
        // same checks and graph building.
        List container = new ArrayList();
        container.add(federatedObject);
        sponsorAll(container);
    }

    public void sponsorAll(Collection objects)
    {
        // The check runs before any object is registered, so a missing native source
        // (IllegalStateException) or one that cannot sponsor (UnsupportedOperationException) fails
        // with nothing handed over.
        ensureCanSponsor(useNativeSource());
        SponsoredGraph graph = SponsoredGraph.create(_source,
                _host.getGovernanceHost());
        Iterator i = objects.iterator();
        while (i.hasNext())
        {
            FederatedObject object = (FederatedObject) i.next();
            graph.register(object);
        }
        useNativeSource().sponsorAll(graph.toCatalogObjects().iterator());
    }

    private void ensureCanSponsor(NativeSource nativeSource)
    {
        if (!nativeSource.canSponsor())
        {
            throw new UnsupportedOperationException("NativeSource "
                    + nativeSource + " does not" + " support sponsoring"
                    + " objects.");
        }
    }

    private NativeSource useNativeSource()
    {
        NativeSource nativeSource = _host.getNativeSource();
        if (null == nativeSource)
        {
            String msg = "Tried to use HostCatalog but there was no backing"
                    + " NativeSource";
            throw new IllegalStateException(msg);
        }
        return nativeSource;
    }

}
