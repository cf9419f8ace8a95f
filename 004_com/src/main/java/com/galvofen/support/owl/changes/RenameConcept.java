package com.galvofen.support.owl.changes;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;
import com.galvofen.support.owl.OwlInstance;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;

import java.util.Set;

public class RenameConcept extends BaseOperation {
  private final OwlChanges _model;
  private final RdfNode _current;
  private final RdfNode _desired;
  /**
   * Merges are refused by default.
   */
  private boolean _allowMerge=false;
  
  RenameConcept(OwlChanges model, String currentUri, String desiredUri) {
    _model = model;
    _current = toUri(currentUri);
    _desired = toUri(desiredUri);
  }

  /**
   * Instruct the rename operation to allow an "overwrite"
   * of an existing concept (or, more formally, if the "target"
   * URI already has statements about it, the statements of the
   * "source" URI will be added to them.)
   * 
   * @param allow <code>true</code> to allow the merge of a concept
   * which may itself already have statements about it.
   * @return DSL operation; never null
   */
  public RenameConcept setAllowMerge(boolean allow) {
    _allowMerge = allow;
    return this;
  }
  
  /**
   * Rename the concept per the options specified on this
   * DSL operation.
   * 
   * @return reference to the new concept; never null.
   * @throws IllegalStateException if an action occurs that
   * would cause a collision (a potential merge operation
   * should it be allowed). Net statements are not stored in
   * the model should an exception be triggered.
   */
  public OwlInstance rename() {
    performOn(_model.asRdfModel());
    return _model.asOwlModel().getOwlInstance(_desired);
  }

  private void performOn(RdfModel model) {
    // The collision check runs before any statement is converted, so a refused rename queues
    // nothing from this call.
    Set existing = model.getStatementsForSubject(_desired);
    if (!_allowMerge && !existing.isEmpty()) {
      MLMessage msg = SupportRdfGlobalization.getMessage("rdf.owl.rename-will-merge");
      msg.addArgument(_current).addArgument(_desired);
      throw new IllegalStateException(msg.toString());
    }
    // Three passes rewrite the URI in subject, predicate and object positions, so references to
    // the concept from other statements move too.
    convert(model.getStatementsForSubject(_current), model, new StatementTransform(){
      public RdfStatement transform(RdfStatement original) {
        return RdfStatement.create(_desired, original.getPredicate(), original.getObject());
      }
    });
    convert(model.getStatementsForPredicate(_current), model, new StatementTransform(){
      public RdfStatement transform(RdfStatement original) {
        return RdfStatement.create(original.getSubject(), _desired, original.getObject());
      }      
    });
    convert(model.getStatementsForObject(_current), model, new StatementTransform(){
      public RdfStatement transform(RdfStatement original) {
        return RdfStatement.create(original.getSubject(), original.getPredicate(), _desired);
      }      
    });
    // A single commit after all three passes stores the rewritten statements together.
    model.commitQueued();
  }
}
