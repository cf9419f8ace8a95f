package com.galvofen.fabric.engine.gateway.uddi;

import org.apache.xmlbeans.XmlException;
import org.soapfabric.core.SOAPFault;
import org.uddi.v2.api.BindingDetail;
import org.uddi.v2.api.BindingDetailDocument;
import org.uddi.v2.api.DispositionReportDocument;
import org.uddi.v2.api.GetBindingDetail;
import org.uddi.v2.api.GetBindingDetailDocument;
import org.uddi.v2.api.Result;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Thin client based on the UDDI v2 API.
 */
final class UddiV2Client extends BaseUddiClient {
    private static final String UDDI_VERSION2 = "2.0";

    /**
     * Extract the error from the disposition report using this algorithm:
     * <ol>
     * <li> Parse the fault detail into a {@link org.uddi.v2.api.DispositionReportDocument}.</li>
     * <li> Obtain the {@link org.uddi.v2.api.Result} from the {@link org.uddi.v2.api.DispositionReport}
     * in the <code>DispositionReportDocument</code>.</li>
     * <li> Obtain the UDDI error code from the <code>Result.getErrno()</code></li>
     * </ol>
     *
     * @param fault fault from the UDDI service.
     *
     * @return error code.
     *
     * @throws RuntimeException if the fault detail could not be parsed
     *                          into a disposition report.
     */
    int getUddiErrorCode(SOAPFault fault) {
        try {
            // Only the first fault detail is parsed, and only the errno of the first result is
            // used. An empty result array throws ArrayIndexOutOfBoundsException.
            DispositionReportDocument drd = DispositionReportDocument.Factory.parse(fault.getFirstDetail());
            Result[] results = drd.getDispositionReport().getResultArray();
            return results[0].getErrno();
        }
        catch (XmlException e) {
            // The exception is unchecked, so getAccesPoint does not log the messages for it, and
            // the facade wraps it in a UddiException.
            throw new RuntimeException("Problem converting to disposition report", e);
        }
    }

    /**
     * Creates a <code>get_bindingDetail</code> request for the given key.
     *
     * @param bindingKey binding key.
     *
     * @return the request's document element.
     */
    Element createBindingDetailDocument(String bindingKey) {
        GetBindingDetailDocument gbd = GetBindingDetailDocument.Factory.newInstance();
        GetBindingDetail gb = gbd.addNewGetBindingDetail();
        // The generic attribute states the UDDI API version the request follows.
        gb.setGeneric(UDDI_VERSION2);
        gb.addBindingKey(bindingKey);
        // The document element is the get_bindingDetail element, and the base class adds it to the
        // SOAP body.
        return ((Document) gbd.getDomNode()).getDocumentElement();
    }

    /**
     * Returns the access point of the first binding template in the
     * binding detail.
     *
     * @param bindingKey  binding key.
     * @param bodyElement binding detail element from the response body.
     *
     * @return access point.
     *
     * @throws UddiException if the binding detail contains no binding templates.
     * @throws XmlException  if the body element could not be parsed.
     */
    String getAccessPointFromBindingDetail(String bindingKey, Element bodyElement)
            throws UddiException, XmlException {
        BindingDetailDocument bdd = BindingDetailDocument.Factory.parse(bodyElement);
        BindingDetail bd = bdd.getBindingDetail();
        if (bd.sizeOfBindingTemplateArray() < 1) {
            // This error is thrown directly, not through handleFault. So despite the
            // ERROR_UNSUPPORTED code, it stays a plain UddiException and is not a
            // UddiRegistryUnavailableException.
            throw new UddiException(
                    "No binding templates found for binding key " + bindingKey, ERROR_UNSUPPORTED);
        }
        // If there are several binding templates, only the first one's access point is used.
        return bd.getBindingTemplateArray(0).getAccessPoint().getStringValue();
    }
}
