/*
 * Checks the behaviour with no application server detected. Loading injector.beans.xml must pull
 * in the default container file as a child context and register its bean in the host context, and
 * the LDAP query through JmxUtils must return an empty result.
 */
package com.galvofen.wsf.support.spring.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Container-specific wiring off any application server.
 */
public class ContainerSpecificContextInjectorTest {

    @Test
    public void offContainerInjectsDefaultBeansAndSkipsOptionalFile() {
        // The test expects to run outside all three servers.
        assertFalse(ContainerSpecificUtils.isWebSphere());
        assertFalse(ContainerSpecificUtils.isJboss());
        assertFalse(ContainerSpecificUtils.isGeronimo());

        ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext(
                "com/galvofen/wsf/support/spring/environment/injector.beans.xml");
        // jtest.default.container.xml was loaded as a child and its bean registered here
        assertEquals("from the host context", ctx.getBean("containerGreeting"));
        ctx.close();

        assertTrue(JmxUtils.queryLdapConfiguration("user", "secret", 389).isEmpty());
    }
}
