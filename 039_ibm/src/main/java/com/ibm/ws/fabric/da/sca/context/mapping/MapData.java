/*
 * Builds, once per class loader, an index of context-mapping directives from every
 * ContextMappingManifest.FMF resource that loader can see, and uses it to copy values from an
 * invocation's message into a Context. getMapData caches one FutureTask per loader, so loadMapData
 * runs once for it. loadMapData reads each manifest line as a mapping resource name. The instance
 * mergeOneMappingFile parses each mapping with the shared EMF resource set and files each XPath
 * under a message-type, port-type or operation-name key. At call time the three keys are built
 * from the InvocationData, and their directives are merged into a ScopedMapData, cached per
 * operation, that applies them to the context.
 */
package com.ibm.ws.fabric.da.sca.context.mapping;

import com.ibm.websphere.fabric.da.context.Context;
import com.ibm.ws.fabric.da.context.mapping.ContextMappingType;
import com.ibm.ws.fabric.da.context.mapping.DocumentRoot;
import com.ibm.ws.fabric.da.context.mapping.MappingElementMessageTypeType;
import com.ibm.ws.fabric.da.context.mapping.MappingElementOperationNameType;
import com.ibm.ws.fabric.da.context.mapping.MappingElementPortTypeType;
import com.ibm.ws.fabric.da.context.mapping.MappingElementRootType;
import com.ibm.ws.fabric.da.context.mapping.XPathExpression;
import com.ibm.ws.fabric.da.context.mapping.impl.MappingPackageImpl;
import com.ibm.ws.fabric.da.context.mapping.util.MappingResourceFactoryImpl;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;
import com.ibm.ws.fabric.da.sca.util.AutoMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Represents the set of mapping directives available.
 * 
 * This class looks for the "context mapping manifest" file, which lists the context mapping
 * resources contained within the class loader.
 */
public final class MapData {
    /**
     * Looked up with ClassLoader.getResources, so a manifest at the root of each class path entry
     * is found and read, not just the first one.
     */
    private static final String CONTEXT_MANIFEST = "ContextMappingManifest.FMF";

    private static final Logger LOG = Logger.getLogger(MapData.class.getName());
    /**
     * Shared by all loaders and threads; mergeOneMappingFile synchronizes on it around
     * createResource and load.
     */
    private static final ResourceSet RESOURCE_SET = new ResourceSetImpl();
    /**
     * Manifest URLs with this prefix lose their first two characters, so "wsjar:..." becomes
     * "jar:..." before being parsed as an EMF URI.
     */
    private static final String WSJAR = "wsjar:";

    static {
        MappingPackageImpl.init();
        // The "*" key maps every file extension to the mapping resource factory, so a mapping file
        // is parsed as a mapping document whatever its name ends with.
        RESOURCE_SET.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new MappingResourceFactoryImpl());
    }

    /**
     * Loading the context mapping manifest and all of the context mapping resources is an involved
     * process. So, we only want to do it once for a classloader.
     */
    private static final WeakHashMap<ClassLoader, FutureTask<MapData>> MASTER_CONTEXT_MAP = new WeakHashMap<>();

    /**
     * Creates the MapData lazily on the first mapping line. loadMapData's result therefore stays
     * null until a manifest names at least one mapping. A file that then fails to load still
     * leaves a non-null, possibly empty MapData.
     */
    private static MapData mergeOneMappingFile(final MapData existingMapData, final URI mapDataURI, final InputStream is) {
        MapData rv = existingMapData;
        if (rv == null) {
            rv = new MapData();
        }

        rv.mergeOneMappingFile(mapDataURI, is);

        return rv;
    }

    private MapData() {
    }
    
    /**
     * Resolves the map data for the invocation's own class loader. The first call for a loader
     * loads all of its manifests and mappings.
     */
    public static Context updateContext(final Context context, final InvocationData invocationData) {
        ClassLoader cl = invocationData.getClassLoader();
        MapData md = MapData.getMapData(cl);
        return updateContext(context, invocationData, md);
    }

    public static Context updateContext(final Context context, final InvocationData invocationData, final MapData md) {
        // A null MapData means no manifest or no mapping lines were found; the context is passed
        // back unchanged.
        if(md == null){
            return context;
        }

        return md.updateContextLocal(context, invocationData);
    }

    /**
     * Only the creation and registration of the task happen under the lock. Loading runs outside
     * it, so a slow load does not block lookups for other loaders. A second caller for the same
     * loader finds the task and waits in ft.get until the first caller's run finishes. A null
     * result is cached as well, so a loader without manifests is not scanned again.
     */
    public static MapData getMapData(final ClassLoader cl) {
        boolean shouldRun = false;
        FutureTask<MapData> ft;
        synchronized (MASTER_CONTEXT_MAP) {
            ft = MASTER_CONTEXT_MAP.get(cl);
            if (ft == null) {
                ft = new FutureTask<>(new Callable<MapData>() {
                    public MapData call() throws Exception {
                        return loadMapData(cl);
                    }
                });
                shouldRun = true;
                MASTER_CONTEXT_MAP.put(cl, ft);
            }
        }

        // Only the thread that registered the task runs it; all others just wait on its result.
        if (shouldRun) {
            ft.run();
        }

        MapData md = null;
        try {
            // A RuntimeException thrown by loadMapData is kept by the FutureTask and rethrown
            // here, wrapped, on this and every later call for the same loader.
            md = ft.get();
        } catch (InterruptedException ie) {
            throw new RuntimeException("Developer assumption violated - should never be interrupted", ie);
        } catch (ExecutionException e) {
            throw new RuntimeException("Developer assumption violated - should not throw exceptions", e);
        }
        return md;
    }

    private static MapData loadMapData(final ClassLoader cl) {
        MapData rv = null;
        Enumeration<URL> manifestEnum = null;
        try {
            // An I/O failure while listing manifests is treated the same as finding none.
            manifestEnum = cl.getResources(CONTEXT_MANIFEST);
        } catch (IOException ie) {
            LOG.log(Level.WARNING, DaScaMessages.getString("NO_MANIFEST_FILES_FOUND"), ie);
            return null;
        }
        if (!manifestEnum.hasMoreElements()) {
            LOG.log(Level.WARNING, DaScaMessages.getString("NO_MANIFEST_FILES_FOUND"));
            return null;
        }
        
        while (manifestEnum.hasMoreElements()) {
            URL manifestURL = manifestEnum.nextElement();
            LOG.log(Level.FINE, "Loading manifest at URL " + manifestURL);
            String uriString = manifestURL.toString();
            if (uriString.startsWith(WSJAR)) {
                uriString = uriString.substring(2);
            }
            // Base for resolving relative mapping names into the URI that names each EMF resource.
            URI baseURI = URI.createURI(uriString);
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(manifestURL.openStream()));

                String line = reader.readLine();
                while (line != null) {
                    String mappingFileName = line.trim();
                    // Lines are trimmed first; blank lines and lines starting with "#" are skipped
                    // as comments.
                    if (!mappingFileName.startsWith("#") && mappingFileName.length() != 0) {
                        URI uri = URI.createURI(mappingFileName);
                        // The resolved URI only names the EMF resource. The bytes are read with
                        // getResourceAsStream on the plain name, relative to the class path root
                        // rather than to the manifest.
                        URI mappingFileURI = uri.resolve(baseURI);
                        InputStream is = cl.getResourceAsStream(mappingFileName);
                        LOG.log(Level.FINE, "Loading context mapping file at URI " + mappingFileURI);
                        rv = MapData.mergeOneMappingFile(rv, mappingFileURI, is);
                    }
                    line = reader.readLine();
                }
            } catch (IOException ie) {
                LOG.log(Level.WARNING, "Problem reading manifest file at URL: " + manifestURL, ie);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        // ignored
                    }
                }
            }
        }
        if (rv == null) {
            LOG.log(Level.WARNING, DaScaMessages.getString("NO_CONTEXT_MAPPINGS_FOUND"));
        }
        return rv;
    }

    private Context updateContextLocal(final Context context, final InvocationData invocationData) {
        ScopedMapData smd = getScopedMapData(invocationData);

        // The scoped data holds the merged directives for this exact message type, port type and
        // operation; it reads the values from the invocation's message.
        return smd.updateContext(invocationData.getMessage(), context);
    }

    private void mergeOneMappingFile(final URI mapDataURI, final InputStream is) {
        Resource resource = null;
        try {
            // The resource set is static and shared by concurrent loads for different class
            // loaders.
            synchronized (RESOURCE_SET) {
                resource = RESOURCE_SET.createResource(mapDataURI);
                resource.load(is, null);
            }
        } catch (Exception e) {
            LOG.log(Level.WARNING, DaScaMessages.getString("ERROR_LOADING_MAPPING_FILE", mapDataURI), e);
            if (resource != null) {
                resource.unload();
            }
            closeQuietly(is);
            return;
        }

        // The first root object is expected to be the mapping document root.
        DocumentRoot dri = (DocumentRoot) resource.getContents().get(0);
        ContextMappingType cmt = dri.getContextMapping();
        // compareTo ignores scale, so a version of 1, 1.0 or 1.00 is accepted; any other value
        // rejects the whole file.
        if (new BigDecimal(1.0).compareTo(cmt.getVersion()) != 0) {
            LOG.severe(DaScaMessages.getString("MAPPING_FILE_VERSION_UNSUPPORTED", cmt.getVersion(), mapDataURI));
            resource.unload();
            closeQuietly(is);
            return;
        }

        // The walk goes mapping, message type, port type, operation name. Each level's key
        // contains its parent's key, and an XPath at any level adds a directive under that level's
        // key for the mapping's context key.
        EList mappings = cmt.getMapping();
        Iterator i = mappings.iterator();
        while (i.hasNext()) {
            MappingElementRootType mert = (MappingElementRootType) i.next();
            String contextKey = mert.getContextKey();
            EList messageTypes = mert.getMessageType();
            Iterator i1 = messageTypes.iterator();
            while (i1.hasNext()) {
                MappingElementMessageTypeType messageType = (MappingElementMessageTypeType) i1.next();
                MessageType msgTypeKey = extractMessageTypes(contextKey, messageType);
                EList portTypes = messageType.getPortType();
                Iterator i2 = portTypes.iterator();
                while (i2.hasNext()) {
                    MappingElementPortTypeType portType = (MappingElementPortTypeType) i2.next();
                    PortType portTypeKey = extractPortTypes(contextKey, msgTypeKey, portType);
                    EList opNames = portType.getOperationName();
                    Iterator i3 = opNames.iterator();
                    while (i3.hasNext()) {
                        MappingElementOperationNameType opName = (MappingElementOperationNameType) i3.next();
                        extractOperationNames(contextKey, portTypeKey, opName);
                    }
                }
            }
        }
        // The EMF model can be unloaded here because the directives keep only the XPath strings,
        // already compiled into Finders.
        resource.unload();
        try {
            // Unlike the failure paths, a close error here is rethrown. It escapes loadMapData and
            // fails the cached task for the loader.
            is.close();
        } catch (IOException ie) {
            throw new RuntimeException(ie);
        }
    }

    private static void closeQuietly(final InputStream is) {
        if (is == null) {
            return;
        }
        try {
            is.close();
        } catch (IOException ie) {
            LOG.log(Level.FINE, "Problem closing mapping file stream", ie);
        }
    }

    private MessageType extractMessageTypes(final String contextKey, final MappingElementMessageTypeType messageType) {
        XPathExpression xPathExpression = messageType.getXPath();
        String messageTypeString = messageType.getUri();
        MessageType msgTypeKey = new MessageType(messageTypeString);

        if (xPathExpression != null) {
            // A message type without an XPath still gets a key, since port types and operations
            // nested under it need it as a parent.
            addToMapOfLists(contextKey, msgTypeKey, xPathExpression, _messageTypeDirectives);
        }
        return msgTypeKey;
    }

    private PortType extractPortTypes(final String contextKey, final MessageType msgTypeKey, final MappingElementPortTypeType portType) {
        XPathExpression xPathExpression = portType.getXPath();
        String portTypeString = portType.getUri();
        PortType portTypeKey = new PortType(portTypeString, msgTypeKey);

        if (xPathExpression != null) {
            addToMapOfLists(contextKey, portTypeKey, xPathExpression, _portTypeDirectives);
        }
        return portTypeKey;
    }

    private void extractOperationNames(final String contextKey, final PortType portTypeKey, final MappingElementOperationNameType opName) {
        XPathExpression xPathExpression = opName.getXPath();
        String opNameString = opName.getName();
        OperationName opNameKey = new OperationName(opNameString, portTypeKey);

        if (xPathExpression != null) {
            addToMapOfLists(contextKey, opNameKey, xPathExpression, _operationNameDirectives);
        }
    }

    private <T> void addToMapOfLists(final String contextKey, final T key, final XPathExpression xPathExpression,
            final AutoMap<T, List<MappingDirective>> map) {
        String xpath = xPathExpression.getValue();
        // This approach pre-computes all used xpaths as soon as they are discovered.
        Finder finder = Finder.createXPathFinder(xpath);
        LOG.finer("Context key: " + contextKey);
        MappingDirective directive = new MappingDirective(contextKey, finder);
        // Directives are appended in file order. When two share a key and context key, the later
        // one wins, because ScopedMapData replaces by context key.
        List<MappingDirective> directives = map.getOrCreate(key);
        directives.add(directive);

        LOG.finer("Directive added: " + directive);
    }

    /**
     * Value key for a message type, equal by its URI string alone.
     */
    private static class MessageType {
        private final String _messageTypeString;

        private MessageType(final String messageTypeString) {
            assert messageTypeString != null;
            _messageTypeString = messageTypeString;
        }

        @Override
        public boolean equals(final Object o) {
            if (o instanceof MessageType) {
                MessageType other = (MessageType) o;
                    return _messageTypeString.equals(other._messageTypeString);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return _messageTypeString.hashCode();
        }

        @Override
        public String toString() {
            return "MT: " + _messageTypeString;
        }
    }

    /**
     * Equal only when both the port type string and the enclosing message type match. The same
     * port type under two message types gives two distinct keys.
     */
    private static class PortType {
        private final String _portTypeString;
        private final MessageType _messageType;

        private PortType(final String portTypeString, final MessageType messageType) {
            assert portTypeString != null;
            assert messageType != null;
            _portTypeString = portTypeString;
            _messageType = messageType;
        }

        public MessageType getMessageType() {
            return _messageType;
        }

        @Override
        public boolean equals(final Object o) {
            if (o instanceof PortType) {
                PortType other = (PortType) o;
                return _portTypeString.equals(other._portTypeString) && _messageType.equals(other._messageType);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return _portTypeString.hashCode() ^ _messageType.hashCode();
        }

        @Override
        public String toString() {
            return "PT: " + _portTypeString + ", " + _messageType;
        }

    }

    /**
     * Equal only when the operation name, port type and message type all match, so a directive
     * added here applies to exactly one operation in one message context.
     */
    private static class OperationName {
        private final String _operationNameString;
        private final PortType _portType;

        private OperationName(final String operationNameString, final PortType portType) {
            assert operationNameString != null;
            assert portType != null;
            _operationNameString = operationNameString;
            _portType = portType;
        }

        public PortType getPortType() {
            return _portType;
        }

        @Override
        public boolean equals(final Object o) {
            if (o instanceof OperationName) {
                OperationName other = (OperationName) o;
                return (_operationNameString.equals(other._operationNameString) && _portType.equals(other._portType));
            }
            return false;
        }

        @Override
        public int hashCode() {
            return _operationNameString.hashCode() ^ _portType.hashCode();
        }

        @Override
        public String toString() {
            return "ON: " + _operationNameString + ", " + _portType;
        }
    }

    private boolean isEmpty() {
        return _messageTypeDirectives.isEmpty() && _operationNameDirectives.isEmpty() && _portTypeDirectives.isEmpty();
    }
    
    /**
     * Each directive map supplies an empty list for a key seen for the first time.
     */
    private final AutoMap<MessageType, List<MappingDirective>> _messageTypeDirectives = new AutoMap<MessageType, List<MappingDirective>>() {
        @Override
        public List<MappingDirective> create(final com.ibm.ws.fabric.da.sca.context.mapping.MapData.MessageType key) {
            return new ArrayList<MappingDirective>();
        };
    };
    private final AutoMap<PortType, List<MappingDirective>> _portTypeDirectives = new AutoMap<PortType, List<MappingDirective>>() {
        @Override
        public List<MappingDirective> create(final com.ibm.ws.fabric.da.sca.context.mapping.MapData.PortType key) {
            return new ArrayList<MappingDirective>();
        };
    };
    private final AutoMap<OperationName, List<MappingDirective>> _operationNameDirectives = new AutoMap<OperationName, List<MappingDirective>>() {
        @Override
        public List<MappingDirective> create(final com.ibm.ws.fabric.da.sca.context.mapping.MapData.OperationName key) {
            return new ArrayList<MappingDirective>();
        };
    };
    /**
     * Concurrent map because invocations read it from many threads. An operation with no
     * directives is cached too, as an empty ScopedMapData.
     */
    private final Map<OperationName, ScopedMapData> _scopedMapDataCache = new ConcurrentHashMap<OperationName, ScopedMapData>();

    private ScopedMapData getScopedMapData(final InvocationData invocationData) {
        // The keys are rebuilt from the invocation's strings; they match the parse-time keys
        // through the value-based equals and hashCode.
        MessageType msgType = new MessageType(invocationData.getMessageType());
        PortType portType = new PortType(invocationData.getPortType(), msgType);
        OperationName opName = new OperationName(invocationData.getOperationName(), portType);

        if (LOG.isLoggable(Level.FINER)) {
            LOG.finer("getScopedMapData: " + invocationData);
        }
        
        ScopedMapData rv = _scopedMapDataCache.get(opName);
        if (rv == null) {
            LOG.finer("Found nothing, building new scoped map data");
            rv = buildNewScopedMapData(opName);
            _scopedMapDataCache.put(opName, rv);
        }
        return rv;
    }

    /**
     * Directives are added from general to specific: message type, then port type, then operation.
     * ScopedMapData keeps the last directive per context key, so the most specific one wins. If a
     * message type and an operation both map key "k", the operation's XPath is the one used.
     */
    private ScopedMapData buildNewScopedMapData(final OperationName opName) {
        ScopedMapData rv = new ScopedMapData();
        List<MappingDirective> msgTypeList = _messageTypeDirectives.get(opName.getPortType().getMessageType());
        if (msgTypeList != null) {
            Iterator<MappingDirective> iterator = msgTypeList.iterator();
            while (iterator.hasNext()) {
                MappingDirective directive = iterator.next();
                if (LOG.isLoggable(Level.FINER)) {
                    LOG.finer("Adding message type data: " + directive.toString());
                }
                rv.addMappingDirective(directive);
            }
        }

        List<MappingDirective> portTypeList = _portTypeDirectives.get(opName.getPortType());
        if (portTypeList != null) {
            Iterator<MappingDirective> iterator = portTypeList.iterator();
            while (iterator.hasNext()) {
                MappingDirective directive = iterator.next();
                if (LOG.isLoggable(Level.FINER)) {
                    LOG.finer("Adding port type data: " + directive.toString());
                }
                rv.addMappingDirective(directive);
            }
        }

        List<MappingDirective> opNameList = _operationNameDirectives.get(opName);
        if (opNameList != null) {
            Iterator<MappingDirective> iterator = opNameList.iterator();
            while (iterator.hasNext()) {
                MappingDirective directive = iterator.next();
                if (LOG.isLoggable(Level.FINER)) {
                    LOG.finer("Adding operation data: " + directive.toString());
                }
                rv.addMappingDirective(directive);
            }
        }
        return rv;
    }

}
