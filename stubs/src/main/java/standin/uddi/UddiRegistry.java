/*
 * Stand-in for a UDDI version 2 registry, the outside server that the gateway's UDDI client
 * (016 UddiV2Client) asks for the access point of a binding template. No registry serves one: a
 * small working replacement of the inquiry call the client makes, get_bindingDetail.
 */
package standin.uddi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPFault;
import org.soapfabric.core.SOAPMessage;
import org.soapfabric.core.SOAPMessageImpl;
import org.uddi.v2.api.AccessPoint;
import org.uddi.v2.api.BindingDetail;
import org.uddi.v2.api.BindingDetailDocument;
import org.uddi.v2.api.BindingTemplate;
import org.uddi.v2.api.DispositionReport;
import org.uddi.v2.api.DispositionReportDocument;
import org.uddi.v2.api.ErrInfo;
import org.uddi.v2.api.GetBindingDetail;
import org.uddi.v2.api.GetBindingDetailDocument;
import org.uddi.v2.api.Result;
import org.uddi.v2.api.URLType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A UDDI v2 inquiry endpoint on this machine (SOAP 1.1 over HTTP POST, path
 * <code>/uddi/inquiry</code>) that holds binding templates in memory, one access point per
 * binding key.
 * <p>
 * <code>get_bindingDetail</code> is answered with a <code>bindingDetail</code> holding the
 * template of each key asked for; a key it does not hold is answered with a SOAP Client fault
 * whose detail is a <code>dispositionReport</code> with errno 10210 (E_invalidKeyPassed), and any
 * other request with errno 10050 (E_unsupported), as a registry does.
 */
public class UddiRegistry {

    public static final int E_INVALID_KEY_PASSED = 10210;
    public static final int E_UNSUPPORTED = 10050;

    private static final String GENERIC = "2.0";
    private static final String OPERATOR = "localhost";
    private static final String PATH = "/uddi/inquiry";

    private final Map _accessPoints = new HashMap();
    private HttpServer _server;

    /**
     * Holds a binding template: the key and the access point (URL) the registry gives for it.
     */
    public synchronized void addBinding(String bindingKey, String accessPoint) {
        _accessPoints.put(bindingKey, accessPoint);
    }

    /**
     * Starts answering on localhost.
     *
     * @param port the port; 0 for any free one
     */
    public synchronized void start(int port) throws IOException {
        _server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        _server.createContext(PATH, new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        _server.start();
    }

    /**
     * @return the inquiry URL, once started
     */
    public synchronized String getInquiryUrl() {
        return "http://localhost:" + _server.getAddress().getPort() + PATH;
    }

    public synchronized void stop() {
        if (_server != null) {
            _server.stop(0);
            _server = null;
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_BAD_METHOD, -1);
                return;
            }
            SOAPMessage request = new SOAPMessageImpl(exchange.getRequestBody(), new HashMap());
            SOAPMessage response = new SOAPMessageImpl();
            int status = HttpURLConnection.HTTP_OK;
            Element body = request.getFirstBodyElement();
            if (body != null && "get_bindingDetail".equals(body.getLocalName())) {
                Element result = getBindingDetail(GetBindingDetailDocument.Factory.parse(body));
                if ("dispositionReport".equals(result.getLocalName())) {
                    response.addBodyElement(fault("E_invalidKeyPassed", result));
                    status = HttpURLConnection.HTTP_INTERNAL_ERROR;
                } else {
                    response.addBodyElement(result);
                }
            } else {
                response.addBodyElement(fault("E_unsupported",
                        dispositionReport(E_UNSUPPORTED, "E_unsupported", "Only get_bindingDetail is supported")));
                status = HttpURLConnection.HTTP_INTERNAL_ERROR;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            response.writeTo(bytes, false);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.size());
            OutputStream out = exchange.getResponseBody();
            bytes.writeTo(out);
            out.close();
        } catch (SOAPException ex) {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_BAD_REQUEST, -1);
        } catch (XmlException ex) {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_BAD_REQUEST, -1);
        } finally {
            exchange.close();
        }
    }

    /**
     * @return the bindingDetail element, or a dispositionReport element for the first key the
     *         registry does not hold
     */
    private synchronized Element getBindingDetail(GetBindingDetailDocument request) {
        GetBindingDetail get = request.getGetBindingDetail();
        BindingDetailDocument detailDoc = BindingDetailDocument.Factory.newInstance();
        BindingDetail detail = detailDoc.addNewBindingDetail();
        detail.setGeneric(GENERIC);
        detail.setOperator(OPERATOR);
        String[] keys = get.getBindingKeyArray();
        for (int i = 0; i < keys.length; i++) {
            String url = (String) _accessPoints.get(keys[i]);
            if (url == null) {
                return dispositionReport(E_INVALID_KEY_PASSED, "E_invalidKeyPassed",
                        "bindingKey = " + keys[i]);
            }
            BindingTemplate template = detail.addNewBindingTemplate();
            template.setBindingKey(keys[i]);
            AccessPoint accessPoint = template.addNewAccessPoint();
            accessPoint.setStringValue(url);
            accessPoint.setURLType(url.startsWith("https:") ? URLType.HTTPS : URLType.HTTP);
        }
        return ((Document) detailDoc.getDomNode()).getDocumentElement();
    }

    private static Element dispositionReport(int errno, String errCode, String text) {
        DispositionReportDocument reportDoc = DispositionReportDocument.Factory.newInstance();
        DispositionReport report = reportDoc.addNewDispositionReport();
        report.setGeneric(GENERIC);
        report.setOperator(OPERATOR);
        Result result = report.addNewResult();
        result.setErrno(errno);
        ErrInfo errInfo = result.addNewErrInfo();
        errInfo.setErrCode(errCode);
        errInfo.setStringValue(text);
        return ((Document) reportDoc.getDomNode()).getDocumentElement();
    }

    private static Element fault(String faultString, Element dispositionReport) {
        SOAPFault fault = new SOAPFault();
        fault.setFaultCode(SOAPFault.FAULT_CODE_CLIENT);
        fault.setFaultString(faultString);
        fault.addDetail(dispositionReport);
        return fault.toElement();
    }
}
