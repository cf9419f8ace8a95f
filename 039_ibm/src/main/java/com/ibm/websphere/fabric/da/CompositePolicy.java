package com.ibm.websphere.fabric.da;

import com.ibm.websphere.fabric.da.types.Moment;

/**
 * The composite policy handed to plug-ins: assertions of the dynamic assembler's own kinds.
 *
 * @param <A> the kind of assertion
 * @param <M> the kind of moment the dates are
 */
public abstract class CompositePolicy<A extends PolicyAssertion, M extends Moment>
  extends com.ibm.websphere.fabric.types.CompositePolicy<A, M> {
}
