/*
 * Holds the metrics of one service invocation: references to the suite, application, business
 * service, channel, endpoint, web service and organization, each as a ThingUri with its numeric
 * id, plus a context id, an invocation time and a service time. Each ThingUri setter also copies
 * getId() into the matching int field, while the matching Id getter returns the URI string
 * instead. Type and result are kept as int codes behind lazily built objects, and setting a code
 * clears the cached object. The summary DAO queries this class by these attribute names, such as
 * contextId, bizService.uri and typeCode.
 */
package com.galvofen.wsf.spm.domain;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Metrics of an invocation to a BizService via a WebService through a specific
 * channel.
 * 
 */

public class ServiceInvocation {

    private int id;

    private int suiteId;

    private int appId;

    private int bsId;

    private int channelId;
    
    private int epId;
    
    private int wsId;      //Web service Id

    private int orgId;

    private ThingUri appSuite;

    private ThingUri app;

    private ThingUri bizService;

    private ThingUri channel;
    
    private ThingUri endpoint;

    private ThingUri webService;   // web service URI

    private ThingUri org;   // Organization URI

    private String bizServiceName;
    
    private String contextId;

    private Timestamp invocationDate;

    private int serviceTime;

    
    
    /**
     * The transient object is only a cache rebuilt from typeCode, which defaults to TYPE_PROCESS,
     * so getServiceType returns PROCESS until a code is set.
     */
    private transient BusinessServiceType serviceType = null;
    private int typeCode = BusinessServiceType.TYPE_PROCESS;
    
    
    /**
     * The result starts as UNKNOWN and resultCode as its code 100, so the two agree before any
     * setter runs.
     */
    private transient ServiceResult result = ServiceResult.UNKNOWN;
    private int resultCode = result.getCode();
    

    public int getId() {
        return id;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public Date getInvocationDate() {
        return invocationDate;
    }

    public ThingUri getApp() {
        return app;
    }

    public void setApp(ThingUri app) {
        this.app = app;
        // The id is read from the argument, so passing null throws a NullPointerException and
        // leaves app already set to null; the other ThingUri setters behave the same way.
        this.appId = app.getId();
    }

    /**
     * Returns the app's URI string, not the numeric appId, and throws if setApp was never called.
     */
    public String getAppId() {
        return this.app.getUri();
    }

    public ThingUri getAppSuite() {
        return appSuite;
    }

    public void setAppSuite(ThingUri appSuite) {
        this.appSuite = appSuite;
        this.suiteId = appSuite.getId();
    }

    public String getAppSuiteId() {
        return this.appSuite.getUri();
    }

    public ThingUri getBizService() {
        return bizService;
    }

    public void setBizService(ThingUri bizService) {
        this.bizService = bizService;
        this.bsId = bizService.getId();
    }

    public String getBizServiceId() {
        return this.bizService.getUri();
    }

    public ThingUri getWebService() {
        return webService;
    }

    public void setWebService(ThingUri webService) {
        this.webService = webService;
        this.wsId = webService.getId();
    }

    public String getWebServiceId() {
        return this.webService.getUri();
    }

    public String getBizServiceName() {
        return bizServiceName;
    }

    public ThingUri getEndpoint() {
		return endpoint;
	}
	
	public void setEndpoint(ThingUri endpoint) {
		this.endpoint = endpoint;
		this.epId = endpoint.getId();
	}

	public String getEndpointId() {
        return this.endpoint.getUri();
    }

	public String getContextId() {
        return contextId;
    }

    public ThingUri getOrg() {
        return org;
    }

    public void setOrg(ThingUri org) {
        this.org = org;
        this.orgId = org.getId();
    }

    public String getOrgId() {
        return this.org.getUri();
    }

    public ThingUri getChannel() {
        return channel;
    }

    public void setChannel(ThingUri channel) {
        this.channel = channel;
        this.channelId = channel.getId();
    }
    
    public String getChannelId() {
        return this.channel.getUri();
    }
    
    
    protected int getTypeCode() {
		return typeCode;
	}
    
    public void setTypeCode(int typeCode) {
    	this.typeCode = typeCode;
    	// Clearing the cache makes the next getServiceType call map the new code instead of
    	// returning the old type.
    	this.serviceType = null;
    }
    
    public BusinessServiceType getServiceType() {
    	if ( serviceType == null ) {
    		// Codes other than 0 and 1 map to VISIBILITY, so for example code 7 yields VISIBILITY.
    		serviceType = BusinessServiceType.fromType(typeCode);
    	}
		return serviceType;
	}
    
	protected int getResultCode() {
		return resultCode;
	}
    
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
		// Cleared so that getResult derives the result again from the new code.
		this.result = null;
	}

    
    public ServiceResult getResult() {
    	if ( result == null ) {
    		// A code of 200 gives SUCCESS, 404 gives FAILURE and 302 gives UNKNOWN.
    		result = ServiceResult.fromHttpStatus(resultCode);
    	}
		return result;
	}
	
    public void setId(int id) {
        this.id = id;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setBizServiceName(String bizServiceName) {
        this.bizServiceName = bizServiceName;
    }

    public void setInvocationDate(Date invocationDate) {
        // Keeps its own Timestamp built from the milliseconds, so later changes to the caller's
        // Date do not affect it; a null argument throws.
        this.invocationDate = new Timestamp(invocationDate.getTime());
    }

    public void setContextId(String uri) {
        this.contextId = uri;
    }
    
}
