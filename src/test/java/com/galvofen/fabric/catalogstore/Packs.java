package com.galvofen.fabric.catalogstore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.galvofen.fabric.catalogstore.impl.CatalogChanges;
import com.galvofen.fabric.catalogstore.transform.ChangeListToCatalogChangesConverter;
import com.galvofen.wsf.changelist.schema.ChangeListDocument;

/**
 * Test content of the catalog store tests: content packs zipped from the templates beside this
 * class, instance OWL, and change lists applied as the publishing services apply them.
 */
public final class Packs {

    public static final String SUB = "http://www.zalrodex.com/2005/10/catalog/subscriber#";

    private Packs() {
    }

    /** @return the text of a resource beside this class, formatted with the arguments. */
    public static String text(String name, Object... args) {
        final InputStream in = Packs.class.getResourceAsStream(name);
        return String.format(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), args);
    }

    /** @return a zip of the entries given as name, content, name, content ... */
    public static byte[] zip(String... entries) throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final ZipOutputStream zip = new ZipOutputStream(bytes);
        for (int i = 0; i < entries.length; i += 2) {
            zip.putNextEntry(new ZipEntry(entries[i]));
            zip.write(entries[i + 1].getBytes("UTF-8"));
            zip.closeEntry();
        }
        zip.close();
        return bytes.toByteArray();
    }

    /**
     * @return the pack "fc://fabric/test/ocp#name" of project "Project name", owning the instance
     * namespace "http://example.org/name-inst#" (label "name Orgs") with the given OWL.
     */
    public static InputStream pack(String name, String version, String owl) throws Exception {
        return new ByteArrayInputStream(zip("content-pack.xml", text("pack.xml", name, version, ""), name + ".owl", owl));
    }

    /** @return OWL of one subscriber organization with a label and a parent organization. */
    public static String org(String uri, String label, String parent) {
        return text("org.owl", uri, SUB + "Organization", label, parent);
    }

    /**
     * @return the change list changes.xml (id, base version, namespace, subject elements) as the
     * publishing services convert it
     */
    public static CatalogChanges changes(String id, long base, String namespace, String subjects) throws Exception {
        return new ChangeListToCatalogChangesConverter().converToCatalogChanges(
                ChangeListDocument.Factory.parse(text("changes.xml", id, base, namespace, subjects)));
    }
}
