/*
 * Thrown when two policy assertions cannot be merged; the message names both by URI, and both
 * objects are kept for the handler to inspect.
 */
package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.wsf.engine.policy.PolicyException;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;

/**
 * Represents a conflict when merging two assertions.
 */
public class AssertionConflictException extends PolicyException {
  private final IPolicyAssertion _first;
  private final IPolicyAssertion _second;

  public AssertionConflictException(IPolicyAssertion first, IPolicyAssertion second) {
    super("Found two conflicting assertions " + first.getURI() + ", " + second.getURI());
    _first = first;
    _second = second;
  }

  public IPolicyAssertion getFirstAssertion() {
    return _first;
  }

  public IPolicyAssertion getSecondAssertion() {
    return _second;
  }
}
