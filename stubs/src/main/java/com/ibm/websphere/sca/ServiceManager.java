/*
 * Stand-in for the SCA runtime's service locator (process server API): the member the program
 * calls. A reference gives the service the stand-in host wired it to.
 */
package com.ibm.websphere.sca;

import com.ibm.wsspi.sca.scdl.Reference;

public class ServiceManager {

    public static final ServiceManager INSTANCE = new ServiceManager();

    /**
     * @return the service the reference is wired to, or null
     */
    public Object locateService(Reference reference) {
        return reference.getService();
    }
}
