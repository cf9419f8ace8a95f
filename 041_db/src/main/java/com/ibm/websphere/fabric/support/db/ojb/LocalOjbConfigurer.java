/*
 * Chooses which OJB properties file is used by setting the OJB.properties system property once
 * Spring has set this bean's properties. A JBoss container is checked first, then WebSphere, and
 * the configured platform name is only a fallback.
 */
package com.ibm.websphere.fabric.support.db.ojb;

import com.galvofen.wsf.support.spring.environment.ContainerSpecificUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;

public class LocalOjbConfigurer extends org.springmodules.orm.ojb.support.LocalOjbConfigurer implements InitializingBean {
    private static final Log log = LogFactory.getLog(LocalOjbConfigurer.class);
    private String platform;

    @Override
    public void afterPropertiesSet() throws Exception {
        if (ContainerSpecificUtils.isJboss()) {
            log.info("Configuring OJB for jboss");
            System.setProperty("OJB.properties", "OJB.jboss.properties");
        } else if (ContainerSpecificUtils.isWebSphere()) {
            log.info("Configuring OJB for websphere");
            System.setProperty("OJB.properties", "OJB.websphere.properties");
        } else if (platform != null) {
            log.info("Configuring OJB for " + platform);
            System.setProperty("OJB.properties", "OJB." + platform + ".properties");
        }
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
