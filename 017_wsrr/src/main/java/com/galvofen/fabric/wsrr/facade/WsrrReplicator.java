package com.galvofen.fabric.wsrr.facade;

import com.ibm.websphere.serviceregistry.client.model.WsrrEndpoint;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.HostingCatalog;
import com.galvofen.fabric.wsrr.builders.EndpointBuilder;
import com.galvofen.fabric.wsrr.builders.OrgBuilder;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class to take a service registry and replicate its contents into
 * the core model.
 */
public final class WsrrReplicator {

    private final Log logger = LogFactory.getLog(this.getClass());

    private final IWsrrFacade _source;
    private final HostingCatalog _target;
    private final TypedLexicalValue _sponsoredNs;

    /**
     * Static factory method.
     *
     * @param source       - source registry
     * @param target       - target catalog
     * @param sponsoredNs - namespace imported entities will be sponsored into
     * @return new ready-to-go replicator
     */
    public static WsrrReplicator create(final IWsrrFacade source,
                                        final HostingCatalog target,
                                        final String sponsoredNs) {
        return new WsrrReplicator(source, target, sponsoredNs);
    }

    private WsrrReplicator(final IWsrrFacade source,
                           final HostingCatalog target,
                           final String sponsoredNs) {
        _source = source;
        _target = target;
        // The namespace is stored as an anyURI typed value. It is added to every replicated
        // object, and its lexical form also serves as the author's identifier.
        _sponsoredNs = new TypedLexicalValue("http://www.w3.org/2001/XMLSchema#anyURI", sponsoredNs);
    }

    /**
     * Replicate every valid endpoint that can be recognized by {@link IWsrrFacade#findAllServiceEndpoints()}.
     */
    public void replicate() {
        // Collects the author and every object built from a valid endpoint, so that the catalog
        // receives them in a single sponsorAll call.
        List toReplicate = new ArrayList();
        final EndpointValidator validator = new EndpointValidator();

        // replicate all endpoints + supporting registration.
        Collection results = _source.findAllServiceEndpoints();
        logger.debug(new StringBuffer().append("Will replicate ").append(results.size()).append(" endpoints.").toString());

        // arrange supporting objects: the only organization is the one hosting the endpoints.
        final FederatedObject author = createAuthor();
        // The author is added once, before any endpoint, so it is sponsored exactly once, even
        // when there are no endpoints.
        toReplicate.add(author);

        // replicate the endpoints
        for (Iterator iterator = results.iterator(); iterator.hasNext();) {
            WsrrEndpoint endpoint = (WsrrEndpoint)iterator.next();

            // Invalid endpoints are skipped without stopping the run. The validator has already
            // logged why.
            if (validator.validate(endpoint)) {
                enqueueReplicateSingleEndpoint(endpoint, author, toReplicate);
            }
        }

        // This must run after all objects, including the author, are in the list and before
        // sponsorAll, so that every sponsored object carries the namespace.
        specialAmendFederatedObjects(toReplicate);
        // finally, import everything at one time.
        _target.sponsorAll(toReplicate);
    }

    // ---- Private methods -----------------------------------------------------------

    /**
     * Replicate a single endpoint in the source registry.
     *
     * @param endpoint - source endpoint object
     * @param author   - organization responsible for authoring or publishing
     *                 the endpoint resource and descendants
     * @param toReplicate - list the created objects are added to
     */
    private void enqueueReplicateSingleEndpoint(final WsrrEndpoint endpoint,
                                                final FederatedObject author,
                                                final List toReplicate) {
        logger.debug(new StringBuffer().append("Replicating one endpoint : ")
            .append(digest(endpoint))
            .toString());
        toReplicate.addAll(createFederationObjects(endpoint, author));
    }

    private FederatedObject createAuthor() {
        String localId = _sponsoredNs.getLexicalForm();
        // The email is "no-reply@" followed by the whole namespace string, not a host name.
        String email = new StringBuffer().append("no-reply@").append(localId).toString();
        return OrgBuilder.forIdentifierAndEmail(localId, email).build();
    }

    private List createFederationObjects(final WsrrEndpoint endpoint,
                                         final FederatedObject organization) {
        EndpointBuilder builder = EndpointBuilder.forSource(endpoint);
        // all endpoints are authored and published by the same organization
        builder.setAuthor(organization);
        builder.setPublisher(organization);
        return builder.build();
    }

    /**
     * Only the display name and port go into the debug line, not the whole endpoint.
     */
    private String digest(final WsrrEndpoint endpoint) {
        StringBuffer buf = new StringBuffer();
        buf.append("WsrrEndpoint(");
        buf.append(endpoint.getDisplayName()).append(",");
        buf.append("port=").append(endpoint.getPort());
        buf.append(")");

        return buf.toString();
    }

    /**
     * Amend all federated objects being sponsored with the sponsored namespace.
     *
     * @param objects -
     */
    private void specialAmendFederatedObjects(final List objects) {
        for (Iterator iterator = objects.iterator(); iterator.hasNext();) {
            FederatedObject object = (FederatedObject)iterator.next();
            injectSponsoredNamespace(object);
        }
    }

    private void injectSponsoredNamespace(final FederatedObject object) {
        object.addProperty(CoreOntology.Properties.NAMESPACE_URI.toString(), _sponsoredNs);
    }

}
