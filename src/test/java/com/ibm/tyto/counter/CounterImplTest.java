/*
 * Takes numbers from the counter bean for patterns with a {0} placeholder and expects them to
 * start at 1 for each pattern and to continue after numbers that another counter on the same value
 * DAO has taken. A second test puts a CounterImpl on a proxy DAO whose lookups block, so that one
 * thread holds the pattern while the interrupted test thread asks for it.
 */
package com.ibm.tyto.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.triples.dao.IValueDao;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;

/**
 * Unique numbers from a pattern through the program's bean tyto.counter, taken as string
 * values of the runtime triple store.
 */
public class CounterImplTest {

    private final Counter counter = (Counter) RunningProgram.bean("tyto.counter");

    @Test
    public void countsOnFromWhatTheStoreHolds() {
        for (long i = 1; i <= 5; i++) {
            assertEquals(i, counter.getNextId("urn:count:a{0}"));
        }
        // A new pattern starts again at 1.
        assertEquals(1, counter.getNextId("urn:count:b{0}"));

        // another counter on the same database finds the numbers taken and goes on after them
        final CounterImpl other = new CounterImpl();
        other.setValueDao((IValueDao) RunningProgram.bean("tyto.valueDao"));
        assertEquals(6, other.getNextId("urn:count:a{0}"));
        // ... and the first skips the number the other took
        assertEquals(7, counter.getNextId("urn:count:a{0}"));
    }

    @Test(timeout = 60000)
    public void aThreadInterruptedWhileAnotherProbesThePatternGivesUp() throws Exception {
        // a store whose first lookup is slow: nothing is stored, every save succeeds
        final CountDownLatch probing = new CountDownLatch(1);
        final CountDownLatch answer = new CountDownLatch(1);
        final CounterImpl slow = new CounterImpl();
        slow.setValueDao((IValueDao) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] { IValueDao.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                        // Saves succeed silently, and every other call is treated as the lookup.
                        if (method.getName().equals("save")) {
                            return null;
                        }
                        probing.countDown();
                        answer.await();
                        throw new RuntimeException("not stored");
                    }
                }));
        final Thread first = new Thread() {
            public void run() {
                slow.getNextId("urn:count:c{0}");
            }
        };
        first.start();
        // Waits until the first thread is blocked in the proxy before going on.
        probing.await();
        // Releases the blocked lookup after at most two seconds, or at once when interrupted.
        final Thread store = new Thread() {
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    // answer now
                }
                answer.countDown();
            }
        };
        store.start();
        // The test thread is interrupted before it asks for the pattern the first thread is
        // probing.
        Thread.currentThread().interrupt();
        try {
            slow.getNextId("urn:count:c{0}");
            fail("went on waiting for the other thread although interrupted");
        } catch (RuntimeException expected) {
            assertTrue(expected.getCause() instanceof InterruptedException);
            // Thread.interrupted() both checks and clears the flag, so the call must have left it
            // set.
            assertTrue("the interrupt is kept", Thread.interrupted());
        } finally {
            // Clears the flag in case an assertion failed first, then wakes the releasing thread
            // and waits for the first thread's call to end.
            Thread.interrupted();
            store.interrupt();
            first.join();
        }
    }

    @Test
    public void refusesAPatternWithoutPlaceholder() {
        try {
            counter.getNextId("urn:count");
            fail("no placeholder");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("The counter pattern urn:count is not valid"));
        }
    }
}
