/*
 * Answers registry calls with canned XML from classpath resources, without contacting a registry.
 * Named queries find their XML by query name, while retrieve maps a bsrURI through a Properties
 * table to a resource path, and retrieveWithDepth reuses retrieve. The mapping comes from
 * setRetrieveMappings or from the bundled retrieve.properties loaded in afterPropertiesSet, so one
 * of these must run before retrieve. Parse and I/O errors are wrapped in ServiceRegistryException,
 * and the two unimplemented query operations throw UnsupportedOperationException.
 */
package com.ibm.websphere.serviceregistry.mock;

import com.galvofen.wsf.support.io.IOUtil;
import com.ibm.websphere.serviceregistry.client.ServiceRegistryException;
import com.ibm.websphere.serviceregistry.ws.WSRRCoreSDO;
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

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.xmlbeans.XmlException;
import org.springframework.beans.factory.InitializingBean;

/**
 * A simple mock implementation that serves canned responses from classpath resources.
 */
public class MockServiceRegistry implements WSRRCoreSDO, InitializingBean {
    /**
     * Maps a bsrURI to the classpath path of a stored retrieve response. It stays null until
     * injected or loaded.
     */
    private Properties _retrieveProps;

    /* (non-Javadoc)
     * @see org.springframework.beans.factory.InitializingBean#afterPropertiesSet()
     */
    public void afterPropertiesSet() throws Exception {
        // Populate our retrieve mappings.
        if (_retrieveProps == null) {
            // Loading only when nothing was injected lets a mapping passed to setRetrieveMappings
            // take precedence over the bundled file.
            _retrieveProps = new Properties();
            // The name is resolved relative to this class's package. If the file is absent, in is
            // null and Properties.load fails, so initialization stops.
            InputStream in = getClass().getResourceAsStream ("retrieve.properties");
            try {
                _retrieveProps.load(in);
            } finally {
                // Runs even when load throws, so the stream is released either way.
                IOUtil.shutdownStream(in);
            }
        }
    }

    /**
     * @param retrieveMappings The retrieveMappings to set.
     */
    public void setRetrieveMappings(Properties retrieveMappings) {
        // Calling this before afterPropertiesSet skips the bundled file entirely. Passing null
        // brings back the default load.
        _retrieveProps = retrieveMappings;
    }

    /* (non-Javadoc)
     * @see com.ibm.websphere.serviceregistry.ws.WSRRCoreSDO#executeQuery(com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteQueryDocument)
     */
    public ExecuteQueryResponseDocument executeQuery(ExecuteQueryDocument query) {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see com.ibm.websphere.serviceregistry.ws.WSRRCoreSDO#executeNamedQuery(com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteNamedQueryDocument)
     */
    public ExecuteNamedQueryResponseDocument executeNamedQuery(ExecuteNamedQueryDocument query) {
        String name = query.getExecuteNamedQuery().getQuery();
        // For example, the query name getServices reads getServices_response.xml from this class's
        // package.
        InputStream stream = getClass().getResourceAsStream(name + "_response.xml");
        if (stream == null) {
            // Names with no matching resource are reported as unsupported rather than as registry
            // errors.
            throw new UnsupportedOperationException(name + " is not supported at this time");
        }
        try {
            return ExecuteNamedQueryResponseDocument.Factory.parse(stream);
        } catch (XmlException e) {
            throw new ServiceRegistryException(e);
        } catch (IOException e) {
            throw new ServiceRegistryException(e);
        } finally {
            IOUtil.shutdownStream(stream);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.websphere.serviceregistry.ws.WSRRCoreSDO#executeNamedQueryWithParameters(com.ibm.websphere.serviceregistry.x60.schema.ws.ExecuteNamedQueryWithParametersDocument)
     */
    public ExecuteNamedQueryWithParametersResponseDocument executeNamedQueryWithParameters(
            ExecuteNamedQueryWithParametersDocument query) {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see com.ibm.websphere.serviceregistry.ws.WSRRCoreSDO#retrieve(com.ibm.websphere.serviceregistry.x60.schema.ws.RetrieveDocument)
     */
    public RetrieveResponseDocument retrieve(RetrieveDocument retrieve) {
        // The key is the bsrURI exactly as sent. An unmapped URI yields a null path.
        String path = _retrieveProps.getProperty(retrieve.getRetrieve().getBsrURI());
        // A missing mapping and a missing resource both end in the same exception below. For an
        // unmapped URI, the message ends in "null".
        InputStream stream = path == null ? null : getClass().getResourceAsStream(path);
        if (stream == null) {
            throw new ServiceRegistryException("Specified path not found: " + path);
        }
        try {
            return RetrieveResponseDocument.Factory.parse(stream);
        } catch (XmlException e) {
            throw new ServiceRegistryException(e);
        } catch (IOException e) {
            throw new ServiceRegistryException(e);
        } finally {
            IOUtil.shutdownStream(stream);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.websphere.serviceregistry.ws.WSRRCoreSDO#retrieveWithDepth(com.ibm.websphere.serviceregistry.x60.schema.ws.RetrieveWithDepthDocument)
     */
    public RetrieveWithDepthResponseDocument retrieveWithDepth(RetrieveWithDepthDocument retrieve) {
        // The depth value is never read. The request is rebuilt as a plain retrieve with the same
        // bsrURI, so one mapping serves both operations.
        RetrieveDocument req = RetrieveDocument.Factory.newInstance();
        req.addNewRetrieve().setBsrURI(retrieve.getRetrieveWithDepth().getBsrURI());
        RetrieveResponseDocument resp = retrieve(req);
        RetrieveWithDepthResponseDocument depthResp = RetrieveWithDepthResponseDocument.Factory.newInstance();
        // Only the datagraph is carried over into a fresh depth response. Any exception from
        // retrieve propagates unchanged.
        depthResp.addNewRetrieveWithDepthResponse().setDatagraph(resp.getRetrieveResponse().getDatagraph());
        return depthResp;
    }
}
