/*
 * Scores an assertion property by exact equality, returning 1.0 on a match and 0.0 otherwise;
 * model things are matched by their URI rather than by object equality.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.policy.AssertionPropertyComparator;
import com.galvofen.wsf.model.IThing;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EqualsComparator implements AssertionPropertyComparator {


    private final static float NOT_EQUAL = 0.0f;
    private final static float EQUAL = 1.0f;

    private final static Log LOG = LogFactory.getLog( EqualsComparator.class );

    public float compare(Object goalValue, Object sourceValue) {
        if ( LOG.isInfoEnabled()) {
            LOG.info( "Goal value: " + goalValue );
            LOG.info( "Source value: " + sourceValue );
        }
        // A thing goal matches only a thing source with the same URI; any other source scores 0.0.
        if ( goalValue instanceof IThing ) {
            return sourceValue instanceof IThing ? compareThings( (IThing) goalValue, (IThing)sourceValue ) : NOT_EQUAL;
        } else {
            // goalValue must not be null, since equals is called on it.
            return goalValue.equals( sourceValue) ? EQUAL : NOT_EQUAL;
        }
    }

    private float compareThings(IThing goal, IThing source) {
        return goal.getURI().equals( source.getURI()) ? EQUAL : NOT_EQUAL;
    }
}
