/*
 * Finds every resource with a given name under this package's directory on the classpath, across
 * all locations that this class's own loader can see. It returns either the open streams or their
 * full contents as strings. loadStrings builds on loadStreams, reading and closing each stream in
 * turn.
 */
package com.galvofen.wsf.engine.extension;

import com.galvofen.wsf.support.io.IOUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public final class ExtensionLoader {

	/**
	 * For example "com/galvofen/wsf/engine/extension/"; extension names are looked up under this
	 * package's directory on the classpath.
	 */
	private static final String PACKAGE_PATH = ExtensionLoader.class.getPackage().getName().replace('.', '/') + "/";
	
	private ExtensionLoader() { super(); }
	
	/**
	 * Each resource's bytes are decoded with the platform default charset. If no resource is
	 * found, the result is an empty iterator.
	 */
	public static Iterator loadStrings(final String extensionName) throws IOException {
		List strings = new ArrayList();
		Iterator i = loadStreams(extensionName);
		while (i.hasNext()) {
			InputStream s = (InputStream)i.next();
			byte [] bytes = IOUtil.toBytes(s);
			s.close();
			strings.add(new String(bytes));
		}
		return strings.iterator();
	}
	
	/**
	 * All streams are opened eagerly and left open, so direct callers must close each one.
	 */
	public static Iterator loadStreams(final String extensionName) throws IOException {
		Enumeration i = getClassLoader().getResources(PACKAGE_PATH+extensionName);
		List streams = new ArrayList();
		while (i.hasMoreElements()) {
			URL u = (URL)i.nextElement();
			streams.add(u.openStream());
		}
		return streams.iterator();
	}
	
	private static ClassLoader getClassLoader() {
		return ExtensionLoader.class.getClassLoader();
	}
}
