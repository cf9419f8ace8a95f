/*
 * Turns one WSRR service operation into a FederatedObject of the WSDL operation type, placed under
 * an interface object that is already built. A caller gets a builder from forSourceAndInterface
 * and then calls build. build derives a local id from the interface's identifier plus the
 * operation name, copies the operation's name and message URIs across as properties, and copies
 * the interface's top-level-parent value onto the new object. The interface object must already
 * carry a top-level-parent value when build is called.
 */
package com.galvofen.fabric.wsrr.builders;

import com.ibm.websphere.serviceregistry.client.model.WsrrServiceOperation;
import com.galvofen.fabric.catalog.federation.FederatedObject;
import com.galvofen.fabric.catalog.federation.LocalId;
import com.galvofen.fabric.wsrr.WsrrExposedTypes;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Set;

public final class ServiceOpBuilder{

// static ctor --------------------------------------------------------------------------

    static ServiceOpBuilder forSourceAndInterface(final WsrrServiceOperation source,
        final FederatedObject serviceInterface) {
        return new ServiceOpBuilder(source, serviceInterface);
    }

// Ctor ---------------------------------------------------------------------------------

    private ServiceOpBuilder(final WsrrServiceOperation source, final FederatedObject serviceInterface) {
        _source = source;
        _serviceInterface = serviceInterface;
    }

// Constants ----------------------------------------------------------------------------

    private static final String TYPE = WsrrExposedTypes.WSDL_OPERATION;
    /**
     * The RDF Schema label property; build writes the operation name under it as well as under
     * OPERATION_NAME, so the object gets a label.
     */
    private static final String LABEL = "http://www.w3.org/2000/01/rdf-schema#label";
    private static final String OPERATION_NAME = ServiceOntology.Properties.OPERATION_NAME_URI.toString();
    private static final String WSDL_INPUT_MESSAGE = ServiceOntology.Properties.WSDL_INPUT_MESSAGE_URI.toString();
    private static final String WSDL_OUTPUT_MESSAGE = ServiceOntology.Properties.WSDL_OUTPUT_MESSAGE_URI.toString();
    private static final String TOP_LEVEL_PARENT = CoreOntology.Properties.TOP_LEVEL_PARENT_URI.toString();

// Instance Members ---------------------------------------------------------------------

    private WsrrServiceOperation _source;
    private FederatedObject _serviceInterface;

// Public -------------------------------------------------------------------------------

    public FederatedObject build() {
        FederatedObject target = new FederatedObject(buildLocalId());
        Safely.addStringProperty(target, OPERATION_NAME, _source.getOperationName());
        Safely.addStringProperty(target, LABEL, _source.getOperationName());
        Safely.addUriProperty(target, WSDL_INPUT_MESSAGE, _source.getWsdlInputMessage());
        Safely.addUriProperty(target, WSDL_OUTPUT_MESSAGE, _source.getWsdlOutputMessage());
        // Reuses the interface's own top-level-parent value, so the operation points at the same
        // root as its interface rather than at the interface itself.
        target.addProperty(TOP_LEVEL_PARENT, topLevelParentOf(_serviceInterface));
        return target;
    }

// Private ------------------------------------------------------------------------------

    private LocalId buildLocalId() {
        return new LocalId(TYPE, buildIdentifierForLocalId());
    }

    private String buildIdentifierForLocalId() {
        StringBuffer id = new StringBuffer();
        id.append("ServiceOperation");
        // Parts are joined with "x": an interface digest H and operation getQuote give
        // ServiceOperationxHxgetQuote, so two operations with the same name under one interface
        // get the same id.
        id.append("x").append(Utils.md5AsHex(_serviceInterface.getLocalId().getIdentifier()));
        id.append("x").append(_source.getOperationName());
        return id.toString();
    }

    private TypedLexicalValue topLevelParentOf(final FederatedObject object) {
        return (TypedLexicalValue) first(object.getValues(TOP_LEVEL_PARENT));
    }

    private Object first(final Set values) {
        // If the interface holds several top-level-parent values, the one returned depends on the
        // set's iteration order; with none, iterator().next() throws NoSuchElementException.
        return values.iterator().next();
    }

}
