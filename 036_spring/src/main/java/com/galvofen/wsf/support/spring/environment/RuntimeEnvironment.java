/*
 * Value type for a named runtime environment, with shared constants for production, development
 * and unit_test. Instances compare equal by name, so a newly built instance matches the constant
 * with the same string.
 */
package com.galvofen.wsf.support.spring.environment;

public final class RuntimeEnvironment {

    public static final RuntimeEnvironment PRODUCTION = new RuntimeEnvironment("production");
    public static final RuntimeEnvironment DEVELOPMENT = new RuntimeEnvironment("development");
    public static final RuntimeEnvironment UNIT_TEST = new RuntimeEnvironment("unit_test");

    private final String env;

    public RuntimeEnvironment( String environ ) {
        // A null name becomes development.
        env = (environ==null?"development":environ);
    }

    public boolean equals(Object obj) {
        if( obj instanceof RuntimeEnvironment ) {
            return env.equals(((RuntimeEnvironment)obj).toString());
        }
        else {
            return false;
        }
    }

    public int hashCode() {
        return env.hashCode();
    }

    public String toString() {
        return env;
    }
}
