/*
 * Accepts multipart HTTP uploads and applies each uploaded file, in request order, as a content
 * pack to the catalog store. init looks up the store in the Spring web context and wraps it once
 * in a ContentPackAccess that all requests share. service routes each request to handleRequest,
 * which parses the upload, feeds each file stream to that wrapper and writes one HTML message per
 * outcome.
 */
package com.galvofen.fabric.catalog.installer;

import com.galvofen.fabric.catalogstore.ICatalogStore;
import com.galvofen.fabric.catalogstore.ocp.ContentImportException;
import com.galvofen.fabric.catalogstore.ocp.ContentPackAccess;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.DiskFileUpload;
import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * A simple servlet that processes multi-part HTTP Posts and applies each
 * uploaded file as a content pack to the catalog store.
 */
public class ContentInstallerServlet extends HttpServlet {
    private final static Log LOG = LogFactory.getLog(ContentInstallerServlet.class);

    private ApplicationContext ctx = null;
    private ContentPackAccess contentPackAccess = null;

    public void init(ServletConfig cfg) throws ServletException {
        super.init(cfg);
        // The Spring root web application context must already exist for this servlet context,
        // because getBean is called on the result directly.
        ctx = WebApplicationContextUtils.getWebApplicationContext(cfg
                .getServletContext());
        ICatalogStore catalogStore = (ICatalogStore) ctx.getBean("fabric.catalogStore");
        contentPackAccess = new ContentPackAccess(catalogStore);
    }

    protected void doGet(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {

        resp.getOutputStream().println("<html><body>Get not supported</body></html>");
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse resp)
            throws ServletException, IOException {
        handleRequest(request, resp);
    }

    private void handleRequest(HttpServletRequest request,
            HttpServletResponse resp) throws ServletException, IOException {
        boolean isMultipart = FileUpload.isMultipartContent(request);
        if (!isMultipart) {
            writeResponseMessage("Load Failed: Multi-part form Post expected", resp);
            return;
        }

        DiskFileUpload upload = new DiskFileUpload();

        // Uploaded items of up to 1,000,000 bytes stay in memory; larger ones are written to
        // temporary files.
        upload.setSizeThreshold(1000000);

        // A request whose total size exceeds 5,000,000 bytes makes parseRequest throw, and the
        // catch below reports that as a read failure.
        upload.setSizeMax(5000000L);

        List items = null;
        try {
            items = upload.parseRequest(request);
        }
        catch (Exception e) {
            LOG.error("Failed to upload content", e);
            writeResponseMessage("Load Failed: Error encountered trying to read posted content", resp);
            return;
        }

        // Form fields are only logged, while each file part writes its own success message, so a
        // post with three files that all import produces three HTML fragments.
        Iterator itr = items.iterator();
        while (itr.hasNext()) {
            FileItem item = (FileItem) itr.next();
            if (item.isFormField()) {
                LOG.info("Found form field: " + item.getFieldName());
            }
            else {
                String fileName = item.getName();
                LOG.info("importing file: " + fileName);
                InputStream inputStream = item.getInputStream();
                try {
                    contentPackAccess.applyContentPackage(inputStream);
                    writeResponseMessage("Load Successful: Content Pack sucessfully installed", resp);
                }
                catch (ContentImportException ex) {
                    LOG.error(ex.getMessage(), ex);
                    writeResponseMessage("Load Failed: " + ex.getMessage(), resp);
                    // Returning here skips any later files, while packs already applied earlier in
                    // the loop stay installed.
                    return;
                }
                finally {
                    try {
                        inputStream.close();
                    }
                    finally {
                        // The nested finally deletes the item's temporary storage even if closing
                        // the stream throws.
                        item.delete();
                    }
                }
            }
        }
    }

    private void writeResponseMessage(String msg, HttpServletResponse resp) throws IOException {
        resp.getOutputStream().println("<html><body>" + msg + "</body></html>");
    }

    /**
     * Overriding service sends every HTTP method, GET included, straight to handleRequest.
     */
    protected void service(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
        this.handleRequest(req, resp);
    }

}
