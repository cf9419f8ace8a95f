/*
 * Builds a WSDL service interface object plus one federated object per service operation, and
 * returns them in a list with the interface first and the operations following in iterator order.
 * The interface links to its top-level parent and gets one SERVICE_OPERATION reference per
 * operation. Each operation builder receives the interface object. Interface name, document and
 * WSDL version are written only when they are valid URIs.
 */
package com.galvofen.fabric.wsrr.builders;

import com.ibm.websphere.serviceregistry.client.model.WsrrServiceInterface;
import com.ibm.websphere.serviceregistry.client.model.WsrrServiceOperation;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.wsrr.WsrrExposedTypes;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.service.ServiceOntology;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceInterfaceBuilder {
    static ServiceInterfaceBuilder forSourceAndParent(WsrrServiceInterface source, FederatedObject parent) {
        ServiceInterfaceBuilder builder = new ServiceInterfaceBuilder(source, parent);
        return builder;
    }

    private ServiceInterfaceBuilder(WsrrServiceInterface source, FederatedObject topLevelParent) {
        _source = source;
        _topLevelParent = topLevelParent;
    }

    private static final String TYPE = WsrrExposedTypes.WSDL_SERVICE_INTERFACE;
    private static final String INTERFACE_NAME = ServiceOntology.Properties.INTERFACE_NAME_URI.toString();
    private static final String INTERFACE_DOCUMENT = ServiceOntology.Properties.INTERFACE_DOCUMENT_URI.toString();
    private static final String SERVICE_OPERATION = ServiceOntology.Properties.SERVICE_OPERATION_URI.toString();
    private static final String WSDL_VERSION = ServiceOntology.Properties.WSDL_VERSION_URI.toString();
    private static final String TOP_LEVEL_PARENT = CoreOntology.Properties.TOP_LEVEL_PARENT_URI.toString();

    private WsrrServiceInterface _source;
    private FederatedObject _topLevelParent;

    public List build() {
        List built = new ArrayList();

        FederatedObject target = new FederatedObject(buildLocalId());
        built.add(target);

        Safely.addUriProperty(target, INTERFACE_NAME, _source.getInterfaceName());
        Safely.addUriProperty(target, INTERFACE_DOCUMENT, _source.getInterfaceDocument());
        // Each of these three is skipped independently, with a warning, when it is null or not a
        // valid URI.
        Safely.addUriProperty(target, WSDL_VERSION, _source.getWsdlVersion());

        target.addProperty(TOP_LEVEL_PARENT, TlvFactory.forLocalId(_topLevelParent.getLocalId()));

        // getServiceOperations must return a non-null collection. If it is empty, the list holds
        // only the interface.
        Iterator i = _source.getServiceOperations().iterator();
        while(i.hasNext()) {
            WsrrServiceOperation op = (WsrrServiceOperation) i.next();
            ServiceOpBuilder builder = ServiceOpBuilder.forSourceAndInterface(op, target);
            FederatedObject federatedOp = builder.build();
            // SERVICE_OPERATION is added once per operation, so the interface carries several
            // values under the same property name.
            target.addProperty(SERVICE_OPERATION, TlvFactory.forLocalId(federatedOp.getLocalId()));
            built.add(federatedOp);
        }

        return built;
    }

    private LocalId buildLocalId() {
        return new LocalId(TYPE, buildIdentifierForLocalId());
    }

    /**
     * Only the interface name is used, so interfaces with the same name share one identifier.
     * Example: "IQuote" gives "ServiceInterfacexIQuote", and a null name gives
     * "ServiceInterfacexnull".
     */
    private String buildIdentifierForLocalId() {
        StringBuffer id = new StringBuffer();
        id.append("ServiceInterface");
        id.append("x").append(_source.getInterfaceName());
        return id.toString();
    }
}
