/*
 * Resolves the runtime environment from the environment system property, defaulting to production
 * when it is unset.
 */
package com.galvofen.wsf.support.spring.environment;

public class DefaultEnvironmentResolver extends EnvironmentResolver {

    public RuntimeEnvironment getRuntimeEnvironment() {
        return new RuntimeEnvironment(System.getProperty("environment", "production"));
    }
}
