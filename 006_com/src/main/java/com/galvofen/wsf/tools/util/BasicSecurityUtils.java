package com.galvofen.wsf.tools.util;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.FileSystemResource;

/**
 * Basic utilities available to the security package
 */
public class BasicSecurityUtils {
	protected static final Log log = LogFactory.getLog(BasicSecurityUtils.class);

	protected static String version = null;

	private static BasicSecurityUtils instance = new BasicSecurityUtils();
	public static BasicSecurityUtils getInstance() {
		return instance;
	}

	protected void loadVersion() {
		try {
			// Set before any lookup so every early return or exception leaves "Unknown", never
			// null; this also means the file is never read twice.
			version = "Unknown";
			String path = System.getProperty("was.install.root");
			if (path == null) {
				log.error("System property was.install.root not found.");
				return;
			}

			path += "/properties/version/WBSF.product";
			// Load information from the product file.
			FileSystemResource data = new FileSystemResource(path);
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// The product file is parsed without resolving external entities.
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			InputStream in = data.getInputStream();
			try {
				XMLStreamReader parser = factory.createXMLStreamReader(in);
				try {
					int event = parser.next();
					while (event != XMLStreamConstants.END_DOCUMENT) {
						if (event == XMLStreamConstants.START_ELEMENT) {
							if ("version".equals(parser.getLocalName())) {
								version = parser.getElementText();
								// Only the first version element counts; the rest of the file is not read.
								break;
							}
						}
						event = parser.next();
					}
				} finally {
					parser.close();
				}
			} finally {
				in.close();
			}
		}
		catch (Exception e) {	
			log.error("", e);
		}
	}

	/***
	 * Obtain the product version from the WebSphere Business Services Fabric Server
	 * installation. If the data cannot be obtained, "Unknown" is returned.
	 * @return The version string for the current product installation. 
	 */
	public String getProductVersion() {
		synchronized (BasicSecurityUtils.class) {
			if (null == version) {
				loadVersion();
			}
			return version;
		}
	}
}
