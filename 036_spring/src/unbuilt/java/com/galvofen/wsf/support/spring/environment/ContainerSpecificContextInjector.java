/*
 * Loads a container-specific Spring XML file from the classpath as a child of the main application
 * context and copies each of its beans into the main context as a singleton. Spring supplies the
 * parent context and the subsystem before afterPropertiesSet, which picks the file from the
 * detected container; destroy closes the child context.
 */
package com.galvofen.wsf.support.spring.environment;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.AbstractRefreshableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ContainerSpecificContextInjector implements ApplicationContextAware, InitializingBean, DisposableBean {
    
    private static final Log log = LogFactory.getLog(ContainerSpecificContextInjector.class);

    private AbstractRefreshableApplicationContext appCtx = null;
    private ClassPathXmlApplicationContext containerCtx = null;

    private String subsystem;
    
    static {
        log.info("We are running on "+System.getProperty("os.name"));
    }
    
    /**
     * WebSphere is checked before JBoss, and within WebSphere the os.name property selects the
     * z/OS variant; any other server gives default.
     */
    private String getContainerName() {
        if (ContainerSpecificUtils.isWebSphere()) {
            // TWO potential walues for container name -- websphere, or websphere-zos
            if ("z/OS".equals(System.getProperty("os.name"))) {
                log.info("Initializing "+subsystem+" on WebSphere-z/OS");
                return "websphere-zos";                                
            }
            log.info("Initializing "+subsystem+" on WebSphere");
            return "websphere";
        }
        else if (ContainerSpecificUtils.isJboss()) {
            log.info("Initializing "+subsystem+" on JBoss");
            return "jboss";
        }
        return "default";
    }
    
    public void setApplicationContext(ApplicationContext value) throws BeansException {
        // The cast throws ClassCastException unless the context is an
        // AbstractRefreshableApplicationContext, whose bean factory receives the copied beans.
        appCtx = (AbstractRefreshableApplicationContext) value;
    }

    public void afterPropertiesSet() throws Exception {
        String containerName = this.getContainerName();

        // Using the currently configured ApplicationContext, create a new context with only the beans
        // that are container-specific
        String[] context =
            { (subsystem == null ? "" : subsystem + ".") + containerName + ".container.xml" };

        if (log.isDebugEnabled()) {
            log.debug("Instantiating context for " + context[0]);
        }

        // For subsystem auth on JBoss the file is auth.jboss.container.xml, and with no subsystem
        // it is jboss.container.xml. Making appCtx the parent lets the child's beans refer to
        // beans of the main context.
        containerCtx = new ClassPathXmlApplicationContext(context, appCtx);

        // Take all of the container-context beans and register them as singletons
        // in the primary application context
        String[] beanNames = containerCtx.getBeanNamesForType(Object.class);

        for (int i = 0; i < beanNames.length; i++) {
            String beanName = beanNames[i];

            if (log.isDebugEnabled()) {
                log.debug("Registering " + beanName);
            }

            // The instances created by the child context are registered under the same names, so
            // both contexts hand out the same objects.
            appCtx.getBeanFactory().registerSingleton(beanName, containerCtx.getBean(beanName));
        }
    }

    public void destroy() throws Exception {
        this.containerCtx.close();
    }

    public void setSubsystem(String string) {
        subsystem = string;
    }

}
