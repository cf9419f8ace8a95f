package com.ibm.ws.fabric.support.locks;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * A basic implementation of a mutual-exclusion lock designed to enable Java threads to acquire and
 * release a lock. Note well: there will be no runtime enforcement of who can release this lock
 * relative to who acquired it. Typically when done with the lock, code should place related use in
 * a try construct and call {@link Mutex#release()} in the associated <em>finally</em> block.
 */
public class Mutex {

  /**
   * One permit, so one holder at a time. A release with no matching acquire adds a permit and lets
   * two holders in afterwards.
   */
  private Semaphore lock = new Semaphore(1);

  public void acquire() throws InterruptedException {
    lock.acquire();
  }

  /**
   * Returns false if no permit came within msecs; release only after a true result.
   */
  public boolean attempt(long msecs) throws InterruptedException {
    return lock.tryAcquire(msecs, TimeUnit.MILLISECONDS);
  }

  public void release() {
    lock.release();
  }
}
