package com.ibm.ws.fabric.da.sca.session;

import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.message.InternalMsg;
import com.ibm.ws.fabric.da.sca.util.LoggingSupport;
import com.ibm.ws.fabric.da.sca.util.SdoUtil;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.headers.InteractionHeader;
import com.ibm.wsspi.sca.headers.InteractionType;
import com.ibm.wsspi.sca.message.BodyElement;
import com.ibm.wsspi.sca.message.HeaderElement;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.scdl.OperationType;

import commonj.sdo.DataObject;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Superclass for session management classes.
 *
 * Sub-classes implement the abstract session operations and
 * {@link BaseSessionHandler#getSessionContextFromMessage}.
 */
abstract public class BaseSessionHandler extends LoggingSupport {

    /**
     * Returns true iff the current session context is valid.
     * 
     * @return true if the current context is for an active session.
     */
    abstract protected boolean sessionIsKnown();

    /**
     * Set initial state of session object.
     * 
     * Create a session object appropriate for the incoming {@link Message}, initialize it and make
     * it available for subsequent retrieval from within the context of the invocation. Subclasses
     * override this method to supply the detailed business logic generating the appropriate session
     * object.
     * 
     * @param message incoming internal representation of the request message.
     */
    abstract protected SessionData createSession(Message message);

    /**
     * Split the inbound session.
     * 
     * Separate one or more internal sessions subordinate to the current session, such that the
     * outbound call is outside the context of the current session but subordinate to a completely
     * separate session.
     * 
     * @param message incoming internal representation of the request message.
     * @return message to pull through production chain
     */
    abstract protected Message splitSession(Message message);

    /**
     * Restore the session object state.
     * 
     * Restore the previously saved session object state into the session object. This is used when
     * splitting a session and during result processing to ensure things all fit together
     * correctly.
     * 
     * @param data value of session object saved when the split call was initiated from.
     */
    abstract protected void restoreSessionContext(SessionData data);

    /**
     * Restore user data.
     * 
     * Restore the previously saved user data.
     * 
     * @param data value of session object saved when the split call was initiated from.
     */
    abstract protected void restoreUserData(SessionData data);

    /**
     * Returns the current session, if any; returns null otherwise.
     */
    abstract protected SessionData getSessionContext();

    /**
     * Retrieve session object from the incoming message
     * 
     * Obtain the session object previously stored in the incoming message.
     * 
     * @param message internal representation of the message from which the session is to be
     *            retrieved.
     * @return the session object or <code>null</code> if no session can be recovered.
     */
    abstract protected SessionData getSessionContextFromMessage(Message message);

    /**
     * Trace helper for an SDO sequence. The sequence must be non-null, because its size is read
     * before anything else.
     */
    private void printSequence(String title, Sequence any) {

        String msg = title + " -- size = " + any.size();
        trace(msg);

        for (int i = 0; i < any.size(); i++) {
            trace("property[" + i + "] = " + any.getProperty(i));
            trace("value[" + i + "] = " + any.getValue(i));
        }
    }

    /**
     * Only entries whose value is a DataObject are printed. Other entries count toward the logged
     * size but produce no trace line.
     */
    private void printMap(String title, Map map) {
        if (map == null) {
            trace(title + " -- null");
            return;
        } else {
            trace(title + " -- size = " + map.size());
        }

        Iterator i = map.keySet().iterator();
        while (i.hasNext()) {
            Object k = i.next();
            Object v = map.get(k);
            if (v instanceof DataObject) {
                trace(k.toString() + " (" + k.getClass().getName() + ")");
                trace(SdoUtil.traverseDataObjectTree((DataObject) v, true));
            }
        }
    }

    /**
     * Process inbound {@link Message} and update session information as appropriate.
     * 
     * @param message inbound message from prior element pipeline
     * @return message to pull through production chain
     */
    public Message processMessage(Message message) {
        // Order matters here. Tracing runs first, so unmanaged and locate-service messages are
        // still traced. Then the two pass-through checks run, and only after that is a session
        // operation chosen.
        String methodName = "processMessage"; //$NON-NLS-1$
        HeaderElement header = message.getHeaderElement();
        if (shouldTrace()) {
            printSequence("headerElement", header.getAny()); //$NON-NLS-1$
            printMap("headers", message.getHeaders()); //$NON-NLS-1$
        }

        BodyElement body = message.getBodyElement();
        if (shouldTrace()) {
            printSequence("body", body.getAny()); //$NON-NLS-1$
        }

        // Outside a managed container, session handling is skipped entirely. The message passes
        // through unchanged, and the warning is logged again for every such message.
        if (!Container.INSTANCE.isManaged()) {
            if (shouldLog(Level.WARNING)) {
                getLogger().log(Level.WARNING,
                                DaScaMessages.getString("SESSION_NOT_SUPPORTED_J2SE")); //$NON-NLS-1$
            }
            return message;
        }

        InternalMsg imsg = new InternalMsg(message);

        if (shouldLog(Level.FINER)) {
            logJServiceMessageInfo(imsg);
        }

        // ignore locate service call.
        InteractionHeader interactionHeader = imsg.getInteractionHeader();
        // Locate-service interactions return before any session lookup. They never start, split or
        // restore a session.
        if (isLocateServiceCall(interactionHeader)) {
            if (shouldLog(Level.FINEST)) {
                getLogger().logp(Level.FINEST,
                                 getClassName(),
                                 methodName,
                                 "It is a locate service call " + message); //$NON-NLS-1$
            }
            return message;
        }
        
        // The operation may replace the message, so its return value is what continues down the
        // chain.
        SessionManagementOperation operation = getSessionOperation(message, interactionHeader);
        return operation.logAndHandle(message);
    }

    private void startSession(Message message) {
        String methodName = "startSession"; //$NON-NLS-1$ 

        if (shouldLog(Level.FINER)) {
            getLogger().entering(getClassName(), methodName, message);
        }

        SessionData sessionData = createSession(message);

        if (null != sessionData && shouldLog(Level.FINE)) {
            getLogger().logp(Level.FINE,
                             getClassName(),
                             methodName,
                             "********** Session started, activity is {0}. **********", //$NON-NLS-1$
                             sessionData);
        }
        
        if (shouldLog(Level.FINER)) {
            getLogger().exiting(getClass().getName(), methodName);
        }
    }

    /**
     * Matches on the numeric value of the interaction type. Every other value, including every
     * result type, is treated as not a locate call.
     */
    private boolean isLocateServiceCall(InteractionHeader interactionHeader) {
        InteractionType interactionType = interactionHeader.getInteractionType();
        // locate service and locate service result interactions
        switch (interactionType.getValue()) {
        case 10:
        case 11:
            return true;
        default:
            return false;
        }
    }

    private SessionManagementOperation getSessionOperation(Message message,
                                                           InteractionHeader interactionHeader) {
        String methodName = "getSessionOperation"; //$NON-NLS-1$
        if (shouldLog(Level.FINER)) {
            getLogger().entering(getClassName(), methodName, interactionHeader);
        }
        // The finally block logs the exit trace whether a branch returns or throws.
        try {
            if (interactionHeader.getInteractionType().isResultInteractionType()) {
                return opForResultInteraction(message, interactionHeader);
            } else {
                return opForNonResultInteraction(message, interactionHeader);
            }
        } finally {
            if (shouldLog(Level.FINER)) {
                getLogger().exiting(getClassName(), methodName);
            }
        }
    }

    /**
     * Decision for invocations. With a known session, the message is split only when the target is
     * SCA and the message is split-type; otherwise nothing happens. Without a known session, a
     * context carried in the message is always restored, even for split-type messages. Failing
     * that, a new session is started, and it is also split when the target is SCA and the message
     * is split-type.
     */
    private SessionManagementOperation opForNonResultInteraction(Message message,
                                                                 InteractionHeader interactionHeader) {
        if (sessionIsKnown()) {
            //REVIEW: is it safe to assume that if target is not SCA then transaction boundary is known
            if (isTargetSCA(interactionHeader) && isSplitSessionMessage(interactionHeader)) {
                return new SplitSessionOperation();
            } else {
                return new DoNothingOperation();
            }
        } else {
            SessionData ctxInMessage = getSessionContextFromMessage(message);
            if (null != ctxInMessage) {
                return new RestoreSessionOperation(ctxInMessage);
            } else {
                if (isTargetSCA(interactionHeader)
                    && isSplitSessionMessage(interactionHeader)) {
                    return new StartSplitSessionOperation();
                } else {
                    return new StartSessionOperation();
                }
            }
        }
    }
    
    /**
     * Decision for results. Nothing happens unless a session is known and the message carries a
     * context. The carried context is then only a gate for splitting; it is handed on only to the
     * user-data restore. The split check takes priority over the restore check.
     */
    private SessionManagementOperation opForResultInteraction(Message message,
                                                              InteractionHeader interactionHeader) {
        if (sessionIsKnown()) {
            SessionData ctxInMessage = getSessionContextFromMessage(message);
            if (null != ctxInMessage) {
                if (isSplitSessionMessage(interactionHeader)) {
                    return new SplitSessionOperation();
                } else if (isRestoreResultMessage(interactionHeader)) {
                    return new RestoreUserDataOperation(ctxInMessage);
                } else {
                    return new DoNothingOperation();
                }
            } 
        }
        return new DoNothingOperation();
    }

    /**
     * Determine whether this service invocation should be treated as an
     * already-split session. This method may need tweaking as new bindings are added and/or new
     * session splitting algorithms are developed.
     * 
     * @param interactionHeader
     * @return <code>true</code> if called is already behind session boundary. Else false.
     */

    private boolean isSplitSessionMessage(InteractionHeader interactionHeader) {
        String methodName = "isSplitSessionMessage"; //$NON-NLS-1$
        if (shouldLog(Level.FINER)) {
            getLogger().entering(getClassName(), methodName, interactionHeader);
        }

        // Each check below that matches returns true at once. Their order only decides which trace
        // line is written.
        InteractionType interactionType = interactionHeader.getInteractionType();
        String interactionTypeName = interactionType.getName();
        int interactionTypeValue = interactionType.getValue();

        // Only async calls or defer response results split the session, except:
        // 1. If it is a sync call for SCAWebServiceImportBinding, split session as well. Very
        // possibly, the remote caller is not another active session; technically, why would a
        // remote caller running within the bubble of some other active session expose the service
        // using the SCA/WS-Import binding instead of, say, the SCA Binding?
        // 2. If it is a sync result for SCAWebServiceExportBinding, split session as well. The
        // reason is the same as (1).
        // 3. For all other situations, don't split session, use single session to make things
        // simple.

        if (InternalMsg.isAsyncCall(interactionHeader)) {
            if (shouldLog(Level.FINEST)) {
                getLogger().logp(Level.FINEST,
                                 getClassName(),
                                 methodName,
                                 "It is a async message." + interactionTypeName); //$NON-NLS-1$
            }
            return true;
        }
        else if (isWebServiceImportSyncInvocation(interactionHeader)) {
            if (shouldLog(Level.FINEST)) {
                getLogger().logp(Level.FINEST,
                                 getClassName(),
                                 methodName,
                                 "It is a sync invocation for SCAWebServiceImportBinding." + interactionTypeName); //$NON-NLS-1$
            }
            return true;
        }
        else if (isDeferResponseInvokeResult(interactionHeader)) {
            if (shouldLog(Level.FINEST)) {
                getLogger().logp(Level.FINEST,
                                 getClass().getName(),
                                 methodName,
                                 "It is a defer response result message." + interactionTypeName); //$NON-NLS-1$
            }
            return true;
        }
        else if (isWebServiceExportSyncResult(interactionHeader)) {
            if (shouldLog(Level.FINEST)) {
                getLogger().logp(Level.FINEST,
                                 getClassName(),
                                 methodName,
                                 "It is a sync result message for SCAWebServiceExportBinding." + interactionTypeName); //$NON-NLS-1$
            }
            return true;
        }
        else {
            if (shouldLog(Level.FINER)) {
                getLogger().exiting(getClassName(), methodName);
            }
            return false;
        }
    }

    /**
     * Determine whether the target of the this service invocation is SCA or
     * non-SCA component. This method may need tweaking as new bindings are added and/or new session
     * splitting algorithms are developed.
     * 
     * @param interactionHeader
     * @return <code>true</code> if the target is a SCA component. Else false.
     */
    private boolean isTargetSCA(InteractionHeader interactionHeader) {
        String methodName = "isTargetSCA"; //$NON-NLS-1$
        // Starts as true, so if the lookup below throws, the exit trace in the finally block
        // reports true while the exception propagates.
        boolean result = true;
        if (shouldLog(Level.FINER)) {
            getLogger().entering(getClassName(), methodName, interactionHeader);
        }
        try {
            result = InternalMsg.isTargetScaComponent(interactionHeader);
        } finally {
            if (shouldLog(Level.FINER)) {
                getLogger().exiting(getClassName(), methodName, result);
            }
        }
        return result;
    }

    /**
     * Determine whether this service invocation should be treated as an split session return result
     * message . This method may need tweaking as new bindings are added and/or new session
     * splitting algorithms are developed.
     * 
     * @param interactionHeader
     * @return <code>true</code> if caller is split session return. Else false.
     */

    private boolean isRestoreResultMessage(InteractionHeader interactionHeader) {
        // True only for result interactions: a sync result from a web service import, or a defer
        // response result. Invocations always give false.
        String methodName = "isRestoreResultMessage"; //$NON-NLS-1$
        if (shouldLog(Level.FINER)) {
            getLogger().entering(getClassName(), methodName, interactionHeader);
        }

        InteractionType interactionType = interactionHeader.getInteractionType();
        String interactionTypeName = interactionType.getName();

        if (interactionType.isResultInteractionType()) {
            if (isWebServiceImportSyncResult(interactionHeader)) {
                if (shouldLog(Level.FINEST)) {
                    getLogger().logp(Level.FINEST,
                                     getClassName(),
                                     methodName,
                                     "It is a sync result message for SCAWebServiceImportBinding." + interactionTypeName); //$NON-NLS-1$ 
                }
                return true;
            }
            // defer response result interaction
            if (interactionType.getValue() == 8) {
                if (shouldLog(Level.FINEST)) {
                    getLogger().logp(Level.FINEST,
                                     getClassName(),
                                     methodName,
                                     "It is a defer response result message." + interactionTypeName); //$NON-NLS-1$ 
                }
                return true;
            }
        }
        if (shouldLog(Level.FINER)) {
            getLogger().exiting(getClassName(), methodName);
        }
        return false;
    }

    /**
     * Covers invocations only, not results. The binding is taken from the target side of the
     * interaction.
     */
    protected boolean isWebServiceImportSyncInvocation(InteractionHeader interactionHeader) {
        String methodName = "isWebServiceImportSyncInvocation"; //$NON-NLS-1$
        if (shouldLog(Level.FINER)) {
            getLogger().entering(getClassName(), methodName, interactionHeader);
        }
        try {
            if (!InternalMsg.isInteractionTypeInvoke(interactionHeader)) {
                return false;
            }
            return InternalMsg.isTargetWebServiceImport(interactionHeader);
        } finally {
            if (shouldLog(Level.FINER)) {
                getLogger().exiting(getClassName(), methodName);
            }
        }
    }

    /**
     * Same test as the import invocation check, applied to invoke results instead of invocations.
     */
    protected boolean isWebServiceImportSyncResult(InteractionHeader interactionHeader) {
        String methodName = "isWebServiceImportSyncResult"; //$NON-NLS-1$
        if (shouldLog(Level.FINER)) {
            getLogger().entering(getClassName(), methodName, interactionHeader);
        }
        try {
            if (!InternalMsg.isInteractionTypeInvokeResult(interactionHeader)) {
                return false;
            }
            return InternalMsg.isTargetWebServiceImport(interactionHeader);
        } finally {
            if (shouldLog(Level.FINER)) {
                getLogger().exiting(getClassName(), methodName);
            }
        }
    }

    /**
     * Unlike the import checks, the binding here is taken from the source side of the interaction.
     */
    protected boolean isWebServiceExportSyncResult(InteractionHeader interactionHeader) {
        String methodName = "isWebServiceExportSyncResult"; //$NON-NLS-1$
        if (shouldLog(Level.FINER)) {
            getLogger().entering(getClassName(), methodName, interactionHeader);
        }
        try {
            if (!InternalMsg.isInteractionTypeInvokeResult(interactionHeader)) {
                return false;
            }
            return InternalMsg.isSourceWebServiceExport(interactionHeader);
        } finally {
            if (shouldLog(Level.FINER)) {
                getLogger().exiting(getClassName(), methodName);
            }
        }
    }

    /**
     * A missing operation type always gives false. A null exception list counts the same as an
     * empty one.
     */
    protected boolean isDeferResponseInvokeResult(InteractionHeader interactionHeader) {
        String methodName = "isDeferResponseInvokeResult"; //$NON-NLS-1$
        if (shouldLog(Level.FINER)) {
            getLogger().entering(getClassName(), methodName, interactionHeader);
        }

        InteractionType interactionType = interactionHeader.getInteractionType();
        OperationType operationType = interactionHeader.getOperationType();
        if (operationType != null) {
            List exceptionList = operationType.getExceptionTypes();
            Type outputType = operationType.getOutputType();

            // A defer response interaction whose operation has an output type and no exceptions.
            if (interactionType.getValue() == 6
                && outputType != null
                && (exceptionList == null || exceptionList.isEmpty())) {
                return true;
            }
        }

        if (shouldLog(Level.FINER)) {
            getLogger().exiting(getClassName(), methodName);
        }
        return false;
    }

    private void logJServiceMessageInfo(InternalMsg message) {
        // Records use "processMessage" as the method name, so these lines are grouped under the
        // caller in the log.
        String methodName = "processMessage"; //$NON-NLS-1$
        InteractionHeader interactionHeader = message.getInteractionHeader();
        InteractionType interactionType = interactionHeader.getInteractionType();

        String operationName = message.getOperationName();
        if (shouldLog(Level.FINER)) {
            getLogger().logp(Level.FINER,
                             getClassName(),
                             methodName,
                             "Process SCA message: message type is {0}, operation name is {1}, message header is {2} and message body is {3}.", //$NON-NLS-1$ 
                             new Object[] { interactionType,
                                           operationName,
                                           message.getHeaders(),
                                           message.getBody() } );
        }
    }

    /**
     * Each routing decision is turned into one of these objects. That way the chosen class name is
     * traced once before handling. The subclasses are inner classes so they can call the handler's
     * abstract session methods.
     */
    private abstract class SessionManagementOperation {
        protected final String methodName = "processMessage"; //$NON-NLS-1$
        
        final Message logAndHandle(Message message) {
            if (shouldLog(Level.FINEST)) {
                getLogger().logp(Level.FINEST, getClassName(), methodName, getClass().getName());
            }
            return handle(message);
        }
        
        abstract Message handle(Message message);
    }
    
    private class StartSessionOperation extends SessionManagementOperation {
        /**
         * Returns the message unchanged. The new session is held by the subclass, not attached to
         * the message here.
         */
        Message handle(Message message) {
            startSession(message);
            return message;
        }
    }
    
    private class SplitSessionOperation extends SessionManagementOperation {
        Message handle(Message message) {
            return splitSession(message);
        }
    }
    
    private class StartSplitSessionOperation extends SessionManagementOperation {
        /**
         * The session must be started before it is split, because splitting separates sessions
         * subordinate to the current one.
         */
        Message handle(Message message) {
            startSession(message);
            return splitSession(message);
        }
    }
    
    /**
     * Takes the context found in the inbound message and makes it the current session. The message
     * itself passes on unchanged.
     */
    private class RestoreSessionOperation extends SessionManagementOperation {
        private final SessionData _data;
        RestoreSessionOperation(SessionData data) {
            _data = data;
        }
        Message handle(Message message) {
            restoreSessionContext(_data);
            return message;
        }
    }
    
    /**
     * Restores only the saved user data; the session context itself is left as it is.
     */
    private class RestoreUserDataOperation extends SessionManagementOperation {
        private final SessionData _data;
        RestoreUserDataOperation(SessionData data) {
            _data = data;
        }
        Message handle(Message message) {
            restoreUserData(_data);
            return message;
        }
    }
    
    private class DoNothingOperation extends SessionManagementOperation {
        Message handle(Message message) {
            return message;
        }
    }
}
