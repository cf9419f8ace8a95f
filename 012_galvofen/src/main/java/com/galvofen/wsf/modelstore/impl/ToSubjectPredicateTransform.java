package com.galvofen.wsf.modelstore.impl;

import com.galvofen.fabric.triples.Arc;

import org.apache.commons.collections.Transformer;

/**
 * Turns an arc into the {@link SubjectPredicate} key it is grouped under.
 */
final class ToSubjectPredicateTransform implements Transformer {

    public Object transform(Object input) {
        return new SubjectPredicate((Arc) input);
    }
}
