/*
 * Reads a zipped content pack fully into memory, keeping the bytes of each non-directory entry
 * under its entry name, then parses the content-pack.xml entry as the pack manifest and hands it
 * to setOCPManifest. The constructor must fill the map before it looks up the manifest, because
 * getContentAsStream serves resources only from that map. The static writeContentToStream does the
 * reverse, writing a name-to-bytes map out as zip entries.
 */
package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.ocp.schema.OntologyContentPackDocument;
import com.galvofen.wsf.support.io.IOUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OCPContentPackage extends AbstractContentPackage
{
	private static final Log LOG = LogFactory.getLog(OCPContentPackage.class);

	/**
	 * Maps each zip entry name (String) to that entry's full content (byte[]); it is filled once,
	 * by the constructor.
	 */
	private Map resourceToContent;

	public OCPContentPackage(InputStream rawOCPStream)
			throws ContentImportException
	{
		this.resourceToContent = new HashMap();
		// The manifest lookup below reads from the map, so loading must come first; a pack with no
		// content-pack.xml entry fails there with a ContentImportException.
		loadContentFromStream(rawOCPStream);
		InputStream manifestStream = getContentAsStream("content-pack.xml");
		try
		{
			OntologyContentPackDocument ocpd = OntologyContentPackDocument.Factory.parse(manifestStream);
			setOCPManifest(ocpd);
		}
		catch (Exception e)
		{
			// Any parse failure, of whatever type, is logged and rethrown as a
			// ContentImportException.
			LOG.error(e);
			throw new ContentImportException("Problem parsing content-pack.xml.", e);
		}
	}

	private void loadContentFromStream(InputStream rawOCPStream)
			throws ContentImportException
	{
		final ZipInputStream zipIn = new ZipInputStream(rawOCPStream);
		try
		{
			final byte[] bytes = new byte[100];

			ZipEntry entry;
			// After getNextEntry, the ZipInputStream reports end of stream at the end of the
			// current entry, so reading zipIn yields only that entry's bytes. A repeated entry
			// name replaces the earlier bytes in the HashMap.
			while ((entry = zipIn.getNextEntry()) != null)
			{
				final String name = entry.getName();
				if (!entry.isDirectory())
				{
					LOG.info(name);
					byte[] content = IOUtil.toBytes(zipIn);
					resourceToContent.put(name, content);
				}
			}
			zipIn.close();
		}
		catch (IOException iox)
		{
			// On a read failure the zip stream is shut down before the error is rethrown as a
			// ContentImportException.
			IOUtil.shutdownStream(zipIn);
			throw new ContentImportException("Problems reading from content-pack stream.", iox);
		}
	}

	static void writeContentToStream(OutputStream os, Map content)
			throws IOException
	{
		final ZipOutputStream zos = new ZipOutputStream(os);
		try
		{
			final Iterator i = content.entrySet().iterator();
			while (i.hasNext())
			{
				final Map.Entry entry = (Map.Entry) i.next();
				final String resource = (String) entry.getKey();
				final byte[] bytes = (byte[]) entry.getValue();
				final ZipEntry zipEntry = new ZipEntry(resource);
				zos.putNextEntry(zipEntry);
				zos.write(bytes);
				zos.closeEntry();
			}
			// Closing the ZipOutputStream finishes the archive, and the caller's stream is then
			// closed as well, so callers cannot write to os afterwards.
			zos.close();
			os.close();
		}
		catch (IOException iox)
		{
			// Each close is tried on its own, so a failure closing zos still lets os be closed,
			// and the original write error is the one rethrown.
			try
			{
				zos.close();
			}
			catch (IOException ignored)
			{
			}
			try
			{
				os.close();
			}
			catch (IOException ignored)
			{
			}
			throw iox;
		}
	}

	protected InputStream getContentAsStream(String resource)
			throws ContentImportException
	{
		final byte[] bytes = (byte[]) resourceToContent.get(resource);
		if (bytes == null)
		{
			throw new ContentImportException("Resouce " + resource + " was not found in content-pack");
		}
		else
		{
			// Each call returns a fresh stream over the stored bytes, so the same resource can be
			// read more than once.
			return new ByteArrayInputStream(bytes);
		}
	}
}
