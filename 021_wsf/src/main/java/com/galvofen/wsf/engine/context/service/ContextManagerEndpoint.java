/*
 * Exposes the local ContextManager through a remote service interface by turning request documents
 * into calls on that manager and turning the returned Context objects back into ContextDocuments.
 * Each operation reads its payload from the document, checks that the required identifier or data
 * is there, and delegates, so persistence and lookup happen inside the manager. The manager must
 * be wired through setContextManager or setEngine before any request arrives. The conversions
 * toContext and toContextDocument come from the support superclass, and createContext supplies the
 * ContextImpl instances it builds.
 */
package com.galvofen.wsf.engine.context.service;

import com.galvofen.wsf.engine.context.BeginDocument;
import com.galvofen.wsf.engine.context.CompletedDocument;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.ContextDocument;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.context.ContextManager;
import com.galvofen.wsf.engine.context.GetDocument;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.NoContextException;
import com.galvofen.wsf.engine.context.UnknownContextException;
import com.galvofen.wsf.engine.context.UpdateDocument;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.engine.context.remote.ContextManagerService;
import com.galvofen.wsf.engine.context.remote.ContextManagerServiceSupport;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.wsf.wscaf.context.ContextIdentifierType;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ContextManagerEndpoint
    extends ContextManagerServiceSupport
    implements ContextManagerService {

    private static final Log LOG = LogFactory.getLog(ContextManagerEndpoint.class);
    
    private ContextManager _contextManager;

    /** Creates a new instance of ContextManagerEndpoint */
    public ContextManagerEndpoint() {
    }
    
    public void setContextManager(ContextManager contextManager) {
        _contextManager = contextManager;
    }
    
    /**
     * Wires the endpoint to the context manager owned by the engine subsystem, through the same
     * setter a direct injection would use.
     */
    public void setEngine(EngineSubsystem engine) {
        setContextManager(engine.getContextManager());
    }

    /**
     * Since this endpoint simply creates contexts from data transfer objects
     * and then lets the local context manager do all the work of persistence,
     * we pass on beginning contexts to the local context manager.
     */
    public ContextDocument begin(BeginDocument doc) throws ContextException {
        BeginDocument.Begin b = doc.getBegin();
        // Stays 0 when no expiry is given or reading it fails, so the manager always gets a value.
        long timeout = 0;
        try {
            // Determine if we need to calculate timeout and adjust
            if (b.isSetExpiresAt() && b.getExpiresAt() != null) {
                // The expiry is an absolute calendar time converted to epoch milliseconds, not a
                // duration; for example an expiry at 1970-01-01T00:00:01Z gives 1000.
                timeout = b.getExpiresAt().getTimeInMillis();
                if ( LOG.isInfoEnabled() ) {
                    LOG.info("Creating context with expiration of: " + b.getExpiresAt().getTime());
                }

            }
        }
        catch (Exception e) {
            // A bad expiry is logged and dropped rather than rejected, and begin goes on with a
            // timeout of 0.
            if (getLog().isWarnEnabled())  getLog().warn("Received invalid timeout value in request: " + e);
        }

        // With no parent the manager starts a top-level context; otherwise the parent document is
        // converted first and the new context is begun under it.
        if (b.getParentContext() == null) {
            return toContextDocument(_contextManager.begin(timeout));
        }
        else {
            return toContextDocument(_contextManager.begin(toContext(b.getParentContext()), timeout));
        }
    }

    public void completed(CompletedDocument doc) throws NoContextException, UnknownContextException {
        ContextIdentifierType id = doc.getCompleted().getContextIdentifier();
        // A missing identifier is logged with the whole request at info level before the
        // exception, which helps trace malformed callers.
        if (id == null) {
            if (getLog().isInfoEnabled()) {
                getLog().info(doc);
            }
            
            throw new NoContextException("Context identifier missing from request");
        }
        
        // Only the identifier's string value reaches the manager; an unknown id is left for the
        // manager to report as UnknownContextException.
        _contextManager.completed(id.getStringValue());
    }

    public ContextDocument getContext(GetDocument doc) throws NoContextException, UnknownContextException {
        ContextIdentifierType id = doc.getGet().getContextIdentifier();
        if (id == null) {
            if (getLog().isInfoEnabled()) {
                getLog().info(doc);
            }
            
            throw new NoContextException("Context identifier missing from request");
        }
        
        return toContextDocument(_contextManager.getContext(id.getStringValue()));
    }

    public void updateContext(UpdateDocument doc)
            throws NoContextException, InvalidContextException, UnknownContextException {
        // The cast below needs toContext to return a ContextImpl; any other Context type would
        // fail with ClassCastException.
        Context ctx = toContext(doc.getUpdate().getContext());
        // mark the context as a reference before handing it to the manager
        ((ContextImpl) ctx).setReference(true);

        _contextManager.updateContext(ctx);
    }
    
    /**
     * Factory hook that fixes the concrete Context type to ContextImpl.
     */
    protected Context createContext(String contextId, long timestamp, long timeout) {
        return new ContextImpl(contextId, timestamp, timeout);
    }
}
