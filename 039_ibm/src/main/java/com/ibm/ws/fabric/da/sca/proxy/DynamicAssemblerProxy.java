/*
 * Forwards each DynamicAssembler call to a single implementation registered through the static
 * registerDaImpl, so every proxy instance shares the same target. The target is held by a weak
 * reference inside an atomic reference, and a new registration replaces the previous one. Each
 * delegating method resolves the target through getDa, which throws a RuntimeException when
 * nothing has been registered or the registered object has been garbage-collected. Registration
 * must therefore happen before the first call, and the registering side must keep its own strong
 * reference to the assembler.
 */
package com.ibm.ws.fabric.da.sca.proxy;

import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.InvocationSummary;
import com.ibm.websphere.fabric.da.types.PropertyMap;
import com.ibm.websphere.fabric.types.Context;
import com.ibm.ws.fabric.da.api.BuildPolicyJob;
import com.ibm.ws.fabric.da.api.CreateContextJob;
import com.ibm.ws.fabric.da.api.DynamicAssembler;
import com.ibm.ws.fabric.da.api.ExitJob;
import com.ibm.ws.fabric.da.api.FindCandidatesJob;
import com.ibm.ws.fabric.da.api.RegisterSelectionJob;
import com.ibm.ws.fabric.da.api.SelectionProgress;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class DynamicAssemblerProxy implements DynamicAssembler {

  /**
   * Null until the first registration; the atomic reference makes a registration on one thread
   * visible to calls on other threads.
   */
  private static final AtomicReference<WeakReference<DynamicAssembler>> _daAtomicRef =
      new AtomicReference<WeakReference<DynamicAssembler>>();

  /**
   * Passing null stores a weak reference to null, so later calls fail with the lost-reference
   * message rather than the not-registered one.
   */
  public static void registerDaImpl(DynamicAssembler daToRegister) {
    WeakReference<DynamicAssembler> daWeakRef =
        new WeakReference<DynamicAssembler>(daToRegister);
    // Last registration wins; there is no check for an earlier one.
    _daAtomicRef.set(daWeakRef);
  }

  /**
   * Looks up the target on every call rather than caching it, so a re-registration takes effect on
   * the next call.
   */
  private static DynamicAssembler getDa() {
    WeakReference<DynamicAssembler> daWeakRef = _daAtomicRef.get();

    if (daWeakRef == null) { 
      throw new RuntimeException(DaScaMessages.getString("DA_NOT_REGISTERED")); //$NON-NLS-1$
    }
    else {
      // The weak reference keeps the assembler only while something else holds it strongly.
      DynamicAssembler dynamicAssembler = daWeakRef.get();
      if (dynamicAssembler == null) {
        throw new RuntimeException(
          DaScaMessages.getString("DA_REFERENCE_LOST")); //$NON-NLS-1$
      }
      return dynamicAssembler;
    }
  }
  
  @Override
  public SelectionProgress uponEntry(CreateContextJob createContextJob) throws ContextException {
    // Exceptions from the target propagate unchanged, and a failed lookup throws before the target
    // is reached.
    return getDa().uponEntry(createContextJob);
  }

  @Override
  public SelectionProgress buildPolicy(BuildPolicyJob buildPolicyJob) throws ContextException {
    return getDa().buildPolicy(buildPolicyJob);
  }

  @Override
  public SelectionProgress findCandidates(FindCandidatesJob findCandidatesJob)
      throws ContextException {
    return getDa().findCandidates(findCandidatesJob);
  }

  @Override
  public SelectionProgress registerSelection(RegisterSelectionJob selectionJob) {
    // No ContextException is declared here, but getDa can still throw its RuntimeException.
    return getDa().registerSelection(selectionJob);
  }

  @Override
  public void informOfInvocation(InvocationSummary summary) throws ContextException {
    getDa().informOfInvocation(summary);
  }

  @Override
  public void uponExit(ExitJob exitJob) throws ContextException {
    getDa().uponExit(exitJob);
  }

  @Override
  public Serializable createContext(Serializable parentContextId) throws ContextException {
    return getDa().createContext(parentContextId);
  }

  @Override
  public void completeContext(Serializable contextId) throws ContextException {
    getDa().completeContext(contextId);
  }

  @Override
  public PropertyMap getContextProperties(Serializable contextId) throws ContextException {
    return getDa().getContextProperties(contextId);
  }

  @Override
  public void setContextProperties(Serializable contextId, PropertyMap properties)
      throws ContextException {
    getDa().setContextProperties(contextId, properties);

  }

  @Override
  public Context getContext(Serializable contextId, Serializable... attachmentKeys)
      throws ContextException {
    // The varargs array is handed over as a single array, not spread into separate arguments.
    return getDa().getContext(contextId, attachmentKeys);
  }

  @Override
  public void setContextAttachments(Serializable contextId, Map<Serializable, Serializable> attachments)
      throws ContextException {
    getDa().setContextAttachments(contextId, attachments);
  }

  @Override
  public void setContextDuration(Serializable contextId, long durationInSeconds)
      throws ContextException {
    getDa().setContextDuration(contextId, durationInSeconds);

  }

  @Override
  public CompositePolicy getAssociatedPolicy(Serializable contextId, String type)
      throws ContextException {
    return getDa().getAssociatedPolicy(contextId, type);
  }
}
