package com.galvofen.framework.model.cleanser;

import com.galvofen.support.owl.RdfModel;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Cleanser implementation that delegates to other cleansers, and aggregates the
 * results from all of them.
 *
*/
public class CompositeOntologyCleanser implements OntologyCleanser {

    private static final Log LOG =
            LogFactory.getLog(CompositeOntologyCleanser.class);

    /**
     * With the default empty list, cleanseOntology does nothing and returns false. setCleansers
     * stores the caller's list without copying it.
     */
    private List _cleansers = Collections.EMPTY_LIST;

    public boolean cleanseOntology(RdfModel rdfModel) {
        boolean changed = false;
        for (Iterator i = _cleansers.iterator(); i.hasNext();) {
            OntologyCleanser cleanser = (OntologyCleanser) i.next();
            LOG.debug("Cleansing with " + cleanser);
            // Using |= instead of || makes every cleanser run even after an earlier one reports a
            // change.
            changed |= cleanser.cleanseOntology(rdfModel);
        }
        return changed;
    }

    /** @param cleansers The cleansers to set. */
    public void setCleansers(List cleansers) {
        _cleansers = cleansers;
    }

}
