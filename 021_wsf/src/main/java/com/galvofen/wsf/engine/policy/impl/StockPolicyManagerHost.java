/*
 * Connects the policy manager to the model store. Reads go through the inherited view session from
 * getSession(). replacePolicyRules instead opens its own write session: it expires the listed
 * rules at a transition time, then builds one replacement policy with its condition and
 * assertions, and commits or rolls back as a unit. Every policy, condition and assertion it
 * creates gets a fresh URI from POLICY_INST and is stamped with CUSTOMIZED_POLICY_NS as its
 * namespace property. The replacement's condition is an AND of ID-equality dimension restrictions,
 * one per non-target coordinate. The class also builds unpersisted hours-of-operation assertions
 * for a single instant.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.engine.dao.PolicyViewImpl;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.lhs.AndCondition;
import com.galvofen.wsf.engine.policy.lhs.DimensionCondition;
import com.galvofen.wsf.engine.policy.lhs.LhsConditions;
import com.galvofen.wsf.engine.policy.lhs.ValueComparator;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.AssertionOntology;
import com.galvofen.wsf.model.assertion.IHoursOfOperationAssertion;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.model.policy.IPolicyCondition;
import com.galvofen.wsf.model.policy.PolicyOntology;
import com.galvofen.wsf.model.subscriber.IEntity;
import com.galvofen.wsf.model.time.IInstant;
import com.galvofen.wsf.model.time.TimeOntology;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.support.time.TimeUtils;
import com.galvofen.wsf.support.unpersisted.UnpersistedBuilder;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.util.RandomUriGenerator;

import java.net.URI;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides model access functionality to the policy manager, keeping the
 * policy manager decoupled from model implementation classes.
 */
public class StockPolicyManagerHost extends PolicyViewImpl implements PolicyManagerHost {
	/**
	 * Every condition created here records this grammar, and its statement is formatted in the
	 * same grammar, so the two always agree.
	 */
	private static final URI CONDITION_GRAMMAR = URIs.create(LhsConditions.WSF_40_GRAMMAR);
	
	private static final String POLICY_INST_NS = "http://catalog.example/2005/10/catalog/policy-inst#";
	/**
	 * Shared URI source for every policy, condition and assertion created here; its namespace is
	 * also given to the unpersisted builder for transient assertions.
	 */
	private static final RandomUriGenerator POLICY_INST = new RandomUriGenerator(POLICY_INST_NS); 
	
	/**
	 * Prefix for loading the "System" entity used as author and publisher of new policies.
	 */
	private static final String SUBSCRIBER_INST_NS = "http://catalog.example/2005/10/catalog/subscriber-inst#";
	private static final URI TOP_LEVEL_PARENT = CoreOntology.Properties.TOP_LEVEL_PARENT_URI;
	
	private static final URI CUSTOMIZED_POLICY_NS = URI.create("http://fabric.example/personalized-policy-inst#");
	
	/**
	 * A null target, passed by the methods that take no target argument.
	 */
	private static final String ALL_TARGETS = null;
	
	private static final Log LOG = LogFactory.getLog(StockPolicyManagerHost.class);

	public StockPolicyManagerHost() {
		super();
	}

	/**
	 * Version of the read session, not of any write session opened by replacePolicyRules.
	 */
	public long getCurrentVersion() {
		InstanceAccess currentSession = getSession();
		return currentSession.getSessionVersion();
	}

	public List getAllPolicyRules() {
		return findAllPolicies(ALL_TARGETS);
	}

	public List getEffectivePolicyRules(long moment) throws ModelException {
		return findEffectivePolicies(moment, ALL_TARGETS);
	}
	
	public List getEffectivePolicyRules(long moment, String target) {
		return findEffectivePolicies(moment, target);
	}

	/**
	 * Expiring the old rules and creating the replacement happen in one write session. Any
	 * RuntimeException rolls back the whole session and is rethrown, so no partial replacement is
	 * kept. The replacement becomes effective at the moment the old rules expire, so there is no
	 * gap or overlap between them. Returns null on success.
	 */
	public String replacePolicyRules(List ruleIds, PolicyRuleKey newLhs, Set assertions, long moment) {
		InstanceAccess session = newWriteSession();
		
		Date transition = new Date(moment);
		LOG.info("Replacing some old policies: "+ruleIds.size()+" will be expired.");
		
		try {
			for (Iterator i = ruleIds.iterator(); i.hasNext();) {
				String ruleId = (String)i.next();
				IPolicy rule = (IPolicy)loadThing(session, ruleId);
				Date storedExp = rule.getExpirationDate();
				// A rule whose stored expiration is at or before the transition is left alone. For
				// example, with a stored expiration of 10:00 and a transition at 12:00 the rule is
				// skipped, while a null expiration (open-ended) is set to 12:00.
				if (storedExp != null && !storedExp.after(transition)) {
					LOG.info("Skipping "+rule.getLabel()+" because it has already expired");
				} else {
					rule.setExpirationDate(transition);
					session.save(rule);
					LOG.info("Setting expirationDate on "+rule.getLabel());
				}
			}
			IPolicy replacement = createPolicy(session, transition, newLhs);
			IPolicyCondition condition = createPolicyCondition(session, newLhs);
			replacement.addPolicyCondition(condition);
			// The condition and each assertion point back to the replacement through the
			// top-level-parent property.
			condition.setProperty(TOP_LEVEL_PARENT, replacement.getURI());
			
			for (Iterator i = assertions.iterator(); i.hasNext();) {
				Assertion svcAssertion = (Assertion)i.next();
				IPolicyAssertion ontAssertion = createPolicyAssertion(session, svcAssertion);
				replacement.addPolicyAssertion(ontAssertion);
				ontAssertion.setProperty(TOP_LEVEL_PARENT, replacement.getURI());
			}
			
			session.commit();
			return null;
		} catch (RuntimeException rx) {
			session.rollback();
			throw rx;
		}
	}

	/**
	 * The label is only cosmetic: if the target cannot be loaded, the failure is logged and the
	 * policy is still saved without a label.
	 */
	private IPolicy createPolicy(InstanceAccess session, Date transition, PolicyRuleKey newLhs) {
		IPolicy replacement = createPolicy(session);
		replacement.setEffectiveDate(transition);
		replacement.setPolicyTarget(URIs.create(newLhs.getTargetUri()));
		// Priority grows with coordinate count, so more specific rules rank higher; for example, 3
		// coordinates give 3*10+5 = 35.
		replacement.setPriority(newLhs.getCoordinateUris().size()*10+5);

		setAuthorAndPublisher(session, replacement);
		try {
			IThing target = loadThing(session, newLhs.getTargetUri());
			// The target's ID is used when it has no label.
			String label = (target.getLabel()!=null)?target.getLabel():target.getId();
			String display = "Policy - "+label+" / "+TimeUtils.formatDateTimeMillis(transition);
			replacement.setLabel(display);
		} catch (RuntimeException rx) {
			LOG.warn("Could not load target ("+newLhs.getTargetUri()+") for generating display name", rx);
		}
		
		session.save(replacement);
		return replacement;
	}

	/**
	 * Failures here are only logged, so the policy is still saved, just without author or
	 * publisher. authThing is still null in the ClassCastException branch only if the cast failure
	 * came from inside the load itself.
	 */
	private void setAuthorAndPublisher(InstanceAccess session, IPolicy replacement) {
		IThing authThing = null;
		try {
			authThing = loadThing(session, SUBSCRIBER_INST_NS+"System");
			IEntity authority = (IEntity)authThing;
			replacement.setAuthor(authority);
			replacement.setPublisher(authority);
		} catch (ClassCastException ccx) {
			if (authThing==null) {
				LOG.warn("Could not use 'System' as authoring/publishing entity", ccx);
			} else {
				LOG.warn("Could not use 'System' as authoring/publishing entity (typical in unit-tests)");
			}
		} catch (RuntimeException rx) {
			LOG.warn("Could not use 'System' as authoring/publishing entity", rx);
		}
	}

	/**
	 * A coordinate equal to the target is skipped because the target is already set on the policy.
	 * For example, a target T with coordinates {T, A, B} yields an AND of two dimension
	 * conditions, "ID equals A" and "ID equals B". Each dimension name is the coordinate's
	 * declared type, looked up through the read session, not the write session.
	 */
	private IPolicyCondition createPolicyCondition(InstanceAccess session, PolicyRuleKey newLhs) {
		IPolicyCondition condition = createPolicyCondition(session);
		String target = newLhs.getTargetUri();
		condition.setConditionGrammer(CONDITION_GRAMMAR);
		AndCondition and = new AndCondition();
		for (Iterator j = newLhs.getCoordinateUris().iterator(); j.hasNext();) {
			String coordString = (String)j.next();
			if (!coordString.equals(target)) {
				URI coordinate = URIs.create(coordString);
				DimensionCondition dimension = new DimensionCondition();
				dimension.setDimension(determineInstanceType(coordinate).toString());
				dimension.addDirectRestriction("ID", ValueComparator.EQUALITY_COMPARATOR, coordinate);
				
				condition.addConditionRefersTo(coordinate);
				and.addCondition(dimension);
			} //end not target check
		} //end coordinate loop
		
		condition.setConditionStatement(LhsConditions.format(CONDITION_GRAMMAR.toString(), and));
		session.save(condition);
		return condition;
	}

	/**
	 * The ontology type comes from the service assertion's type string. Plain properties,
	 * annotations and asserted properties are then all copied with the same setProperty call, in
	 * that order.
	 */
	private IPolicyAssertion createPolicyAssertion(InstanceAccess session, Assertion svcAssertion) {
		URI ontType = URIs.create(svcAssertion.getType());
		IPolicyAssertion ontAssertion = createPolicyAssertion(session, ontType);
		ontAssertion.setLocked(svcAssertion.isLocked());
		ontAssertion.setRequired(svcAssertion.isRequired());
		ontAssertion.setVisible(svcAssertion.isVisible());
		if (svcAssertion.propertyNameSet().size()>0) {
			for (Iterator i = svcAssertion.propertyNameSet().iterator(); i.hasNext();) {
				String name = (String)i.next();
				Object value = svcAssertion.getProperty(name);
				ontAssertion.setProperty(name, value);
			}
		}
		if (svcAssertion.annotationPropertyNameSet().size()>0) {
			for (Iterator i = svcAssertion.annotationPropertyNameSet().iterator(); i.hasNext();) {
				String name = (String)i.next();
				String value = svcAssertion.getAnnotation(name);
				ontAssertion.setProperty(name, value);
			}
		}
		if (svcAssertion.assertedPropertyNameSet().size()>0) {
			for (Iterator i = svcAssertion.assertedPropertyNameSet().iterator(); i.hasNext();) {
				String name = (String)i.next();
				Object value = svcAssertion.getAssertedProperty(name);
				ontAssertion.setProperty(name, value);
			}
		}
		
		session.save(ontAssertion);
		return ontAssertion;
	}
	
	/**
	 * These three helpers differ only in the ontology type and the cast; all share the namespace
	 * and the URI generator.
	 */
	private IPolicy createPolicy(InstanceAccess session) {
		return (IPolicy)createThing(session, CUSTOMIZED_POLICY_NS, PolicyOntology.Classes.POLICY_URI, POLICY_INST);
	}
	
	private IPolicyCondition createPolicyCondition(InstanceAccess session) {
		return (IPolicyCondition)createThing(session, CUSTOMIZED_POLICY_NS, PolicyOntology.Classes.POLICY_CONDITION_URI, POLICY_INST);
	}
	
	private IPolicyAssertion createPolicyAssertion(InstanceAccess session, URI ontType) {
		return (IPolicyAssertion)createThing(session, CUSTOMIZED_POLICY_NS, ontType, POLICY_INST);
	}
	
	public List loadPolicyRules(List ruleIds) throws ModelException {
		return loadPolicies(ruleIds);
	}
	
	/**
	 * The lookup uses the coordinate ID alone; the dimension argument is not consulted.
	 */
	public IThing loadCoordinate(String dimension, String coordinateId) throws ModelException {
		return loadThingFromView(coordinateId);
	}

	/**
	 * Uses the read session, so the instance must already be visible there.
	 */
	public URI determineInstanceType(URI instUri) throws ModelException {
		IThing it = loadThingFromView(instUri);
		return it.getDeclaredType();
	}
	
	private IThing loadThingFromView(String instId) {
		return loadThing(getSession(), instId);
	}
	
	private IThing loadThingFromView(URI instUri) {
		return loadThing(getSession(), instUri);
	}
	
	/**
	 * Each call draws a new URI from the generator before the create operation is built.
	 */
	private IThing createThing(InstanceAccess session, URI typeUri, RandomUriGenerator uriGen) {
		CreateThingOperation op = session.createCreateOperation(uriGen.uniqueUri());
		op.setOntType(typeUri);
		return op.create();
	}

	/**
	 * Marks the created thing with the given namespace URI under the core namespace property.
	 */
	private IThing createThing(InstanceAccess session, URI namespace, URI typeUri, RandomUriGenerator uriGen) {
		IThing thing = createThing(session, typeUri, uriGen);
		thing.setProperty(CoreOntology.Properties.NAMESPACE_URI, namespace);
		return thing;
	}
	
	private IThing loadThing(InstanceAccess session, String instId) {
		return loadThing(session, URIs.create(instId));
	}

	/**
	 * Returns a transient model containing an hours of operations assertion matching
	 * the milliseconds passed in.
	 * 
	 * This model is intended to be a transient object, and should not be persisted.
	 */
	public IHoursOfOperationAssertion transientHoursOfOperationAssertionForInstant(long milliseconds) {
		// One builder serves both objects: the interface family and namespace are set once, while
		// the type and base interface are reset before each build().
		UnpersistedBuilder builder = new UnpersistedBuilder();
		builder.setInterfaceFamily(getInterfaceFamily());
		builder.setNamespace(POLICY_INST.getNamespace());
		builder.setType(getClassInfo(TimeOntology.Classes.INSTANT_URI));
		builder.setBaseInterface(IInstant.class);
		IInstant instant = (IInstant) builder.build();

		builder.setType(getClassInfo(AssertionOntology.Classes.HOURS_OF_OPERATION_ASSERTION_URI));
		builder.setBaseInterface(IHoursOfOperationAssertion.class);
		IHoursOfOperationAssertion assertion = (IHoursOfOperationAssertion) builder.build();

		// The instant is given its timestamp and attached only after both objects exist; nothing
		// here saves them to any session.
		instant.setTimestamp(new Date(milliseconds));
		assertion.addAvailableInstant(instant);
		
		return assertion;
	}

	/**
	 * Class metadata comes from the read session's metadata registry.
	 */
	private ClassInfo getClassInfo(URI type) {
		InstanceAccess session = getSession();
		return session.getMetadataRegistry().getClassInfo(type);
	}
	
	private IThing loadThing(InstanceAccess session, URI instUri) {
		return session.createLoadOperation(instUri).load();
	}

	/**
	 * Creates a new session, separate from getSession(), with the view's interface family;
	 * replacePolicyRules is responsible for committing or rolling it back.
	 */
	private InstanceAccess newWriteSession() {
		return getModelAccess().createSession(-1L, null, getInterfaceFamily());
	}
}
