/*
 * Wraps each call on an admin target in a transaction boundary, managed by a template built from
 * the session profile. When the template reports the call as transactional, the handler commits
 * after a normal return. After any throwable it rolls back, then rethrows the unwrapped cause.
 * Calls not reported as transactional go straight to the target.
 */
package com.galvofen.wsf.modelstore.adapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AdapterObjectAdminProxyHandler implements InvocationHandler {

    private static final Log LOG =
            LogFactory.getLog(AdapterObjectAdminProxyHandler.class);
            
	private AdapterObjectAdmin _target;
	private AdapterObjectTemplate _template;
	
	public AdapterObjectAdminProxyHandler(AdapterObjectSessionProfile profile, AdapterObjectAdmin target) {
		_target = target;
		_template = AdapterObjectTemplate.getTemplate(profile);
		// Gives support-based targets the same template, so their create and load helpers work in
		// this boundary's session. The template can be set only once, so building a second handler
		// for the same target throws IllegalStateException.
		if (_target instanceof AdapterObjectAdminSupport) {
		    ((AdapterObjectAdminSupport)_target).setTemplate(_template);
		}
	}
	
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// 1. Check current transaction ownership.  Is the call transactional?
		boolean isTransactional = _template.startWorkingSessionIfNeeded(this);	// hook to indicate who started the transaction

		if (isTransactional && LOG.isDebugEnabled()) {
		    LOG.debug("Declaring transaction boundary for " + method.getName());
		}
		
		// 2. Perform the call.
		try {
			// Reflection wraps anything the target throws in InvocationTargetException. The catch
			// below unwraps it, so callers see the original throwable.
			Object result = method.invoke(_target, args);
			if (isTransactional) {
				_template.internalCommit();
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Commit for " + method.getName() + " completed.");
                }
			}
			return result;
		} catch (Throwable e) {
		    e = unwrapException(e); 
		    
		    // When the call is not transactional, it only rethrows and leaves the session for
		    // whoever started it.
		    if (isTransactional) {
				if (shouldRollback(e)) {
					_template.internalRollback(e);
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Rolling back on " + method.getName()
                                + " because of " + e.getMessage());
                    }
				} else {
					_template.internalCommit();
                    if (LOG.isDebugEnabled()) {
                        LOG.debug("Commit for " + method.getName() + " because "
                                + e.getMessage()
                                + " is tolerated by this boundary.");
                    }
				}
			}
			throw e;
		}
	}
	
	private Throwable unwrapException(Throwable e) {
	    // if the throwable is an InvocationTargetException,
	    // get its target exception
	    if (e instanceof InvocationTargetException) {
	        e = ((InvocationTargetException)e).getTargetException();
	    }
	    return e;
	}

	/**
	 * Determine if the current throwable should force a rollback.  Always true.
	 */
	private boolean shouldRollback(Throwable e) {
		return true;
	}
}
