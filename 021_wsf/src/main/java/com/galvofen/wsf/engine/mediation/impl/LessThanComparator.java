package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.policy.AssertionPropertyComparator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Less Than comparator.
 * <p/>
 * Returns 1 when source value is less than or equal to the goal (assertion)
 * value (desired value of the endpoint).
 * <p/>
 * Logs a warning and returns 1.0 if the goal value is non-numeric.
 * Logs a warning and returns 0.0 if the source value is non-numeric.
 * <p/>
 * Otherwise, returns the absolute ratio of the goal value to the source
 * value, or 0 if that ratio exceeds 1.  This means for example that using
 * a risk value of 1 when the goal is 0.9 results in a value of 0.9
 */
public class LessThanComparator implements AssertionPropertyComparator {
    private static final Log LOG = LogFactory.getLog( LessThanComparator.class );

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
        // Staying at or under the goal earns full score; only an excess is graded.
        if (source <= goal) {
            return 1.0f;
        } else {
            return getRelativeScore(goal, source);
        }
    }

    /**
     * Example: goal 10 and source 20 score 0.5. Because source exceeds goal here, a ratio above 1
     * arises only with negative values, such as goal -2 and source -1.
     */
    private float getRelativeScore(float goal, float source) {
        // Guards against a zero numerator case: with a zero goal, any excess scores 0.
        if ( goal == 0f ) {
            return 0f;
        }
        float score = Math.abs(goal/source);
        if ( score > 1 ) {
            return 0;
        } else {
            return score;
        }
    }
}
