/*
 * Scores how well a source assertion meets a goal by running property comparators, each registered
 * under a property type URI, over every property of the goal's metadata class and averaging the
 * scores of those that have one.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.AssertionComparator;
import com.galvofen.wsf.engine.policy.AssertionPropertyComparator;
import com.galvofen.wsf.engine.policy.impl.AssertionImpl;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.modelstore.metadata.IMetadataView;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Implements an AssertionComparator as a conglomeration of AssertionPropertyComparators.
 *
 */
public class CompositePropertyComparator implements AssertionComparator {
    /**
     * Keyed by property type URI; registering again under the same URI replaces the earlier
     * comparator.
     */
    private final Map _comparators = new HashMap();

    public CompositePropertyComparator() {
    }

    /**
     * Properties without a registered comparator are skipped. Example: comparators scoring 1.0 and
     * 0.5 give 0.75; a single comparator's score is returned as is; no comparators give 0.
     */
    public float compare(final Assertion goal, final Assertion source) {
        float score = 0;
        int count = 0;

        IMetadataView model =
                (IMetadataView)((AssertionImpl)goal).getAssertionModel();
        ClassInfo classInfo = model.getClassInfo();
        Set props = classInfo.getAllProperties();
        for (Iterator iter = props.iterator(); iter.hasNext();) {
            PropertyInfo propInfo = (PropertyInfo)iter.next();
            AssertionPropertyComparator comparator = comparatorFor(propInfo);
            if (comparator != null) {
                // Both values are read by property type URI, so the source must also be an
                // AssertionImpl whose model answers getProperty.
                Object goalValue = propertyValue(propInfo, goal);
                Object sourceValue = propertyValue(propInfo, source);
                score += comparator.compare(goalValue, sourceValue);
                count += 1;
            }
        }

        if (count >= 2) {
            return score/count;
        }

        return score;
    }

    public void registerComparator(final URI assertionProperty, final AssertionPropertyComparator comparator) {
        _comparators.put(assertionProperty, comparator);
    }

    private AssertionPropertyComparator comparatorFor(final PropertyInfo propInfo) {
        return (AssertionPropertyComparator)_comparators.get(propInfo.getTypeUri());
    }

    private Object propertyValue(final PropertyInfo propInfo, final Assertion goal) {
        IThing model = ((AssertionImpl)goal).getAssertionModel();
        return model.getProperty(propInfo.getTypeUri());
    }
}
