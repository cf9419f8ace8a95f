package com.ibm.websphere.serviceregistry.client.model;

import java.util.Map;

/**
 * Models the address of a Web Service endpoint in WSRR.
 */
public class WsrrAddress {

  /** The protocol of the messages sent to the address, such as SOAP11. */
  private String _messageProtocol;

  /** The HTTP URL of the address. */
  private String _httpUrl;

  /**
   * Rebuilds an address from the Map produced by EndpointDeserializer (keys messageProtocol and
   * httpUrl). A missing key leaves its field null.
   */
  static final WsrrAddress createForAddressGraph(final Map addressGraph) {
    WsrrAddress address = new WsrrAddress();
    address._messageProtocol = (String)addressGraph.get("messageProtocol");
    address._httpUrl = (String)addressGraph.get("httpUrl");
    return address;
  }

  public String getHttpUrl() {
    return _httpUrl;
  }
  public String getMessageProtocol() {
    return _messageProtocol;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("WsrrAddress(");
    buf.append("messageProtocol=").append(getMessageProtocol());
    buf.append(",");
    buf.append("httpUrl=").append(getHttpUrl());
    buf.append(")");
    return buf.toString();
  }
}
