package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.AssertionComparator;
import com.ibm.websphere.fabric.policy.Score;

/**
 * The mean of the scores added as terms; with no terms, the best score (nothing was asked for).
 */
public class AveragedScore extends Score {

    private double _sum;

    private int _terms;

    public AveragedScore() {
        super(AssertionComparator.BEST_SCORE.asDouble());
    }

    public void addTerm(double score) {
        _sum += score;
        _terms++;
    }

    @Override
    public double asDouble() {
        return (_terms == 0) ? super.asDouble() : _sum / _terms;
    }
}
