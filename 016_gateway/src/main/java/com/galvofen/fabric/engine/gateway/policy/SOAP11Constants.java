package com.galvofen.fabric.engine.gateway.policy;

import com.galvofen.fabric.xml.soap11.SOAPConstants;

import javax.xml.namespace.QName;

/**
 * Names of the SOAP 1.1 envelope that the writers look for.
 */
public interface SOAP11Constants {

    String NS_SOAP11_ENVELOPE = SOAPConstants.NS_SOAP_ENVELOPE;

    QName SOAP_HEADER = new QName(NS_SOAP11_ENVELOPE, "Header");

    QName SOAP_BODY = new QName(NS_SOAP11_ENVELOPE, "Body");
}
