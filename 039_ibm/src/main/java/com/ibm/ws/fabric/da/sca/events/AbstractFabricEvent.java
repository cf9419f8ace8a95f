package com.ibm.ws.fabric.da.sca.events;

import com.ibm.websphere.fabric.da.CompositePolicy;
import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.ws.fabric.da.api.FabricEvent;

/**
 * Each SCA event generates a subclass of AbstractFabricEvent. It provides
 * bean-style access to the fields shared by all SCA events. All extensions
 * are put into subclasses using this class as baseline. All fields are String,
 * except for a few structured things such as contexts and policies.
 */
public abstract class AbstractFabricEvent implements FabricEvent
{
	public static final String COPYRIGHT = "\u00A9 Copyright Example Vendor 2008.";
    /**
     * Every field stays null until set; the shared formatter helpers leave out null string values.
     */
    private String _successOnExit;

    /**
     * Written as the text of tns:wbiSessionId; when null, that element is empty.
     */
    private String _wbiSessionId;

    private String _catalogId;

    private String _catalogVersion;

    private String _component;

    private String _portType;

    private String _operationName;

    /**
     * Its assertions become the PolicyAssertion children of tns:SelectionPolicy.
     */
    private CompositePolicy _propagatedPolicy;

    private String _invocationContextId;

    private String _parentContextId;

    private String _rootContextId;

    /**
     * Its selection properties become the ContextEntry children of ContextSummary; null gives no
     * entries.
     */
    private Context _invocationContext;

    /**
     * return the InvocationContext object, or null if not available
     */
    public Context getInvocationContext()
    {
        return _invocationContext;
    }

    /**
     * Sets the InvocationContext object.
     * 
     * @param context
     */
    public void setInvocationContext(Context context)
    {
        this._invocationContext = context;
    }

    /**
     * Returns the invocationContextId, or null if not available
     * 
     * @return
     */
    public String getInvocationContextId()
    {
        return _invocationContextId;
    }

    /**
     * Sets the invocationContextId to the incoming field.
     * 
     * @param contextId
     */
    public void setInvocationContextId(String contextId)
    {
        this._invocationContextId = contextId;
    }

    /**
     * Returns the parentContextId, or null if not available
     * 
     * @return
     */
    public String getParentContextId()
    {
        return _parentContextId;
    }

    /**
     * Sets the parentContextId to the incoming field.
     * 
     * @param contextId
     */
    public void setParentContextId(String contextId)
    {
        this._parentContextId = contextId;
    }

    /**
     * Returns the rootContextId, or null if not available
     * 
     * @return
     */
    public String getRootContextId()
    {
        return _rootContextId;
    }

    /**
     * Sets the rootContextId to the incoming field.
     * 
     * @param contextId
     */
    public void setRootContextId(String contextId)
    {
        this._rootContextId = contextId;
    }

    /**
     * Get Propagated Policy
     * 
     * @return PropagatedPolicy, could be null
     */
    public CompositePolicy getPropagatedPolicy()
    {
        return _propagatedPolicy;
    }

    /**
     * Set Propagated Policy
     * 
     * @param policy
     */
    public void setPropagatedPolicy(CompositePolicy policy)
    {
        this._propagatedPolicy = policy;
    }

    /**
     * Gets the field of component.
     * 
     * @return
     */
    public String getComponent()
    {
        return _component;
    }

    /**
     * Sets the field of component.
     * 
     * @param component
     */
    public void setComponent(String component)
    {
        this._component = component;
    }

    /**
     * Gets the field of portType.
     * 
     * @return
     */
    public String getPortType()
    {
        return _portType;
    }

    /**
     * Sets the field of portType.
     * 
     * @param portType
     */
    public void setPortType(String portType)
    {
        this._portType = portType;
    }

    /**
     * Gets the field of operation name.
     * 
     * @return
     */
    public String getOperationName()
    {
        return _operationName;
    }

    /**
     * Sets the field of operation name.
     * 
     * @param operationName
     */
    public void setOperationName(String operationName)
    {
        this._operationName = operationName;
    }

    /**
     * Gets whether the request was successful
     */
    public String getSuccessOnExit()
    {
        return _successOnExit;
    }

    /**
     * Sets whether the corresponding invocation was successful
     * 
     * @param successOnExit
     *            Whether the request was successful
     */
    public void setSuccessOnExit(String successOnExit)
    {
        // Stored and written as the given string; no boolean conversion takes place.
        this._successOnExit = successOnExit;
    }

    /**
     * gets WbiSessionId.
     */
    public String getWbiSessionId()
    {
        return _wbiSessionId;
    }

    /**
     * Set WbiSessionId
     * @param sessionId
     */
    public void setWbiSessionId(String sessionId)
    {
        this._wbiSessionId = sessionId;
    }

    /**
     * Get CatalogId
     * @return
     */
    public String getCatalogId()
    {
        return _catalogId;
    }

    /**
     * Set CatalogId 
     * @param id
     */
    public void setCatalogId(String id)
    {
        this._catalogId = id;
    }

    /**
     * Get CatalogVersion 
     * @return
     */
    public String getCatalogVersion()
    {
        return _catalogVersion;
    }

    /**
     * Set CatalogVersion 
     * @param version
     */
    public void setCatalogVersion(String version)
    {
        this._catalogVersion = version;
    }
}
