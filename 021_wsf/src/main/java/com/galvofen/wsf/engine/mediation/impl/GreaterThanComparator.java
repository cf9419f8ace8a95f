package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.policy.AssertionPropertyComparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Greater Than comparator.
 * <p/>
 * Returns 1 when source value is greater than or equal to the goal (assertion)
 * value (desired value of the endpoint).
 * <p/>
 * Logs a warning and returns 1.0 if the goal value is non-numeric.
 * Logs a warning and returns 0.0 if the source value is non-numeric.
 * <p/>
 * Otherwise, computes the shortfall of the source value (expressed as a
 * fraction of the goal value), subtracts it from 1 and returns the result,
 * or 0 if the shortfall exceeds the goal value.
 */
public class GreaterThanComparator implements AssertionPropertyComparator {
    private static final Log LOG = LogFactory.getLog( GreaterThanComparator.class );

    public float compare(Object goalValue, Object sourceValue) {
        Number goalNum = ( goalValue instanceof Number ) ? (Number)goalValue : null;
        Number sourceNum = ( sourceValue instanceof Number ) ? (Number)sourceValue : null;

        if (goalNum == null) {
            LOG.warn("Non numeric assertion value used in policy: " + goalValue);
            return 1.0f;
        }

        if (sourceNum == null) {
            LOG.warn("Non numeric assertion value used on endpoint: " + sourceValue);
            return 0.0f;
        }

        final float goal = goalNum.floatValue();
        final float source = sourceNum.floatValue();
        // Meeting or beating the goal earns full score; only a shortfall is graded.
        if (source >= goal) {
            return 1.0f;
        } else {
            return getRelativeScore(goal, source);
        }
    }

    /**
     * Example: goal 10 and source 7 give a relative error of 0.3 and a score of 0.7. Source -5
     * gives an error of 1.5, so the score is 0.
     */
    private float getRelativeScore(float goal, float source) {
        // Guards the division below; with a zero goal, any shortfall scores 0.
        if ( goal == 0f ) {
            return 0f;
        }
        float relativeError = Math.abs((goal - source) / goal);
        if ( relativeError > 1 ) {
            return 0;
        } else {
            return 1f - relativeError;
        }
    }
}
