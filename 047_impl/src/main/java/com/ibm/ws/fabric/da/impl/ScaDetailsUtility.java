package com.ibm.ws.fabric.da.impl;

/**
 * Takes apart the qualified name of an SCA component, "sca://module/component" (the form the DA
 * component handler gives): the module name, then the component name. Without the scheme, the
 * name is read as "module/component".
 */
final class ScaDetailsUtility {

    private static final String SCA_SCHEME = "sca://";

    private ScaDetailsUtility() {
        // static class
    }

    /**
     * @return the module name; the whole name when it has no component part
     */
    static String getModuleName(String qualifiedComponentName) {
        String path = stripScheme(qualifiedComponentName);
        int slash = path.indexOf('/');
        return (slash < 0) ? path : path.substring(0, slash);
    }

    /**
     * @return the component name (everything after the module); null when there is none
     */
    static String getComponentName(String qualifiedComponentName) {
        String path = stripScheme(qualifiedComponentName);
        int slash = path.indexOf('/');
        return (slash < 0) ? null : path.substring(slash + 1);
    }

    private static String stripScheme(String qualifiedComponentName) {
        if (qualifiedComponentName == null) {
            throw new IllegalArgumentException("A qualified component name is required");
        }
        return qualifiedComponentName.startsWith(SCA_SCHEME)
            ? qualifiedComponentName.substring(SCA_SCHEME.length()) : qualifiedComponentName;
    }
}
