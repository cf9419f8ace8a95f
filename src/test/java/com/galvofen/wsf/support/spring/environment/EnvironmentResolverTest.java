/*
 * Checks how the runtime environment is resolved. The resolver that EnvironmentResolver finds is
 * the default one, which reads the environment system property and treats its absence as
 * production. Each test starts with the property cleared, and its previous value is restored
 * afterwards, so test order and other test classes are not affected.
 */
package com.galvofen.wsf.support.spring.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The runtime environment comes from the "environment" system property
 * when no JNDI value is bound.
 */
public class EnvironmentResolverTest {

    private String saved;

    @Before
    public void saveEnvironment() {
        saved = System.getProperty("environment");
        // Cleared so each test begins in the unset state, which resolves to production.
        System.clearProperty("environment");
    }

    @After
    public void restoreEnvironment() {
        if (saved == null) {
            System.clearProperty("environment");
        } else {
            System.setProperty("environment", saved);
        }
    }

    @Test
    public void resolverFoundAsServiceDefaultsToProduction() {
        assertTrue(EnvironmentResolver.getResolver() instanceof DefaultEnvironmentResolver);
        assertTrue(EnvironmentResolver.isProduction());

        // Setting the property after the first calls changes the later answers, so the environment
        // is not fixed when first resolved.
        System.setProperty("environment", "development");
        assertEquals(RuntimeEnvironment.DEVELOPMENT,
                EnvironmentResolver.getResolver().getRuntimeEnvironment());
        assertTrue(EnvironmentResolver.isDevelopment());
        assertFalse(EnvironmentResolver.isProduction());
    }

    @Test
    public void placeholderConfigurerReadsDevelopmentSettingsByDefault() {
        // The property is unset here, yet the development settings are read.
        ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext(
                "com/galvofen/wsf/support/spring/environment/envtest.beans.xml");
        assertEquals("hello from development", ctx.getBean("greeting"));
        ctx.close();
    }
}
