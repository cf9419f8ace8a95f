/*
 * Property accessor that also supplies an OGNL expression for a link parameter value.
 */
package com.galvofen.framework.bsc.correlations.impl.property;

public interface HyperlinkedPropertyAccessor extends PropertyAccessor {
   String getLinkParameterValueExpression();
}
