package com.galvofen.wsf.modelstore.adapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides access to a family of adapter objects: maps interfaces to adapter object types
 * (and back), as read from a properties resource.
 */
public class AdapterObjectFamily {

	private final Log _logger;
	private final Map _mappings;
	private final Map _reverse;
	
	public AdapterObjectFamily(String theMappings) {
		// The thread context classloader is used for both the resource and the classes it lists.
		this(Thread.currentThread().getContextClassLoader(), theMappings);
	}
	
	public AdapterObjectFamily(ClassLoader loader, String theMappings) {
		// Each property key names an interface class, and its value names the adapter class.
		Map asStrings 	= readMapFromResource(loader, theMappings);
		
		_logger 	= LogFactory.getLog(getClass());
		_mappings	= new HashMap(asStrings.size());
		_reverse	= new HashMap(asStrings.size());
		
		for (Iterator it = asStrings.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry)it.next();
			Class iface = loadClass(loader, (String)e.getKey());
			Class adapter = loadClass(loader, (String)e.getValue());
			if (null == iface || null == adapter) {
				// skip entries whose classes could not be loaded
				_logger.debug("Ignoring " + e);
				continue;
			}
			_mappings.put(iface, adapter);
			// an adapter shared by several interfaces has no unique reverse mapping
			if (_reverse.containsKey(adapter)) {
				// Once this is null it stays null, because containsKey stays true. The reverse
				// lookup then gives null, the same as for an unknown type.
				_reverse.put(adapter, null);
			} else {
				_reverse.put(adapter, iface);
			}
		}
	}

	
	public Class getAdapterObjectTypeForInterface(Class iface) {
		return (Class) _mappings.get(iface);
	}
	
	public Class getInterfaceForAdapterObjectType(Class type) {
		return (Class) _reverse.get(type);
	}

	private Class loadClass(ClassLoader loader, String candidate) {
		try {
			return loader.loadClass(candidate);
		} catch (ClassNotFoundException e) {
			_logger.warn("Could not load class " + candidate + " in " + loader);
			return null;
		}
	}
	

	   /**
	     * Read a resource into memory using the provided ClassLoader. 
	     */
	    protected static Map readMapFromResource(ClassLoader loader, String resource) {
	        // ClassLoader resource names take no leading "/".
	        String toLoad = resource;
	        if (toLoad.length() > 0 && toLoad.charAt(0) == '/') {
	            toLoad = toLoad.substring(1);
	        }
	        InputStream stream = loader.getResourceAsStream(toLoad);
	        if (null == stream) {
	            // A missing resource fails construction instead of giving an empty family.
	            throw new RuntimeException("Could not find " + resource + " in " + loader);
	        }
	        return readMapFromStream(stream);
	    }

	    protected static Map readMapFromStream(InputStream stream) {
	        try {
	            try {
		            Properties props = new Properties();
	                props.load(stream);
	    	        return props;
	            } finally {
	                // The stream is closed even when load fails. An IOException from either
	                // becomes the same RuntimeException.
	                stream.close();
	            }
	        } catch (IOException e) {
	            throw new RuntimeException("Problem reading resource.");
	        }
	    }
	    
}
