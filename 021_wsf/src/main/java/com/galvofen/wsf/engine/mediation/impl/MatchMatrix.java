package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.policy.Assertion;
import com.galvofen.wsf.engine.policy.AssertionComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Scores the assertions of one endpoint (sources) against the goal assertions of a policy. Each
 * goal is compared with the sources of its type by the comparator the registry gives for it, and
 * the best score counts. A goal that no source of its type meets (no source, or a best score of
 * 0) scores 0; if the goal is required, the endpoint is then no quality match.
 */
final class MatchMatrix {

    private static final Log LOG = LogFactory.getLog(MatchMatrix.class);

    private final ComparatorRegistry _registry;

    private final List _goals = new ArrayList();

    private final List _sources = new ArrayList();

    MatchMatrix(ComparatorRegistry registry) {
        _registry = registry;
    }

    void addGoalAssertion(Assertion goal) {
        _goals.add(goal);
    }

    void addSourceAssertion(Assertion source) {
        _sources.add(source);
    }

    /**
     * @return the match result; its cost and target are left for the caller to set.
     */
    MatchResult compute() {
        MatchResult result = new MatchResult();
        for (Iterator i = _goals.iterator(); i.hasNext();) {
            Assertion goal = (Assertion) i.next();
            float best = bestScore(goal);
            boolean met = best > 0f;
            if (LOG.isDebugEnabled()) {
                LOG.debug("Goal " + goal.getType() + " scored " + best);
            }
            result.addScore(met ? best : 0f);
            if (goal.isRequired() && !met) {
                result.addQualityMatch(false);
            }
        }
        return result;
    }

    /**
     * @return the best score of the sources of the goal's type, clamped to 0..1; -1 if there is no
     *         such source.
     */
    private float bestScore(Assertion goal) {
        float best = -1f;
        AssertionComparator comparator = null;
        for (Iterator i = _sources.iterator(); i.hasNext();) {
            Assertion source = (Assertion) i.next();
            if (goal.getType().equals(source.getType())) {
                if (comparator == null) {
                    comparator = _registry.comparatorFor(goal);
                }
                float score = comparator.compare(goal, source);
                score = Math.max(0f, Math.min(1f, score));
                best = Math.max(best, score);
            }
        }
        return best;
    }
}
