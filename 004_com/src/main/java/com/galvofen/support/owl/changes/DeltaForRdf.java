package com.galvofen.support.owl.changes;

import com.galvofen.support.owl.RdfModel;

import java.util.Iterator;

/**
 * A change set that knows how to enqueue itself with a {@link RdfModel}.
 */
abstract class DeltaForRdf extends DeltaSet {
  /**
   * Add net changes to <code>model</code> such that it will be saved.
   * 
   * @param model a RDF model; never null
   */
  void applyToModel(RdfModel model) {
    // A value is never in both sets, so these two loops never touch the same item. Additions are
    // handed over first, in the order they were added.
    for (Iterator iter = this.iterator(); iter.hasNext();) {
      handleAdd(model, iter.next());
    }
    for (Iterator iter = this.deficit(); iter.hasNext();) {
      handleRemove(model, iter.next());
    }
  }

  /**
   * Add a new statement to the model.
   * 
   * @param model RDF model; never null
   * @param value new object; never null
   */
  abstract void handleAdd(RdfModel model, Object value);

  /**
   * Remove an existing statement from the model.
   * 
   * @param model RDF model; never null
   * @param value object to remove; never null
   */
  abstract void handleRemove(RdfModel model, Object value);
}
