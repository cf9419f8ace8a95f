package com.galvofen.fabric.engine.gateway;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.client.governance.Catalog;
import com.galvofen.wsf.client.governance.Environment;
import com.galvofen.wsf.client.governance.GovernanceAdmin;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.governance.IEnvironment;
import com.galvofen.wsf.model.service.IAddress;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.IServiceInterface;
import com.galvofen.wsf.model.service.IWebService;
import com.galvofen.wsf.model.service.ServiceOntology;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.LoadThingOperation;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * What the gateway tests share: catalog data stored through the program's client API and model
 * store (an environment the catalog supports, service interfaces with their web service and
 * endpoints), a target service on this machine, and SOAP requests to the running program.
 */
public final class GatewayFixture {

    /** The namespace of the tests' service interfaces and catalog instances. */
    public static final String NS = "http://test.galvofen.com/2007/gateway#";

    private static String _environmentId;

    private GatewayFixture() {
    }

    /** @return the text of a request's interface name, "{NS}local". */
    public static String interfaceName(String local) {
        return "{" + NS + "}" + local;
    }

    /**
     * @return a new typed-object session on the program's model store (after the test environment
     *         is stored)
     */
    public static InstanceAccess session() {
        environmentId();
        final DocumentAccess store = (DocumentAccess) RunningProgram.bean("wsf.documentAccess");
        return store.asModelAccess().createSession(-1L, null,
                (InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily"));
    }

    public static IThing create(InstanceAccess session, String id, URI type) {
        final CreateThingOperation create = session.createCreateOperation(URI.create(NS + id));
        create.setOntType(type);
        return create.create();
    }

    /** @return a new address of the type, with its message protocol. */
    public static IAddress address(InstanceAccess session, String id, URI type, String protocol) {
        final IAddress address = (IAddress) create(session, id, type);
        address.setMessageProtocol(protocol);
        return address;
    }

    /**
     * Stores the web service "local" of interface NS#local and one endpoint for each address,
     * deployed in the environment that the catalog supports.
     *
     * @return the ids of the endpoints
     */
    public static String[] storeService(InstanceAccess session, String local, IAddress[] addresses) {
        return storeService(session, local, URI.create(NS + local), addresses);
    }

    /** Stores the web service "local" of the named interface, as above. */
    public static String[] storeService(InstanceAccess session, String local, URI interfaceName,
            IAddress[] addresses) {
        final IWebService service = webService(session, local, interfaceName);
        final IEnvironment environment = (IEnvironment) load(session, environmentId());
        final String[] ids = new String[addresses.length];
        for (int i = 0; i < addresses.length; i++) {
            final IEndpoint endpoint =
                    (IEndpoint) create(session, local + "-ep" + i, ServiceOntology.Classes.ENDPOINT_URI);
            endpoint.setAddress(addresses[i]);
            endpoint.setEndpointStatus("Active");
            endpoint.addSupportsService(service);
            endpoint.addDeployedInEnvironment(environment);
            session.save(endpoint);
            ids[i] = endpoint.getId();
        }
        session.save(service);
        session.commit();
        return ids;
    }

    /** @return a new web service "local" of the interface, in the session. */
    public static IWebService webService(InstanceAccess session, String local, URI interfaceName) {
        final IServiceInterface itf =
                (IServiceInterface) create(session, local + "-if", ServiceOntology.Classes.SERVICE_INTERFACE_URI);
        itf.setInterfaceName(interfaceName);
        final IWebService service = (IWebService) create(session, local, ServiceOntology.Classes.WEB_SERVICE_URI);
        service.setServiceInterface(itf);
        return service;
    }

    public static IThing load(InstanceAccess session, String id) {
        final LoadThingOperation load = session.createLoadOperation(URI.create(id));
        load.setMustExist(true);
        return load.load();
    }

    /**
     * @return the id of the environment "Gateway Test", made through the client API and added to
     *         the catalog's supported environments on the first call (before the engine first asks
     *         the catalog for them)
     */
    public static synchronized String environmentId() {
        if (_environmentId == null) {
            final ClientAdapterAccess api = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");
            final GovernanceAdmin gov = api.getGovernanceAdmin();
            api.getTransactionAdmin().execute(new Runnable() {
                public void run() {
                    final Environment env = gov.newEnvironment();
                    env.setName("Gateway Test");
                    gov.save(env);
                    final Catalog catalog = gov.getGovernanceCatalog();
                    catalog.addSupportedEnvironment(env);
                    gov.save(catalog);
                    _environmentId = env.getUri().toString();
                }
            });
            AdapterObjectSessions.closeAllSessions();
        }
        return _environmentId;
    }

    /** @return the body of the response to a POST of the SOAP text to /fabric/gateway. */
    public static Response post(String soap, Map headers) throws IOException {
        final HttpURLConnection c =
                (HttpURLConnection) new URL(RunningProgram.url("/gateway/services")).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        for (final Iterator i = headers.entrySet().iterator(); i.hasNext();) {
            final Map.Entry h = (Map.Entry) i.next();
            c.setRequestProperty((String) h.getKey(), (String) h.getValue());
        }
        final OutputStream out = c.getOutputStream();
        out.write(soap.getBytes("UTF-8"));
        out.close();
        final int status = c.getResponseCode();
        final InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        return new Response(status, in == null ? "" : read(in));
    }

    /** @return a SOAP 1.1 envelope of the header and body texts (the header left out if null). */
    public static String envelope(String header, String body) {
        return "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + (header == null ? "" : "<soap:Header>" + header + "</soap:Header>")
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    static String read(InputStream in) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final byte[] buf = new byte[4096];
        for (int n = in.read(buf); n > 0; n = in.read(buf)) {
            bytes.write(buf, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }

    /** A status and body of an HTTP response. */
    public static final class Response {
        public final int status;
        public final String body;

        Response(int status, String body) {
            this.status = status;
            this.body = body;
        }

        public String toString() {
            return status + " " + body;
        }
    }

    /**
     * A SOAP service on this machine that answers every POST with its status and body and keeps
     * the last request.
     */
    public static final class TargetService implements HttpHandler {
        private final HttpServer _server;
        private int _status = 200;
        private String _answer = envelope(null, "<q:quoteResponse xmlns:q=\"urn:quotes\">42</q:quoteResponse>");
        private final List _requests = new ArrayList();
        private String _soapAction;

        public TargetService() throws IOException {
            _server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            _server.createContext("/", this);
            _server.start();
        }

        public String url(String path) {
            return "http://localhost:" + _server.getAddress().getPort() + path;
        }

        public synchronized void answer(int status, String body) {
            _status = status;
            _answer = body;
        }

        public synchronized String lastRequest() {
            return _requests.isEmpty() ? null : (String) _requests.get(_requests.size() - 1);
        }

        /** @return the first request that holds the text, waiting up to 10 s for it; or null */
        public synchronized String awaitRequest(String text) throws InterruptedException {
            final long end = System.currentTimeMillis() + 10000;
            for (int seen = 0;;) {
                for (; seen < _requests.size(); seen++) {
                    if (((String) _requests.get(seen)).indexOf(text) >= 0) {
                        return (String) _requests.get(seen);
                    }
                }
                final long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                wait(left);
            }
        }

        public synchronized String lastSoapAction() {
            return _soapAction;
        }

        public void stop() {
            _server.stop(0);
        }

        public void handle(HttpExchange exchange) throws IOException {
            final byte[] answer;
            final int status;
            synchronized (this) {
                _requests.add(read(exchange.getRequestBody()));
                _soapAction = exchange.getRequestHeaders().getFirst("SOAPAction");
                notifyAll();
                answer = _answer.getBytes("UTF-8");
                status = _status;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        }
    }
}
