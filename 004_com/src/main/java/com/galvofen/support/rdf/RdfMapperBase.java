/*
 * Gives both RDF mappers the shared Java and RDF type family descriptors they register and convert
 * under.
 */
package com.galvofen.support.rdf;

import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypeFamily;
import com.galvofen.wsf.support.types.javafamily.JavaTypeFamily;

public abstract class RdfMapperBase implements FamilyMapper {

    static final TypeFamily JAVA_FAMILY = JavaTypeFamily.INSTANCE;
    static final TypeFamily RDF_FAMILY = RdfTypeFamily.INSTANCE;
}
