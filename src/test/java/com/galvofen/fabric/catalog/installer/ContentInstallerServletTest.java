/*
 * Posts files to the running program's /installer as multipart uploads and checks both the HTML
 * reply and the catalog store's content packs. A zipped pack must install and then load with its
 * version. A plain text file, a zip with a foreign manifest, and a plain GET must each be refused
 * with their own message and leave the store's version unchanged.
 */
package com.galvofen.fabric.catalog.installer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.ByteArrayPartSource;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.junit.Test;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.Packs;
import com.galvofen.fabric.catalogstore.ocp.ContentPackAccess;
import com.galvofen.webapp.RunningProgram;

/**
 * Content packs uploaded to the program's /installer (web.xml section 014_installer).
 */
public class ContentInstallerServletTest {

    /**
     * Reads packs from the same catalog store bean the servlet installs into, so the checks see
     * the installed result.
     */
    private final ContentPackAccess _packs =
            new ContentPackAccess((ICatalogStore) RunningProgram.bean("fabric.catalogStore"));

    @Test
    public void installsAnUploadedPack() throws Exception {
        // The manifest comes from the pack.xml template filled with the name "up" and version
        // "1.0", beside "up.owl" holding one organization whose parent is the System instance.
        final byte[] zip = Packs.zip("content-pack.xml", Packs.text("pack.xml", "up", "1.0", ""), "up.owl",
                Packs.org("http://example.org/up-inst#Org1", "Org One",
                        "http://www.zalrodex.com/2005/10/catalog/subscriber-inst#System"));
        assertEquals("<html><body>Load Successful: Content Pack sucessfully installed</body></html>",
                upload("up.zip", zip));
        // The pack is loaded back under the id built from its name, and must report the uploaded
        // version.
        assertEquals("1.0", _packs.loadExistingPackage("fc://fabric/test/ocp#up").getContentPackVersion());
    }

    @Test
    public void answersAnUploadThatIsNoPack() throws Exception {
        // Taken before the refused uploads, so the final check proves none of them changed the
        // store.
        final long before = _packs.getCurrentVersion();
        assertEquals("<html><body>Load Failed: Resouce content-pack.xml was not found in content-pack</body></html>",
                upload("notes.txt", "not a content pack".getBytes()));
        // a zip whose manifest is no content pack manifest
        assertEquals("<html><body>Load Failed: Problem parsing content-pack.xml.</body></html>",
                upload("other.zip", Packs.zip("content-pack.xml", "<other/>")));
        // A GET without a multipart body is refused with a message of its own.
        final GetMethod get = new GetMethod(RunningProgram.url("/installer"));
        new HttpClient().executeMethod(get);
        assertEquals("<html><body>Load Failed: Multi-part form Post expected</body></html>",
                get.getResponseBodyAsString().trim());
        assertEquals(before, _packs.getCurrentVersion());
        // No pack was stored from the upload carrying the foreign manifest.
        assertNull(_packs.loadExistingPackage("fc://fabric/test/ocp#other"));
    }

    /**
     * Sends one file part named "pack". Every reply, failed or not, is expected to be HTTP 200, so
     * the outcome is told only by the trimmed HTML body, which is shown as the message if it does
     * not start with <html>.
     */
    private static String upload(String fileName, byte[] content) throws Exception {
        final PostMethod post = new PostMethod(RunningProgram.url("/installer"));
        post.setRequestEntity(new MultipartRequestEntity(
                new Part[] {new FilePart("pack", new ByteArrayPartSource(fileName, content))}, post.getParams()));
        assertEquals(200, new HttpClient().executeMethod(post));
        final String body = post.getResponseBodyAsString().trim();
        assertTrue(body, body.startsWith("<html>"));
        return body;
    }
}
