/*
 * OwlLoadOperation reads RDF/XML from a given stream in one of two ways. As an OwlModel it brings
 * in the W3C vocabularies as imported statements; as a plain RdfModel it leaves them out. An
 * RdfModel's save operation produces a stream that loadRdf can read again, so save and reload are
 * checked by comparing statement sets. Blank nodes can be replaced by named nodes on load and
 * turned back into blanks on save, and an empty collection loads as rdf:nil. The input stream must
 * be set before any load.
 */
package com.galvofen.support.owl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Set;

import org.junit.Test;

/**
 * Load RDF/XML and OWL into a model; save a model as RDF/XML and reload it.
 */
public class OwlLoadSaveTest {

    /**
     * Namespace of the zoo vocabulary; the ontology URI is the same text without the trailing "#".
     */
    static final String NS = "http://example.org/zoo#";

    /**
     * Shared document: Animal with an English label, Cat as a subclass of Animal, legs as a
     * datatype property on Animal, and tom as a Cat with legs typed as xsd:int. xml:base lets each
     * rdf:ID resolve to a name under NS.
     */
    static final String OWL_DOC = "<?xml version=\"1.0\"?>\n"
            + "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"\n"
            + "    xmlns:rdfs=\"http://www.w3.org/2000/01/rdf-schema#\"\n"
            + "    xmlns:owl=\"http://www.w3.org/2002/07/owl#\"\n"
            + "    xml:base=\"http://example.org/zoo\">\n"
            + "  <owl:Ontology rdf:about=\"http://example.org/zoo\"/>\n"
            + "  <owl:Class rdf:ID=\"Animal\">\n"
            + "    <rdfs:label xml:lang=\"en\">Animal</rdfs:label>\n"
            + "  </owl:Class>\n"
            + "  <owl:Class rdf:ID=\"Cat\">\n"
            + "    <rdfs:subClassOf rdf:resource=\"http://example.org/zoo#Animal\"/>\n"
            + "  </owl:Class>\n"
            + "  <owl:DatatypeProperty rdf:ID=\"legs\">\n"
            + "    <rdfs:domain rdf:resource=\"http://example.org/zoo#Animal\"/>\n"
            + "  </owl:DatatypeProperty>\n"
            + "  <rdf:Description rdf:about=\"http://example.org/zoo#tom\">\n"
            + "    <rdf:type rdf:resource=\"http://example.org/zoo#Cat\"/>\n"
            + "    <legs rdf:datatype=\"http://www.w3.org/2001/XMLSchema#int\""
            + " xmlns=\"http://example.org/zoo#\">4</legs>\n"
            + "  </rdf:Description>\n"
            + "</rdf:RDF>\n";

    /**
     * The XML declaration names no encoding, so the document is read as UTF-8, matching these
     * bytes.
     */
    static InputStream stream(String text) throws Exception {
        return new ByteArrayInputStream(text.getBytes("UTF-8"));
    }

    /**
     * The stream is set before loadOwl is called; the later no-input test shows that loading
     * without a stream is refused.
     */
    static OwlModel load(InputStream in) {
        OwlLoadOperation load = new OwlLoadOperation();
        load.setInputStream(in);
        return load.loadOwl();
    }

    @Test
    public void loadsOwlWithTheEmbeddedVocabularies() throws Exception {
        OwlModel owl = load(stream(OWL_DOC));

        OwlClass cat = owl.getOwlClass(NS + "Cat");
        // The superclass comes back as the same OwlClass that getOwlClass returns for Animal.
        assertTrue(cat.getDirectSuperClasses().contains(owl.getOwlClass(NS + "Animal")));
        assertTrue(owl.getOwlClasses().contains(cat));
        assertTrue(owl.getOwlProperties().contains(owl.getOwlProperty(NS + "legs")));
        // unique() takes the single value of legs, and its lexical form is "4" although it is
        // typed as int.
        assertEquals("4", owl.getOwlInstance(NS + "tom").getProperty(NS + "legs").unique().getLexical());
        // The ontology URI comes from the owl:Ontology element, without the trailing "#".
        assertEquals("http://example.org/zoo", owl.getInternalModel().getOntologyUri());

        // the embedded W3C vocabularies come in as imported statements
        assertTrue(owl.getOwlClasses().contains(owl.getOwlClass("http://www.w3.org/2002/07/owl#Thing")));
        // The vocabularies are kept as imported statements, apart from the owned statements taken
        // from the document.
        assertFalse(owl.getInternalModel().getImportedStatements().isEmpty());
    }

    @Test
    public void loadsPlainRdfWithoutTheVocabularies() throws Exception {
        OwlLoadOperation load = new OwlLoadOperation();
        load.setInputStream(stream(OWL_DOC));
        // loadRdf instead of loadOwl leaves the vocabularies out.
        RdfModel rdf = load.loadRdf();

        assertTrue(rdf.getImportedStatements().isEmpty());
        // With nothing imported, the owned statements are all the statements.
        assertEquals(rdf.getOwnedStatements(), rdf.getStatements());
    }

    @Test
    public void loadWithoutInputIsRefusedWithItsMessage() {
        try {
            new OwlLoadOperation().loadRdf();
            fail();
        } catch (IllegalStateException e) {
            // The message is fixed text and is compared exactly.
            assertEquals("No input stream was given to load the model from.", e.getMessage());
        }
    }

    @Test
    public void savedModelReloadsWithTheSameStatements() throws Exception {
        OwlModel owl = load(stream(OWL_DOC));
        RdfModel rdf = owl.getInternalModel();
        OwlSaveOperation save = rdf.saveOperation();
        // Leaving imported statements out means the saved stream holds only the document's own
        // statements, which is why the reload is compared with getOwnedStatements.
        save.setIncludeImportedStatements(false);

        OwlLoadOperation reload = new OwlLoadOperation();
        // getResultStream yields the saved model as an input stream, which the load operation
        // reads directly.
        reload.setInputStream(save.getResultStream());
        RdfModel again = reload.loadRdf();

        Set owned = rdf.getOwnedStatements();
        assertEquals(owned, again.getStatements());
        // The base namespace of the reload ends with "#", unlike the ontology URI.
        assertEquals("http://example.org/zoo#", again.getBaseNamespace());
    }

    @Test
    public void blanksReplacedOnLoadAreRestoredOnSave() throws Exception {
        // parseType Resource makes keeper a blank node that carries a name, Ann.
        String doc = "<?xml version=\"1.0\"?>\n"
                + "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"\n"
                + "    xmlns:z=\"http://example.org/zoo#\" xml:base=\"http://example.org/zoo\">\n"
                + "  <rdf:Description rdf:about=\"http://example.org/zoo#tom\">\n"
                + "    <z:keeper rdf:parseType=\"Resource\"><z:name>Ann</z:name></z:keeper>\n"
                + "  </rdf:Description>\n"
                + "</rdf:RDF>\n";
        OwlLoadOperation load = new OwlLoadOperation();
        load.setInputStream(stream(doc));
        // With replaceBlanks, the blank keeper becomes a named node whose lexical form starts with
        // BLANKNODE_NS.
        load.setReplaceBlanks(true);
        RdfModel rdf = load.loadRdf();
        RdfNode keeper = rdf.getResource(NS + "tom").getValues(NS + "keeper").unique();
        assertTrue(keeper.getLexical().startsWith(RdfModel.BLANKNODE_NS));

        OwlLoadOperation reload = new OwlLoadOperation();
        // Saving and reloading without replaceBlanks brings the named node back as a blank, and
        // its name statement still attaches to it.
        reload.setInputStream(rdf.saveOperation().getResultStream());
        RdfModel again = reload.loadRdf();
        RdfNode blank = again.getResource(NS + "tom").getValues(NS + "keeper").unique();
        assertTrue(blank.isBlank());
        // getResource accepts the blank node itself to reach its statements.
        assertEquals("Ann", again.getResource(blank).getValues(NS + "name").unique().getLexical());
    }

    @Test
    public void anEmptyCollectionIsNil() throws Exception {
        String doc = "<?xml version=\"1.0\"?>\n"
                + "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"\n"
                + "    xmlns:z=\"http://example.org/zoo#\" xml:base=\"http://example.org/zoo\">\n"
                + "  <rdf:Description rdf:about=\"http://example.org/zoo#tom\">\n"
                + "    <z:friends rdf:parseType=\"Collection\"></z:friends>\n"
                + "  </rdf:Description>\n"
                + "</rdf:RDF>\n";
        OwlLoadOperation load = new OwlLoadOperation();
        load.setInputStream(stream(doc));
        // An empty parseType Collection yields a single friends value, rdf:nil.
        RdfNode friends = load.loadRdf().getResource(NS + "tom").getValues(NS + "friends").unique();
        assertEquals("http://www.w3.org/1999/02/22-rdf-syntax-ns#nil", friends.getLexical());
    }
}
