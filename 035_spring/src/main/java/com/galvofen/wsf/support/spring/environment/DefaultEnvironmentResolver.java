package com.galvofen.wsf.support.spring.environment;

import org.springframework.jndi.JndiObjectFactoryBean;

import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DefaultEnvironmentResolver extends EnvironmentResolver {

	private static final Log log = LogFactory.getLog(DefaultEnvironmentResolver.class);
	private static final AtomicReference<RuntimeEnvironment> ENV_HOLDER = new AtomicReference<RuntimeEnvironment>(); 
	private static boolean logmsgShown = false;

    private static void lookupEnvironment() {
    	// NOTE: The double read pattern violates most multithreading rules. It should be safe
    	// to use since this won't result in any incorrect actions as in get twice and something
    	// bad happens. It could, however result in too much re-initialization which seems
    	// acceptable.
    	if (ENV_HOLDER.get() == null) {
	    	try {
		        JndiObjectFactoryBean locator = new JndiObjectFactoryBean();
		        locator.setJndiName("cell/persistent/wbsf.environment");
		        locator.afterPropertiesSet();
		        // If several threads pass the null check at once, compareAndSet keeps the first
		        // stored value and discards the rest.
		        ENV_HOLDER.compareAndSet(null, new RuntimeEnvironment((String) locator.getObject()));
	        	log.info("Runtime Environment: " + ENV_HOLDER);
	        } 
		    catch (Exception e) {
		    	printDefaultSettingMessage(e);
		    }
    		catch (NoClassDefFoundError ncdfe) {
    			printDefaultSettingMessage(ncdfe);
    		}
    	}
    }
    
    private static void printDefaultSettingMessage(Throwable e) {
    	// The fallback is announced only once per class load. Later failed lookups log nothing.
    	if (!logmsgShown) {
    		log.debug("Unable to locate wbsf.environment variable: " + e.getMessage());
    		final String property = System.getProperty("environment", "production");
        	log.info("Runtime Environment (property) = " + property);
        	logmsgShown = true;
    	}
    }
    
    @Override
	public RuntimeEnvironment getRuntimeEnvironment() {
    	// A failed lookup is retried on every call. Until one succeeds, the "environment" system
    	// property is used, defaulting to "production".
    	lookupEnvironment();
    	final RuntimeEnvironment environment = ENV_HOLDER.get();
    	if (environment != null) {
    		return environment;
    	}
    	return new RuntimeEnvironment(System.getProperty("environment", "production"));
    }
}
