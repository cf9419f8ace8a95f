/*
 * Stand-in for the SCA runtime's ticket of an asynchronous invocation (process server API).
 */
package com.ibm.websphere.sca;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

public class Ticket implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final AtomicLong NEXT = new AtomicLong();

    private final long _id = NEXT.incrementAndGet();

    public boolean equals(Object obj) {
        return (obj instanceof Ticket) && ((Ticket) obj)._id == _id;
    }

    public int hashCode() {
        return (int) _id;
    }

    public String toString() {
        return "Ticket " + _id;
    }
}
