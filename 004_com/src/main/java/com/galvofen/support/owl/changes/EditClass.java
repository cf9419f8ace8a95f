/*
 * Fluent editor for one existing OWL class. Each add, remove or clear call records a pending
 * change through the inherited internal methods and returns this, so calls can be chained. Nothing
 * reaches the model until apply, which queues the parent, label and comment changes on the
 * underlying RDF model. It then commits the queue, resets the pending state and looks the class up
 * again.
 */
package com.galvofen.support.owl.changes;

import com.galvofen.support.owl.OwlClass;
import com.galvofen.support.owl.OwlModel;
import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfNodeSet;

import java.util.Iterator;

public class EditClass extends BaseUpdate {
  private final OwlChanges _model;

  EditClass(OwlChanges model, String uri) {
    super(uri);
    _model = model;
  }
  
  public EditClass addParent(String uri) {
    internalAddParent(uri);
    return this;
  }

  public EditClass removeParent(String uri) {
    internalRemoveParent(uri);
    return this;    
  }
  
  public EditClass clearLabels() {
    internalClearLabels();
    // Besides internalClearLabels, every label the class currently has in the model is queued for
    // removal if it is plain or typed xsd:string; labels of any other datatype are kept.
    RdfNodeSet existing = _model.asOwlModel().getOwlClass(getId()).getLabel();
    for (Iterator iter = existing.iterator(); iter.hasNext();) {
      final RdfNode label = (RdfNode) iter.next();
      // only plain and xsd:string labels are removed
      if (label.isPlain() || "http://www.w3.org/2001/XMLSchema#string".equals(label.getType())) {
        internalRemoveLabel(label);
      }
    }
    return this;
  }
  
  public EditClass addLabel(String value, final String language) {
    internalAddLabel(value, language);
    return this;
  }

  public EditClass removeLabel(String value, final String language) {
    internalRemoveLabel(value, language);
    return this;    
  }
  
  public EditClass removeLabel(RdfNode existingLabel) {
    internalRemoveLabel(existingLabel);
    return this;
  }
  
  public EditClass clearComments() {
    internalClearComments();
    // Same rule as clearLabels: only comments already on the class that are plain or xsd:string
    // are queued for removal.
    RdfNodeSet existing = _model.asOwlModel().getOwlClass(getId()).getComment();
    for (Iterator iter = existing.iterator(); iter.hasNext();) {
      final RdfNode comment = (RdfNode) iter.next();
      // only plain and xsd:string comments are removed
      if (comment.isPlain() || "http://www.w3.org/2001/XMLSchema#string".equals(comment.getType())) {
        internalRemoveComment(comment);
      }
    }
    return this;
  }
  
  public EditClass addComment(String value, final String language) {
    internalAddComment(value, language);
    return this;
  }

  public EditClass removeComment(String value, final String language) {
    internalRemoveComment(value, language);
    return this;    
  }
  
  public EditClass removeComment(RdfNode label) {
    internalRemoveComment(label);
    return this;
  }
  
  /**
   * Apply the changes indicated to the model and return
   * a reference to the updated class.
   * 
   * @return updated class; never null.
   */
  public OwlClass apply() {
    OwlModel owl = _model.asOwlModel();
    RdfModel rdf = owl.getInternalModel();
    // The three update steps run before commitQueued, so whatever they queue on rdf is stored by
    // that single commit.
    updateParents(rdf);
    updateLabels(rdf);
    updateComments(rdf);
    rdf.commitQueued();
    // Pending changes are cleared only after the commit, and the class is looked up again
    // afterwards rather than reused.
    clearState();
    return owl.getOwlClass(getId());
  }
}
