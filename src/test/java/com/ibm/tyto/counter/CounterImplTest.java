package com.ibm.tyto.counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.triples.dao.IValueDao;

import org.junit.Test;

/**
 * C-J21: unique numbers from a pattern through the program's bean tyto.counter, taken as string
 * values of the runtime triple store.
 */
public class CounterImplTest {

    private final Counter counter = (Counter) RunningProgram.bean("tyto.counter");

    @Test
    public void countsOnFromWhatTheStoreHolds() {
        for (long i = 1; i <= 5; i++) {
            assertEquals(i, counter.getNextId("urn:count:a{0}"));
        }
        assertEquals(1, counter.getNextId("urn:count:b{0}"));

        // another counter on the same database finds the numbers taken and goes on after them
        final CounterImpl other = new CounterImpl();
        other.setValueDao((IValueDao) RunningProgram.bean("tyto.valueDao"));
        assertEquals(6, other.getNextId("urn:count:a{0}"));
        // ... and the first skips the number the other took
        assertEquals(7, counter.getNextId("urn:count:a{0}"));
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
