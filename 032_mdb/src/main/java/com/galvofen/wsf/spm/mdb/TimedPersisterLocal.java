/*
 * Local EJB view that also serves as the timer listener the message bean schedules.
 */
package com.galvofen.wsf.spm.mdb;

import commonj.timers.TimerListener;

import javax.ejb.EJBLocalObject;

public interface TimedPersisterLocal
        extends TimerListener, EJBLocalObject {
}
