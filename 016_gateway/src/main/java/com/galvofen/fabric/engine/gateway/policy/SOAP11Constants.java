package com.galvofen.fabric.engine.gateway.policy;

import javax.xml.namespace.QName;

/**
 * Names of the SOAP 1.1 envelope that the writers look for.
 */
public interface SOAP11Constants {

    String NS_SOAP11_ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    QName SOAP_HEADER = new QName(NS_SOAP11_ENVELOPE, "Header");

    QName SOAP_BODY = new QName(NS_SOAP11_ENVELOPE, "Body");
}
