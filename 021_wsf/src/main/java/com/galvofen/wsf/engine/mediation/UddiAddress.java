/*
 * Adds three UDDI lookup settings to an Address built for a message protocol: the inquiry URL, the
 * binding key and the UDDI version. All three start as null and are filled in through the setters
 * after construction. toString reports only these three settings and none of the inherited state.
 */
package com.galvofen.wsf.engine.mediation;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * An endpoint whose access point is resolved, at call time, from a binding template of a UDDI
 * registry.
 */
public class UddiAddress extends Address {

    private static final long serialVersionUID = -1130937342402263218L;

    private String _inquiryUrl;

    private String _bindingKey;

    private String _uddiVersion;

    public UddiAddress(MessageProtocol protocol) {
        super(protocol);
    }

    public String getInquiryUrl() {
        return _inquiryUrl;
    }

    public void setInquiryUrl(String inquiryUrl) {
        _inquiryUrl = inquiryUrl;
    }

    public String getBindingKey() {
        return _bindingKey;
    }

    public void setBindingKey(String bindingKey) {
        _bindingKey = bindingKey;
    }

    public String getUddiVersion() {
        return _uddiVersion;
    }

    public void setUddiVersion(String uddiVersion) {
        _uddiVersion = uddiVersion;
    }

    public String toString() {
        return new ToStringBuilder(this).append("inquiryUrl", _inquiryUrl)
            .append("bindingKey", _bindingKey).append("version", _uddiVersion).toString();
    }
}
