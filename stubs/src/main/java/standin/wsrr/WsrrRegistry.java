/*
 * Stand-in for the service registry server (WSRR) that the registry client (045 ServiceRegistry)
 * calls over SOAP at http://host:port/WSRRCoreSDO/services/WSRRCoreSDOPort. No registry serves one:
 * a small working replacement of the two calls the client makes, executeNamedQuery("getAllPorts")
 * and retrieve, answered from WSDL objects the stand-in holds in memory.
 */
package standin.wsrr;

import com.ibm.websphere.serviceregistry.x60.schema.sdo.BaseObject;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLBinding;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLDocument1;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLMessage;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLOperation;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLPort;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLPortType;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLService;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSRR;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSRRDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteNamedQueryDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteNamedQueryResponseDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.QueryResult;
import com.ibm.websphere.serviceregistry.x60.schema.ws.RetrieveDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.RetrieveResponseDocument;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPFault;
import org.soapfabric.core.SOAPMessage;
import org.soapfabric.core.SOAPMessageImpl;
import org.soapfabric.service.SOAPRequest;

import sdo.commonj.DataGraphType;

/**
 * A service registry on this machine (SOAP 1.1 over HTTP POST at {@link #PATH}) holding the WSDL
 * objects of the endpoints added to it. Requests are dispatched by the SOAP stand-in's server
 * side ({@link SOAPRequest}) to {@link CoreOperations}:
 * <ul>
 * <li><code>executeNamedQuery</code> "getAllPorts" answers one data graph for each port held,
 * whose root is the port; any other query name is answered with a SOAP Server fault;</li>
 * <li><code>retrieve</code> answers the graph of the object with the given bsrURI: the object as
 * root and every object of the WSDL document it belongs to (document, service with its ports,
 * binding, port type with its operations, messages); an unknown bsrURI gets a Server fault.</li>
 * </ul>
 * Other calls of the registry's web service get a Client fault (no such operation).
 */
public class WsrrRegistry {

    /** The path of the registry's core web service. */
    public static final String PATH = "/WSRRCoreSDO/services/WSRRCoreSDOPort";

    /** The named query that lists every port. */
    public static final String ALL_PORTS_QUERY = "getAllPorts";

    /**
     * The operations of the registry's core web service that this stand-in answers.
     */
    public interface CoreOperations {

        ExecuteNamedQueryResponseDocument executeNamedQuery(ExecuteNamedQueryDocument query);

        RetrieveResponseDocument retrieve(RetrieveDocument retrieve);
    }

    /** The bsrURIs of the ports, in the order they were added. */
    private final List _ports = new ArrayList();

    /** bsrURI of every object held (ports and operations too) to the graph of its document. */
    private final Map _graphs = new HashMap();

    private final CoreOperations _operations = new CoreOperations() {
        public ExecuteNamedQueryResponseDocument executeNamedQuery(ExecuteNamedQueryDocument query) {
            return answerNamedQuery(query.getExecuteNamedQuery().getQuery());
        }

        public RetrieveResponseDocument retrieve(RetrieveDocument retrieve) {
            return answerRetrieve(retrieve.getRetrieve().getBsrURI());
        }
    };

    private HttpServer _server;

    /**
     * Holds the WSDL document of one endpoint: a service with one SOAP/HTTP port, its binding and
     * port type, and for each operation an input and an output message named
     * <code>&lt;operation&gt;Request</code> and <code>&lt;operation&gt;Response</code>.
     *
     * @param namespace the target namespace of the WSDL objects
     * @param serviceName the service; the document is <code>&lt;serviceName&gt;.wsdl</code>
     * @param portName the port: the endpoint's name
     * @param location the port's SOAP address, an HTTP URL
     * @param portTypeName the port type: the interface
     * @param operationNames the operations of the port type
     * @return the bsrURI of the port
     */
    public synchronized String addEndpoint(String namespace, String serviceName, String portName, String location,
            String portTypeName, String[] operationNames) {
        String lastModified = String.valueOf(System.currentTimeMillis());
        WSRRDocument graphDoc = WSRRDocument.Factory.newInstance();
        WSRR graph = graphDoc.addNewWSRR();
        List uris = new ArrayList();

        WSDLDocument1 document = (WSDLDocument1) describe(graph.addNewArtefacts().changeType(WSDLDocument1.type),
                null, serviceName + ".wsdl", lastModified, uris);

        WSDLPortType portType = (WSDLPortType) describe(graph.addNewArtefacts().changeType(WSDLPortType.type),
                namespace, portTypeName, lastModified, uris);
        portType.setDocument(document.getBsrURI());
        for (int i = 0; i < operationNames.length; i++) {
            WSDLOperation operation = (WSDLOperation) describe(portType.addNewOperations(), namespace,
                    operationNames[i], lastModified, uris);
            WSDLMessage input = (WSDLMessage) describe(graph.addNewArtefacts().changeType(WSDLMessage.type),
                    namespace, operationNames[i] + "Request", lastModified, uris);
            WSDLMessage output = (WSDLMessage) describe(graph.addNewArtefacts().changeType(WSDLMessage.type),
                    namespace, operationNames[i] + "Response", lastModified, uris);
            operation.setInputMessage(input.getBsrURI());
            operation.setOutputMessage(output.getBsrURI());
        }

        WSDLBinding binding = (WSDLBinding) describe(graph.addNewArtefacts().changeType(WSDLBinding.type),
                namespace, portTypeName + "SoapBinding", lastModified, uris);
        binding.setPortType(portType.getBsrURI());

        WSDLService service = (WSDLService) describe(graph.addNewArtefacts().changeType(WSDLService.type),
                namespace, serviceName, lastModified, uris);
        WSDLPort port = (WSDLPort) describe(service.addNewPorts(), namespace, portName, lastModified, uris);
        port.setBinding(binding.getBsrURI());
        port.setDocument(document.getBsrURI());
        port.addNewSOAPAddress().setLocation(location);

        for (Iterator it = uris.iterator(); it.hasNext();) {
            _graphs.put(it.next(), graph);
        }
        _ports.add(port.getBsrURI());
        return port.getBsrURI();
    }

    /**
     * Forgets every object held.
     */
    public synchronized void clear() {
        _ports.clear();
        _graphs.clear();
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
     * @return the port it answers on, once started
     */
    public synchronized int getPort() {
        return _server.getAddress().getPort();
    }

    /**
     * @return the URL of the core web service, once started
     */
    public synchronized String getEndpointUrl() {
        return "http://localhost:" + getPort() + PATH;
    }

    public synchronized void stop() {
        if (_server != null) {
            _server.stop(0);
            _server = null;
        }
    }

    private static BaseObject describe(Object object, String namespace, String name, String lastModified, List uris) {
        BaseObject base = (BaseObject) object;
        base.setBsrURI(UUID.randomUUID().toString());
        base.setName(name);
        if (namespace != null) {
            base.setNamespace(namespace);
        }
        base.setLastModified(lastModified);
        uris.add(base.getBsrURI());
        return base;
    }

    private synchronized ExecuteNamedQueryResponseDocument answerNamedQuery(String queryName) {
        if (!ALL_PORTS_QUERY.equals(queryName)) {
            throw new IllegalArgumentException("Unknown named query: " + queryName);
        }
        ExecuteNamedQueryResponseDocument response = ExecuteNamedQueryResponseDocument.Factory.newInstance();
        QueryResult results = response.addNewExecuteNamedQueryResponse().addNewResults();
        for (Iterator it = _ports.iterator(); it.hasNext();) {
            results.addNewDatagraph().addNewWSRR().setRoot((String) it.next());
        }
        return response;
    }

    private synchronized RetrieveResponseDocument answerRetrieve(String bsrURI) {
        WSRR graph = (WSRR) _graphs.get(bsrURI);
        if (graph == null) {
            throw new IllegalArgumentException("No object has the bsrURI " + bsrURI);
        }
        RetrieveResponseDocument response = RetrieveResponseDocument.Factory.newInstance();
        DataGraphType datagraph = response.addNewRetrieveResponse().addNewDatagraph();
        WSRR answer = datagraph.addNewWSRR();
        answer.set(graph);
        answer.setRoot(bsrURI);
        return response;
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_BAD_METHOD, -1);
                return;
            }
            Map mimeHeaders = new HashMap();
            for (Iterator it = exchange.getRequestHeaders().keySet().iterator(); it.hasNext();) {
                String name = (String) it.next();
                mimeHeaders.put(name, exchange.getRequestHeaders().getFirst(name));
            }
            SOAPMessage reply;
            try {
                SOAPMessage request = new SOAPMessageImpl(exchange.getRequestBody(), mimeHeaders);
                reply = new SOAPRequest(null, request).invoke(_operations, CoreOperations.class);
            } catch (SOAPException e) {
                SOAPFault fault = e.getFault();
                if (fault == null) {
                    fault = new SOAPFault();
                    fault.setFaultCode(SOAPFault.FAULT_CODE_CLIENT);
                    fault.setFaultString(e.getMessage());
                }
                reply = new SOAPMessageImpl();
                reply.addBodyElement(fault.toElement());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            reply.writeTo(bytes, false);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(reply.isFault() ? HttpURLConnection.HTTP_INTERNAL_ERROR : HttpURLConnection.HTTP_OK, bytes.size());
            OutputStream out = exchange.getResponseBody();
            bytes.writeTo(out);
            out.close();
        } catch (SOAPException e) {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_INTERNAL_ERROR, -1);
        } finally {
            exchange.close();
        }
    }
}
