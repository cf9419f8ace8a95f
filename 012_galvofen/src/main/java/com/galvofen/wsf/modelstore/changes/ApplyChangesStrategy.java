package com.galvofen.wsf.modelstore.changes;

import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.wsf.modelstore.DocumentAccess;

/**
 * Decides how model changes are applied: before the changes reach the store, the strategy may
 * transform them, typically by adding the preconditions that detect conflicting changes.
 */
public interface ApplyChangesStrategy {
	/**
	 * Called once when the model store starts, so the strategy can set up what it needs in the
	 * store.
	 */
	public void installIfNeeded(DocumentAccess documentAccess);

	/**
	 * @return the changes to apply in place of the given ones.
	 */
	public ModelChanges transmutateChanges(ModelChanges changes, DocumentAccess documentAccess);
}
