package com.galvofen.wsf.engine.policy.impl;

import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.net.URI;

/**
 * Provides common legal string pattern support for our uniquely identified
 * entities.
 */
final class UniqueUris {
  public static final String TRANSIENT_PROTOCOL = "transient";

  public static final String UNPERSISTED_PROTOCOL = "unpersisted";

  /**
   * Provide a new Universally Unique IDentifier (UUID) in our standard string
   * format.
   */
  public static String createUuid() {

    return UUIDGenerator.generate();
  }

  /**
   * Provides a random URI with the given fragment inside a unique namespace
   * of the specified protocol.
   */
  public static URI uniqueUri(
      String protocol,
      String fragment) {

    // Each call makes a new namespace, so the same fragment still yields distinct URIs.
    return URIs.toAbsoluteURI(uniqueNamespace(protocol),
                              fragment);
  }

  /**
   * Provides a random namespace, typically used for containing IDs, in the
   * form:
   *
   * [protocol]://n[uuid]#
   */
  public static URI uniqueNamespace(
      String protocol) {
    StringBuffer buf = new StringBuffer();

    buf.append(protocol).append("://n").append(createUuid()).append("#");

    String asString = buf.toString();

    return URIs.create(asString);
  }

  private UniqueUris() {
  }

}
