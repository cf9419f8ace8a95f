/*
 * Checks JavaTypeFamily.INSTANCE as a TypeFamily: coercion from strings to numbers and URIs and
 * back, refusal with CouldNotCoerceException, the handling of primitive target types and of null,
 * and type lookup. The last test checks TypeMapperRegistry with a TypeFamily and a FamilyMapper
 * written inline. A mapper registered for one ordered pair of families is found for that pair
 * only, and getInstance returns one shared registry.
 */
package com.galvofen.wsf.support.types.javafamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.galvofen.wsf.support.types.CouldNotCoerceException;
import com.galvofen.wsf.support.types.FamilyMapper;
import com.galvofen.wsf.support.types.TypeFamily;
import com.galvofen.wsf.support.types.TypeMapperRegistry;

import java.net.URI;

import org.junit.Test;

/** Coercion in the Java type family, and the registry of mappers between families. */
public class JavaTypeFamilyTest {

    private static final TypeFamily JAVA = JavaTypeFamily.INSTANCE;

    @Test
    public void stringsCoerceToNumbersAndUris() {
        assertEquals(new Integer(42), JAVA.coerce("42", Integer.class));
        assertEquals(new Long(42), JAVA.coerce("42", Long.class));
        // A primitive target is accepted, and the result compares equal to a Double.
        assertEquals(new Double(2.5), JAVA.coerce("2.5", double.class));
        assertEquals(URI.create("http://example.org/x#y"), JAVA.coerce("http://example.org/x#y", URI.class));
        // URI to String gives the URI's string form.
        assertEquals("http://example.org/x#y", JAVA.coerce(URI.create("http://example.org/x#y"), String.class));
    }

    @Test
    public void valuesThatCannotBeCoercedAreRefused() {
        try {
            // The exception keeps the original value and the requested type.
            JAVA.coerce("forty-two", Integer.class);
            fail();
        } catch (CouldNotCoerceException expected) {
            assertEquals("forty-two", expected.getFromInstance());
            assertEquals(Integer.class, expected.getTargetType());
        }
        try {
            // The space makes the string an invalid URI.
            JAVA.coerce("a b", URI.class);
            fail();
        } catch (CouldNotCoerceException expected) {
            // not a URI
        }
        try {
            // No coercion exists from Integer to Boolean.
            JAVA.coerce(new Integer(1), Boolean.class);
            fail();
        } catch (CouldNotCoerceException expected) {
            // no provider
        }
    }

    @Test
    public void primitivesStandForTheirWrappersAndNulls() {
        final Integer seven = new Integer(7);
        // When the value already fits the target type, or the wrapper of a primitive target, the
        // same instance comes back.
        assertSame(seven, JAVA.coerce(seven, int.class));
        assertSame(seven, JAVA.coerce(seven, Number.class));
        // null becomes the zero value for a primitive target (0 for int, false for boolean) and
        // stays null for a reference type.
        assertEquals(new Integer(0), JAVA.coerce(null, int.class));
        assertEquals(Boolean.FALSE, JavaTypeFamily.nullForType(boolean.class));
        assertNull(JAVA.coerce(null, String.class));
        // getType gives the runtime class of the value.
        assertEquals(Integer.class, JAVA.getType(seven));
    }

    @Test
    public void registryHoldsOneMapperPerFamilyPair() {
        final TypeMapperRegistry registry = new TypeMapperRegistry();
        // A family that accepts everything, used only as the second key of the pair.
        final TypeFamily other = new TypeFamily() {
            public Object coerce(Object fromInstance, Object targetType) {
                return fromInstance;
            }
            public Object getType(Object instance) {
                return "t";
            }
            public boolean isAssignableFrom(Object targetType, Object candidateType) {
                return true;
            }
        };
        final FamilyMapper mapper = new FamilyMapper() {
            public Object canonicalTargetType(Object fromType) {
                return "t";
            }
            public Object convert(Object fromInstance, Object targetType) {
                return String.valueOf(fromInstance);
            }
            public Object convert(Object fromType, Object fromInstance, Object targetType) {
                return convert(fromInstance, targetType);
            }
        };
        registry.registerMapper(JAVA, other, mapper);
        assertSame(mapper, registry.getMapper(JAVA, other));
        // The pair is ordered, so the reverse direction has no mapper.
        assertNull(registry.getMapper(other, JAVA));
        assertSame(TypeMapperRegistry.getInstance(), TypeMapperRegistry.getInstance());
    }
}
