/*
 * Loads a zoo schema and an instance namespace into the running store, then compares two downloads
 * of that namespace. The plain download lacks both the catalog import and the typed literal. The
 * cleanser's download adds both and keeps ordinary object references.
 */
package com.galvofen.wsf.modelstore.patch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.support.io.IOUtil;

import org.junit.Test;

/**
 * A namespace of the running program's model store (wsf.documentAccess) downloaded for an editor.
 */
public class DownloadedOwlCleanserTest {

    /**
     * The namespace defined by zoo-inst.owl, which both downloads extract.
     */
    private static final String INST = "http://test.galvofen.com/2007/zoo/inst#";

    @Test
    public void downloadsURIValuesAsLiteralsWithTheCatalogImportsTheyNeed() throws Exception {
        final DocumentAccess store = (DocumentAccess) RunningProgram.bean("wsf.documentAccess");
        store.replaceSchema(zoo("zoo-ont.owl"));
        store.replaceNamespace(zoo("zoo-inst.owl"));

        final String imports = "<owl:imports rdf:resource=\"http://www.zalrodex.com/2005/10/catalog/core#\"/>";
        final String literal = "rdf:datatype=\"http://www.w3.org/2001/XMLSchema#anyURI\">"
                + "http://www.zalrodex.com/2005/10/catalog/core#Thing<";
        // A plain download must contain neither string, or the later checks would prove nothing
        // about the cleanser.
        final String plain = text(store.downloadNamespace(-1L, INST));
        assertFalse(plain, plain.indexOf(imports) >= 0 || plain.indexOf(literal) >= 0);

        // the value of a property whose range is xsd:anyURI, and the catalog namespace it is in
        final String cleansed = text(DownloadedOwlCleanser.download(INST, store));
        assertTrue(cleansed, cleansed.indexOf(literal) > 0);
        assertTrue(cleansed, cleansed.indexOf(imports) > 0);
        // A reference to another instance stays a relative rdf:resource and is not turned into a
        // literal.
        assertTrue(cleansed, cleansed.indexOf("keeper rdf:resource=\"#rex\"/>") > 0);
    }

    /**
     * Both OWL files are read from the impl test package, not from this class's package.
     */
    private ModelContent zoo(String name) throws Exception {
        return new ModelContent(null, getClass().getResourceAsStream("/com/galvofen/wsf/modelstore/impl/" + name));
    }

    private static String text(ModelContent content) throws Exception {
        return new String(IOUtil.toBytes(content.asInputStream()), "UTF-8");
    }
}
