/*
 * Turns one registry data graph into nested maps that describe a single web service endpoint. The
 * constructor runs init, which indexes each artefact of the graph by its bsrURI and records the
 * graph's root URI and a WSDLService artefact. deserialize then looks for the port of that service
 * whose URI equals the root. From there it follows URI references through the index: port to
 * binding, binding to port type, then to operations, messages and WSDL documents. Each nested
 * object becomes a map with fixed string keys, and qualified names are written as namespace, a
 * hash sign, then name.
 */
package com.ibm.websphere.serviceregistry.client;

import com.ibm.websphere.serviceregistry.x60.schema.sdo.BaseObject;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.SOAPAddress;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLBinding;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLDocument1;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLMessage;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLOperation;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLPort;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLPortType;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSDLService;
import com.ibm.websphere.serviceregistry.x60.schema.sdo.WSRR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import sdo.commonj.DataGraphType;

class EndpointDeserializer implements EndpointMapping {

  private DataGraphType _dataGraph;

  /**
   * Root URI of the graph, naming the port whose endpoint deserialize builds.
   */
  private String _root;
  /**
   * When the graph holds several services, the last one in artefact order is kept, since each
   * match overwrites it.
   */
  private WSDLService _service;
  /**
   * Maps bsrURI strings to artefacts; every reference between artefacts is resolved through this
   * index, so it must be filled before deserialize runs.
   */
  private Map _objects;

  /**
   * Create a new <code>EndpointDeserializer</code> instance.
   */
  public EndpointDeserializer(final DataGraphType dataGraph) {
    _dataGraph = dataGraph;
    init();
  }

  /* (non-Javadoc)
   * @see com.ibm.websphere.serviceregistry.client.EndpointMapping#deserialize()
   */
  public Map deserialize() {
    // Stays null when no port of the service has the root URI, so callers then get null rather
    // than an empty map.
    Map endpoint = null;
    WSDLPort[] ports = _service.getPortsArray();
    for (int i = 0; i < ports.length; i++) {
      WSDLPort port = ports[i];

      // only build graph for the endpoint we were instantiated for
      if(!StringUtils.equals(port.getBsrURI(), _root)) {
        continue;
      }
      endpoint = new HashMap();
      endpoint.put("displayName", port.getName());
      endpoint.put("description", port.getDescription());
      endpoint.put("lastModified", port.getLastModified());
      endpoint.put("port", qnameForBaseObject(port));
      endpoint.put("address", deserializeAddress(port.getSOAPAddress()));

      // The binding and port type are found by the URIs that the port and binding hold, so both
      // must be artefacts of this same graph.
      WSDLBinding binding = (WSDLBinding)_objects.get(port.getBinding());
      WSDLPortType portType = (WSDLPortType)_objects.get(binding.getPortType());
      endpoint.put("supportsService", deserializeWebService(portType));

      WSDLDocument1 wsdlDoc = (WSDLDocument1)_objects.get(port.getDocument());
      endpoint.put("wsdlDocumentName", wsdlDoc.getName());

      // Only the root port is wanted, so the loop stops at the first match.
      break;
    }
    return endpoint;
  }

  private void init() {
    _objects = new HashMap();
    WSRR wsrr = _dataGraph.getWSRR();
    _root = wsrr.getRoot();
    BaseObject[] objects = wsrr.getArtefactsArray();
    for (int i = 0; i < objects.length; i++) {
      BaseObject object = objects[i];
      _objects.put(object.getBsrURI(), object);

      // remember the service the ports belong to
      if(object instanceof WSDLService) {
        _service = (WSDLService)object;
      }
    }
  }

  private Map deserializeWebService(final WSDLPortType portType) {
    HashMap webService = new HashMap();
    webService.put("displayName", portType.getName());
    webService.put("description", portType.getDescription());
    webService.put("serviceInterface", deserializeWsdlInterface(portType));

    WSDLDocument1 wsdlDoc = (WSDLDocument1)_objects.get(portType.getDocument());
    webService.put("wsdlDocumentName", wsdlDoc.getName());
    return webService;
  }

  private Map deserializeWsdlInterface(final WSDLPortType portType) {
    HashMap wsdlInterface = new HashMap();
    wsdlInterface.put("interfaceName", qnameForBaseObject(portType));
    // The document reference is the port type's document URI with a urn:wsrr: prefix, for example
    // "abc" becomes "urn:wsrr:abc".
    wsdlInterface.put("interfaceDocument", "urn:wsrr:"+portType.getDocument());
    wsdlInterface.put("wsdlVersion", "http://schemas.xmlsoap.org/wsdl/");

    WSDLOperation[] ops = portType.getOperationsArray();
    ArrayList operations = new ArrayList(portType.getOperationsArray().length);
    for (int i = 0; i < ops.length; i++) {
      WSDLOperation wsdlOp = ops[i];
      HashMap op = new HashMap();
      op.put("operationName", wsdlOp.getName());
      // A message URI not found in the index leaves its key out of the operation map instead of
      // storing null.
      deserializeWsdlMessage(wsdlOp.getInputMessage(), "wsdlInputMessage", op);
      deserializeWsdlMessage(wsdlOp.getOutputMessage(), "wsdlOutputMessage", op);
      List faultRefs = wsdlOp.getFaults();
      // Operations with no faults get no wsdlFaultMessages key at all.
      if(faultRefs != null && !faultRefs.isEmpty()) {
        ArrayList faults = new ArrayList(faultRefs.size());
        for (Iterator iter = faultRefs.iterator(); iter.hasNext();) {
          String faultURI = (String)iter.next();
          WSDLMessage fault = (WSDLMessage)_objects.get(faultURI);
          faults.add(qnameForBaseObject(fault));
        }
        op.put("wsdlFaultMessages", faults);
      }
      operations.add(op);
    }
    wsdlInterface.put("serviceOperations", operations);

    return wsdlInterface;
  }

  private void deserializeWsdlMessage(final String msgURI,
                                      final String msgName,
                                      final Map op) {
    WSDLMessage msg = (WSDLMessage)_objects.get(msgURI);
    if(msg != null) {
      op.put(msgName, qnameForBaseObject(msg));
    }
  }

  private Map deserializeAddress(final SOAPAddress soapAddress) {
    HashMap address = new HashMap();
    // The protocol is always SOAP11, while httpUrl is present only when the port has a SOAP
    // address.
    address.put("messageProtocol", "SOAP11");
    if(null != soapAddress) {
      address.put("httpUrl", soapAddress.getLocation());
    }
    return address;
  }

  private String qnameForBaseObject(final BaseObject obj) {
    return new StringBuffer()
      .append(obj.getNamespace())
      .append("#")
      .append(obj.getName())
      .toString();
  }
}
