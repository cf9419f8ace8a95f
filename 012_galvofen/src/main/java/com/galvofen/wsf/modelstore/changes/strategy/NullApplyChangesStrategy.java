package com.galvofen.wsf.modelstore.changes.strategy;

import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.changes.ApplyChangesStrategy;

/**
 * Applies changes as they are given: no setup, no added preconditions.
 */
public class NullApplyChangesStrategy implements ApplyChangesStrategy {

	public void installIfNeeded(final DocumentAccess documentAccess) {
	}

	public ModelChanges transmutateChanges(final ModelChanges changes, final DocumentAccess docAccess) {
		return changes;
	}
}
