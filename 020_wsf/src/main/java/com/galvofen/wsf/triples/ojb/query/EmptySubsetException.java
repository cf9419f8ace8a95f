package com.galvofen.wsf.triples.ojb.query;

/**
 * Exception thrown by searches when the number of potential
 * values that a node might take on results in an empty subset.
 * This is most likely triggered by either a sub-query or a
 * OneOfConstraint.
 */
public class EmptySubsetException extends RuntimeException {
  public EmptySubsetException(String symbol) {
    super("No values found in subquery finding candidate values for " + symbol);
  }
}
