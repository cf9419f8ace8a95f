/*
 * Runs the interface generator on shop.owl, read from the classpath next to this test, and checks
 * text in the files it writes to a temporary folder. The prefix map places the model's classes in
 * the package org.example.gen.shop, under which a list file and one Java file per class are
 * expected. Without a model, the generator refuses to run.
 */
package com.ibm.tyto.generator;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Java interfaces generated from the classes and properties of an OWL model (shop.owl).
 */
public class InterfaceGeneratorTest {

    private static final String NS = "http://generator.test.example/shop#";

    /**
     * A new empty folder for each test, removed afterwards.
     */
    @Rule
    public final TemporaryFolder out = new TemporaryFolder();

    @Test
    public void writesAnInterfaceForEachClassOfTheModel() throws Exception {
        final InterfaceGenerator generator = new InterfaceGenerator();
        generator.addOwlInputStream(getClass().getResourceAsStream("shop.owl"));
        generator.setOutputDirectory(out.getRoot());
        final Map<String, String> packages = new HashMap<String, String>();
        // Only the part up to the host is mapped; the asserted paths show the rest of the
        // namespace, shop, becoming a subpackage.
        packages.put("http://generator.test.example", "org.example.gen");
        generator.setUriAsStringToPackageMap(packages);
        generator.generateInterfaces();

        final String list = read("org.example.gen.shop.txt");
        // The class names appear in this order, one per line.
        assertTrue(list, list.contains("org.example.gen.shop.Book\norg.example.gen.shop.Item\norg.example.gen.shop.Shop\n"));
        // a subclass; a functional data property
        assertContains("org/example/gen/shop/Book.java", "package org.example.gen.shop;",
                "@OntologyClass(uri = \"" + NS + "Book\")",
                "public interface Book extends Item, IPersistedObject, IThing, IMetadataView {",
                "static CUri BOOK_TITLE_CURI = CUri.create(\"" + NS + "bookTitle\");",
                "java.lang.String getBookTitle();");
        // a functional object property; a data property of several values
        assertContains("org/example/gen/shop/Item.java", "Shop getSoldByShop();", "void setSoldByShop(Shop value);",
                "Collection<java.lang.Integer> getTag();", "void addTag(java.lang.Integer value);");
        // an object property of several values, with its inverse
        assertContains("org/example/gen/shop/Shop.java", "@OntologyPropertyInverse(uri = \"" + NS + "soldBy\")\n"
                + "    @OntologyCollectionClass(name = \"Item\")\n    Collection<Item> getSellsItem();",
                "void removeSellsItem(Item value);");
    }

    @Test
    public void needsAnOwlModel() throws Exception {
        final InterfaceGenerator generator = new InterfaceGenerator();
        // Only an output directory is set; no OWL input is added.
        generator.setOutputDirectory(out.getRoot());
        try {
            generator.generateInterfaces();
            fail("no OWL model");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }

    /**
     * Checks each part separately, so a failure names the file and the first missing part.
     */
    private void assertContains(String path, String... parts) throws Exception {
        final String text = read(path);
        for (String part : parts) {
            assertTrue(path + " lacks " + part, text.contains(part));
        }
    }

    /**
     * Paths are relative to the temporary folder, and the file is decoded as UTF-8.
     */
    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(out.getRoot(), path).toPath()), "UTF-8");
    }
}
