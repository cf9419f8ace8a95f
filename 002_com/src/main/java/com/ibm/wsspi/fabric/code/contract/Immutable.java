package com.ibm.wsspi.fabric.code.contract;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates that an instance of the annotated type will always have the same effective state as was
 * present at the time of its creation. This annotation implies that all fields will always be final
 * and will reference other instances of effectively immutable types.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Immutable {}
