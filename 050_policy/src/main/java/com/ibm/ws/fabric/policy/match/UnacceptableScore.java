package com.ibm.ws.fabric.policy.match;

/**
 * The score of a candidate that does not fully meet a required assertion of the ideal: -1, below
 * every acceptable score. One shared instance; terms added to it are ignored.
 */
public final class UnacceptableScore extends AveragedScore {

    private static final UnacceptableScore INSTANCE = new UnacceptableScore();

    public static UnacceptableScore getInstance() {
        return INSTANCE;
    }

    private UnacceptableScore() {
    }

    @Override
    public void addTerm(double score) {
        // stays unacceptable
    }

    @Override
    public double asDouble() {
        return -1.0;
    }
}
