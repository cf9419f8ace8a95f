package com.ibm.ws.fabric.da.sca.events;

import java.util.HashMap;
import java.util.Locale;

/**
 * Base class for error events, carrying the data used to construct
 * exceptionInfo.
 */
public abstract class AbstractFabricErrorEvent extends AbstractFabricEvent
{

    private String _faultActor;

    private String _faultCode;

    private String _faultNode;

    private String _faultRole;

    /**
     * Each locale holds one reason text; a null key is allowed and is written without a Locale
     * element.
     */
    private HashMap<Locale, String> _faultReasonMap;

    private String _exceptionClass;

    public String getExceptionClass()
    {
        return _exceptionClass;
    }

    public void setExceptionClass(String eClass)
    {
        _exceptionClass = eClass;
    }

    public String getFaultActor()
    {
        return _faultActor;
    }

    public void setFaultActor(String actor)
    {
        _faultActor = actor;
    }

    public String getFaultCode()
    {
        return _faultCode;
    }

    public void setFaultCode(String code)
    {
        _faultCode = code;
    }

    public String getFaultNode()
    {
        return _faultNode;
    }

    public void setFaultNode(String node)
    {
        _faultNode = node;
    }

    public String getFaultRole()
    {
        return _faultRole;
    }

    public void setFaultRole(String role)
    {
        _faultRole = role;
    }

    /**
     * Returns the stored map itself, not a copy, so changes to it show in later formatting.
     */
    public HashMap<Locale, String> getFaultReasonMap()
    {
        return _faultReasonMap;
    }

    /**
     * Keeps the given reference; null clears every reason.
     */
    public void setFaultReasonMap(HashMap<Locale, String> reasonMap)
    {
        _faultReasonMap = reasonMap;
    }

    /**
     * Adding entry to FaultReasonMap. FaultReasonMap may not exist at first, so
     * this method cares about null-pointers. However, duplicated locale (i.e.
     * two locale.English) will be overridden without warning.
     * 
     * @param locale
     * @param text
     */
    public void addFaultReasonText(Locale locale, String text)
    {
        // The map is created on first use, so getFaultReasonMap stays null until a text is added
        // or a map is set.
        if (_faultReasonMap == null)
        {
            _faultReasonMap = new HashMap<Locale, String>();
        }
        // An existing text for the same locale is replaced.
        _faultReasonMap.put(locale, text);
    }
}
