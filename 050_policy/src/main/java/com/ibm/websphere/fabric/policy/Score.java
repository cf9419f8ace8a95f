package com.ibm.websphere.fabric.policy;

/**
 * How well a candidate conforms to an ideal: from 0 (worst) to 1 (best).
 */
public class Score {

    private final double _value;

    /**
     * @param value the score, from 0 (worst) to 1 (best)
     */
    public Score(double value) {
        _value = value;
    }

    /**
     * @return the score, from 0 (worst) to 1 (best)
     */
    public double asDouble() {
        return _value;
    }

    @Override
    public String toString() {
        return String.valueOf(asDouble());
    }
}
