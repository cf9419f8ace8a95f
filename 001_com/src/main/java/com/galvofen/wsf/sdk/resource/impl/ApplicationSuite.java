/*
 * Application suite resource holding a set of application infos; newApplication adds an empty info
 * and returns it to be filled, and getApplications copies the set out as an array in no fixed
 * order.
 */
package com.galvofen.wsf.sdk.resource.impl;

import com.galvofen.wsf.sdk.resource.IApplicationInfo;
import com.galvofen.wsf.sdk.resource.IApplicationSuite;

import java.util.HashSet;
import java.util.Set;

public class ApplicationSuite extends Resource implements IApplicationSuite {

    private Set _applications = new HashSet();

    public IApplicationInfo[] getApplications() {
        return (IApplicationInfo[])
                _applications.toArray(
                        new ApplicationInfo[_applications.size()]);
    }

    public ApplicationInfo newApplication() {
        ApplicationInfo info = new ApplicationInfo();
        _applications.add(info);
        return info;
    }
}
