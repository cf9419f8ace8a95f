/*
 * Turns one WSRR address into a federated HTTP-address object linked to the endpoint object that
 * owns it. The identifier combines MD5 hex digests of the parent endpoint's identifier and the
 * HTTP URL, so the same URL under the same endpoint maps to the same LocalId on every build. The
 * URL and message protocol are written only when non-null.
 */
package com.galvofen.fabric.wsrr.builders;

import com.ibm.websphere.serviceregistry.client.model.WsrrAddress;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.wsrr.WsrrExposedTypes;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.service.ServiceOntology;

public final class AddressBuilder {
    /**
     * The parent endpoint must already have its LocalId, because both the identifier and the
     * top-level-parent link read it.
     */
    static AddressBuilder forSourceAndParent(WsrrAddress source, FederatedObject parentEndpoint) {
        AddressBuilder builder = new AddressBuilder(source, parentEndpoint);
        return builder;
    }

    private AddressBuilder(WsrrAddress source, FederatedObject parentEndpoint) {
        _source = source;
        _parentEndpoint = parentEndpoint;
    }

    private static final String TYPE = WsrrExposedTypes.HTTP_ADDRESS;
    private static final String HTTP_URL = ServiceOntology.Properties.HTTP_URL_URI.toString();
    private static final String MESSAGE_PROTOCOL = ServiceOntology.Properties.MESSAGE_PROTOCOL_URI.toString();
    private static final String TOP_LEVEL_PARENT = CoreOntology.Properties.TOP_LEVEL_PARENT_URI.toString();

    private WsrrAddress _source;
    private FederatedObject _parentEndpoint;

    public FederatedObject build() {
        FederatedObject target = new FederatedObject(buildLocalId());

        Safely.addStringProperty(target, HTTP_URL, _source.getHttpUrl());
        Safely.addStringProperty(target, MESSAGE_PROTOCOL, _source.getMessageProtocol());

        // The link points back to the owning endpoint's LocalId; EndpointBuilder adds the reverse
        // ADDRESS link.
        target.addProperty(TOP_LEVEL_PARENT, TlvFactory.forLocalId(_parentEndpoint.getLocalId()));

        return target;
    }

    private LocalId buildLocalId() {
        return new LocalId(TYPE, buildIdentifierForLocalId());
    }

    private String buildIdentifierForLocalId() {
        StringBuffer id = new StringBuffer();
        id.append("HttpAddress");
        // Example: parent digest P and URL digest U give "HttpAddressxPxU". A null URL gives
        // "HttpAddressxPx".
        id.append("x").append(hash(_parentEndpoint.getLocalId().getIdentifier()));
        id.append("x").append(hash(_source.getHttpUrl()));
        return id.toString();
    }

    private String hash(String identifier) {
        // Null becomes an empty string rather than a digest, so a missing value still produces an
        // identifier instead of throwing.
        return (null == identifier) ? "" : Utils.md5AsHex(identifier);
    }
}
