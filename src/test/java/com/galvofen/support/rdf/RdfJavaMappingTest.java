/*
 * Checks that Java values survive the trip to typed RDF literals and back through the two mapper
 * singletons, and that values or Java types with no mapping fail with the expected exceptions. It
 * also covers the XSD spellings TypeTransforms reads and writes, and how XsdDateTime and XsdTime
 * parse zone offsets and check ranges. The tests share only the XSD namespace constant.
 */
package com.galvofen.support.rdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.support.xsd.TypeTransforms;
import com.galvofen.support.xsd.XsdDateTime;
import com.galvofen.support.xsd.XsdPlain;
import com.galvofen.support.xsd.XsdTime;
import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.support.types.TypedLexicalValue;

import java.util.Date;

import org.junit.Test;

/**
 * XSD datatypes and the Java <-> RDF value mapping.
 */
public class RdfJavaMappingTest {

    /**
     * Datatype URIs are built by appending a local name to this namespace, e.g. XSD + "int".
     */
    private static final String XSD = "http://www.w3.org/2001/XMLSchema#";

    @Test
    public void javaValuesMapToRdfLiteralsAndBack() {
        JavaToRdfMapper j2r = JavaToRdfMapper.getInstance();
        RdfToJavaMapper r2j = RdfToJavaMapper.getInstance();

        // canonicalTargetType chooses the RDF datatype for Integer. The expected literal shows it
        // is xsd:int with lexical form "5", and converting back gives an equal Integer.
        TypedLexicalValue five = (TypedLexicalValue) j2r.convert(Integer.valueOf(5),
                j2r.canonicalTargetType(Integer.class));
        assertEquals(TypedLexicalValue.createTyped(XSD + "int", "5"), five);
        assertEquals(Integer.valueOf(5), r2j.convertToCanonical(five));

        // a moment with milliseconds is written with three fraction digits
        XsdDateTime moment = new XsdDateTime("2005-10-01T12:30:05.045Z");
        TypedLexicalValue asRdf = (TypedLexicalValue) j2r.convert(moment, XSD + "dateTime");
        assertEquals("2005-10-01T12:30:05.045Z", asRdf.getLexicalForm());
        // The canonical Java type for xsd:dateTime is Date, so the round trip is compared by epoch
        // milliseconds rather than by object.
        assertEquals(moment.getTimeInMillis(), ((Date) r2j.convertToCanonical(asRdf)).getTime());

        // a plain literal comes back as an XsdPlain with its language
        TypedLexicalValue plain = TypedLexicalValue.createPlain("Kiste", "de");
        // Even with a null target type, a plain literal maps to an XsdPlain that keeps its lexical
        // form and language tag.
        assertEquals(XsdPlain.create("Kiste", "de"), r2j.convert(plain, null));
    }

    @Test
    public void valueThatDoesNotFitItsTypeIsNotConverted() {
        try {
            // "five" cannot be parsed as an int, so the mapper raises CouldNotConvertException
            // with the NumberFormatException kept as its cause.
            RdfToJavaMapper.getInstance().convertToCanonical(TypedLexicalValue.createTyped(XSD + "int", "five"));
            fail();
        } catch (CouldNotConvertException e) {
            assertTrue(e.getCause() instanceof NumberFormatException);
        }
        try {
            JavaToRdfMapper.getInstance().canonicalTargetType(Date.class);
            fail();
        } catch (UnsupportedOperationException e) {
            // The message embeds the Class's toString, which is why it reads "class
            // java.util.Date".
            assertEquals("No RDF type mapping exists for the Java type class java.util.Date.", e.getMessage());
        }
    }

    @Test
    public void xsdSpellingsOfSpecialNumbersAndBooleans() {
        // XSD spells infinity "INF". Writing negative infinity as a double gives "-INF", not
        // Java's "-Infinity".
        assertEquals(Float.valueOf(Float.POSITIVE_INFINITY), TypeTransforms.toCanonicalJava(XSD + "float", "INF"));
        assertEquals("-INF", TypeTransforms.toXsdLexical(Double.valueOf(Double.NEGATIVE_INFINITY), XSD + "double"));
        // xsd:boolean accepts "1" as true, and an Integer 0 written as a boolean becomes "false".
        assertEquals(Boolean.TRUE, TypeTransforms.toCanonicalJava(XSD + "boolean", "1"));
        assertEquals("false", TypeTransforms.toXsdLexical(Integer.valueOf(0), XSD + "boolean"));
        // xsd:time maps to Date, the same Java type as xsd:dateTime.
        assertEquals(Date.class, TypeTransforms.getCanonicalJavaType(XSD + "time"));
        try {
            // Boolean lexical forms are case-sensitive, so "TRUE" is rejected with a
            // NumberFormatException.
            TypeTransforms.toCanonicalJava(XSD + "boolean", "TRUE");
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    @Test
    public void xsdTimesAreParsedWithTheirZoneAndChecked() {
        // An offset of +02:00 is subtracted: 12:30:05+02:00 is the same instant as 10:30:05Z.
        assertEquals(new XsdDateTime("2005-10-01T10:30:05Z").getTimeInMillis(),
                new XsdDateTime("2005-10-01T12:30:05+02:00").getTimeInMillis());
        // Seven milliseconds keep all three fraction digits, ".007", when written back.
        assertEquals("2005-10-01T12:30:05.007Z", new XsdDateTime("2005-10-01T12:30:05.007Z").toLexical());
        // XsdTime normalizes to UTC: 01:30 minus two hours wraps past midnight to 23:30Z.
        assertEquals("23:30:00Z", new XsdTime("01:30:00+02:00").toLexical());
        try {
            // Hours are checked against 0..23, so 24 is refused at construction.
            new XsdTime(24, 0, 0);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The hour must be between 0 and 23.", e.getMessage());
        }
        try {
            // A value with only a date part and no time is not accepted by XsdDateTime.
            new XsdDateTime("2005-10-01");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The value 2005-10-01 is not a valid XML Schema date or time.", e.getMessage());
        }
    }
}
