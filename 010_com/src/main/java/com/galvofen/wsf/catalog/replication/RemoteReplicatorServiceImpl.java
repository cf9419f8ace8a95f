/*
 * Server side of the same poll exchange: it answers a PollRequestDocument by asking the local
 * catalog store for changes since the client's version and packing them into a
 * PollResponseDocument. pollChanges copies the request's version, cookie and project id into a
 * ReplicationContext, calls the store's catalog access, then builds a SUCCESS response carrying
 * the history, current version, catalog id, cookie and refresh namespaces. A ReplicationException
 * becomes an ERROR response instead of a thrown fault, so the client still gets a parseable reply.
 * The catalog store must be injected through setCatalogStore before the first call.
 */
package com.galvofen.wsf.catalog.replication;

import com.galvofen.fabric.catalog.api.replication.ReplicationException;
import com.galvofen.fabric.catalog.replication.schema.PollRequestDocument;
import com.galvofen.fabric.catalog.replication.schema.PollRequestMessage;
import com.galvofen.fabric.catalog.replication.schema.PollResponseDocument;
import com.galvofen.fabric.catalog.replication.schema.PollResponseMessage;
import com.galvofen.fabric.catalog.replication.schema.StatusMessage;
import com.galvofen.fabric.catalog.service.replication.mapper.XmlMapperFactory;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.ReplicationContext;
import com.galvofen.fabric.catalogstore.impl.CatalogHistoryImpl;
import com.galvofen.fabric.catalogstore.impl.CatalogReplicationMessage;
import com.galvofen.framework.triples.TripleStore;

import java.net.URI;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.soapfabric.service.SOAPRequest;

public class RemoteReplicatorServiceImpl implements RemoteReplicatorService {
	private static final Log LOG = LogFactory.getLog(RemoteReplicatorServiceImpl.class);
	
	  /**
	   * Source of both the change history and the runtime triple store whose current version is
	   * reported to clients.
	   */
	  private ICatalogStore _catalogStore;
	
	
	public PollResponseDocument pollChanges(PollRequestDocument reqDoc) {
		PollResponseDocument response;
		
		// SOAPRequest.getCurrent is null when the method runs outside a SOAP request, so the
		// caller's principal is logged only when one exists.
		if (SOAPRequest.getCurrent() != null) {
			LOG.info("replication invoked by: " + SOAPRequest.getCurrent().getUserPrincipal());
		} else {
			LOG.info("replication invoked");
		}

		try {
		PollRequestMessage pr = reqDoc.getPollRequest();
		long clientVersion = pr.getSinceVersion().getVersionNumber();
		String cookie = pr.getCookie();
		String projectId = pr.getProjectId();
		
		ReplicationContext context = new ReplicationContext();		
		context.setClientVersion(clientVersion);
		context.setCookie(cookie);
		context.setProjectId(projectId);
		
		// The cast ties the response builder to CatalogHistoryImpl, whose cookie and refresh
		// namespaces are read below.
		CatalogHistoryImpl catalogHistory  = (CatalogHistoryImpl ) _catalogStore.getCatalogAccess().pollChanges(context);
		
		response = createReplicationSuccess(reqDoc, catalogHistory);
		} catch (ReplicationException e) {
			LOG.error("Could not poll changes from master catalog", e);
			response = createReplicationFailure(e);
		}
		return response;
	}
	
	private PollResponseDocument createReplicationSuccess(PollRequestDocument reqDoc, CatalogHistoryImpl catalogHistory) {
		PollResponseDocument pollResponseDocument = PollResponseDocument.Factory.newInstance();
		PollResponseMessage pollResponseMessage = pollResponseDocument.addNewPollResponse();
		CatalogReplicationMessage message = new CatalogReplicationMessage();
		TripleStore ts = _catalogStore.getRuntimeTripleStore();
		// The latest version comes from the runtime triple store at response time, not from the
		// history.
		message.setLatestVersion(ts.getCurrentVersionInfo());				
		// The description names the history's starting version, e.g. "Retreived the Changes from
		// 42" when the history starts at version 42.
		pollResponseMessage.setStatus(createSuccessMessage("Retreived the Changes from " + catalogHistory.getFromVersion().getVersionNumber()));
		message.setCatalogHistory(catalogHistory);
		// Catalog id and cookie go on the poll response itself; RemoteCatalogReplicator copies
		// them back onto the mapped message.
		pollResponseMessage.setCatalogId(_catalogStore.getCatalogUniqueId());		
		String cookie = catalogHistory.getCookie();
		if (cookie != null) {
			pollResponseMessage.setCookie(cookie);
		}
		// Each URI is written in ASCII form, with non-ASCII characters percent-escaped by
		// toASCIIString, and the client reads them back as an array.
		Collection uris = catalogHistory.getRefreshNamespaces();
		Iterator i = uris.iterator();
		while (i.hasNext()) {
			URI u = (URI) i.next();
			pollResponseMessage.addNewRefreshNamespace().setStringValue(u.toASCIIString());
			
		}
		// The Java message is mapped to its schema type only after its version and history are
		// set.
		pollResponseMessage.setCatalogReplicationMessage((com.galvofen.fabric.catalog.replication.schema.CatalogReplicationMessage) XmlMapperFactory.toXmlObject(message));
		return pollResponseDocument;
	}

	/**
	 * Failure responses carry only an ERROR status with the exception text and no catalog id,
	 * cookie or message; the client checks the status and returns null before reading those.
	 */
	private PollResponseDocument createReplicationFailure(ReplicationException e) {
    	PollResponseDocument resDoc = PollResponseDocument.Factory.newInstance();
    	PollResponseMessage resMsg = resDoc.addNewPollResponse();
    	resMsg.setStatus(createErrorMessage(e.toString()));
    	return resDoc;
    }
    
    @SuppressWarnings("unused")
	private StatusMessage createNoChangeMessage(String msg) {
        return createStatusMessage(StatusMessage.Type.NOCHANGE, msg);
    }

    private StatusMessage createSuccessMessage(String msg) {
        return createStatusMessage(StatusMessage.Type.SUCCESS, msg);
    }

    private StatusMessage createErrorMessage(String msg) {
        return createStatusMessage(StatusMessage.Type.ERROR, msg);
    }
    
    /**
     * Shared builder for all three status kinds; the type is an XmlBeans enum constant such as
     * StatusMessage.Type.SUCCESS.
     */
    private StatusMessage createStatusMessage(StatusMessage.Type.Enum type, String msg) {
    	StatusMessage successMsg = StatusMessage.Factory.newInstance();
    	successMsg.setType(type);
    	successMsg.setDescription(msg);
    	return successMsg;
    }

	/**
	 * Must be set before pollChanges runs.
	 */
	public void setCatalogStore(ICatalogStore catalogStore) {
		_catalogStore = catalogStore;		
	}

}
