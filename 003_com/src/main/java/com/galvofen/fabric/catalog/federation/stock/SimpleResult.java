package com.galvofen.fabric.catalog.federation.stock;

import com.ibm.ws.catalog.federation.g11n.FederationSpiGlobalization;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.fabric.catalog.federation.FederatedResult;
import com.galvofen.fabric.catalog.federation.LocalId;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A stock result implementation; simply maintains a list of
 * result IDs. Addition is not thread-safe, but access is
 * non-destructive.
 * 
 * By default constructs a mutable result to which elements
 * may be added.  Once all elements are added, "completing"
 * the construction will prevent further modification.
 * Attempts to add elements after completing construction 
 * will result in an {@link IllegalStateException}.
 *
 */
public final class SimpleResult extends FederatedResult {
    
    private static final Translations TLNS = FederationSpiGlobalization.getTranslations(); 

    private final List _ids;
	/**
	 * Once this is true it stays true, since nothing resets it.
	 */
	private boolean _complete;

	public SimpleResult() {
	    _ids = new ArrayList();
		_complete = false;
	}

	public void addObjectId(final LocalId objectId) {
		// Additions are refused after completion, so the list no longer changes under callers
		// iterating it. An ArrayList iterator would otherwise fail with
		// ConcurrentModificationException.
		if (_complete) {
            final String msg = TLNS.getMLMessage("spi.stock.result-set-marked-complete").toString();
            throw new IllegalStateException(msg);
		}
		_ids.add(objectId);
	}

	public void markComplete() {
		_complete = true;
	}

	public Iterator iterator() {
		// Iterating does not consume IDs, so the result can be read repeatedly.
		return _ids.iterator();
	}

	public String toString() {
		return "asResult(" + _ids.toString() + ")";
	}
}
