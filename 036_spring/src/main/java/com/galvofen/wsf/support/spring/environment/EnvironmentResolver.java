package com.galvofen.wsf.support.spring.environment;

import java.util.Iterator;

import java.util.ServiceLoader;

/**
 * Helps out discovering the resolver through SPI.
 * Innstances wanting to find the EnvironmentResolver must leverage this utility so that
 * they use the right injected impl.
 */
public abstract class EnvironmentResolver {


    /**
     * Returns the first provider listed under META-INF/services and ignores any others. The lookup
     * is repeated on every call, including each is* check.
     */
    public static EnvironmentResolver getResolver() {
        Iterator ps = ServiceLoader.load(EnvironmentResolver.class).iterator();
        if(ps.hasNext()) {
            EnvironmentResolver cc = (EnvironmentResolver)ps.next();
            return cc;
        }
        else {
            throw new IllegalStateException("Unable to find EnvironmentResolver service impl");
        }
    }

    public abstract RuntimeEnvironment getRuntimeEnvironment();

    public static boolean isProduction() {
        // The comparison is by name, so any resolver that returns "production" counts.
        return RuntimeEnvironment.PRODUCTION.equals(EnvironmentResolver.getResolver().getRuntimeEnvironment());
    }

    public static boolean isNotProduction() {
        return !isProduction();
    }

    public static boolean isDevelopment() {
        return RuntimeEnvironment.DEVELOPMENT.equals(EnvironmentResolver.getResolver().getRuntimeEnvironment());
    }

    public static boolean isUnitTest() {
        return RuntimeEnvironment.UNIT_TEST.equals(EnvironmentResolver.getResolver().getRuntimeEnvironment());
    }
}
