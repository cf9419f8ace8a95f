package com.galvofen.wsf.engine.mediation;

/**
 * Content types of the messages the engine mediates.
 */
public final class MimeConstants {

    /** SOAP 1.1 over HTTP. */
    public static final String TEXT_XML = "text/xml";

    /** SOAP 1.2. */
    public static final String APPLICATION_SOAP_XML = "application/soap+xml";

    private MimeConstants() {
    }

    /**
     * True for the content types that carry SOAP requests, whatever their parameters (such as
     * charset) and case.
     */
    public static boolean isUsedForSoapRequests(String contentType) {
        if (contentType == null) {
            return false;
        }
        String type = contentType;
        int semicolon = type.indexOf(';');
        if (semicolon >= 0) {
            type = type.substring(0, semicolon);
        }
        type = type.trim().toLowerCase();
        return TEXT_XML.equals(type) || APPLICATION_SOAP_XML.equals(type);
    }
}
