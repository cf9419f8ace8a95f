/*
 * Local home whose create returns the persister the message bean schedules.
 */
package com.galvofen.wsf.spm.mdb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TimedPersisterLocalHome extends EJBLocalHome {
    TimedPersisterLocal create() throws CreateException;
}
