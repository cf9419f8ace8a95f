/*
 * Builds policies for request contexts by combining a cached stable portion (type hierarchy,
 * system of rules and a validity range) with a dynamic portion derived from each context.
 * buildPolicy wraps the work in a probe; buildPolicyInternal finds the relevant rules, appends
 * synthetic rules for propagable coordinates and the policy moment, and mergePolicyRules orders
 * them, loads the stored rules and merges their assertions per type through MergedAssertion.
 * setPolicyManagerHost and setDirectContextDimensions must be called before any policy is built,
 * because the host and dimensions are used without null checks. Reads and rebuilds of the cached
 * stable state happen while holding a private lock.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.policy.PolicyException;
import com.galvofen.wsf.engine.policy.PolicyManager;
import com.galvofen.wsf.engine.policy.PolicyRule;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.assertion.IHoursOfOperationAssertion;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class PolicyManagerImpl implements PolicyManager {

   /**
    * A single shared probe, returned by createProbe whenever the context does not ask for
    * debugging.
    */
   private static final PolicyBuilderProbe NULL_PROBE = new NullPolicyBuilderProbe();
   /**
    * Annotation key read in propagateCoordinatesAsRules to decide whether a coordinate's dimension
    * becomes a rule, and whether that rule is required or optional.
    */
   private static final URI ASSERTION_SCOPE = URI.create(
      "http://www.zalrodex.com/2005/10/catalog/core#contentAssertionScope");
   private static final String SCOPE_REQUIRED = "REQUIRED";
   private static final String SCOPE_OPTIONAL = "OPTIONAL";

   private static final Log GENERAL_LOG = LogFactory.getLog(PolicyManagerImpl.class);
   /**
    * Separate log category that receives each newly computed SystemOfRules at debug level.
    */
   private static final Log STABLE_LOG = LogFactory.getLog("wsf.policy.stable");

   /**
    * Guards the cached fields below; getStablePortion reads and replaces them only while holding
    * this lock.
    */
   private final Object _lock = new Object();
   private PolicyManagerHost _host;

   /**
    * These initial values force a reload on the first getStablePortion call: every moment is >=
    * Long.MIN_VALUE, so the range check fails until a stable portion supplies real bounds, and the
    * hierarchy is computed once the registry reports a revision above -1.
    */
   private int _schemaRevision = -1;
   private long _workingVersion = -1;
   private long _stableValidFrom = Long.MIN_VALUE;
   private long _stableValidTill = Long.MIN_VALUE;

   /**
    * Set by setDirectContextDimensions and read by dynamicPortionFromContext, computeTypeHierarchy
    * and the natural ordering lookup, so it must be set before building.
    */
   private SystemOfDimensions _dimensions = null;
   private TypeHierarchy _hierarchy = null;
   /**
    * Replaced as a whole on each reload in getStablePortion.
    */
   private StablePortion _stable = null;

   /**
    * Implementations provide their TypeHierarchy here.
    */
   protected abstract TypeHierarchy createTypeHierarchy();

   /**
    * Implementations provide their SystemOfRules here.
    */
   protected abstract SystemOfRules createSystemOfRules();

   /**
    * Implementations provide their StablePortion here.
    */
   protected abstract StablePortion createStablePortion();

   /**
    * Implementations provide their {@link PolicyFilter} here.
    */
   protected abstract PolicyFilter getPolicyBuilder(final StablePortion stable);

   /**
    * Builds a policy for the given request's context. This implementation should hardcode nothing
    * related to what's within a policy, it's assertions, and so on - all that should be controlled
    * by subclass extension points defined in this class or other elements of the algorithm. Ensure that *everything*
    * that could be reused or implemented in other subclasses is defined in terms of this class.
    */
   public final Policy buildPolicy(final Context context) throws InvalidContextException, PolicyException {
      // The probe is created before the try so that both catch branches can attach its computation
      // to the exception they throw.
      final PolicyBuilderProbe probe = createProbe(context);
      probe.reportStartedBuildingPolicy();
      probe.reportPolicyContext(context);
      try {
         final DynamicPortion dynamic = dynamicPortionFromContext(context);
         final Policy policy = buildPolicyInternal(context, dynamic, probe);

         probe.reportFinishedBuildingPolicy();
         policy.setComputation(probe.toComputation());
         return policy;
      }
      catch (PolicyException ex) {
         ex.setPolicyComputation(probe.toComputation());
         throw ex;
      }
      catch (RuntimeException rx) {
         // A runtime failure inside the try is wrapped so the caller receives a PolicyException
         // that carries the probe's computation.
         final PolicyException px = new PolicyException(rx);
         px.setPolicyComputation(probe.toComputation());
         throw px;
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see com.galvofen.wsf.engine.policy.PolicyManager#customizePolicy(com.galvofen.wsf.engine.policy.PolicyRule)
    */
   public final Policy customizePolicy(final PolicyRule policyRule) throws PolicyException {
      // create a new context - don't recompute, use the original specified as the context for the rule
      final ContextViewOfRule context = new ContextViewOfRule(policyRule);

      // select and customize rules that are for the context
      getStablePortion(context.getTimestamp()).customizeRule(context, policyRule.assertionSet());

      // build policy using its "reference conditions" via the buildPolicy() method directly
      try {
         // The stable portion for the rule's timestamp is customized first, then the rule's own
         // context goes through the normal build path.
         return buildPolicy(context);
      }
      catch (InvalidContextException e) {
         //Should never happen.
         GENERAL_LOG.error("Problem transferring rule conditions", e);
         // Rethrown unchecked because this method declares only PolicyException.
         throw new IllegalStateException(new StringBuffer().append("This should never happen within customizePolicy ").append(e).toString());
      }
   }

   private DynamicPortion dynamicPortionFromContext(final Context context) throws InvalidContextException {
      // Derives the request-specific portion from the host, the configured dimensions and the
      // context.
      return new DynamicPortionBuilder(_host, _dimensions, context).build();
   }

   private Policy buildPolicyInternal(final Context context, final DynamicPortion dynamic, final PolicyBuilderProbe probe) throws AssertionConflictException {
      // The stable portion is chosen by the request's policy moment, so a moment outside the
      // cached range triggers a reload.
      final StablePortion stable = getStablePortion(dynamic.getPolicyMoment());
      final PolicyFilter filter = getPolicyBuilder(stable);
      // Copied into a mutable list because the two propagate calls below append synthetic
      // ApplicableRules to it.
      final List ids = new ArrayList(filter.findRelevantPolicies(dynamic));
      final Policy policy = new Policy(context);
      propagateCoordinatesAsRules(dynamic, ids);
      propagatePolicyMoment(dynamic, ids);

      // Runs after propagation so the appended coordinate and moment rules take part in ordering
      // and merging.
      mergePolicyRules(stable, policy, ids, probe);

      // The policy's validity window is the stable portion's range, the one its rules were
      // computed for.
      policy.setEffectiveDate(stable.getEffectiveDate());
      policy.setExpiration(stable.getExpirationDate());

      return policy;
   }

   /**
    * If the policy moment is set, adds a required hours of operation assertion for that instant.
    */
   private void propagatePolicyMoment(final DynamicPortion dynamic, final List applicableRules) {
      final long moment = dynamic.getPolicyMoment();
      // A moment of 0 means no moment was set, so no hours-of-operation rule is added.
      if (0 != moment) {
         final String dimension = AssertionOntology.Classes.HOURS_OF_OPERATION_ASSERTION_URI.toString();
         // The host supplies a transient assertion for exactly this instant; it is marked required
         // and wrapped as a rule whose dimension is the hours-of-operation class URI.
         final IHoursOfOperationAssertion assertion = _host.transientHoursOfOperationAssertionForInstant(moment);
         assertion.setRequired(true);
         applicableRules.add(new ApplicableRule(dimension, assertion));
      }
   }

   /**
    * Its necessary to propagate any particular required coordinates to the rule system so that
    * proper policy filtering and location takes place.
    */
   private void propagateCoordinatesAsRules(final DynamicPortion dynamic, final List applicableRules) {
      for (Iterator i = dynamic.getPropagableCoordinates().iterator(); i.hasNext();) {
         final Coordinate propagable = (Coordinate) i.next();
         final URI propagableUri = URIs.create(propagable.getDimension());
         // The coordinate's dimension is looked up in the metadata registry; the class info
         // supplies the scope annotation and is passed into the rule.
         final ClassInfo classInfo = getMetadataRegistry().getClassInfo(propagableUri);
         // the assertion scope determines if we're required to propagate or not
         String scope = (String) classInfo.getAnnotation(ASSERTION_SCOPE, String.class);
         GENERAL_LOG.error(new StringBuffer().append(propagableUri).append(": ").append(scope).toString());
         // A missing scope counts as REQUIRED; any string other than REQUIRED or OPTIONAL means
         // the coordinate is not propagated. Example: OPTIONAL gives required=false and
         // propagate=true.
         if (scope == null) {
            scope = SCOPE_REQUIRED;
         }
         final boolean required = SCOPE_REQUIRED.equals(scope);
         final boolean propagate = required || SCOPE_OPTIONAL.equals(scope);
         if (propagate) {
            if (GENERAL_LOG.isDebugEnabled()) {
               GENERAL_LOG.debug(new StringBuffer().append("Propagating coordinate - ").append(propagable).toString());
            }
            applicableRules.add(new ApplicableRule(propagable, classInfo, required));
         }
      }
   }

   private void mergePolicyRules(final StablePortion stable, final Policy policy, final List augRules, final PolicyBuilderProbe probe) throws AssertionConflictException {
      // The order matters: natural orders need the type hierarchy, ids are taken from the
      // augmented rules, loaded rules are paired back to them by index, and only then are they
      // sorted and merged.
      augmentWithNaturalOrdering(stable, augRules);
      final List ruleIds = extractIdsFromAugmentedIds(augRules);
      GENERAL_LOG.debug(ruleIds);

      final List rules = _host.loadPolicyRules(ruleIds);
      // augmentWithActualRules pairs loaded rules with augmented rules by position, so a size
      // mismatch is rejected here before any pairing.
      if (rules.size() != augRules.size()) {
         throw new IllegalStateException("Could not find expected number of policies");
      }
      augmentWithActualRules(augRules, rules);

      probe.reportFilteredPolicies(rules);

      mergeRuleAssertions(policy, augRules);
   }

   private void augmentWithNaturalOrdering(final StablePortion stable, final List augRules) {
      final TypeHierarchy th = stable.getTypeHierarchy();
      for (int i = 0; i < augRules.size(); i++) {
         final ApplicableRule rule = (ApplicableRule) augRules.get(i);
         final String targetType = rule.getTargetType();
         // rules without a target type get the highest natural order
         if (null != targetType) {
            final String targetDimension = th.getDimensionForType(targetType);
            final int natural = getNaturalOrderingForDimension(targetDimension);
            rule.setNaturalOrder(natural);
         }
         else {
            rule.setNaturalOrder(Integer.MAX_VALUE);
         }
      }
   }

   private List extractIdsFromAugmentedIds(final List augRules) {
      final List ruleIds = new ArrayList(augRules.size());
      for (int i = 0; i < augRules.size(); i++) {
         final ApplicableRule rule = (ApplicableRule) augRules.get(i);
         // A null entry keeps a null id at the same index, so positions stay aligned with augRules
         // for the later pairing.
         if (null != rule) {
            // Stored rules are looked up by full id, so abbreviated ids are expanded first.
            final String fullId = UriAbbreviator.INSTANCE.unabbreviate(rule.getRuleId());
            ruleIds.add(fullId);
         }
         else {
            ruleIds.add(null);
         }
      }
      return ruleIds;
   }

   private void augmentWithActualRules(final List augRules, final List rules) {
      for (int i = 0; i < augRules.size(); i++) {
         final IPolicy rule = (IPolicy) rules.get(i);
         final ApplicableRule aug = ((ApplicableRule) augRules.get(i));
         // For a null loaded rule at index i, the ApplicableRule keeps the assertions it already
         // has and gets priority 0.
         if (null != rule) {
            aug.setAssertionsFrom(rule);
            aug.setRulePriority(rule.getPriority());
         }
         else {
            aug.setRulePriority(0);
         }
      }
   }

   private int getNaturalOrderingForDimension(final String targetDimension) {
      return _dimensions.getNaturalPosition(targetDimension);
   }

   private void mergeRuleAssertions(final Policy policy, final List rules) throws AssertionConflictException {
      // sort the rules into merge order
      Collections.sort(rules);
      // now, merge up all the rules...
      final Map typeToAssertion = new HashMap();
      for (int i = 0; i < rules.size(); i++) {
         final ApplicableRule rule = (ApplicableRule) rules.get(i);
         // Each rule updates the shared map keyed by assertion type, so later rules merge into the
         // assertions earlier rules created.
         rule.updateAssertions(typeToAssertion);
      }

      // at this point, there is a merged assertion for each assertion type. Now, turn those
      // into the external form and add them to the policy.
      for (Iterator i = typeToAssertion.values().iterator(); i.hasNext();) {
         final MergedAssertion merged = (MergedAssertion) i.next();
         // A type contributes several assertions only when its class allows duplicates; the policy
         // receives assertions in HashMap iteration order, not rule order.
         final Collection assertions = merged.toExternalForm();
         for (Iterator j = assertions.iterator(); j.hasNext();) {
            policy.addAssertion((Assertion) j.next());
         }
      }
   }

   /**
    * Grabs the stable portion that covers the moment provided - will recompute the cached values
    * if the catalog has changed or the moment lies outside the cached range.
    */
   private StablePortion getStablePortion(final long moment) {
      // The registry is fetched before locking; every read and write of the cached fields happens
      // inside the lock.
      final MetadataRegistry registry = getMetadataRegistry();

      synchronized (_lock) {
         boolean reload = false;
         // Reload on a newer catalog version, or on a moment outside the half-open range
         // [_stableValidFrom, _stableValidTill). Example: with a range from 1000 to 2000, moment
         // 2000 reloads and 1999 does not.
         final long currentVersion = _host.getCurrentVersion();
         if (currentVersion > _workingVersion) {
            GENERAL_LOG.info("Reloading because catalog has changed");
            reload = true;
         }
         if (moment >= _stableValidTill) {
            GENERAL_LOG.info(new StringBuffer().append("Reloading because request moment ").append(new Date(moment)).append(
                  " is later than computed range ").append(new Date(_stableValidTill)).toString());

            reload = true;
         }
         if (moment < _stableValidFrom) {
            GENERAL_LOG.info(new StringBuffer().append("Reloading because request moment ").append(new Date(moment)).append(
                  " predates computed range ").append(new Date(_stableValidFrom)).toString());

            reload = true;
         }
         if (reload) {
            // The type hierarchy is rebuilt only when the schema revision has advanced; otherwise
            // the cached hierarchy is reused and only the rules and stable portion are recomputed
            // for this moment.
            if (registry.getRevisionNumber() > _schemaRevision) {
               GENERAL_LOG.warn("Recomputing type hierarchy because schema has been revised.");
               _schemaRevision = registry.getRevisionNumber();
               _hierarchy = computeTypeHierarchy(registry);
            }

            SystemOfRules rules = computeSystemOfRules(_hierarchy, moment);
            _stable = assembleStablePortion(_hierarchy, rules);

            // The new range comes from the stable portion itself, so later calls reuse it for any
            // moment inside that range until the catalog version rises.
            _stableValidFrom = _stable.getEffectiveDate();
            _stableValidTill = _stable.getExpirationDate();
            _workingVersion = currentVersion;

            GENERAL_LOG.info(new StringBuffer().append("StablePorion @").append(_workingVersion).append(
                  " between ").append(new Date(_stableValidFrom)).append(" and ").append(new Date(_stableValidTill)).append(
                  " built and cached.").toString());
         }
         return _stable;
      }
   }

   private TypeHierarchy computeTypeHierarchy(final MetadataRegistry metadataRegistry) {
      final TypeHierarchy hierarchy = createTypeHierarchy();
      // The setters must run before complete(), which finishes the object; the rules and the
      // stable portion below are built in the same order.
      hierarchy.setContextDimensions(_dimensions.dimensionKeySet());
      hierarchy.setMetadataRegistry(metadataRegistry);
      hierarchy.complete();
      return hierarchy;
   }

   private SystemOfRules computeSystemOfRules(final TypeHierarchy hierarchy, final long moment) {
      final SystemOfRules system = createSystemOfRules();
      system.setPolicyManagerHost(getPolicyManagerHost());
      system.setTypeHierarchy(hierarchy);
      // The system of rules is computed for the requested moment, which is the moment that
      // triggered the reload.
      system.setRequiredMoment(moment);
      system.complete();

      STABLE_LOG.debug(system);
      return system;
   }

   private StablePortion assembleStablePortion(final TypeHierarchy hierarchy, final SystemOfRules rules) {
      final StablePortion portion = createStablePortion();
      portion.setTypeHierarchy(hierarchy);
      portion.setSystemOfRules(rules);
      portion.complete();
      return portion;
   }

   private MetadataRegistry getMetadataRegistry() {
      return _host.getMetadataRegistry();
   }

   public final void setPolicyManagerHost(final PolicyManagerHost host) {
      _host = host;
   }

   protected PolicyManagerHost getPolicyManagerHost() {
      return _host;
   }

   /**
    * Builds the system of dimensions from the given direct context dimensions.
    */
   public final void setDirectContextDimensions(final ContextDimensionList list) {
      // Replaces the dimensions used for context parsing and natural ordering; an already cached
      // type hierarchy is rebuilt only on a later schema revision.
      _dimensions = new SystemOfDimensions(list);
   }

   private PolicyBuilderProbe createProbe(final Context context) {
      // Only contexts with the debug boolean property set get a new recording probe; all others
      // share NULL_PROBE.
      if (context.getBooleanProperty("http://www.zalrodex.com/context/debug")) {
         return new PolicyBuilderProbe();
      }
      return NULL_PROBE;
   }

}
