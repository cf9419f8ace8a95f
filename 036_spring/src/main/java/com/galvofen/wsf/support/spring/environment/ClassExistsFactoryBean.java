/*
 * Exposes a Boolean bean that is true when the configured class can be loaded through the current
 * thread's context class loader, and false otherwise. Spring sets the class name through
 * setClassName, then calls createInstance, which fails with IllegalStateException if no name was
 * set.
 */
package com.galvofen.wsf.support.spring.environment;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.config.AbstractFactoryBean;

public class ClassExistsFactoryBean extends AbstractFactoryBean {

    private static final Log log = LogFactory.getLog(ClassExistsFactoryBean.class);
    
    private String className;
    
    public void setClassName( String cn ) {
        className = cn;
    }

    protected Object createInstance() throws Exception {
        if( className == null ) {
            throw new IllegalStateException("className property must be set");
        }

        try {
            // Only ClassNotFoundException maps to false; any other loading error propagates.
            Thread.currentThread().getContextClassLoader().loadClass(className);
            log.info("Found "+className);
            return Boolean.TRUE;
        }
        catch( ClassNotFoundException ex ) {
            log.info("Not Found "+className);
            return Boolean.FALSE;
        }
    }

    public Class getObjectType() {
        return Boolean.class;
    }
}
