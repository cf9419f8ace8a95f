package com.galvofen.wsf.modelstore.changes.strategy.x40;

import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ChangeOperation;
import com.galvofen.framework.model.changes.ChangeVisitor;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.assertions.ModelCondition;
import com.galvofen.wsf.modelstore.changes.causes.IntegrityRuleCause;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.URIs;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds post-conditions requiring that statements on properties with an inverse hold in both
 * directions.
 */
class InversePropertiesSubStrategy extends BaseSubStrategy {

  InversePropertiesSubStrategy(DocumentAccess docAccess) {
    super(docAccess);
  }

  public void addPostConditions(ModelChanges changes) {
    changes.getPostConditions().addAll(
        toInverseConditions(changes));
  }

  private List toInverseConditions(ModelChanges changes) {
    CreateInverseAssertionsVisitor visitor =
        new CreateInverseAssertionsVisitor();
    changes.visit(visitor);
    return visitor.getConditions();
  }

  /**
   * Given an input property, returns its inverse property.
   *
   * @param propertyUri prop id
   * @return inverse property, or null if there is none
   */
  private URI inverse(URI propertyUri) {
    PropertyInfo pi = metadata().getPropertyInfo(propertyUri);
    return pi.getInverse();
  }


  /**
   * Visitor that processes change operations, creating inverse
   * assertions when needed.
   */
  private final class CreateInverseAssertionsVisitor
      implements ChangeVisitor {

    private static final String ASSERTION_NAME =
        "model.assertion.symmetricStatementExistsAtWriteVersion";

    private final List _conditions;

    public CreateInverseAssertionsVisitor() {
      _conditions = new ArrayList();
    }

    public List getConditions() {
      return _conditions;
    }

    public void visitAdd(AddChange add) {
      handleChangeWithMessagePrefix(add,
          "Inverse property constraint failed when adding ");
    }

    public void visitModify(ModifyChange modify) {
      handleChangeWithMessagePrefix(modify,
          "Inverse property constraint failed when modifying ");
    }

    /**
     * Removes are checked too, unlike the dangling reference check.
     */
    public void visitRemove(RemoveChange remove) {
      handleChangeWithMessagePrefix(remove,
          "Inverse property constraint failed when removing ");
    }

    /**
     * If the changed property has an inverse and the value is a URI,
     * adds symmetric statement conditions in both directions.
     *
     * @param change operation
     * @param prefix start of the cause message
     */
    private void handleChangeWithMessagePrefix(
        ChangeOperation change, String prefix) {
      URI subjectUri = change.getSubject();
      URI propertyUri = change.getProperty();
      URI inverseUri = inverse(propertyUri);
      // Properties without an inverse produce no conditions.
      if (null != inverseUri) {
        URI objectUri = toObjectUri(change.getValue());
        // Non-URI values are logged and produce no conditions.
        if (null != objectUri) {
          StringBuffer buffer = new StringBuffer();
          buffer.append(prefix)
              .append(toReadableStatement(change));
          String message = buffer.toString();
          IntegrityRuleCause cause =
              new IntegrityRuleCause(message);
          // Adding (a, p, b) where q is the inverse of p yields conditions (a, p, q) and (b, q,
          // p). Both share one cause.
          addInverseAssertion(subjectUri, propertyUri, inverseUri, cause);
          addInverseAssertion(objectUri, inverseUri, propertyUri, cause);
        }
      }
    }

    private void addInverseAssertion(URI subject, URI property,
                                     URI inverseUri, Object cause) {
      ModelCondition condition =
          new ModelCondition(cause,
              ASSERTION_NAME,
              new Object[]{subject, property, inverseUri});
      _conditions.add(condition);
    }

    /**
     * Extracts typed object uri from a typed lexical value.
     *
     * @param asValue value
     * @return uri form
     */
    private URI toObjectUri(TypedLexicalValue asValue) {
      // Exact string match on the type. Any other value type is logged and gives null.
      if (asValue.getType().equals("http://www.w3.org/2001/XMLSchema#anyURI")) {
        return URIs.create(asValue.getLexicalForm());
      }
      else {
        logger.warn(new StringBuffer()
            .append("Value wasn't a URI - ")
            .append(asValue).toString());
      }
      return null;
    }

    /**
     * Used for add/modify/remove SPO
     *
     * @param change the change in question
     * @return formatted statement in SPO
     */
    private String toReadableStatement(ChangeOperation change) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(change.getSubject()).append(" ");
      buffer.append(change.getProperty()).append(" ");
      // Only the lexical form is shown, without the value's type.
      buffer.append(change.getValue().getLexicalForm());
      return buffer.toString();
    }
  }
}
