/*
 * Builds a lookup from ontology type URIs to Java classes, using a classpath resource that lists
 * class names one per line. The constructor reads the list, loads each class without initializing
 * it, and asks OntAnnotations for its type. Classes that are missing, unannotated or badly
 * declared are logged and skipped. getInterfaceForType is then a plain map lookup, and the
 * namespace given at construction is reported unchanged.
 */
package com.galvofen.wsf.modelstore.typefamily;

import com.galvofen.framework.model.spi.UserDeclarationException;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.wsf.modelstore.annotation.OntAnnotations;
import com.galvofen.wsf.support.uri.Namespaced;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * An interface family that maps RDF Types to Java classes for all Java
 * classes listed in a resource, using their ontology annotations to get types.
 * Listed classes that cannot be found or have no ontology type are skipped.
 */
public class ResourceListedInterfaceFamily implements InterfaceFamily, Namespaced {
	private final Log _logger;
	/**
	 * Keys are ontology type URIs and values are the Class objects that declare them.
	 */
	private final Map _mappings;
	private final URI _namespace;

    public ResourceListedInterfaceFamily(String resource, String namespace) {
        // Uses the calling thread's context class loader both to find the resource and to load the
        // listed classes.
        this(Thread.currentThread().getContextClassLoader(), resource, URI.create(namespace));
    }

	public ResourceListedInterfaceFamily(ClassLoader loader, String resource, URI namespace) {
		// A missing resource throws a RuntimeException, so construction fails instead of yielding
		// an empty family.
		List argClasses= readListFromResource(loader, resource);
        _logger = LogFactory.getLog(getClass());
        _namespace = namespace;
        _mappings = new HashMap(argClasses.size());

		for ( Iterator it = argClasses.iterator(); it.hasNext(); ) {
			String className = (String) it.next();
			try {
				// Passing false loads the class without running its static initializers.
				Class javaType = Class.forName(className, false, loader);
				URI ontType = OntAnnotations.getOntType(javaType);
				if ( ontType != null ) {
					// If two listed classes declare the same type, the class listed later replaces
					// the earlier mapping without any warning.
					_mappings.put(ontType, javaType);
				} else {
					_logger.warn("Could not determine ontType for " + className);
				}
			} catch ( ClassNotFoundException cnfx ) {
				_logger.warn("Could not find class " + className + " in " + loader, cnfx);
			} catch ( UserDeclarationException udx ) {
				_logger.warn("Badly declared ontType for " + className, udx);
			}
		}

		if ( _logger.isDebugEnabled() ) {
			_logger.debug("Found following mappings in " + resource + ":\n" + _mappings);
		}
	}

	/**
	 * Returns null for any type not found in the listed classes; at debug level the known keys are
	 * logged to help diagnose the miss.
	 */
	public Class getInterfaceForType(URI ontType) {
        Class retval = (Class) _mappings.get(ontType);
        if (_logger.isDebugEnabled()) {
        	_logger.debug("Mapped " + ontType + " to " + retval);
        	if ( retval == null ) {
        		_logger.debug("Known types are " + _mappings.keySet() );
        	}
        }
		return retval;
	}

	public URI getNamespace() {
		return _namespace;
	}

	
	protected static List readListFromResource(ClassLoader loader, String resource) {
        String adjusted = resource;
        // ClassLoader resource names take no leading slash, so "/conf/types.txt" is looked up as
        // "conf/types.txt".
        if ( adjusted.length() > 0 && adjusted.charAt(0) == '/' ) {
        	adjusted = adjusted.substring(1);
        }

        InputStream stream = loader.getResourceAsStream(adjusted);
        if (stream == null) {
            throw new RuntimeException("Could not find " + resource + " in " + loader);
        }
		return readListFromStream(stream);
	}

	protected static List readListFromStream(InputStream stream) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			List lines = new ArrayList();
			String line = reader.readLine();
			while ( line != null ) {
				// Skips empty lines and lines whose first character is '#'. Lines are not trimmed,
				// so "  #x" or a line of spaces is kept as a class name.
				if ( line.length() > 0 && line.charAt(0) != '#' ) {
					lines.add(line);
				}
				line = reader.readLine();
			}
			reader.close();
			return lines;
		} catch ( IOException iox ) {
			// A read failure is rethrown unchecked, and the reader is not closed on that path.
			throw new RuntimeException("Problem reading resource.");
		}
	}

}
