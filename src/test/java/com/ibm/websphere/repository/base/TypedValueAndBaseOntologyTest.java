/*
 * Checks TypedValue equality, hashing and text form. It also uses reflection to check that each
 * _CURI constant in BaseOntology's nested groups pairs with a _URI constant of the same string
 * form in the base namespace.
 */
package com.ibm.websphere.repository.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvofen.wsf.support.uri.CUri;
import com.ibm.websphere.fabric.types.TypedValue;

import java.lang.reflect.Field;
import java.net.URI;

import org.junit.Test;

/** Typed values and the base ontology constants of the public API. */
public class TypedValueAndBaseOntologyTest {

    @Test
    public void typedValuesCompareByValueAndType() {
        final TypedValue five = TypedValue.createIntTyped("5");
        assertTrue(five.isIntType());
        // Equality compares the lexical value and the type: int-typed "5" equals a value built
        // with XSD_INT but not long-typed "5".
        assertEquals(new TypedValue("5", TypedValue.XSD_INT), five);
        // A typed value prints as value, then "^<", the type URI and ">"; a plain value prints
        // only its text.
        assertEquals("5^<" + TypedValue.XSD_INT + ">", five.toString());
        assertFalse(five.equals(TypedValue.createLongTyped("5")));
        // A plain value and a string-typed value with the same text are not equal.
        assertFalse(TypedValue.createPlain("s").equals(TypedValue.createStringTyped("s")));
        assertTrue(TypedValue.createStringTyped("s").isStringType());
        assertEquals("s", TypedValue.createPlain("s").toString());
        assertTrue(TypedValue.NULL_VALUE.isPlain());
        // NULL_VALUE behaves as the plain text "NULL-VALUE", so an equal plain value also has the
        // same hash code.
        assertEquals(TypedValue.NULL_VALUE, TypedValue.createPlain("NULL-VALUE"));
        assertEquals(TypedValue.NULL_VALUE.hashCode(), TypedValue.createPlain("NULL-VALUE").hashCode());
    }

    @Test
    public void everyTermIsACanonicalUriInTheBaseNamespace() throws Exception {
        assertEquals(BaseOntology.ONTOLOGY_NS_URI.toString(), BaseOntology.ONTOLOGY_NS_CURI.getStringForm());
        int terms = 0;
        // getClasses returns BaseOntology's public member classes; each group's public fields are
        // scanned.
        final Class[] groups = BaseOntology.class.getClasses();
        for (int g = 0; g < groups.length; g++) {
            final Field[] fields = groups[g].getFields();
            for (int f = 0; f < fields.length; f++) {
                final String name = fields[f].getName();
                if (!name.endsWith("_CURI")) {
                    continue;
                }
                final CUri curi = (CUri) fields[f].get(null);
                // Each X_CURI constant must have a sibling X_URI; getField throws if it is absent,
                // which fails the test.
                final URI uri = (URI) groups[g].getField(name.replaceFirst("_CURI$", "_URI")).get(null);
                assertEquals(name, uri.toString(), curi.getStringForm());
                assertEquals(name, BaseOntology.ONTOLOGY_NS_CURI.getStringForm(), curi.getNamespace());
                terms++;
            }
        }
        // The total of _CURI constants over all groups; adding or removing a term changes this
        // count.
        assertEquals(74, terms);
    }
}
