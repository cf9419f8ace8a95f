package com.galvofen.fabric.semql.core;

import com.galvofen.fabric.semql.SemExpression;

/**
 * An expression that supplies values to a composition: a variable or a call.
 */
abstract class ValueSource implements SemExpression {
}
