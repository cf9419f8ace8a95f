/*
 * Converts each stored policy instance into a policy container that owns an attachment, a
 * condition and an assertion bag, and then deletes the original policy. The static filter selects
 * subjects whose class instance is the policy class, and PolicyTransform handles each one. migrate
 * builds the container and its children. migrateConditions parses each old condition statement,
 * and LhsMigrationVisitor rewrites the parsed tree into a PolicyCondition expression, which
 * PolicyConditionOntologyWriter stores under the container id. Each old condition instance is
 * deleted once it has been handled. PolicyInterfaceFamily maps ontology class URIs to the policy
 * interfaces that loaded instances are cast to.
 */
package com.ibm.ws.catalog.migration.to620.rules;

import com.ibm.websphere.fabric.policy.condition.AndExpression;
import com.ibm.websphere.fabric.policy.condition.AssertionDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.BooleanExpression;
import com.ibm.websphere.fabric.policy.condition.DimensionExpression;
import com.ibm.websphere.fabric.policy.condition.Expression;
import com.ibm.websphere.fabric.policy.condition.ModelDimensionExpression;
import com.ibm.websphere.fabric.policy.condition.PolicyCondition;
import com.ibm.websphere.fabric.policy.condition.Variable;
import com.ibm.websphere.repository.base.BaseOntology;
import com.ibm.websphere.repository.policy.IPolicyExpression;
import com.ibm.ws.fabric.model.policy.IAndGroup;
import com.ibm.ws.fabric.model.policy.IConditionGroup;
import com.ibm.ws.fabric.model.policy.IFabricPolicyAttachment;
import com.ibm.ws.fabric.model.policy.IFabricPolicyCondition;
import com.ibm.ws.fabric.model.policy.IFabricPolicyContainer;
import com.ibm.ws.fabric.model.policy.IModelCondition;
import com.ibm.ws.fabric.model.policy.INotCondition;
import com.ibm.ws.fabric.model.policy.IOrGroup;
import com.ibm.ws.fabric.model.policy.IPropertyCondition;
import com.ibm.ws.fabric.modelstore.session.IPersistedObject;
import com.ibm.ws.fabric.policy.lhs.AndCondition;
import com.ibm.ws.fabric.policy.lhs.DimensionCondition;
import com.ibm.ws.fabric.policy.lhs.DirectRestriction;
import com.ibm.ws.fabric.policy.lhs.LhsCondition;
import com.ibm.ws.fabric.policy.lhs.LhsConditions;
import com.ibm.ws.fabric.policy.lhs.LhsVisitor;
import com.ibm.ws.fabric.policy.lhs.MalformedExpression;
import com.ibm.ws.fabric.policy.lhs.NotCondition;
import com.ibm.ws.fabric.policy.lhs.OrCondition;
import com.ibm.ws.fabric.policy.ont.PolicyConditionOntologyWriter;
import com.ibm.ws.fabric.support.g11n.logging.Log;
import com.ibm.ws.fabric.support.g11n.logging.LogFactory;
import com.ibm.ws.repository.ontology.migration.concepts.SubjectFilter;
import com.ibm.ws.repository.ontology.migration.rules.InstanceTransformRule;
import com.ibm.ws.repository.ontology.migration.rules.Utils;
import com.ibm.ws.repository.ontology.migration.support.util.Reporter;
import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.support.rdf.RdfsConstants;
import com.galvofen.support.xsd.XsdDateTime;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.model.policy.IPolicyCondition;
import com.galvofen.wsf.model.policy.PolicyOntology;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Migration rule to move in use WSPolicy instances to use the extended Fabric
 * versions
 * 
 */
public final class PolicyToPolicyContainerRule extends InstanceTransformRule {

  private static final Log LOG = LogFactory
      .getLog(PolicyToPolicyContainerRule.class);

  private static final CUri POLICY = PolicyOntology.Classes.POLICY_CURI;

  /**
   * The static block matches this property against the policy class URI, so the rule visits only
   * instances recorded as policies.
   */
  protected static final CUri WSF_CLASS_INSTANCE_OF = CUri.create("wsf:classInstanceOf");

  private static final SubjectFilter FILTER = new SubjectFilter();

  // Constants for migration
  private static final String FAMILY_FILE = "com/galvofen/wsf/model/core-interfaces.txt";
  /**
   * ROLE and CHANNEL are looked up in the metadata registry. When a dimension class has one of
   * them among its superclasses, the dimension is rewritten to that URI and the class itself
   * becomes the value.
   */
  private static final String DEFAULT_NS = "http://www.zalrodex.com/2005/10/default-ns#";
  private static final CUri CHANNEL = CUri.create("http://www.zalrodex.com/2005/10/catalog/service#Channel");
  private static final CUri ROLE = CUri.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Role");

  static {
    FILTER.addConstraint(WSF_CLASS_INSTANCE_OF, Utils.asTlv(POLICY));
  }

  /**
   * 
   * @param filter
   * @param transform
   */
  private PolicyToPolicyContainerRule(SubjectFilter filter,
      PolicyTransform transform) {
    // Along with the filter and transform, the base rule gets the mapping from policy ontology
    // types to the interfaces used in the casts below.
    super(filter, transform, new PolicyInterfaceFamily());
  }

  /**
   * Creates the rule
   * 
   * @return the rule
   */
  public static PolicyToPolicyContainerRule create() {
    return new PolicyToPolicyContainerRule(FILTER, new PolicyTransform());
  }

  private static class PolicyTransform implements InstanceTransform {

    public PolicyTransform() {
    }

    /** {@inheritDoc} */
    public void transform(CUri instanceId, InstanceAccess session,
        Reporter reporter) {

      // The cast to IPolicy depends on the filter: each selected instance is of the policy class,
      // and PolicyInterfaceFamily maps that class to IPolicy.
      IPolicy policy = (IPolicy) Utils.load(instanceId, session);

      migrate(policy, session);
    }

    private void migrate(IPolicy policy, InstanceAccess session) {
      IPersistedObject pipo = (IPersistedObject) policy;
      // The container id is the policy id with "i" appended, so ns#Policy1 becomes ns#Policy1i.
      // Each child gets a unique id in the same namespace and records this id as its top-level
      // parent.
      CUri id = CUri.create(policy.getId() + "i");
      URI namespace = (URI) policy
          .getProperty(BaseOntology.Properties.ONTOLOGY_URI);

      CreateThingOperation cto = session.createCreateOperation(id.asUri());
      cto
          .setOntType(com.ibm.ws.fabric.model.policy.PolicyOntology.Classes.FABRIC_POLICY_CONTAINER_CURI.asUri());
      IFabricPolicyContainer fpc = (IFabricPolicyContainer) cto.create();
      fpc.setProperty(BaseOntology.Properties.ONTOLOGY_URI, namespace);
      IPersistedObject fpcipo = (IPersistedObject) fpc;
      // Labels and comments are copied as whole value sets, so multiple labels or comments all
      // carry over to the container.
      Set label = pipo.getProperty(RdfsConstants.RDFS_LABEL_CURI)
          .getAll();
      fpcipo.setProperty(RdfsConstants.RDFS_LABEL_CURI, label);
      Set comment = pipo.getProperty(RdfsConstants.RDFS_COMMENT_CURI)
          .getAll();
      fpcipo.setProperty(RdfsConstants.RDFS_COMMENT_CURI, comment);
      fpc.setPriority(policy.getPriority());

      // migrate attachment
      IFabricPolicyAttachment attachment = (IFabricPolicyAttachment) createChild(com.ibm.ws.fabric.model.policy.PolicyOntology.Classes.FABRIC_POLICY_ATTACHMENT_CURI,
          id, namespace, session);
      fpc.setContainedAttachment(attachment);
      attachment.setPolicyTargetURI(policy.getPolicyTarget());
      attachment.setEffectiveDate(toXsdDateTime(policy.getEffectiveDate()));
      attachment.setExpirationDate(toXsdDateTime(policy.getExpirationDate()));

      // condition
      Collection<IPolicyCondition> conditions = policy
          .getPolicyCondition();
      IFabricPolicyCondition condition = migrateConditions(conditions, id,
          session, CUri.create(namespace));
      // When there are no conditions, or the single condition has no statement, no condition
      // property is set on the attachment.
      if (condition != null) {
        attachment.setPolicyAttachmentCondition(Collections
            .singleton(condition));
      }
      // assertions
      IThing assertionBag = createChild(com.ibm.websphere.repository.policy.PolicyOntology.Classes.POLICY_CURI, id, namespace,
          session);
      fpcipo
          .setProperty(
              com.ibm.ws.fabric.model.policy.PolicyOntology.Properties.CONTAINED_EXPRESSION_CURI,
              TypedLexicalValue.forUri(CUri.create(assertionBag.getId())));
      attachment
          .setProperty(
              com.ibm.websphere.repository.policy.PolicyOntology.Properties.ATTACHED_EXPRESSION_URI,
              assertionBag);
      Collection<IThing> assertions = policy.getPolicyAssertion();
      // Each old assertion is re-parented to the container id before it is placed in the bag.
      for(IThing ass:assertions){
        ass.setProperty(BaseOntology.Properties.TOP_LEVEL_PARENT_URI, id);
      }
      assertionBag.setProperty(
          com.ibm.websphere.repository.policy.PolicyOntology.Properties.POLICY_ASSERTION_URI,
          policy.getPolicyAssertion());
      // Remove from policy old assertions property
      pipo.clearProperty(PolicyOntology.Properties.POLICY_ASSERTION_CURI);
      // delete
      session.delete(policy);

    }

    @SuppressWarnings("unchecked")
    private IFabricPolicyCondition migrateConditions(
        Collection policyCondition, CUri policyId, InstanceAccess session,
        CUri namespace) {
      PolicyCondition pc = new PolicyCondition();

      // The method returns null when there are no conditions, or when the only condition yields no
      // expression.
      if (policyCondition.isEmpty()) {

        return null;
      }

      if (policyCondition.size() == 1) {
        IPolicyCondition oldCond = (IPolicyCondition) policyCondition
            .iterator().next();
        Expression expr = migrateConditon(oldCond, session);
        if (expr == null) {
          return null;
        }

        pc.setRootExpression(expr);

      }
      else {
        // With several conditions, each converted expression becomes a child of one AND root.
        // Conditions without a statement are skipped, so the AND can end up with fewer children
        // than there were conditions, or with none.
        AndExpression rootExpression = PolicyCondition.createAnd();

        Iterator i = policyCondition.iterator();
        while (i.hasNext()) {
          IPolicyCondition oldCond = (IPolicyCondition) i.next();
          Expression condExpr = migrateConditon(oldCond, session);
          if (condExpr != null) {
            rootExpression.add(condExpr);
          }
        }

        pc.setRootExpression(rootExpression);
      }

      // The writer stores the expression tree under the container id and the policy's namespace,
      // and the stored root condition it returns is what the attachment links to.
      PolicyConditionOntologyWriter conditionWriter = new PolicyConditionOntologyWriter(
          session, policyId,namespace);
        pc.visit(conditionWriter);
        
        return conditionWriter.getPolicyCondition();
    }

    /**
     * The old condition instance is deleted in both paths, whether or not it had a statement to
     * convert.
     */
    private Expression migrateConditon(IPolicyCondition oldCond, InstanceAccess session) {
      LhsCondition lhs;
      lhs = lhsFromCondition(oldCond);
      if (lhs == null) {
        session.delete(oldCond);
        return null;
      }
      LhsMigrationVisitor migrator = new LhsMigrationVisitor(session);
      lhs.visit(migrator);

      session.delete(oldCond);

      return migrator.getRootExpression();
    }

    private LhsCondition lhsFromCondition(IPolicyCondition condition)
        throws MalformedExpression {
      // A condition with no statement gives null, and callers treat that as no expression. A
      // statement that does not parse raises MalformedExpression, which no caller here catches.
      String statement = condition.getConditionStatement();
      // special case - conditions without a statement
      if (statement == null) {
        return null;
      }
      LhsCondition lhs = LhsConditions.parseFirst(
          LhsConditions.WSF_40_GRAMMAR, statement);
      lhs.unabbreviate();
      return lhs;
    }

    /**
     * The policy's dates are Dates, the attachment's XsdDateTimes; null stays null.
     */
    private XsdDateTime toXsdDateTime(Date date) {
      return (date == null) ? null : new XsdDateTime(date);
    }

    private IThing createChild(CUri typeUri, CUri id, URI namespace,
        InstanceAccess session) {
      CUri childId = CUri.createUnique(id.getNamespaceUri());
      CreateThingOperation cto = session.createCreateOperation(childId.asUri());
      cto.setOntType(typeUri.asUri());
      IThing child = cto.create();
      child.setProperty(BaseOntology.Properties.TOP_LEVEL_PARENT_CURI
          .toASCIIString(), id);
      child.setProperty(
          BaseOntology.Properties.ONTOLOGY_URI, namespace);
      return child;
    }

    /**
     * Builds an expression tree that mirrors the LHS tree. Each boolean node is added to the node
     * on top of _parentStack and then pushed while its children are visited. The first node
     * created while the stack is empty becomes the root. Every visit method returns false, and
     * convertBooleanExpression walks the children itself.
     */
    private class LhsMigrationVisitor extends LhsVisitor {

      private final MetadataRegistry _registry;

      private final RdfToJavaMapper rdfToJava;

      /** Root of the converted expression */
      private Expression _rootExpression;

      private final ClassInfo _fabricRole;

      private final ClassInfo _fabricChannel;

      /** Stack of parents used for conversion */
      private final Stack<BooleanExpression> _parentStack = new Stack<BooleanExpression>();

      public LhsMigrationVisitor(InstanceAccess session) {
        _registry = session.getMetadataRegistry();
        rdfToJava = RdfToJavaMapper.getInstance();
        _fabricRole = _registry.getClassInfo(ROLE.asUri());
        _fabricChannel = _registry.getClassInfo(CHANNEL.asUri());
      }

      /**
       * Returns the new expression corresponding to the root of the input LHS
       * Condition tree
       * 
       * @return the root of the parsed expression
       */
      public Expression getRootExpression() {
        return _rootExpression;
      }

      /** {@inheritDoc} */
      @Override
      public boolean visit(AndCondition lhs) {
        BooleanExpression expr = PolicyCondition.createAnd();
        return convertBooleanExpression(lhs, expr);
      }

      /**
       * For example, with (A and (B or C)), AND becomes the root and is pushed, and A's dimension
       * is added to it. OR is then added under AND and pushed, B and C are added to OR, and OR and
       * AND are popped in turn.
       */
      private boolean convertBooleanExpression(LhsCondition lhs,
          BooleanExpression expr) {
        // make sure the convert expression is attached
        attachParent(expr);
        _parentStack.push(expr);
        // pass to any sub conditions
        for (Iterator i = lhs.getConditions().iterator(); i.hasNext();) {
          LhsCondition child = (LhsCondition) i.next();
          child.visit(this);
        }
        // pop and finish
        _parentStack.pop();
        return false;
      }

      /**
       * The stack is empty only at the top of the tree, so a lone dimension condition also becomes
       * the root.
       */
      private void attachParent(Expression expr) {
        if (_parentStack.isEmpty()) {
          _rootExpression = expr;
        }
        else {
          _parentStack.peek().add(expr);
        }
      }

      /** {@inheritDoc} */
      @Override
      public boolean visit(NotCondition notc) {
        BooleanExpression expr = PolicyCondition.createNot();
        return convertBooleanExpression(notc, expr);
      }

      /** {@inheritDoc} */
      @Override
      public boolean visit(OrCondition orc) {
        BooleanExpression expr = PolicyCondition.createOr();
        return convertBooleanExpression(orc, expr);
      }

      /** {@inheritDoc} */
      @Override
      public boolean visit(DimensionCondition dimc) {
        // check if it's a dimension
        DimensionExpression dee = null;
        // Model dimensions refer to model classes or instances by identity. Every other dimension
        // is converted as an assertion on its restricted property.
        if (isModelDimension(dimc)) {
          dee = migrateModelDimension(dimc);
        }
        else {
          // Its an assertion expression
          dee = migrateAssertionDimension(dimc);
        }

        // attach to the parent expression
        attachParent(dee);

        return false;
      }

      private DimensionExpression migrateAssertionDimension(
          DimensionCondition dimc) {
        // Only the first direct restriction is used. Its comparator, property and converted value
        // become the assertion's comparator, property URI and value.
        AssertionDimensionExpression ade = PolicyCondition.createAssertionExpression();
        ade.setAssertionUri(dimc.getDimension());
        DirectRestriction dr = dimc
            .getDirectRestrictions().get(0);

        ade.setValueComparator(dr.getComparator());
        ade.setValue(getPropertyValue(URI.create(dr.getProperty()),
            dr.getValue()));
        ade.setAssertionPropertyUri(dr.getProperty());

        return ade;
      }

      /**
       * A Variable passes through unchanged. Any other value is written as a typed lexical value
       * using a range type from the property's metadata, then converted to its canonical Java
       * object; for example, "5" on an integer-ranged property becomes an integer.
       */
      private Object getPropertyValue(URI propertyUri, Object value) {
        if (value instanceof Variable) {
          return value;
        }
        // otherwise convert the lexical value using the property's range type
        PropertyInfo pi = _registry.getPropertyInfo(propertyUri);
        URI type = pi.getOneInRange();
        String lexical = value.toString();
        TypedLexicalValue tlv = TypedLexicalValue.createTyped(type
            .toString(), lexical);
        return rdfToJava.convertToCanonical(tlv);
      }

      private DimensionExpression migrateModelDimension(DimensionCondition dimc) {
        ModelDimensionExpression mde = PolicyCondition.createModelExpression();
        String dimensionURI = dimc.getDimension();
        mde.setDimensionUri(dimensionURI);

        List restrictions = dimc.getDirectRestrictions();
        // With a restriction, which here is the ID case, the restriction's value becomes the
        // dimension value.
        if (!restrictions.isEmpty()) {
          DirectRestriction dr = dimc
              .getDirectRestrictions().get(0);

          mde.setValue((dr
              .getValue()));
        }
        else {
          // a role or a channel
          ClassInfo ci = _registry.getClassInfo(URI.create(dimensionURI));
          Set<ClassInfo> superClasses = ci.getAllSuperClasses();
          if (superClasses.contains(_fabricRole)) {
            mde.setDimensionUri(ROLE.toString());
            mde.setValue(CUri.create(dimensionURI));
          }
          else if (superClasses.contains(_fabricChannel)) {
            mde.setDimensionUri(CHANNEL.toString());
            mde.setValue(CUri.create(dimensionURI));
          }
        }

        return mde;
      }

      /**
       * A dimension is a model dimension when it has no direct restrictions, or when its first
       * restriction is on the "ID" property.
       */
      private boolean isModelDimension(DimensionCondition dimc) {
        if (dimc.getDirectRestrictions().isEmpty()) {
          return true;
        }
        DirectRestriction dr = dimc
            .getDirectRestrictions().get(0);
        if ("ID".equals(dr.getProperty())) {
          return true;
        }
        else {
          return false;
        }
      }

    }
  }

  /**
   * Maps each listed interface's OntologyClass URI to the interface, and both lookups use the
   * URI's string form. The map is static and is filled again on each construction, which puts the
   * same keys and classes each time. init requires every listed interface to carry the
   * OntologyClass annotation.
   */
  private static final class PolicyInterfaceFamily implements
      InterfaceFamily {
    private static Map<String, Class> all = new HashMap<String, Class>();

    public static final InterfaceFamily instance = new PolicyInterfaceFamily();

    private Class[] annotated = new Class[] { IPolicy.class,
        IPolicyCondition.class, IPolicyExpression.class, IAndGroup.class,
        IOrGroup.class, IPropertyCondition.class, IConditionGroup.class,
        IFabricPolicyCondition.class, IFabricPolicyContainer.class,
        IFabricPolicyAttachment.class, IModelCondition.class,
        INotCondition.class };

    private PolicyInterfaceFamily() {
      init();
    }

    @SuppressWarnings("unchecked")
    private void init() {
      for (Class<?> each : annotated) {
        OntologyClass oc = each.getAnnotation(OntologyClass.class);
        all.put(oc.uri(), each);
      }
    }

    /** {@inheritDoc} */
    public Class getInterfaceForType(URI uri) {
      // A URI with no mapped interface gives null.
      return all.get(uri.toString());
    }

    /** {@inheritDoc} */
    public Class getInterfaceForType(CUri uri) {
      return all.get(uri.toString());
    }
  }
}
