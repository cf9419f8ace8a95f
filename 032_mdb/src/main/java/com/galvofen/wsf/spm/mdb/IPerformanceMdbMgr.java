/*
 * Persistence operations the message bean and timed persister use to store invocations and to find
 * or create URI rows.
 */
package com.galvofen.wsf.spm.mdb;

import com.galvofen.wsf.spm.domain.ServiceInvocation;
import com.galvofen.wsf.spm.domain.ThingUri;

import java.util.Collection;

public interface IPerformanceMdbMgr {

    void saveServiceInvocation(ServiceInvocation web);

    void saveInvocations(Collection invs);

    ThingUri getThing(String uri);

    ThingUri createThing(String uri);
}
