/*
 * Fixes the SOAP 1.1 envelope namespace and its prefix; the QNames carry that prefix, so a Body
 * made from BODY_NAME is named soapenv:Body.
 */
package com.galvofen.fabric.xml.soap11;

import javax.xml.namespace.QName;

/**
 * Names of the SOAP 1.1 envelope.
 */
public interface SOAPConstants {

    String NS_SOAP_ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    String PREFIX_SOAP_ENVELOPE = "soapenv";

    QName ENVELOPE_NAME = new QName(NS_SOAP_ENVELOPE, "Envelope", PREFIX_SOAP_ENVELOPE);

    QName BODY_NAME = new QName(NS_SOAP_ENVELOPE, "Body", PREFIX_SOAP_ENVELOPE);
}
