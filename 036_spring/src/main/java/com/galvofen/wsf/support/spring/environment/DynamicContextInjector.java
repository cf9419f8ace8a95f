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

/**
 * Allows additional spring context files to be dynamically inserted in the application context
 * when the file is encountered. If the 'inject' property is false, the context file is not loaded.
 * 
 */
public class DynamicContextInjector implements ApplicationContextAware, InitializingBean, DisposableBean {

    private static final Log log = LogFactory.getLog(DynamicContextInjector.class);

    private AbstractRefreshableApplicationContext appCtx = null;
    private ClassPathXmlApplicationContext containerCtx = null;

    private String contextFile = null;
    /**
     * Defaults to false, so the file is loaded only when inject is set to true.
     */
    private boolean inject;

    public void setContextFile(String ctxFile) {
        contextFile = ctxFile;
    }

    public void setInject(boolean yesno) {
        inject = yesno;
    }

    public void setApplicationContext(ApplicationContext value) throws BeansException {
        // Only refreshable contexts are accepted; registration below needs their bean factory.
        appCtx = (AbstractRefreshableApplicationContext) value;
    }

    public void afterPropertiesSet() throws Exception {
        // When skipped, containerCtx stays null and no beans are registered.
        if( !inject ) {
            log.info("Skipping load of context "+contextFile);
            return;
        }

        // Using the currently configured ApplicationContext, create a new context with only the beans
        // from the context file
        String[] context =
            { contextFile };

        if (log.isDebugEnabled()) {
            log.debug("Instantiating context for " + contextFile);
        }

        // contextFile is used as given. The primary context is the parent, so the file's beans can
        // refer to its beans, and the primary context cannot refer back to them.
        containerCtx = new ClassPathXmlApplicationContext(context, appCtx);

        // Take all of the injected-context beans and register them as singletons
        // in the primary application context
        String[] beanNames = containerCtx.getBeanNamesForType(Object.class);

        for (int i = 0; i < beanNames.length; i++) {
            String beanName = beanNames[i];

            if (log.isDebugEnabled()) {
                log.debug("Registering " + beanName);
            }

            // Each bean is created in the child context first. registerSingleton rejects a name
            // already registered as a singleton in the primary factory.
            appCtx.getBeanFactory().registerSingleton(beanName, containerCtx.getBean(beanName));
        }
    }

    public void destroy() throws Exception {
        // nothing was loaded when injection was skipped
        if (this.containerCtx != null) {
            this.containerCtx.close();
        }
    }

}
