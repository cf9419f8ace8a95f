package com.galvofen.fabric.extension;

import com.galvofen.wsf.engine.extension.ExtensionLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A point where plug-ins join in. The plug-ins are the classes listed in the extension resources
 * of the point's name (<code>com/galvofen/wsf/engine/extension/&lt;name&gt;</code>, any number on
 * the classpath): one class name a line, blank lines and lines starting with '#' left out. Each
 * is made once, with its no-argument constructor.
 */
public class ExtensionPoint {

    private static final Log LOG = LogFactory.getLog(ExtensionPoint.class);

    private String _extensionName;
    private List _plugins;

    public String getExtensionName() {
        return _extensionName;
    }

    public void setExtensionName(String extensionName) {
        _extensionName = extensionName;
    }

    /**
     * @return the plug-ins, in the order listed; loaded on the first call
     * @throws IllegalStateException if no name is set, or a listed class cannot be made
     */
    public synchronized List getPlugins() {
        if (_plugins == null) {
            _plugins = Collections.unmodifiableList(loadPlugins());
        }
        return _plugins;
    }

    private List loadPlugins() {
        if (_extensionName == null) {
            throw new IllegalStateException("Extension point has no extension name");
        }
        List plugins = new ArrayList();
        try {
            for (Iterator iter = ExtensionLoader.loadStrings(_extensionName); iter.hasNext();) {
                BufferedReader lines = new BufferedReader(new StringReader((String) iter.next()));
                for (String line = lines.readLine(); line != null; line = lines.readLine()) {
                    line = line.trim();
                    if (line.length() > 0 && !line.startsWith("#")) {
                        plugins.add(createPlugin(line));
                    }
                }
            }
        } catch (IOException ex) {
            throw new IllegalStateException("Cannot read extension " + _extensionName + ": " + ex);
        }
        if (LOG.isInfoEnabled()) {
            LOG.info("Extension " + _extensionName + ": " + plugins.size() + " plug-in(s)");
        }
        return plugins;
    }

    private Object createPlugin(String className) {
        try {
            return Class.forName(className, true, ExtensionPoint.class.getClassLoader()).newInstance();
        } catch (Exception ex) {
            throw new IllegalStateException("Cannot make plug-in " + className + " of extension "
                    + _extensionName + ": " + ex);
        }
    }
}
