package com.ibm.websphere.serviceregistry.client;

/**
 * A registry call that could not be answered: a missing result, or a response that could not be
 * read.
 */
public class ServiceRegistryException extends RuntimeException {

  public ServiceRegistryException(final String message) {
    super(message);
  }

  public ServiceRegistryException(final Throwable cause) {
    super(cause);
  }
}
