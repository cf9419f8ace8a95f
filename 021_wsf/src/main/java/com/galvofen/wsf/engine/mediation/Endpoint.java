package com.galvofen.wsf.engine.mediation;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An endpoint chosen to serve a request: its identity, the interfaces it implements, its address
 * and, when the request asked for it, how it was selected.
 */
public abstract class Endpoint implements Serializable {

    private static final long serialVersionUID = -1386226012410372153L;

    private EndpointComputation _computation;

    /**
     * @return the identifier (URI) of the endpoint in the catalog.
     */
    public abstract String getId();

    public abstract QName getName();

    /**
     * @return the QNames of the interfaces the endpoint implements.
     */
    public abstract List getInterfaceNames();

    public abstract Address getAddress();

    /**
     * @return the warnings (such as a coming deprecation) that hold at the moment, as Strings.
     */
    public abstract Collection getWarningMessages(long moment);

    /**
     * @return how the endpoint was selected, or null.
     */
    public EndpointComputation getComputation() {
        return _computation;
    }

    protected void setComputation(EndpointComputation computation) {
        _computation = computation;
    }

    public String toString() {
        return new StringBuffer().append("Endpoint[").append(getId()).append(", ")
            .append(getAddress()).append("]").toString();
    }
}
