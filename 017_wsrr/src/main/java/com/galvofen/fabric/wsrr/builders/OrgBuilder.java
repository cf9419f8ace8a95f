/*
 * Builds a single organization object with the given local id as its identifier and a constant
 * label.
 */
package com.galvofen.fabric.wsrr.builders;

import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.wsf.model.subscriber.SubscriberOntology;

public final class OrgBuilder {
    public static OrgBuilder forIdentifierAndEmail(String localId, String emailAddress) {
        OrgBuilder builder = new OrgBuilder(localId);
        return builder;
    }

    private static final String TYPE = SubscriberOntology.Classes.ORGANIZATION_URI.toString();
    private static final String LABEL = "http://www.w3.org/2000/01/rdf-schema#label";

    private String _localId;

    public FederatedObject build() {
        FederatedObject target = new FederatedObject(buildLocalId());

        // The label is the same for every organization, whatever identifier it was built with.
        Safely.addStringProperty(target, LABEL, "WsrrProvider");

        return target;
    }

    private OrgBuilder(String localId) {
        _localId = localId;
    }

    private LocalId buildLocalId() {
        return new LocalId(TYPE, _localId);
    }
}
