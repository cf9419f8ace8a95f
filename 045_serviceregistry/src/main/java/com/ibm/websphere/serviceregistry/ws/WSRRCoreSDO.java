package com.ibm.websphere.serviceregistry.ws;

import com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteNamedQueryDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteNamedQueryResponseDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteNamedQueryWithParametersDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteNamedQueryWithParametersResponseDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteQueryDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteQueryResponseDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.RetrieveDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.RetrieveResponseDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.RetrieveWithDepthDocument;
import com.ibm.websphere.serviceregistry.x60.schema.ws.RetrieveWithDepthResponseDocument;

/**
 * The registry's core web service, document in and document out: the SOAP port that
 * {@link com.ibm.websphere.serviceregistry.client.ServiceRegistry} calls through a client proxy,
 * or a local implementation such as the canned mock.
 */
public interface WSRRCoreSDO {

  ExecuteQueryResponseDocument executeQuery(ExecuteQueryDocument query);

  ExecuteNamedQueryResponseDocument executeNamedQuery(ExecuteNamedQueryDocument query);

  ExecuteNamedQueryWithParametersResponseDocument executeNamedQueryWithParameters(
    ExecuteNamedQueryWithParametersDocument query);

  RetrieveResponseDocument retrieve(RetrieveDocument retrieve);

  RetrieveWithDepthResponseDocument retrieveWithDepth(RetrieveWithDepthDocument retrieve);
}
