/*
 * Builds a separate classpath XML context as a child of the host application context, then copies
 * each of its beans into the host as a singleton. Spring calls setApplicationContext before
 * afterPropertiesSet, so appCtx is set before the child is built. Subclasses supply the file name
 * and decide whether to load it at all. destroy closes the child context only if one was built.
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

abstract class ContextInjector
        implements ApplicationContextAware, InitializingBean, DisposableBean 
{

    /** Logs messages. */
    protected static final Log log = LogFactory.getLog(ContextInjector.class);

    protected AbstractRefreshableApplicationContext appCtx = null;
    protected ClassPathXmlApplicationContext containerCtx = null;

    public void setApplicationContext(ApplicationContext value) throws BeansException {
    	// The cast throws ClassCastException unless the host context is refreshable, and
    	// registering singletons later needs its bean factory.
    	appCtx = (AbstractRefreshableApplicationContext) value;
	}

    protected abstract boolean shouldInject();
    
    protected abstract String getConfigLocation();
    
	public void afterPropertiesSet() throws Exception {
        
        // The location is worked out before the check so that the skip message can name the file.
        final String contextFile = getConfigLocation();
        if (!shouldInject()) {
            log.info("Skipping load of context " + contextFile);
            return;
        }
        
        final String[] context = new String[] { contextFile };

        if (log.isDebugEnabled()) {
            log.debug("Instantiating context for " + contextFile); 
        }
        containerCtx = new ClassPathXmlApplicationContext(context, appCtx);

        // Each child bean is created here by getBean, and the instance is registered in the host
        // under the same name; the two infrastructure beans are left out.
        final String[] names = containerCtx.getBeanNamesForType(Object.class);
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            if (name.equals("messageSource") || name.equals("applicationEventMulticaster")) {
                continue; // skip these though we might want to trace it out
            }
            if (log.isDebugEnabled()) {
                log.debug("Registering " + name);
            }
            // If the host already holds a singleton under this name, registerSingleton throws and
            // the remaining beans are not copied.
            appCtx.getBeanFactory().registerSingleton(name, containerCtx.getBean(name));
        }
    }
    public void destroy() throws Exception {
        if (containerCtx != null) {
            containerCtx.close();
        }
    }
}
