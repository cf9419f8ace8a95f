/*
 * Posts a content pack to the program's installer over HTTP and shows that the namespace security
 * filter lets the request write a namespace only when its level permits. Security is enabled as
 * admin, and namespaces are declared with the manager's saveNamespaceInfo. The same pack is posted
 * twice: first with its namespace declared read-only, then with it declared internal. Only the
 * second post loads, and its statements then appear in the triple store.
 */
package com.galvofen.wsf.namespace.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvofen.framework.triples.TripleStore;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;
import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.namespace.maint.UserToken;
import com.galvofen.wsf.namespace.nls.NamespaceManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * The namespace security filter of web.xml: each request to /fabric writes as its user
 * ("anonymous" without a principal) at the filter's level, internal access. Shown through the
 * content installer, which writes the namespaces of an uploaded content pack.
 */
public class NamespaceLevelSecurityFilterTest {

    /**
     * The instance namespace that both the pack's manifest and its OWL entry write into.
     */
    private static final String PACK_NS = "http://t020.example/pack-inst#";

    @Test
    public void aRequestWritesAtTheLevelOfItsUser() throws Exception {
        final NamespaceManagerImpl manager = (NamespaceManagerImpl) RunningProgram.bean("wsf.namespaceManager");
        // The admin token is set before security is enabled, so the declarations that follow run
        // with the maximum level.
        manager.setActiveUserToken(new UserToken("admin", SecurityLevelEnum.MAX_LEVEL));
        manager.enableSecurity();
        // the namespace of the objects that describe the pack's namespaces
        declare(manager, "ns://t020.example/pack-inst#", SecurityLevelEnum.INTERNAL_ACCESS);

        declare(manager, PACK_NS, SecurityLevelEnum.READ_ACCESS);
        final String refused = post(pack());
        // At read-only level, the anonymous request made by the installer may not write the pack
        // namespace.
        assertFalse(refused, refused.contains("Load Successful"));

        // Declaring the namespace again at internal level replaces its read-only level, and the
        // same pack now loads.
        declare(manager, PACK_NS, SecurityLevelEnum.INTERNAL_ACCESS);
        final String installed = post(pack());
        assertTrue(installed, installed.contains("Load Successful"));
        final TripleStore store = (TripleStore) RunningProgram.bean("wsf.tripleStore");
        assertFalse(store.allStatementsForNamespace(-1, PACK_NS).isEmpty());
    }

    /**
     * Declares the namespace as an instance namespace at the given level, through whichever user
     * token is active.
     */
    private static void declare(NamespaceManagerImpl manager, String namespace, SecurityLevelEnum level) {
        final NamespaceInfo info = new NamespaceInfo(namespace);
        info.setType(NamespaceTypeEnum.INSTANCE);
        info.setSecurityLevel(level);
        manager.saveNamespaceInfo(info);
    }

    /**
     * Builds the zip in memory. It holds a manifest that names one project with one instance
     * namespace, whose content is the pack-inst.owl entry, plus that entry: one labelled resource
     * in PACK_NS.
     */
    private static byte[] pack() throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry("content-pack.xml"));
        zip.write(("<ontologyContentPack xmlns=\"http://schemas.zalrodex.com/fabric/2006/04/ocp\">"
                + "<uri>" + PACK_NS + "pack</uri><version>1.0</version>"
                + "<packageName>t020</packageName><description>t020</description><governedContent>"
                + "<governanceNamespace><id>fc://fabric/gov/gov/governance-inst#</id><name>g</name>"
                + "<description>g</description><type>Instance</type></governanceNamespace><project>"
                + "<id>fc://fabric/gov/gov/fabricproject-inst#t020</id><name>t020</name><description>t020</description>"
                + "<type>Ontology</type><namespace><id>" + PACK_NS + "</id><name>t020</name><type>Instance</type>"
                + "<content><format>RDF/XML-ABBREV</format><file>pack-inst.owl</file></content>"
                + "</namespace></project></governedContent></ontologyContentPack>").getBytes("UTF-8"));
        zip.putNextEntry(new ZipEntry("pack-inst.owl"));
        zip.write(("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\""
                + " xmlns:rdfs=\"http://www.w3.org/2000/01/rdf-schema#\">"
                + "<rdf:Description rdf:about=\"" + PACK_NS + "thing\"><rdfs:label>thing</rdfs:label>"
                + "</rdf:Description></rdf:RDF>").getBytes("UTF-8"));
        // Closing the zip writes its central directory. Without it, the bytes would not be a
        // readable archive.
        zip.close();
        return bytes.toByteArray();
    }

    /**
     * Sends the pack as a single multipart file field named "pack" with no credentials, so the
     * filter sees the request as anonymous.
     */
    private static String post(byte[] zip) throws Exception {
        final String boundary = "t020boundary";
        final HttpURLConnection http = (HttpURLConnection) new URL(RunningProgram.url("/installer")).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        final OutputStream out = http.getOutputStream();
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"pack\"; filename=\"pack.zip\"\r\n"
                + "Content-Type: application/zip\r\n\r\n").getBytes("UTF-8"));
        out.write(zip);
        out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
        out.close();
        // HttpURLConnection throws from getInputStream on 400 or above, so the error body is read
        // instead.
        final InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0; b = in.read()) {
            body.write(b);
        }
        // The status code is prefixed so that a failed assertion shows it along with the body.
        return http.getResponseCode() + " " + body.toString("UTF-8");
    }
}
