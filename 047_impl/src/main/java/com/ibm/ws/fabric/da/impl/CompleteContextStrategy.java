/*
 * Finishes a context at the end of an invocation: execute first pushes any pending property
 * updates to the parent context, then either extends the job's own context by a keep-alive window
 * read from the selection policy or, for a synchronous invocation, completes it. The job supplies
 * every input (context ids, selection policy, async flag, parent updates) and the context manager
 * performs every change, so the strategy keeps no mutable state of its own.
 */
package com.ibm.ws.fabric.da.impl;

import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.PolicyAssertion;
import com.ibm.websphere.fabric.da.types.Moment;
import com.ibm.websphere.fabric.da.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.websphere.fabric.types.TypedValueSet;
import com.ibm.ws.fabric.da.api.ExitJob;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Iterator;

/**
 * Implements the strategy to update the context at the end of invocation.
 */
class CompleteContextStrategy {
  /**
   * Shared converter that turns the assertion's typed lexical duration value into its canonical
   * Java object.
   */
  private static final RdfToJavaMapper R2J = RdfToJavaMapper.getInstance();

  private final ExitJob _job;
  private final DaContextManagerImpl _contextManager;

  CompleteContextStrategy(DaContextManagerImpl contextManager, ExitJob job) {
    _job = job;
    _contextManager = contextManager;
  }

  /**
   * Coordinates execution of the strategy steps.
   */
  void execute() throws ContextException {
    // Parent properties are written before the own context is completed or given a new timeout.
    refreshParentContextProperties();
    completeContext();
  }

  /**
   * Returns the keep-alive seconds from the first context keep-alive assertion in the selection
   * policy, or null when there is no policy or no such assertion. The loop returns on the first
   * matching assertion, so later keep-alive assertions are never examined.
   */
  private Integer extractTimeoutFromPolicy() {
    final CompositePolicy<PolicyAssertion, Moment> selectionPolicy = _job.getSelectionPolicy();
    if (null == selectionPolicy) {
      return null;
    }
    for (Iterator iterator = selectionPolicy.iterator(); iterator.hasNext();) {
      final PolicyAssertion<PropertyMap> p = (PolicyAssertion) iterator.next();
      if (AssertionOntology.Classes.CONTEXT_KEEP_ALIVE_ASSERTION_CURI.toString().equals(p.getTypeUri())) {
        final PropertyMap props = p.getInstanceProperties();
        final TypedValueSet values = props.getValues(AssertionOntology.Properties.ONE_WAY_CONTEXT_DURATION_CURI.toString());
        // Exactly one duration value is required: a missing property, or two or more values,
        // yields null just as if no assertion existed.
        if (null != values && values.size() == 1) {
          final TypedValue tv = values.getOne();
          final TypedLexicalValue tlv = TypedLexicalValue.createTyped(tv.getXsdType(), tv.getValue());
          Object keepAliveSeconds = R2J.convertToCanonical(tlv);
          return (Integer) keepAliveSeconds;
        }
        else {
          return null;
        }
      }
    }
    return null;
  }

  /**
   * If the consumer policy carries a ContextKeepAlivePolicy assertion, update the context with its time window, in seconds.
   * Otherwise, close the context of a sync invocation.
   */
  private void completeContext() throws ContextException {
    final String contextId = (String) _job.getContextId();
    final Integer keepAliveSeconds = extractTimeoutFromPolicy();
    // Example: a keep-alive of 30 updates the timeout to 30 and leaves the context open even for a
    // sync call; null with a sync job completes the context; null with an async job leaves it
    // untouched.
    if (null != keepAliveSeconds) {
      _contextManager.updateContextTimeout(contextId, keepAliveSeconds);
    }
    else if (!_job.isAsync()) {
      _contextManager.completeContext(contextId);
    }
  }

  private void refreshParentContextProperties() throws ContextException {
    final PropertyMap parentUpdates = _job.getParentContextUpdates();
    // A null map or a map with no property names skips the manager call, so an empty update is
    // never sent to the parent.
    if (null == parentUpdates || parentUpdates.getPropertyNames().isEmpty()) {
      // no updates
    }
    else {
      String parentId = (String) _job.getParentContextId();
      _contextManager.setContextProperties(parentId, parentUpdates);
    }
  }
}
