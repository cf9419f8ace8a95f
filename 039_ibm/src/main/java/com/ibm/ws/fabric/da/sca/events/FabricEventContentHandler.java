package com.ibm.ws.fabric.da.sca.events;

import com.ibm.websphere.product.WASDirectory;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.CompletionException;
import org.eclipse.hyades.logging.events.cbe.ContentHandler;

/**
 * <p>
 * The content handler is used to fill in the blanks that are part of the
 * sourceComponentId.
 * </p>
 */
public class FabricEventContentHandler implements ContentHandler, Serializable {
    private static final long serialVersionUID = 1L;

    /** Copyright statement. */
    public static final String COPYRIGHT = "© Copyright Example Vendor 2008.";

    protected static final String COMPONENT = "Dynamic Assembly";
    protected static final String SUB_COMPONENT = "n/a";
    protected static final String COMPONENT_ID_TYPE = "n/a";

    /**
     * Instance and process ids are always passed to setSourceComponentId as null.
     */
    protected static final String INSTANCE_ID = null;
    protected static final String PROCESS_ID = null;

    /**
     * Set per handler by the constructor with a component type; the no-arg constructor leaves
     * them null.
     */
    protected String componentType = null;
    protected String application = null;

    /**
     * The product name, version and build level of the server we are running
     * on, computed once.
     */
    protected static String executionEnvironment = null;
    protected static String location = null;

    public FabricEventContentHandler() {
        super();
    }

    public FabricEventContentHandler(String compType) {
        super();
        application = "IBM_WBSF_DYNAMIC_ASSEMBLY";
        componentType = compType;
    }

    /**
     * Fills in the source component id of the event.
     * 
     * @param cbe
     *            the common base event to complete
     */
    public void completeEvent(CommonBaseEvent cbe) throws CompletionException {
        // location and executionEnvironment are computed on the first completeEvent and cached in
        // static fields. The null checks are unsynchronized, so concurrent first calls may each
        // compute them.
        if (location == null) {
            try {
                // Falls back to the literal "unknown" when the local host cannot be resolved.
                location = InetAddress.getLocalHost().getHostAddress();
            } catch (UnknownHostException uhe) {
                location = "unknown";
            }
        }

        // Use the BASE product information for the execution environment
        if (executionEnvironment == null) {
            // Built from the BASE product under was.install.root as name, version and build level
            // joined by single spaces, for example "Name 7.0 b123".
            WASDirectory wd = new WASDirectory(System
                    .getProperty("was.install.root"));
            executionEnvironment = wd.getName("BASE") + " "
                    + wd.getVersion("BASE") + " " + wd.getBuildLevel("BASE");
        }

        cbe.setVersion(EmitterConstants.CBE_VERSION);

        String appId = getApplication();

        String comp = getComponent();

        String subComp = getSubComponent();

        String compType = getComponentType();

        String compIdType = getComponentIdType();

        String instanceId = getInstanceId();

        String procId = getProcessId();

        // The current thread's numeric id is passed as the last source-component argument.
        String id = Long.toString(Thread.currentThread().getId());

        cbe.setSourceComponentId(appId, comp, subComp, compType, compIdType,
                executionEnvironment, instanceId, location,
                EmitterConstants.CBE_LOCATION_TYPE, procId, id);
    }

    protected String getComponent() {
        return COMPONENT;
    }

    protected String getSubComponent() {
        return SUB_COMPONENT;
    }

    protected String getComponentIdType() {
        return COMPONENT_ID_TYPE;
    }

    protected String getInstanceId() {
        return INSTANCE_ID;
    }

    protected String getProcessId() {
        return PROCESS_ID;
    }

    protected String getApplication() {
        return application;
    }

    protected String getComponentType() {
        return componentType;
    }

}
