/*
 * Base for remote managers: it holds the connector that supplies service proxies and the mapper
 * that turns reply XML into objects, and refuses to start unless both were injected.
 */
package com.galvofen.wsf.sdk.remote;

import com.galvofen.wsf.sdk.mapper.Xml2External;

import org.springframework.beans.factory.InitializingBean;

public abstract class BaseManager implements InitializingBean {

    private ISdkConnector _connector;
    private Xml2External _mapper;

    /**
     * Spring calls this after the setters, so a half-wired manager fails here rather than later on
     * a null connector.
     */
    public void afterPropertiesSet() throws Exception {
        if (_connector == null) {
            throw new IllegalStateException("SDK Connector not Configured");
        }
        if (_mapper == null) {
            throw new IllegalStateException("Xml2External not Configured");
        }
    }

    public void setConnector(ISdkConnector connector) {
        _connector = connector;
    }

    public void setMapper(Xml2External mapper) {
        _mapper = mapper;
    }

    public ISdkConnector getConnector() {
        return _connector;
    }

    public Xml2External getMapper() {
        return _mapper;
    }
}
