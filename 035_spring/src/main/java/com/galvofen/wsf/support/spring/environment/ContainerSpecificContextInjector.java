/*
 * Loads a Spring XML file chosen for the servlet container through the inherited injector, and
 * never skips injection. The file name is the optional subsystem prefix plus a container name,
 * found by checking for WebSphere (with z/OS first), then JBoss, then Geronimo.
 */
package com.galvofen.wsf.support.spring.environment;

public class ContainerSpecificContextInjector extends ContextInjector {

    public ContainerSpecificContextInjector() {
    }    

    static {
        log.debug("We are running on " + System.getProperty("os.name"));
    }    
    
    protected boolean shouldInject() {
        return true;
    }

    protected String getConfigLocation() {
        // With subsystem "billing" on JBoss this gives "billing.jboss.container.xml"; with no
        // subsystem on an unrecognised container it gives "default.container.xml".
        return (subsystem==null ? "" : subsystem+".") + getContainerName()+".container.xml";
    }
    
    private String getContainerName() {
        if (ContainerSpecificUtils.isWebSphere()) {
            // test for z/OS
            if ("z/OS".equals(System.getProperty("os.name"))) {
                log.debug("Initializing " + subsystem + " on WebSphere-z/OS");
                return "websphere-zos";
            }
            log.debug("Initializing " + subsystem + " on WebSphere");
            return "websphere";
        }
        if (ContainerSpecificUtils.isJboss()) {
        	log.debug("Initializing " + subsystem + " on JBoss");
            return "jboss";
        }
        if (ContainerSpecificUtils.isGeronimo()) {
        	log.debug("Initializing " + subsystem + " on Geronimo");
            return "geronimo";
        }
        return "default";
    }
    
    private String subsystem;
    public void setSubsystem(String sys) {
        this.subsystem = sys;
    }
}
