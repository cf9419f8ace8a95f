/*
 * Builds small RDF/XML documents in memory and runs them through a ValidatingUploader that writes
 * to the live document store, with a new uploader and only the specialized validator for each
 * call. Each document comes from owl(), which wraps the given content in a fixed header declaring
 * the prefixes and an ontology for NS that imports the subscriber and service ontologies.
 * classes() and property() build the content for the test on classes that refer to each other.
 * Valid uploads are checked through the store's current version and properties, and refusals
 * through the report's messages and an unchanged version.
 */
package com.galvofen.wsf.upload.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.upload.validation.x40.Specialized40Validator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * OWL content validated against the live catalog (root bean wsf.documentAccess) by the
 * specialized validator, and uploaded as a new version of the catalog when it is valid, as the
 * catalog viewer's schema upload calls it: a schema of kennels (a kind of organization) uploaded;
 * a web service (a top-level class of the shipped ontologies) and its address with its one
 * top-level parent uploaded; an instance without its top-level parent, content about two
 * namespaces and content that is not OWL refused with their reports.
 */
public class ValidatingUploaderTest {

    private static final String NS = "http://example.org/2007/kennel/inst";

    private static final DocumentAccess STORE = (DocumentAccess) RunningProgram.bean("wsf.documentAccess");

    /**
     * A fresh uploader each time, with STORE as its target and a single validator.
     */
    private static ValidatingUploader uploader() {
        final ValidatingUploader uploader = new ValidatingUploader();
        uploader.setTarget(STORE);
        uploader.setValidators(Arrays.asList(new UploadValidator[] { new Specialized40Validator() }));
        return uploader;
    }

    /**
     * Returns a new stream on each call, because each validate or upload reads its stream; that is
     * why the first test builds the kennel document twice.
     */
    private static InputStream owl(String things) throws IOException {
        return new ByteArrayInputStream(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\""
                + " xmlns:rdfs=\"http://www.w3.org/2000/01/rdf-schema#\""
                + " xmlns:owl=\"http://www.w3.org/2002/07/owl#\""
                + " xmlns:sub=\"http://www.zalrodex.com/2005/10/catalog/subscriber#\""
                + " xmlns:service=\"http://www.zalrodex.com/2005/10/catalog/service#\""
                + " xmlns:core=\"http://www.zalrodex.com/2005/10/catalog/core#\""
                + " xmlns=\"" + NS + "#\" xml:base=\"" + NS + "\">\n"
                + "<owl:Ontology rdf:about=\"" + NS + "\">"
                + "<owl:imports rdf:resource=\"http://www.zalrodex.com/2005/10/catalog/subscriber\"/>"
                + "<owl:imports rdf:resource=\"http://www.zalrodex.com/2005/10/catalog/service\"/></owl:Ontology>\n"
                + things + "</rdf:RDF>\n").getBytes("UTF-8"));
    }

    @Test
    public void aValidSchemaIsUploadedAsANewVersion() throws Exception {
        final String kennel = "<owl:Class rdf:about=\"" + NS + "#Kennel\">"
                + "<rdfs:subClassOf rdf:resource=\"http://www.zalrodex.com/2005/10/catalog/subscriber#Organization\"/></owl:Class>\n"
                + "<owl:DatatypeProperty rdf:about=\"" + NS + "#breed\"><rdfs:domain rdf:resource=\"" + NS + "#Kennel\"/>"
                + "<rdfs:range rdf:resource=\"http://www.w3.org/2001/XMLSchema#string\"/></owl:DatatypeProperty>\n";
        final ValidationReport report = uploader().validate(owl(kennel));
        // The messages serve as the assertion text, so a failure shows why validation refused.
        assertTrue(String.valueOf(report.getMessages()), report.isSuccess());

        // Read before the upload so the new version can be compared with it.
        final long before = STORE.asModelAccess().getCurrentVersion();
        final UploadReport upload = uploader().upload(owl(kennel));
        assertTrue(upload.isSuccess());
        assertTrue(upload.getNewVersion() > before);
        // The upload's new version is the store's current version right after the upload.
        assertEquals(upload.getNewVersion(), STORE.asModelAccess().getCurrentVersion());
        // getAllProperties at version -1 returns a map keyed by property URI, and the value under
        // rdfs:subClassOf is the parent the schema gave Kennel.
        assertEquals(URI.create("http://www.zalrodex.com/2005/10/catalog/subscriber#Organization"), STORE.asModelAccess()
                .getAllProperties(-1L, URI.create(NS + "#Kennel")).get(URI.create("http://www.w3.org/2000/01/rdf-schema#subClassOf")));
    }

    @Test
    public void anInstanceOfATopLevelClassAndItsChildAreUploaded() throws Exception {
        // a web service (top-level) needs no parent; its address names the web service as its one parent
        final UploadReport upload = uploader().upload(owl("<service:WebService rdf:about=\"" + NS + "#pound\"/>\n"
                + "<service:HttpAddress rdf:about=\"" + NS + "#gate\"><core:topLevelParent rdf:datatype="
                + "\"http://www.w3.org/2001/XMLSchema#anyURI\">" + NS + "#pound</core:topLevelParent></service:HttpAddress>\n"));
        // Passes only if the WebService needs no parent and the anyURI literal on the address is
        // accepted as naming it.
        assertTrue(String.valueOf(upload.getValidationReport().getMessages()), upload.isSuccess());
    }

    @Test
    public void invalidContentIsRefusedWithItsReport() throws Exception {
        final long before = STORE.asModelAccess().getCurrentVersion();
        // an instance of a type that is not top-level names no top-level parent
        final UploadReport orphan = uploader().upload(owl("<service:HttpAddress rdf:about=\"" + NS + "#gate\"/>\n"));
        assertFalse(orphan.isSuccess());
        // The report must hold exactly this one message, word for word, with the instance named by
        // its full URI.
        assertEquals(Collections.singletonList("Expected a statment using property " + CoreOntology.Properties.TOP_LEVEL_PARENT_URI
                + " for instance " + NS + "#gate but found 0"), orphan.getValidationReport().getMessages());
        // A refused upload makes no new version.
        assertEquals(before, STORE.asModelAccess().getCurrentVersion());

        // statements about two namespaces
        final ValidationReport two = uploader().validate(owl("<owl:Class rdf:about=\"" + NS + "#Pen\"/>\n"
                + "<owl:Class rdf:about=\"http://example.org/2007/other#Pen\"/>\n"));
        // Only validated here; the messages need only contain the phrase.
        assertFalse(two.isSuccess());
        assertTrue(String.valueOf(two.getMessages()), String.valueOf(two.getMessages()).contains("Upload defines > 1 namespace"));

        // A truncated document, not even wrapped by owl().
        final ValidationReport broken = uploader().validate(new ByteArrayInputStream("<rdf:RDF".getBytes("UTF-8")));
        assertFalse(broken.isSuccess());
        // String.valueOf of the list begins with "[", so the parse message must be the first one.
        assertTrue(String.valueOf(broken.getMessages()).startsWith("[Couldn't parse OWL"));

        // a subscribable channel whose access service is given as plain text
        final ValidationReport literal = uploader().validate(owl("<service:SubscribableChannel rdf:about=\"" + NS + "#sub\">"
                + "<service:accessService>gate</service:accessService>"
                + "<service:subscribedChannel rdf:resource=\"" + NS + "#chan\"/></service:SubscribableChannel>\n"));
        // The access service is given as plain text instead of a resource reference, which breaks
        // the property's range.
        assertFalse(literal.isSuccess());
        assertTrue(String.valueOf(literal.getMessages()), String.valueOf(literal.getMessages()).contains("Property range violation"));
    }

    @Test
    public void aNestedInstanceWithoutItsOwnUriIsValid() throws Exception {
        final ValidationReport report = uploader().validate(owl("<service:HttpAddress>"
                + "<service:httpUrl>http://example.org/gate</service:httpUrl></service:HttpAddress>\n"));
        // An address without rdf:about is valid, unlike the address gate in the refusal test,
        // which has a URI but no parent.
        assertTrue(String.valueOf(report.getMessages()), report.isSuccess());
    }

    /**
     * One empty owl:Class element per name, each in NS.
     */
    private static String classes(String... names) {
        final StringBuilder owl = new StringBuilder();
        for (String name : names) {
            owl.append("<owl:Class rdf:about=\"" + NS + "#" + name + "\"/>\n");
        }
        return owl.toString();
    }

    /**
     * An object property in NS whose domain and range are classes in NS.
     */
    private static String property(String name, String domain, String range) {
        return "<owl:ObjectProperty rdf:about=\"" + NS + "#" + name + "\"><rdfs:domain rdf:resource=\"" + NS + "#" + domain
                + "\"/><rdfs:range rdf:resource=\"" + NS + "#" + range + "\"/></owl:ObjectProperty>\n";
    }

    @Test
    public void classesReferringToEachOtherAreJudgedByTheirOtherReferrers() throws Exception {
        // two classes that only refer to each other are both orphans
        final ValidationReport orphans = uploader().validate(owl(classes("Pen", "Run")
                + property("run", "Pen", "Run") + property("pen", "Run", "Pen")));
        assertFalse(orphans.isSuccess());
        // Both classes must be named in the report, each as its full URI followed by a colon.
        assertTrue(String.valueOf(orphans.getMessages()), String.valueOf(orphans.getMessages()).contains("Orphaned class definition")
                && String.valueOf(orphans.getMessages()).contains(NS + "#Pen:") && String.valueOf(orphans.getMessages()).contains(NS + "#Run:"));

        // the same pair is valid when a kennel (an organization) refers to one of them
        final ValidationReport kept = uploader().validate(owl("<owl:Class rdf:about=\"" + NS + "#Kennel\">"
                + "<rdfs:subClassOf rdf:resource=\"http://www.zalrodex.com/2005/10/catalog/subscriber#Organization\"/></owl:Class>\n"
                + classes("Dog", "Owner") + property("owner", "Dog", "Owner") + property("dog", "Owner", "Dog")
                + property("resident", "Kennel", "Dog")));
        // The resident property, from Kennel (an organization subclass) to Dog, is the only link
        // from outside the pair, and it is enough for both Dog and Owner.
        assertTrue(String.valueOf(kept.getMessages()), kept.isSuccess());
    }
}
