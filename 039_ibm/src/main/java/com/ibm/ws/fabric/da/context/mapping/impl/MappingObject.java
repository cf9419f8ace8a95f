package com.ibm.ws.fabric.da.context.mapping.impl;

import com.ibm.ws.fabric.da.context.mapping.ContextMappingType;
import com.ibm.ws.fabric.da.context.mapping.DocumentRoot;
import com.ibm.ws.fabric.da.context.mapping.MappingElementMessageTypeType;
import com.ibm.ws.fabric.da.context.mapping.MappingElementOperationNameType;
import com.ibm.ws.fabric.da.context.mapping.MappingElementPortTypeType;
import com.ibm.ws.fabric.da.context.mapping.MappingElementRootType;
import com.ibm.ws.fabric.da.context.mapping.XPathExpression;

import java.math.BigDecimal;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The elements of a context mapping document, as read by the mapping resource: each implements
 * the interface of its element with the values read.
 */
public class MappingObject extends EObjectImpl implements DocumentRoot, ContextMappingType,
  MappingElementRootType, MappingElementMessageTypeType, MappingElementPortTypeType,
  MappingElementOperationNameType, XPathExpression {

  private ContextMappingType _contextMapping;
  private BigDecimal _version;
  private String _contextKey;
  private String _uri;
  private String _name;
  private String _value;
  private XPathExpression _xPath;
  private final EList _children = new BasicEList();

  public ContextMappingType getContextMapping() {
    return _contextMapping;
  }

  void setContextMapping(ContextMappingType contextMapping) {
    _contextMapping = contextMapping;
  }

  public BigDecimal getVersion() {
    return _version;
  }

  void setVersion(BigDecimal version) {
    _version = version;
  }

  /**
   * @return the mapping elements of a contextMapping
   */
  public EList getMapping() {
    return _children;
  }

  public String getContextKey() {
    return _contextKey;
  }

  void setContextKey(String contextKey) {
    _contextKey = contextKey;
  }

  /**
   * @return the messageType elements of a mapping
   */
  public EList getMessageType() {
    return _children;
  }

  public String getUri() {
    return _uri;
  }

  void setUri(String uri) {
    _uri = uri;
  }

  public XPathExpression getXPath() {
    return _xPath;
  }

  void setXPath(XPathExpression xPath) {
    _xPath = xPath;
  }

  /**
   * @return the portType elements of a messageType
   */
  public EList getPortType() {
    return _children;
  }

  /**
   * @return the operationName elements of a portType
   */
  public EList getOperationName() {
    return _children;
  }

  public String getName() {
    return _name;
  }

  void setName(String name) {
    _name = name;
  }

  public String getValue() {
    return _value;
  }

  void setValue(String value) {
    _value = value;
  }

  public String toString() {
    return "MappingObject{" + _contextKey + _uri + _name + _value + "}";
  }
}
