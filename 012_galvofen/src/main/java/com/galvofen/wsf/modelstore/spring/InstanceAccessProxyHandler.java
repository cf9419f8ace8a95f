/*
 * Forwards each proxied call to the target; when the call opens the transaction, it commits on
 * return and settles the boundary on failure. Construction fetches a template for the session
 * profile and hands it to targets extending InstanceAccessAdminSupport, so target and handler
 * share one template.
 */
package com.galvofen.wsf.modelstore.spring;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InstanceAccessProxyHandler implements InvocationHandler {
    private static final Log LOG = LogFactory.getLog(InstanceAccessProxyHandler.class);

	private final InstanceAccessAdmin _target;
	private final InstanceAccessTemplate _template;
	
	public InstanceAccessProxyHandler(SessionProfile sessionProfile, InstanceAccessAdmin target) {
		_template = InstanceAccessTemplate.getTemplate(sessionProfile);
		_target = target;
		if(_target instanceof InstanceAccessAdminSupport){
			((InstanceAccessAdminSupport)_target).setTemplate(_template);
		}
	}

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // When this returns false, this call neither commits nor rolls back; that is left to
        // whichever call started the transaction.
        boolean isSessionCreator = _template.startTransactionIfNeeded(this);
        if(isSessionCreator && LOG.isDebugEnabled()){
        	LOG.debug("Declaring transaction boundary for "+method.getName());
        }
        try {
			Object result = method.invoke(_target, args);
			if(isSessionCreator) {
				_template.internalCommit();
				if(LOG.isDebugEnabled()){
					LOG.debug("Commit for "+method.getName()+" completed.");
				}
			}
			return result;
		} catch(Throwable t) {
			// Reflection wraps the target's exceptions in InvocationTargetException; unwrapping
			// lets the caller receive the original exception, which is rethrown after the boundary
			// is settled.
			t = unwrapException(t);
			if(isSessionCreator) {
				if(shouldRollback(t)) {
					_template.internalRollback(t);
					if(LOG.isDebugEnabled()){
						LOG.debug("Rolling back on "+method.getName()+" because of "+t.getMessage());
					}
				}
				else {
					_template.internalCommit();
					if(LOG.isDebugEnabled()){
						LOG.debug("Commit for "+method.getName()+" because "+t.getMessage()+" is tolerated by this boundary.");
					}
				}
			}
			throw t;
		}
    }
    
    private Throwable unwrapException(Throwable t){
    	Throwable t2 = t;
    	if(t instanceof InvocationTargetException){
    		t2 = ((InvocationTargetException)t).getTargetException();
    	}
    	return t2;
    }
    
    private boolean shouldRollback(Throwable t){
		// Returns true for every throwable, so each failure in a session-creating call is rolled
		// back.
		return true;
    }
}
