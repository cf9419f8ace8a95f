/*
 * Base page for this module that reports SsmSuite as its suite class, resolving the class by name
 * on first call and caching it in a static field.
 */
package com.ibm.websphere.fabric.ssm;

import com.galvofen.webapp.web.pages.GalvofenPage;

public class SsmBasePage extends GalvofenPage {
    
    public Class getSuiteClass() {
        return ssmSuiteClass == null ? (ssmSuiteClass = loadClass("com.ibm.websphere.fabric.ssm.SsmSuite")) : ssmSuiteClass;
    }

/*synthetic*/ static Class loadClass(String className) { try { return Class.forName(className); } catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); } }  static Class ssmSuiteClass;
}
