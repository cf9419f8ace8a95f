/*
 * Client side of catalog replication: it polls a remote master catalog over SOAP and turns the
 * reply into a CatalogReplicationMessage for the AbstractCatalogReplicator base class to apply to
 * the target store. pollMasterCatalog builds a poll request from the ReplicationContext, sends it
 * through a fresh ServiceInvoker built from the ServiceInfo, and parses the returned body element.
 * The ServiceInfo must be set through setServiceInfo before start, which checkStartState enforces,
 * because both invocation and getProjectId read it.
 */
package com.galvofen.wsf.catalog.replication;

import com.galvofen.fabric.catalog.api.replication.CatalogHistory;
import com.galvofen.fabric.catalog.replication.schema.PollRequestDocument;
import com.galvofen.fabric.catalog.replication.schema.PollRequestMessage;
import com.galvofen.fabric.catalog.replication.schema.PollResponseDocument;
import com.galvofen.fabric.catalog.replication.schema.PollResponseMessage;
import com.galvofen.fabric.catalog.replication.schema.StatusMessage;
import com.galvofen.fabric.catalog.service.replication.mapper.XmlMapperFactory;
import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.ReplicationContext;
import com.galvofen.fabric.catalogstore.impl.AbstractCatalogReplicator;
import com.galvofen.fabric.catalogstore.impl.CatalogHistoryImpl;
import com.galvofen.fabric.catalogstore.impl.CatalogReplicationMessage;
import com.galvofen.framework.triples.replication.NetworkFailureException;
import com.galvofen.framework.triples.replication.ServerFailureException;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlCalendar;
import org.apache.xmlbeans.XmlException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RemoteCatalogReplicator extends AbstractCatalogReplicator {
   	private static final Log LOG = LogFactory.getLog(RemoteCatalogReplicator.class);
   	    
    /**
     * Connection settings for the master; not set by the constructor, so it stays null until
     * setServiceInfo is called.
     */
    private ServiceInfo _serviceInfo;
    
    /**
     * Local store that receives the replicated catalog; handed to the base class by
     * getReplicatedCatalogStore.
     */
    private final ICatalogStore _targetCatalog;
    
    public RemoteCatalogReplicator(ICatalogStore catalogStore) {
    	_targetCatalog = catalogStore;
    }
    
    public void setServiceInfo(ServiceInfo serviceInfo) {
        _serviceInfo = serviceInfo;
    }

    protected CatalogReplicationMessage pollMasterCatalog(ReplicationContext context) throws ServerFailureException, NetworkFailureException {
    	LOG.debug("call pollMasterCatalog started");
        // A new invoker per poll uses whatever ServiceInfo is current at call time, so a later
        // setServiceInfo takes effect on the next poll.
        ServiceInvoker invoker = new ServiceInvoker(_serviceInfo);
        Element responseElement = invoker.invokeService(createServiceRequest(context));
        LOG.debug("call pollMasterCatalog finished");
        // A null result means the master answered with a non-success status; an unparseable reply
        // surfaces as ServerFailureException instead.
        return getReplicationMessage(responseElement);
    }

    /**
     * Builds the poll request element from the replication context.
     */
    private Element createServiceRequest(ReplicationContext context) {
    	long versionNo = context.getClientVersion();
    	Date lastChecked = context.getLastChecked();
    	String projectId = context.getProjectId();
    	String cookie = context.getCookie();
        PollRequestDocument request = PollRequestDocument.Factory.newInstance();
        PollRequestMessage pollRequest = request.addNewPollRequest();
        // The server reads this "since" version back as the client version of its own
        // ReplicationContext.
        pollRequest.addNewSinceVersion().setVersionNumber(versionNo);
        pollRequest.setLastChecked(new XmlCalendar(lastChecked));
        // Cookie and project id are optional elements, written only when the context has them.
        if (cookie != null) {
    		pollRequest.setCookie(cookie);
    	}
        if (projectId != null) {
        	pollRequest.setProjectId(projectId);
        }

        // newDomNode on a document yields a DOM Document, whose root element is the PollRequest
        // that becomes the SOAP body.
        return ((Document)request.newDomNode()).getDocumentElement();
	}

	/**
     * Parses the poll response; returns null unless the status is SUCCESS.
     */
    private CatalogReplicationMessage getReplicationMessage(Element responseElement) throws ServerFailureException {
        
    	PollResponseDocument pollResponseDocument = null;
        
        try {
            pollResponseDocument = PollResponseDocument.Factory.parse(responseElement);
        } catch (XmlException e) {
            LOG.error("Error while parsing the response element", e);
            // Wrapping the parse error as ServerFailureException makes a malformed reply count as
            // a server fault rather than a network fault.
            throw new ServerFailureException(e);
        }
        PollResponseMessage prm = pollResponseDocument.getPollResponse(); 
        if (StatusMessage.Type.SUCCESS ==  prm.getStatus().getType())   {
        	// The embedded replication message is mapped to the Java CatalogReplicationMessage;
        	// the catalog id and cookie travel on the poll response itself, so they are copied
        	// across separately.
        	CatalogReplicationMessage message = (CatalogReplicationMessage) XmlMapperFactory.toJavaObject(pollResponseDocument.getPollResponse().getCatalogReplicationMessage());
        	message.setCatalogId(prm.getCatalogId());
        	message.setCookie(prm.getCookie());
        	CatalogHistory hist = message.getCatalogHistory();
        	// The cast relies on the mapper producing a CatalogHistoryImpl, which offers
        	// setRefreshNamespaces.
        	CatalogHistoryImpl histImpl = (CatalogHistoryImpl ) hist;
        	// Refresh namespaces are also sent outside the mapped message, as a repeated element;
        	// Arrays.asList wraps the array as a fixed-size list, empty when none were sent.
        	List fresh = Arrays.asList(prm.getRefreshNamespaceArray());
        	histImpl.setRefreshNamespaces(fresh);
        	return message;
        } else {
        	return null;
        }
    }

    /**
     * Fails fast with IllegalStateException when no ServiceInfo is set, since polling and
     * getProjectId both dereference it.
     */
    protected synchronized void checkStartState() {
        if (null == _serviceInfo) {
            throw new IllegalStateException("Service Information must be set before start() is called.");
        }        
    }

	@Override
	protected ICatalogStore getReplicatedCatalogStore() {
		return _targetCatalog;
	}

	/* (non-Javadoc)
	 * @see com.galvofen.fabric.catalogstore.impl.AbstractCatalogReplicator#getProjectId()
	 */
	@Override
	protected String getProjectId() {
		// Returns null when the ServiceInfo was built with the two-argument constructor.
		return _serviceInfo.getProjectId();
	}
	
}
