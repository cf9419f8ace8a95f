/*
 * Immutable record pairing an endpoint id with its policy score and its cost, as listed by an
 * EndpointComputation.
 */
package com.galvofen.wsf.engine.mediation;

import java.io.Serializable;

/**
 * How well an endpoint met a policy (0 to 1) and what it costs per minute.
 */
public class EndpointScore implements Serializable {

    private static final long serialVersionUID = 2744101586047617335L;

    private final String _endpointId;

    private final float _score;

    private final float _cost;

    /**
     * Values are kept as given, with no range check on score.
     */
    public EndpointScore(String endpointId, float score, float cost) {
        _endpointId = endpointId;
        _score = score;
        _cost = cost;
    }

    public String getEndpointId() {
        return _endpointId;
    }

    public float getScore() {
        return _score;
    }

    public float getCost() {
        return _cost;
    }

    /**
     * For example, score 0.75 and cost 2.0 print as "EndpointScore[id, score=0.75, cost=2.0]".
     */
    public String toString() {
        return new StringBuffer().append("EndpointScore[").append(_endpointId).append(", score=")
            .append(_score).append(", cost=").append(_cost).append("]").toString();
    }
}
