package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.model.IThing;

/**
 * POJO class that stores computed metrics for an endpoint match result, which
 * can be used to compare two endpoints for the same operation.
 */
public final class MatchResult {
    /**
     * Running sum of added scores; getScore divides it by _scoreCount to give the mean.
     */
    private float _score = 0f;
    private int _scoreCount = 0;
    private boolean _qualityMatch = true;
    private float _cost;
    private IThing _target;

    MatchResult() {
    }

    /**
     * Returns a value (0..1) of how well all policies of an endpoint matched
     * with all policies of the requestor. If no scores were added, then the
     * match score defaults to 1.
     */
    public float getScore() {
        // Example: added scores 1.0 and 0.5 give 1.5 / 2 = 0.75.
        if (_scoreCount == 0) return 1;
        return _score / (float) _scoreCount;
    }

    /**
     * Returns an arbitrary value representing the monetary cost associated
     * with the endpoint this result references.
     * <p>A lower cost is considered better.</p>
     */
    public float getCost() {
        return _cost;
    }

    void setCost(float cost) {
        _cost = cost;
    }

    public IThing getTarget() {
        return _target;
    }

    void setTarget(IThing target) {
        _target = target;
    }

    void addScore(float compatibilityScore) {
        // Only values in 0..1 are accepted, which keeps the mean in 0..1. NaN fails both checks
        // and is rejected.
        if (compatibilityScore >= 0 && compatibilityScore <= 1) {
            _score += compatibilityScore;
            _scoreCount += 1;
        } else {
            throw new IllegalArgumentException("Illegal compatibility score: " + compatibilityScore);
        }
    }

    /**
     * A boolean value indicating whether all quality-of-service (non-functional)
     * policy assertions matched.
     */
    public boolean isQualityMatch() {
        return _qualityMatch;
    }

    void addQualityMatch(boolean qualityMatch) {
        // Starts true and is AND-ed, so a single false input keeps it false.
        _qualityMatch &= qualityMatch;
    }

    /**
     * The comparison is strictly greater, so equal scores do not count as better.
     */
    public boolean betterThan(MatchResult result) {
        return getScore() > result.getScore();
    }

    public boolean costsLessThan(MatchResult result) {
        return getCost() < result.getCost();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MatchResult[")
            .append("score=").append(getScore()).append(", ")
            .append("qualityMatch=").append(isQualityMatch()).append(", ")
            .append("cost=").append(getCost()).append(", ")
            .append("target=").append(getTarget().getId()).append("]");
        return sb.toString();
    }
}
