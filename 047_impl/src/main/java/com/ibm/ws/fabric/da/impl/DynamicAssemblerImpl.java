/*
 * Drives endpoint selection for one invocation context through a series of jobs, with a record per
 * context kept in a shared map keyed by context id. uponEntry begins the context and records its
 * root, port type and catalog details; buildPolicy composes the selection policy from the
 * context's properties and those details; findCandidates scores the port type's catalog endpoints
 * against that policy; registerSelection takes the first unrejected candidate; uponExit completes
 * the context. Steps reached without an earlier uponEntry get a bare record from assembly(), so
 * later steps still work with null details and port type. The other public methods pass context
 * calls through to the context manager.
 */
package com.ibm.ws.fabric.da.impl;

import com.ibm.websphere.fabric.da.CandidateItem;
import com.ibm.websphere.fabric.da.CandidateList;
import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.ContextException;
import com.ibm.websphere.fabric.da.InvocationSummary;
import com.ibm.websphere.fabric.da.types.PropertyMap;
import com.ibm.websphere.fabric.policy.ComputePolicyJob;
import com.ibm.websphere.fabric.policy.PolicyComposer;
import com.ibm.websphere.fabric.policy.PolicyException;
import com.ibm.websphere.fabric.policy.PolicyMatcher;
import com.ibm.websphere.fabric.policy.ReferenceCoordinate;
import com.ibm.websphere.fabric.policy.ValueCoordinate;
import com.ibm.websphere.fabric.types.Context;
import com.ibm.websphere.fabric.types.TypedValueSet;
import com.ibm.ws.fabric.da.api.BuildPolicyJob;
import com.ibm.ws.fabric.da.api.CreateContextJob;
import com.ibm.ws.fabric.da.api.DynamicAssembler;
import com.ibm.ws.fabric.da.api.ExitJob;
import com.ibm.ws.fabric.da.api.FailureReport;
import com.ibm.ws.fabric.da.api.FindCandidatesJob;
import com.ibm.ws.fabric.da.api.RegisterSelectionJob;
import com.ibm.ws.fabric.da.api.SelectedEndpoint;
import com.ibm.ws.fabric.da.api.SelectionProgress;
import com.ibm.ws.fabric.da.sca.events.NoEndpointForPolicyEvent;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.stock.CandidateItemImpl;
import com.ibm.ws.fabric.da.sca.stock.CandidateListImpl;
import com.ibm.ws.fabric.da.sca.stock.CompositePolicyImpl;
import com.ibm.ws.fabric.da.sca.stock.PolicyAssertionImpl;
import com.ibm.ws.fabric.da.sca.stock.PropertyMapImpl;
import com.ibm.ws.fabric.da.sca.stock.ScoreImpl;
import com.ibm.ws.fabric.model.cba.CbaOntology;
import com.ibm.ws.fabric.model.glossary.GlossaryOntology;
import com.ibm.ws.fabric.model.sca.ScaOntology;
import com.ibm.ws.fabric.policy.host.BsrAccess;
import com.ibm.ws.fabric.policy.lhs.DimensionCondition;
import com.galvofen.wsf.engine.dao.EndpointView;
import com.galvofen.wsf.engine.dynamic.EndpointStatisticsRegistry;
import com.galvofen.wsf.engine.mediation.impl.AddressFactory;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.service.IAddress;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.IHttpAddress;
import com.galvofen.wsf.model.service.IJavaAddress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

/**
 * The dynamic assembler server that the program registers with
 * {@link com.ibm.ws.fabric.da.sca.proxy.DynamicAssemblerProxy}: business contexts are kept by the
 * engine's context manager (through {@link DaContextManagerImpl}); the selection policy of a
 * request is composed by the policy composer from the context's properties (and, when the catalog
 * describes the dynamic assembler component, from the component's dimensions); the candidates are
 * the catalog's endpoints of the request's port type, scored by the policy matcher against the
 * selection policy with the endpoints' assertions as their advertised policies.
 */
public class DynamicAssemblerImpl implements DynamicAssembler {

  /**
   * Logs at FINE when a component has no catalog description and for each invocation, and at
   * WARNING when policy composition fails.
   */
  private static final Logger LOG = Logger.getLogger(DynamicAssemblerImpl.class.getName());

  /**
   * The type argument of {@link #getAssociatedPolicy} that names the selection policy
   */
  public static final String SELECTION_POLICY = "selection";

  /**
   * The type argument of {@link #getAssociatedPolicy} that names the policy propagated to the
   * selected endpoint
   */
  public static final String PROPAGATED_POLICY = "propagated";

  /**
   * These collaborators are injected through the setters below; the context manager, composer,
   * matcher and endpoint view are used without null checks, so they must be set before any job
   * runs, while the context view, BSR access and statistics registry may stay null.
   */
  private DaContextManagerImpl _contextManager;
  private PolicyComposer _policyComposer;
  private PolicyMatcher _policyMatcher;
  private BsrAccess _bsrAccess;
  private EndpointView _endpointView;
  private ContextView _contextView;
  private EndpointStatisticsRegistry _endpointStatistics;

  /**
   * What the server knows of each open invocation context, by context id
   */
  private final Map<String, Assembly> _assemblies = new ConcurrentHashMap<String, Assembly>();

  public void setContextManager(DaContextManagerImpl contextManager) {
    _contextManager = contextManager;
  }

  public void setPolicyComposer(PolicyComposer policyComposer) {
    _policyComposer = policyComposer;
  }

  public void setPolicyMatcher(PolicyMatcher policyMatcher) {
    _policyMatcher = policyMatcher;
  }

  /**
   * @param bsrAccess resolves the business variables of the endpoints' assertions
   */
  public void setBsrAccess(BsrAccess bsrAccess) {
    _bsrAccess = bsrAccess;
  }

  public void setEndpointView(EndpointView endpointView) {
    _endpointView = endpointView;
  }

  /**
   * @param contextView reads the catalog's description of the dynamic assembler components
   */
  public void setContextView(ContextView contextView) {
    _contextView = contextView;
  }

  /**
   * @param registry the engine's statistics of the endpoints invoked
   */
  public void setEndpointStatisticsRegistry(EndpointStatisticsRegistry registry) {
    _endpointStatistics = registry;
  }

  /**
   * The new context is begun as a child of the job's parent context when one is given; its record
   * is stored only after it is fully filled in.
   */
  public SelectionProgress uponEntry(CreateContextJob job) throws ContextException {
    String contextId = _contextManager.createContext(job.getParentContextId());
    Assembly assembly = new Assembly();
    assembly._portType = job.getInterfaceName();
    assembly._operationName = job.getOperationName();
    assembly._rootContextId = contextId;
    // A child of a context this server already tracks inherits that context's root, so roots chain
    // to the outermost tracked context: with A begun first, B a child of A and C a child of B,
    // both B and C get root A. An untracked parent leaves the new context as its own root.
    if (job.getParentContextId() != null) {
      Assembly parent = _assemblies.get(job.getParentContextId().toString());
      if (parent != null) {
        assembly._rootContextId = parent._rootContextId;
      }
    }
    // Null details mean no component dimensions: buildPolicy then adds no reference coordinates
    // and no vocabulary defaults are written to the engine context.
    assembly._details = componentDetails(job.getComponentUri(), job.getExportName());
    if (assembly._details != null) {
      assembly._details.populateVocabDimensionDefaults(_contextManager.getEngineContext(contextId));
    }
    _assemblies.put(contextId, assembly);

    SelectionProgress progress = new SelectionProgress();
    progress.setInvocationContextId(contextId);
    progress.setRootContextId(assembly._rootContextId);
    return progress;
  }

  /**
   * @return the catalog's description of the component, or null when the catalog has none
   */
  private DaComponentDetails componentDetails(String componentUri, String exportName) {
    // Without a context view or a component URI there is nothing to look up; a component the
    // catalog cannot describe is logged at FINE only, so selection carries on without its
    // dimensions.
    if (_contextView == null || componentUri == null) {
      return null;
    }
    try {
      return new DaComponentDetails(_contextView, componentUri, exportName);
    } catch (GetDaDetailsException e) {
      LOG.log(Level.FINE, e.getMessage());
      return null;
    }
  }

  /**
   * Each context property becomes a value coordinate named by the property key, holding all of
   * that property's values as its ID plot points; component details then add reference
   * coordinates.
   */
  public SelectionProgress buildPolicy(BuildPolicyJob job) throws ContextException {
    String contextId = job.getContextId().toString();
    Assembly assembly = assembly(contextId);
    SelectionProgress progress = new SelectionProgress();

    ComputePolicyJob computePolicyJob = new ComputePolicyJob();
    computePolicyJob.setPolicyMoment(job.getMomentOfInterest());
    for (Map.Entry<String, TypedValueSet> property : _contextManager.getContextProperties(contextId)) {
      // the value names the request's instance of the dimension (a catalog type), or is tunnelled
      ValueCoordinate coordinate = new ValueCoordinate(property.getKey());
      coordinate.replacePlotPoints(DimensionCondition.PropertyNames.ID, property.getValue());
      computePolicyJob.addPolicyCoordinate(coordinate);
    }
    DaComponentDetails details = assembly._details;
    if (details != null) {
      // addReference skips null ids, so only the details the catalog actually holds become
      // coordinates; channel and role are both added under the same complex business concept
      // dimension.
      addReference(computePolicyJob, ScaOntology.Classes.COMPOSITE_SERVICE_URI.toString(), details.getModuleUri());
      addReference(computePolicyJob, ScaOntology.Classes.DYNAMIC_ASSEMBLY_COMPONENT_URI.toString(), details.getComponentUri());
      addReference(computePolicyJob, CbaOntology.Classes.APPLICATION_URI.toString(), details.getApplicationURI());
      addReference(computePolicyJob, CbaOntology.Classes.BUSINESS_SERVICE_URI.toString(), details.getBusinessServiceURI());
      addReference(computePolicyJob, GlossaryOntology.Classes.COMPLEX_BUSINESS_CONCEPT_URI.toString(), details.getChannelURI());
      addReference(computePolicyJob, GlossaryOntology.Classes.COMPLEX_BUSINESS_CONCEPT_URI.toString(), details.getRoleURI());
    }
    try {
      // On success the composed policy is stored on the record, where findCandidates,
      // registerSelection and getAssociatedPolicy read it.
      CompositePolicyImpl selectionPolicy = CompositePolicyImpl.promote(_policyComposer.computePolicy(computePolicyJob));
      assembly._selectionPolicy = selectionPolicy;
      progress.setSelectionPolicy(selectionPolicy);
    } catch (PolicyException e) {
      // On failure the record keeps whatever selection policy it already had, and the caller gets
      // a failure report carrying the exception's message instead of a policy.
      LOG.log(Level.WARNING, e.getMessage(), e);
      FailureReport report = new FailureReport();
      report.setAdminMessage(e.getMessage());
      progress.setFailureReport(report);
    }
    return progress;
  }

  private static void addReference(ComputePolicyJob job, String dimension, String instanceId) {
    if (instanceId != null) {
      job.addPolicyCoordinate(new ReferenceCoordinate(dimension, instanceId));
    }
  }

  /**
   * A selection policy given in the job takes precedence over the one stored by buildPolicy; with
   * neither, every addressed endpoint scores 0 and none is rejected.
   */
  public SelectionProgress findCandidates(FindCandidatesJob job) throws ContextException {
    String contextId = job.getContextId().toString();
    Assembly assembly = assembly(contextId);
    CompositePolicy selectionPolicy = (job.getSelectionPolicy() != null) ? job.getSelectionPolicy() : assembly._selectionPolicy;
    SelectionProgress progress = new SelectionProgress();

    List<CandidateItemImpl> found = new ArrayList<CandidateItemImpl>();
    // The port type string is split into a QName; entries that are not IEndpoint are skipped, and
    // endpoints without a usable address are dropped entirely, while rejected ones stay in the
    // list.
    List endpoints = _endpointView.findEndpointsForInterface(toQName(job.getPortType()));
    for (Iterator i = endpoints.iterator(); i.hasNext();) {
      Object endpoint = i.next();
      if (endpoint instanceof IEndpoint) {
        CandidateItemImpl candidate = toCandidate((IEndpoint) endpoint, selectionPolicy);
        if (candidate != null) {
          found.add(candidate);
        }
      }
    }
    // best score first; equal scores keep the catalog's order
    Collections.sort(found, new Comparator<CandidateItemImpl>() {
      public int compare(CandidateItemImpl a, CandidateItemImpl b) {
        // Arguments are compared as b then a, so higher scores sort first: scores 0.2, 0.9, 0.5
        // come out as 0.9, 0.5, 0.2.
        return Float.compare(b.getMatchingScore().getScore(), a.getMatchingScore().getScore());
      }
    });
    CandidateListImpl candidates = new CandidateListImpl();
    for (CandidateItemImpl candidate : found) {
      candidates.addCandidate(candidate);
    }
    progress.setEndpointCandidates(candidates);
    // The list is set on the progress even when every candidate is rejected or none was found, so
    // the caller sees both the candidates and the failure report with its event.
    if (!candidates.hasUnrejectedCandidates()) {
      noEndpointForPolicy(contextId, assembly, progress);
    }
    return progress;
  }

  /**
   * @return the endpoint as a candidate, rejected when its assertions do not satisfy the
   *         selection policy; null when it has no address
   */
  private CandidateItemImpl toCandidate(IEndpoint endpoint, CompositePolicy selectionPolicy) {
    // A null address here makes the endpoint no candidate at all, rather than a rejected one.
    String address = toAddress(endpoint.getAddress());
    if (address == null) {
      return null;
    }
    CompositePolicyImpl advertised = new CompositePolicyImpl();
    for (Iterator i = endpoint.getEndpointAssertion().iterator(); i.hasNext();) {
      IPolicyAssertion assertion = (IPolicyAssertion) i.next();
      // Without BSR access the assertions are built with an empty property map, so their business
      // variables stay unresolved.
      com.ibm.websphere.fabric.types.PropertyMap resolved = (_bsrAccess == null)
        ? new com.ibm.websphere.fabric.types.PropertyMap()
        : _bsrAccess.getBusinessVariableResolver().getResolvedAssertionProperties(assertion);
      advertised.addAssertion(PolicyAssertionImpl.promote(
        com.ibm.ws.fabric.policy.impl.PolicyAssertionImpl.fromCatalog(assertion, resolved)));
    }
    CandidateItemImpl candidate = new CandidateItemImpl();
    candidate.setEndpointId(endpoint.getId());
    candidate.setAddress(address);
    candidate.setAdvertisedCapabilities(advertised);
    // Only a negative conformity score rejects: a score of -1 rejects the endpoint with the
    // no-endpoint message, while 0 or any positive score keeps it selectable.
    double score = 0;
    if (selectionPolicy != null) {
      score = _policyMatcher.scoreConformity(selectionPolicy, advertised, new DaScoringStrategy()).asDouble();
    }
    candidate.setScore(new ScoreImpl(score));
    if (score < 0) {
      candidate.reject(DaScaMessages.getString("NO_ENDPOINT_FOR_POLICY", endpoint.getId()));
    }
    return candidate;
  }

  /**
   * @return the address an SCA reference can be pointed at: the URL of an HTTP address, the
   *         component of a Java address, the engine's form of any other
   */
  private static String toAddress(IAddress address) {
    // HTTP and Java addresses are checked before the engine's address factory, so those two kinds
    // never reach it; a factory result of null makes the endpoint unaddressable.
    if (address == null) {
      return null;
    }
    if (address instanceof IHttpAddress) {
      return ((IHttpAddress) address).getHttpUrl();
    }
    if (address instanceof IJavaAddress) {
      return ((IJavaAddress) address).getComponentName();
    }
    com.galvofen.wsf.engine.mediation.Address engineAddress = AddressFactory.getAddress(address);
    return (engineAddress == null) ? null : engineAddress.toString();
  }

  /**
   * @param portType "namespace#local name"
   */
  private static QName toQName(String portType) {
    // The split is at the last '#': "urn:a#b#Port" gives namespace "urn:a#b" and local part
    // "Port"; a string without '#' becomes the whole local part with no namespace.
    int hash = (portType == null) ? -1 : portType.lastIndexOf('#');
    if (hash < 0) {
      return new QName(portType);
    }
    return new QName(portType.substring(0, hash), portType.substring(hash + 1));
  }

  /**
   * The record is read straight from the map rather than through assembly(), so this step never
   * throws for an untracked context; it then selects with no propagated policy.
   */
  public SelectionProgress registerSelection(RegisterSelectionJob job) {
    String contextId = job.getContextId().toString();
    Assembly assembly = _assemblies.get(contextId);
    SelectionProgress progress = new SelectionProgress();
    CandidateList candidates = job.getFilteredCandidates();
    CandidateItem selected = null;
    // Candidates are taken in list order and the loop stops at the first unrejected one, so with
    // findCandidates' ordering that is the best-scoring acceptable endpoint; a null list counts as
    // no candidate.
    for (int i = 0; candidates != null && i < candidates.getCandidateCount() && selected == null; i++) {
      if (!candidates.getCandidate(i).isRejected()) {
        selected = candidates.getCandidate(i);
      }
    }
    if (selected == null) {
      noEndpointForPolicy(contextId, assembly, progress);
      return progress;
    }
    SelectedEndpoint endpoint = new SelectedEndpoint();
    endpoint.setAddress(selected.getAddress());
    endpoint.setEndpointId(selected.getEndpointId());
    // The policy propagated to the endpoint is the context's selection policy itself.
    endpoint.setPropagatedPolicy(assembly == null ? null : assembly._selectionPolicy);
    if (assembly != null) {
      // The selection is kept so that getAssociatedPolicy can later return its propagated policy.
      assembly._selected = endpoint;
    }
    progress.setSelectedEndpoint(endpoint);
    return progress;
  }

  /**
   * Records that no endpoint satisfies the policy: the failure of the assembly and its event.
   */
  private void noEndpointForPolicy(String contextId, Assembly assembly, SelectionProgress progress) {
    // Without a record the message and event carry no port type, root, policy or operation, only
    // the context id.
    String portType = (assembly == null) ? null : assembly._portType;
    String message = DaScaMessages.getString("NO_ENDPOINT_FOR_POLICY", portType);
    FailureReport report = new FailureReport();
    report.setAdminMessage(message);
    progress.setFailureReport(report);

    NoEndpointForPolicyEvent event = new NoEndpointForPolicyEvent();
    event.setInvocationContextId(contextId);
    if (assembly != null) {
      event.setRootContextId(String.valueOf(assembly._rootContextId));
      event.setPropagatedPolicy(assembly._selectionPolicy);
      event.setPortType(assembly._portType);
      event.setOperationName(assembly._operationName);
    }
    // The exception class named is the event class itself, with the same localized message as the
    // failure report as its fault reason.
    event.setExceptionClass(NoEndpointForPolicyEvent.class.getName());
    event.addFaultReasonText(Locale.getDefault(), message);
    progress.addFabricEvent(event);
  }

  /**
   * Records the time of the invocation in the engine's statistics of the endpoint.
   */
  public void informOfInvocation(InvocationSummary summary) throws ContextException {
    // Called for its side effect: the context is looked up in the manager and a record is created
    // if none exists.
    assembly(summary.getContextId().toString());
    // Statistics are recorded only when the registry is set and the summary has both an endpoint
    // id and an invocation time.
    if (_endpointStatistics != null && summary.getEndpointId() != null && summary.getInvocationTime() != null) {
      _endpointStatistics.register(summary.getEndpointId())
        .setLastInvocationTime(summary.getInvocationTime().getTimeInMillis());
    }
    // The guard keeps the summary's string from being built when FINE logging is off.
    if (LOG.isLoggable(Level.FINE)) {
      LOG.fine("Invocation of " + summary.getAddress() + ": " + summary);
    }
  }

  /**
   * The finally block drops the record of a synchronous exit even when completing the context
   * throws; an asynchronous exit keeps its record, so its policies stay readable afterwards.
   */
  public void uponExit(ExitJob job) throws ContextException {
    try {
      new CompleteContextStrategy(_contextManager, job).execute();
    } finally {
      if (!job.isAsync()) {
        _assemblies.remove(job.getContextId().toString());
      }
    }
  }

  /**
   * No record is made here; assembly() creates one lazily the first time a job names this context.
   */
  public Serializable createContext(Serializable parentContextId) throws ContextException {
    return _contextManager.createContext(parentContextId);
  }

  /**
   * The record goes first, then the manager completes the context and drops its attachments.
   */
  public void completeContext(Serializable contextId) throws ContextException {
    _assemblies.remove(contextId.toString());
    _contextManager.completeContext(contextId.toString());
  }

  public PropertyMap getContextProperties(Serializable contextId) throws ContextException {
    return PropertyMapImpl.promote(_contextManager.getContextProperties(contextId.toString()));
  }

  public void setContextProperties(Serializable contextId, PropertyMap properties) throws ContextException {
    _contextManager.setContextProperties(contextId.toString(), properties);
  }

  /**
   * The context's attachments are all loaded with it, whatever keys are given.
   */
  public Context getContext(Serializable contextId, Serializable... attachmentKeys) throws ContextException {
    return _contextManager.getContext(contextId.toString());
  }

  public void setContextAttachments(Serializable contextId, Map<Serializable, Serializable> attachments)
      throws ContextException {
    _contextManager.setContextAttachments(contextId.toString(), attachments);
  }

  public void setContextDuration(Serializable contextId, long durationInSeconds) throws ContextException {
    // The manager sets the timeout to now plus seconds times 1000 ms, so a duration of 60 expires
    // the context 60000 ms from the call.
    _contextManager.updateContextTimeout(contextId.toString(), (int) durationInSeconds);
  }

  /**
   * @param type {@link #SELECTION_POLICY} or {@link #PROPAGATED_POLICY}
   * @return the policy, or null when the context has none (yet)
   */
  public CompositePolicy getAssociatedPolicy(Serializable contextId, String type) throws ContextException {
    // Any type other than PROPAGATED_POLICY, including null, returns the selection policy; the
    // propagated one exists only after registerSelection chose an endpoint.
    Assembly assembly = assembly(contextId.toString());
    if (PROPAGATED_POLICY.equals(type)) {
      return (assembly._selected == null) ? null : assembly._selected.getPropagatedPolicy();
    }
    return assembly._selectionPolicy;
  }

  /**
   * @throws ContextException when no assembly is open for the context
   */
  private Assembly assembly(String contextId) throws ContextException {
    // For an unknown id the context is first fetched from the manager, whose failure surfaces as a
    // ContextException; the new record is its own root and has no port type, details or policy.
    Assembly assembly = _assemblies.get(contextId);
    if (assembly == null) {
      _contextManager.getContext(contextId);
      assembly = new Assembly();
      assembly._rootContextId = contextId;
      _assemblies.put(contextId, assembly);
    }
    return assembly;
  }

  /**
   * The selection made for one invocation context.
   */
  private static final class Assembly {
    /**
     * These fields are written by the job steps in order: root, port type, operation and details
     * by uponEntry, the selection policy by buildPolicy, the selected endpoint by
     * registerSelection.
     */
    private Serializable _rootContextId;
    private String _portType;
    private String _operationName;
    private DaComponentDetails _details;
    private CompositePolicy _selectionPolicy;
    private SelectedEndpoint _selected;
  }
}
