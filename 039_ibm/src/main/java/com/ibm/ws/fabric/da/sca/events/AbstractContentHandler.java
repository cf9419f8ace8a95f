package com.ibm.ws.fabric.da.sca.events;

import com.ibm.websphere.product.WASDirectory;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.CompletionException;
import org.eclipse.hyades.logging.events.cbe.ContentHandler;

/**
 * <p><tt>AbstractContentHandler</tt> is an abstract base class for the
 * implementations of {@link ContentHandler} used with CBEs by the Dynamic
 * Assembly component.  All of those implementations populate the same set of
 * well-known fields in the CBE, so they can all share the code associated with
 * doing that.  The location and execution environment are computed once and
 * cached for all instances.</p>
 */
public abstract class AbstractContentHandler implements ContentHandler,
        Serializable
{
	public static final String COPYRIGHT = "\u00A9 Copyright Example Vendor 2008.";
    /**
     * Identity strings shared by every handler; subclasses can override the getters instead of
     * these constants.
     */
    protected static final String COMPONENT = "Dynamic Assembly";
    
    protected static final String SUB_COMPONENT = "n/a";
    
    protected static final String COMPONENT_ID_TYPE = "n/a";
    
    /**
     * Null on purpose: getInstanceId() and getProcessId() hand null to setSourceComponentId unless
     * a subclass overrides them.
     */
    protected static final String INSTANCE_ID = null;
    
    protected static final String PROCESS_ID = null;

    /**
     * Per-instance labels; they stay null unless a subclass assigns them, and are passed to the
     * CBE as they are.
     */
    protected String componentType = null;

    protected String application = null;

    /**
     * Static, so computed once per JVM and shared by all instances. Being static, it is also not
     * part of the serialized state and is recomputed after deserialization on a first
     * completeEvent call.
     */
    protected static String executionEnvironment = null;

    protected static String location = null;

    /**
     * Gets the name of the component.  This is implemented only in the
     * abstract base class for the time being.
     *
     * @return <tt>String</tt> containing the name of the component
     */
    protected String getComponent()
    {
        return COMPONENT;
    }

    /**
     * Gets the name of the sub-component.  This is implemented only in the
     * abstract base class for the time being.
     *
     * @return <tt>String</tt> containing the name of the sub-component
     */
    protected String getSubComponent()
    {
        return SUB_COMPONENT;
    }

    /**
     * Gets the type of the component id type.  This is implemented only in the
     * abstract base class for the time being.
     *
     * @return <tt>String</tt> containing the type of component id
     */
    protected String getComponentIdType()
    {
        return COMPONENT_ID_TYPE;
    }

    /**
     * Obtains the component instance id.  This is implemented as a null in the
     * abstract base class, but can be overridden in any implementation of the
     * abstract base class.
     *
     * @return <tt>String</tt> containing the instance id
     */
    protected String getInstanceId()
    {
        return INSTANCE_ID;
    }

    /**
     * Obtains the process id.  This is implemented as a null in the
     * abstract base class, but can be overridden in any implementation of the
     * abstract base class.
     *
     * @return <tt>String</tt> containing the process id
     */
    protected String getProcessId()
    {
        return PROCESS_ID;
    }

    /**
     * Obtains the id of the application that created the event.
     *
     * @return <tt>String</tt> containing the application id
     */
    protected String getApplication()
    {
        return application;
    }

    /**
     * Obtains the component type of the component that created the event.
     *
     * @return <tt>String</tt> containing the component type
     */
    protected String getComponentType()
    {
        return componentType;
    }
    
    /**
     * Completes the incoming event by adding all of the possible fields
     * which can be automatically generated.
     * 
     * @param cbe A <tt>CommonBaseEvent</tt> object
     *
     * @throws CompletionException
     */
    public void completeEvent(CommonBaseEvent cbe) throws CompletionException
    {       
        // Computed lazily on the first completeEvent call, then reused for every later event.
        if (location == null)
        {
            // Falls back to "unknown" when the local host cannot be resolved
            try
            {
                location = InetAddress.getLocalHost ().getHostAddress ();
            }
            catch (UnknownHostException e)
            {
                location = "unknown";
            }
        }

        if (executionEnvironment == null)
        {
            // Reads the product directory from the "was.install.root" system property.
            WASDirectory wd = new WASDirectory (System.getProperty("was.install.root"));
            // Name, version and build level joined by single spaces, e.g. "name 6.1 b0001" for a
            // version of 6.1 and a build of b0001.
            executionEnvironment = wd.getName("BASE") + " " + wd.getVersion("BASE") + " " + wd.getBuildLevel("BASE");
        }        
        
        // CBE version of the events produced
        cbe.setVersion ("1.0.1");

        // Generate all the labels needed for the call to setSourceComponentId()
        String appId = getApplication();
        String comp = getComponent();
        String subComp = getSubComponent();
        String compType = getComponentType();
        String compIdType = getComponentIdType();

        // These ones are mostly VM-wide constants
        String instanceId = getInstanceId();
        String procId = getProcessId();
        // The last id field is the calling thread's numeric id, so events from different threads
        // differ here.
        String id = Long.toString(Thread.currentThread().getId());
        cbe.setSourceComponentId(appId, comp, subComp, compType, compIdType, executionEnvironment, instanceId, location,
                "IPV4", procId, id);
    }
}
