/*
 * Stand-in for the external change management system that the governance service hands change
 * lists to: its web service (024's IExternalService), which the governance client calls
 * document-literal over SOAP. No registry serves one: a small working replacement on localhost
 * that keeps each change request it is sent, with the documents and the approvers' decisions
 * recorded on it, and answers status queries from them.
 */
package standin.cms;

import com.galvofen.wsf.changelist.schema.ChangeList;
import com.galvofen.wsf.governance.schema.ApproverListType;
import com.galvofen.wsf.governance.schema.ChangeListQueryDocument;
import com.galvofen.wsf.governance.schema.ChangeListQueryType;
import com.galvofen.wsf.governance.schema.ChangeRequestDocument;
import com.galvofen.wsf.governance.schema.ChangeResultType;
import com.galvofen.wsf.governance.schema.ChangeStatusDocumentType;
import com.galvofen.wsf.governance.schema.ExternalChangeResultDocument;
import com.galvofen.wsf.governance.service.interfaces.IExternalService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.soapfabric.core.SOAPException;
import org.soapfabric.core.SOAPMessage;
import org.soapfabric.core.SOAPMessageImpl;
import org.soapfabric.service.SOAPRequest;

/**
 * A change management system on this machine (SOAP 1.1 over HTTP POST at {@link #PATH}); its
 * operations are dispatched by the SOAP stand-in's server side ({@link SOAPRequest}):
 * <ul>
 * <li><code>submitToExternalGovernance</code> opens a change request (ids <code>CR-1</code>,
 * <code>CR-2</code>, ...) holding the change list, kept as the request's first document, and
 * answers the request id, status "Pending" and the ids of the request's documents;</li>
 * <li><code>getExternalGovernanceStatus</code> answers, for the request id of the query, the
 * decisions made after the query's submission date (all of them without one), the documents
 * whose ids are not among the query's file ids, and the ids of all its documents; the status is
 * that of the latest decision. An unknown request id is answered with a Server fault.</li>
 * </ul>
 * The people working in the system are played by {@link #decide} and {@link #attachDocument}.
 */
public class ChangeManagementSystem implements IExternalService, HttpHandler {

    /** The path of the system's web service. */
    public static final String PATH = "/ChangeManagement/services/ChangeManagementService";

    /** Request id to its Request. */
    private final Map _requests = new HashMap();

    private HttpServer _server;

    /** One change request: what was sent, and what happened to it since. */
    private static final class Request {
        final String id;
        final ChangeList changeList;
        final List documents = new ArrayList();
        final List decisions = new ArrayList();

        Request(String id, ChangeList changeList) {
            this.id = id;
            this.changeList = changeList;
        }
    }

    private static final class Document {
        String id;
        String name;
        String contentType;
        byte[] content;
    }

    private static final class Decision {
        String status;
        String comment;
        String firstName;
        String lastName;
        Calendar date;
    }

    public synchronized ExternalChangeResultDocument submitToExternalGovernance(ChangeRequestDocument changeRequestDocument) {
        ChangeList changeList = (ChangeList) changeRequestDocument.getChangeRequest().getChangeList().copy();
        Request request = new Request("CR-" + (_requests.size() + 1), changeList);
        _requests.put(request.id, request);
        addDocument(request, "ChangeList.xml", "application/xml", changeList.xmlText().getBytes());

        ExternalChangeResultDocument result = ExternalChangeResultDocument.Factory.newInstance();
        ChangeResultType changeResult = result.addNewExternalChangeResult().addNewChangeResult();
        changeResult.setRequestId(request.id);
        changeResult.setStatus("Pending");
        changeResult.setStatusDescriprion("Change request " + request.id + " opened");
        addDocumentIds(result, request);
        return result;
    }

    public synchronized ExternalChangeResultDocument getExternalGovernanceStatus(ChangeListQueryDocument changeListQueryDocument) {
        ChangeListQueryType query = changeListQueryDocument.getChangeListQuery();
        Request request = (Request) _requests.get(query.getRequestId());
        if (request == null) {
            throw new IllegalArgumentException("No change request " + query.getRequestId());
        }
        ExternalChangeResultDocument result = ExternalChangeResultDocument.Factory.newInstance();
        ChangeResultType changeResult = result.addNewExternalChangeResult().addNewChangeResult();
        changeResult.setRequestId(request.id);
        changeResult.setStatus("Pending");
        Calendar since = query.isSetSubmissionDate() ? query.getSubmissionDate() : null;
        for (Iterator it = request.decisions.iterator(); it.hasNext();) {
            Decision decision = (Decision) it.next();
            changeResult.setStatus(decision.status);
            if (since == null || decision.date.getTimeInMillis() > since.getTimeInMillis()) {
                ApproverListType approver = changeResult.addNewApproverList();
                approver.setStatus(decision.status);
                approver.setComment(decision.comment);
                approver.setApprovalDate(decision.date);
                approver.addNewApprover().setFirstName(decision.firstName);
                approver.getApprover().setLastName(decision.lastName);
            }
        }
        List known = Arrays.asList(query.getFileIdsArray());
        for (Iterator it = request.documents.iterator(); it.hasNext();) {
            Document document = (Document) it.next();
            if (!known.contains(document.id)) {
                ChangeStatusDocumentType sent = result.getExternalChangeResult().addNewChangeStatusDocument();
                sent.setDocumentName(document.name);
                sent.setContentType(document.contentType);
                sent.setDocumentContent(document.content);
            }
        }
        addDocumentIds(result, request);
        return result;
    }

    /**
     * An approver of the request decides: the status is the text the system shows for the
     * decision (matched by the governance service against its external statuses).
     */
    public synchronized void decide(String requestId, String status, String firstName, String lastName, String comment) {
        Decision decision = new Decision();
        decision.status = status;
        decision.comment = comment;
        decision.firstName = firstName;
        decision.lastName = lastName;
        decision.date = Calendar.getInstance();
        request(requestId).decisions.add(decision);
    }

    /**
     * Someone attaches a document to the request.
     */
    public synchronized void attachDocument(String requestId, String name, String contentType, byte[] content) {
        addDocument(request(requestId), name, contentType, content);
    }

    /**
     * @return the change list sent with the request, or null for an unknown request id
     */
    public synchronized ChangeList getChangeList(String requestId) {
        Request request = (Request) _requests.get(requestId);
        return request == null ? null : request.changeList;
    }

    private Request request(String requestId) {
        Request request = (Request) _requests.get(requestId);
        if (request == null) {
            throw new IllegalArgumentException("No change request " + requestId);
        }
        return request;
    }

    private static void addDocument(Request request, String name, String contentType, byte[] content) {
        Document document = new Document();
        document.id = request.id + "/" + (request.documents.size() + 1);
        document.name = name;
        document.contentType = contentType;
        document.content = content;
        request.documents.add(document);
    }

    private static void addDocumentIds(ExternalChangeResultDocument result, Request request) {
        for (Iterator it = request.documents.iterator(); it.hasNext();) {
            result.getExternalChangeResult().addNewExternalSubmissionDocument().setDocumentId(((Document) it.next()).id);
        }
    }

    /**
     * Starts answering on a free port of localhost.
     *
     * @return the URL of the web service
     */
    public synchronized String start() throws IOException {
        _server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        _server.createContext(PATH, this);
        _server.start();
        return "http://localhost:" + _server.getAddress().getPort() + PATH;
    }

    public synchronized void stop() {
        _server.stop(0);
    }

    /**
     * Answers one SOAP request; a message that is no SOAP envelope gets status 400.
     */
    public void handle(HttpExchange exchange) throws IOException {
        try {
            SOAPMessage reply = new SOAPRequest(null, new SOAPMessageImpl(exchange.getRequestBody(), new HashMap()))
                .invoke(this, IExternalService.class);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(reply.isFault() ? HttpURLConnection.HTTP_INTERNAL_ERROR : HttpURLConnection.HTTP_OK, 0);
            reply.writeTo(exchange.getResponseBody(), false);
        } catch (SOAPException e) {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_BAD_REQUEST, -1);
        } finally {
            exchange.close();
        }
    }
}
