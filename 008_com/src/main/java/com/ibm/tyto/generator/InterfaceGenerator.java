/*
 * Reads one or more OWL models from input streams, builds a metadata registry from them, and
 * writes a Java interface source file for each known ontology class into a package directory under
 * the output directory. It also writes a text file listing the qualified name of each interface it
 * writes. Callers add at least one stream and set the output directory before calling
 * generateInterfaces. The first stream added is the main model and the rest are loaded as imports.
 * Package names come from each class's namespace through a caller-supplied prefix map, with a
 * fallback built from the host name and path. Each property becomes a CUri constant plus accessor
 * methods filled in from MessageFormat templates carrying ontology annotations.
 */
package com.ibm.tyto.generator;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.metadata.RangeInfo;
import com.galvofen.framework.model.metadata.TypeInfo;
import com.galvofen.framework.model.owldef.MetadataFromOwlModel;
import com.galvofen.support.owl.OwlLoadOperation;
import com.galvofen.support.owl.OwlModel;
import com.galvofen.support.rdf.OwlTypeUris;
import com.galvofen.support.rdf.RdfsConstants;
import com.galvofen.wsf.support.uri.CUri;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.StringUtils;

/**
 * This class generates the interfaces to be enhanced using an OWL file.
 */
public class InterfaceGenerator {
    
    private final Log log = LogFactory.getFactory().getInstance(getClass());

    /**
     * Streams are kept in the order they were added; loadMetadataRegistry treats index 0 as the
     * main model and the rest as imports.
     */
    private List _owlInputStreams = new LinkedList();
    private File _directory;
    /**
     * Keys are namespace strings without the trailing '#'. getPackageNameForCUri also writes
     * derived prefix-match results back into whichever map is set here.
     */
    private Map _uriAsStringToPackageMap = new Hashtable();
    
    /**
     * Arguments: 0 is the package, 1 is the class URI, 2 is the interface name, 3 is the extends
     * list and 4 is the method block. The quoted braces are MessageFormat escapes, so the
     * generated interface gets literal { and } around its body.
     */
    private MessageFormat interfaceTemplate = new MessageFormat(
        "package {0};\n"+
        "\n"+
        "import com.ibm.ws.fabric.modelstore.session.IPersistedObject;\n"+
        "import com.galvofen.wsf.model.IThing;\n"+
        "import com.galvofen.wsf.modelstore.metadata.IMetadataView;\n" +
        "import com.galvofen.wsf.support.uri.CUri;\n" +
        "import com.ibm.wsspi.fabric.repository.binding.*;\n"+
        "\n"+
        "import java.util.Collection;\n"+
        "\n"+
        "/**\n" +
        " * This class was <b>generated</b> by Tyto to represent a {2}.\n" +
        " */\n" +
        "@OntologyClass(uri = \"{1}\")\n" +
        "public interface {2} extends {3} '{'\n" +
        "    static CUri TYPE_CURI = CUri.create(\"{1}\");\n\n" +
        "{4}\n"+
        "'}'\n"
    );
    
    /**
     * Format:
     * 0=Capitalized property name
     * 1=Element class name
     * 2=Property URI
     */
    private static final String ONT_SINGLE_PROPERTY =
        "    @OntologyProperty(uri = \"{2}\")\n";
    
    /**
     * Collection-valued accessors also carry the element class name ({1}) so the collection's
     * element type is recorded in an annotation.
     */
    private static final String ONT_COLLECTION_PROPERTY =
        "    @OntologyProperty(uri = \"{2}\")\n" +
        "    @OntologyCollectionClass(name = \"{1}\")\n";
    
    /**
     * Only {0} (constant prefix) and {2} (property URI) are used; the caller passes an empty
     * string for {1}.
     */
    private MessageFormat constantTemplate = new MessageFormat(
        "    static CUri {0}_CURI = CUri.create(\"{2}\");\n");

    /**
     * {3} is the range class's simple name appended to every method name. A property with several
     * range types therefore gets distinct methods, e.g. property hasPart with range Widget yields
     * getHasPartWidget and addHasPartWidget.
     */
    private MessageFormat multiRelationshipMethodTemplate =
        new MessageFormat(
        ONT_COLLECTION_PROPERTY +
        "    Collection<{1}> get{0}{3}();\n"+  //collection
    
        ONT_SINGLE_PROPERTY +
        "    void add{0}{3}({1} value);\n"+    //add
        ONT_SINGLE_PROPERTY +
        "    void remove{0}{3}({1} value);\n"+ //remove
        ONT_COLLECTION_PROPERTY +
        "    void set{0}{3}(Collection<{1}> value);\n"  //set
    );
    
    /**
     * Functional relationship form: a single-valued getter and setter, with the same {3}
     * range-name suffix as the multi-valued template.
     */
    private MessageFormat singleRelationshipMethodTemplate =
        new MessageFormat(
        ONT_SINGLE_PROPERTY +
        "    {1} get{0}{3}();\n" +
        ONT_SINGLE_PROPERTY +
        "    void set{0}{3}({1} value);\n"
    );

    /**
     * Data properties take no range suffix because the caller supplies a single element type per
     * property.
     */
    private MessageFormat listDataMethodTemplate = new MessageFormat(
        ONT_COLLECTION_PROPERTY +
        "    Collection<{1}> get{0}();\n"+  //collection
    
        ONT_SINGLE_PROPERTY +
        "    void add{0}({1} value);\n"+    //add
        ONT_SINGLE_PROPERTY +
        "    void remove{0}({1} value);\n"+ //remove
        ONT_COLLECTION_PROPERTY +
        "    void set{0}(Collection<{1}> value);\n");
    
    /**
     * Single-valued data form; {1} is a Java class name supplied by the caller.
     */
    private MessageFormat dataMethodTemplate = new MessageFormat(
        ONT_SINGLE_PROPERTY +
        "    {1} get{0}();\n" +
          
        ONT_SINGLE_PROPERTY +
        "    void set{0}({1} value);\n"
    );
    
    /**
     * 0=Capitalized property name
     * 1=Element class name
     * 2=Property URI
     * 3=Inverse URI
     */
    private static final String ONT_SINGLE_PROPERTY_JAVADOC_WITH_INVERSE =
        "    @OntologyProperty(uri = \"{2}\")\n" +
        "    @OntologyPropertyInverse(uri = \"{3}\")\n";
    
    /**
     * Adds the element class annotation to the inverse-aware single-property annotations, for the
     * collection-valued methods.
     */
    private static final String ONT_COLLECTION_PROPERTY_JAVADOC_WITH_INVERSE =
        "    @OntologyProperty(uri = \"{2}\")\n" +
        "    @OntologyPropertyInverse(uri = \"{3}\")\n" +
        "    @OntologyCollectionClass(name = \"{1}\")\n"; 

    /**
     * With an inverse, {3} holds the inverse URI, so the range-name suffix moves to {4}.
     */
    private MessageFormat multiRelationshipMethodTemplateWithInverse = new MessageFormat(
        ONT_COLLECTION_PROPERTY_JAVADOC_WITH_INVERSE +
        "    Collection<{1}> get{0}{4}();\n"+  //collection
    
        ONT_SINGLE_PROPERTY_JAVADOC_WITH_INVERSE +
        "    void add{0}{4}({1} value);\n"+    //add
        ONT_SINGLE_PROPERTY_JAVADOC_WITH_INVERSE +
        "    void remove{0}{4}({1} value);\n"+ //remove
        ONT_COLLECTION_PROPERTY_JAVADOC_WITH_INVERSE +
        "    void set{0}{4}(Collection<{1}> value);\n"  //set
    );
    
    /**
     * Functional relationship form with an inverse annotation; as above, the method suffix is {4}.
     */
    private MessageFormat singleRelationshipMethodTemplateWithInverse = new MessageFormat(
        ONT_SINGLE_PROPERTY_JAVADOC_WITH_INVERSE +
        "    {1} get{0}{4}();\n" +
        ONT_SINGLE_PROPERTY_JAVADOC_WITH_INVERSE +
        "    void set{0}{4}({1} value);\n"
    );

    /**
     * Adds an inputStream which contains an OWL model to be processed.
     * @param owlInputStream the input stream to read in.
     */
    public void addOwlInputStream(InputStream owlInputStream) {
        // Nothing is read here; the stream is consumed later when generateInterfaces loads the
        // registry.
        _owlInputStreams.add(owlInputStream);
    }

    /**
     * @param directory the output directory to use.
     */
    public void setOutputDirectory(File directory) {
        // Both the per-package subdirectories and the interface list file are resolved against
        // this directory.
        _directory = directory;
    }
    
    /**
     * This method takes a namespace in the form of a uri as a key,
     * and contains as the value the package name to store this
     * class under.  For example, with the key "https://other.example.com:9443/mycontract"
     * and the value com.example.mycontract, the class
     * https://other.example.com:9443/mycontract#Schedule is placed into
     * com.example.mycontract.Schedule.  Namespaces below a key get the rest of
     * their path appended to the package.
     * @param uriStringToPackageMap the key is the uri, followed by the value which is the package.
     */
    public void setUriAsStringToPackageMap(Map uriStringToPackageMap) {
        // The given map itself is used and receives cached entries, so its contents change during
        // generation.
        _uriAsStringToPackageMap = uriStringToPackageMap;
    }
    
    /**
     * Runs the algorithm to generate the interfaces.
     * @throws IOException
     */
    public void generateInterfaces() throws IOException {
        // Throws IllegalArgumentException if no input stream was added.
        MetadataRegistry registry = loadMetadataRegistry();
        // Sorting the copied URIs makes both the generation order and the list file alphabetical.
        List classURIs = new ArrayList(registry.listKnownClassUris());
        Collections.sort(classURIs); //That way they'll be done in alphabetical order.
        
        // The list file sits directly in the output directory and is named after the base
        // namespace's package, e.g. com.example.mycontract.txt.
        File interfaceTxtFile = new File(_directory + File.separator + getPackageNameForCUri(registry.getBaseCUri()) + 
            ".txt");
        FileWriter interfacesTxtWriter = new FileWriter(interfaceTxtFile);
        try {
        
        for(Iterator iterator = classURIs.iterator(); iterator.hasNext(); ) {
            ClassInfo classInfo = registry.getClassInfo((URI) iterator.next());
            // The OWL root and bottom classes and rdfs:Resource get no interface.
            if (classInfo.getTypeCUri().equals(OwlTypeUris.OWL_THING_CURI) || 
                classInfo.getTypeCUri().equals(RdfsConstants.RDFS_RESOURCE_CURI) ||
                classInfo.getTypeCUri().equals(OwlTypeUris.OWL_NOTHING_CURI)) {
                continue;
            }
            CUri classCUri = classInfo.getTypeCUri();
            String currentPackageName = getPackageNameForCUri(classCUri);
            // The interface name is the URI fragment capitalized, e.g. #schedule becomes Schedule.
            String interfaceName = StringUtils.capitalize(classInfo.getTypeCUri().getFragment());
            List properties = new ArrayList(classInfo.getProperties()); //Copy the list so we can mangle it.
            // Properties are sorted by their type CUri, so the generated methods appear in a
            // stable order.
            Collections.sort(properties, new TypeCUriComparator()); //This way it'll read nicer.  Not necessary.
            StringBuffer methodsBuffer = new StringBuffer();
            for(Iterator propertyIterator = properties.iterator(); propertyIterator.hasNext(); ) {
                PropertyInfo propertyInfo = (PropertyInfo) propertyIterator.next();
                String propertyName =  propertyInfo.getTypeCUri().getFragment();
                String propertyTypeURI = propertyInfo.getTypeCUri().toString();

                // The constant name is derived from the property fragment, e.g. hasPart gives
                // HAS_PART_CURI.
                methodsBuffer.append(constantTemplate.format(new String[] {convertToConstant(propertyName), "", propertyTypeURI}));
                if (propertyInfo.isObjectProperty()) { //it's a relationship property.  
                    RangeInfo info = propertyInfo.getRangeInfo();
                    // One group of methods is emitted for each range type of the property.
                    for(Iterator typesIterator = info.getTypes().iterator(); typesIterator.hasNext(); ) {
                        URI uri = (URI) typesIterator.next();
                        // The class name is package-qualified only when the range class lives in a
                        // different package from the interface being written.
                        String classForTypeCUri = getClassForTypeCUri(CUri.create(uri), currentPackageName);
                        String classNameForMethods = StringUtils.capitalize(CUri.create(uri).getFragment());
                        if(propertyInfo.isFunctional()) {
                            // An inverse annotation is emitted only when the inverse is an
                            // absolute URI; otherwise the plain template is used.
                            if(propertyInfo.getInverse() != null && propertyInfo.getInverse().isAbsolute()) {
                                methodsBuffer.append(singleRelationshipMethodTemplateWithInverse.format(
                                        new String[] {
                                        StringUtils.capitalize(propertyName),
                                        classForTypeCUri,
                                        propertyTypeURI,
                                        propertyInfo.getInverse().toString(),
                                        classNameForMethods
                                }));
                                methodsBuffer.append("\n");
                            } else {
                                methodsBuffer.append(singleRelationshipMethodTemplate.format(
                                    new String[] {
                                    StringUtils.capitalize(propertyName),
                                    classForTypeCUri,
                                    propertyTypeURI,
                                    classNameForMethods
                                }));
                            methodsBuffer.append("\n");
                            }
                        } else { //It's not functional.
                            if(propertyInfo.getInverse() != null && propertyInfo.getInverse().isAbsolute()) {
                                // This passes the property type URI again; it is the same value as
                                // propertyTypeURI.
                                methodsBuffer.append(multiRelationshipMethodTemplateWithInverse.format(
                                    new String[] {
                                    StringUtils.capitalize(propertyName),
                                    classForTypeCUri,
                                    propertyInfo.getTypeCUri().toString(),
                                    propertyInfo.getInverse().toString(),
                                    classNameForMethods
                                }));
                                methodsBuffer.append("\n");
                            } else {
                                methodsBuffer.append(multiRelationshipMethodTemplate.format(
                                    new String[] {
                                    StringUtils.capitalize(propertyName),
                                    classForTypeCUri,
                                    propertyInfo.getTypeCUri().toString(),
                                    classNameForMethods
                                }));
                                methodsBuffer.append("\n");
                            }
                        }
                    }
                } else {//it's a data property
                    // getName yields the fully qualified Java class name, e.g. java.lang.String,
                    // so data types need no import.
                    if(propertyInfo.isFunctional()) {
                        methodsBuffer.append(dataMethodTemplate.format(
                            new String[] {
                            StringUtils.capitalize(propertyName),
                            propertyInfo.getElementType().getName(),
                            propertyInfo.getTypeCUri().toString()
                        }));
                        methodsBuffer.append("\n");
                    } else {
                        methodsBuffer.append(listDataMethodTemplate.format(
                            new String[] {
                            StringUtils.capitalize(propertyName),
                            propertyInfo.getElementType().getName(),
                            propertyInfo.getTypeCUri().toString()
                        }));
                        methodsBuffer.append("\n");
                    }
                }
            }

            // Each class is written into a directory derived from its own namespace, so one run
            // can populate several packages.
            File packageDir = getOrCreatePackageDirectory(currentPackageName);
            File interfaceFile = new File(packageDir, interfaceName + ".java");
            log.info("Writing " + interfaceFile.getCanonicalPath());
            // An existing file of the same name is overwritten.
            FileWriter writer = new FileWriter(interfaceFile);
            try {
            writer.write(interfaceTemplate.format(new String[] { 
                currentPackageName,
                classInfo.getTypeCUri().toString(),
                interfaceName,
                getSuperClass(classInfo, currentPackageName),
                methodsBuffer.toString()}));
            } finally {
                writer.close();
            }
            // The interface is listed only after its file was written and closed without an
            // exception.
            interfacesTxtWriter.write(currentPackageName + "." + interfaceName + "\n");
        }
        log.info("Writing " + interfaceTxtFile.getCanonicalPath());
        } finally {
            // The list file is closed even when writing an interface fails partway through.
            interfacesTxtWriter.close();
        }
        
    }

    /**
     * Builds an upper-case constant name, inserting underscores at case changes after index 1.
     * Example hasPart: HAS, then P starts a word giving HAS_P, then lower-case letters append to
     * HAS_PART. A capital at index 1 gets no underscore, so aB becomes AB.
     */
    private String convertToConstant(String propertyName) {
        StringBuffer returnValue = new StringBuffer();
        boolean wasLastUpper = false;
        for(int i = 0; i < propertyName.length(); i++) {
            char c = propertyName.charAt(i);
            boolean isUpper = Character.isUpperCase(c);
            // A lower-to-upper change after index 1 starts a new word, e.g. wsSomething gives WS_S
            // at the first S.
            if(isUpper && !wasLastUpper && i > 1) {
                returnValue.append("_").append(Character.toUpperCase(c));
            } else if (!isUpper && wasLastUpper && i > 1) {
                // On an upper-to-lower change, the last capital belongs to the new word. For
                // SPComponent, SPC turns into SP_C before o is appended, unless an underscore was
                // already placed there.
                if(returnValue.charAt(returnValue.length() - 2) != '_') { //So wsSomething doesn't become WS__SOMETHING.
                    returnValue.insert(returnValue.length() - 1, "_"); //So SPComponent becomes SP_COMPONENT.
                }
                returnValue.append(Character.toUpperCase(c));
            } else {
                returnValue.append(Character.toUpperCase(c));
            }
            wasLastUpper = isUpper;
        }
        return returnValue.toString();
    }

    /**
     * Returns the output directory for the package, creating it if needed.
     */
    private File getOrCreatePackageDirectory(String currentPackageName) {
        // Dots in the package name become path separators, e.g. com.example.mycontract maps to
        // com/example/mycontract under the output directory.
        File returnValue = new File(_directory + File.separator + currentPackageName.replace('.', File.separatorChar));
        if(!returnValue.exists()) {
            returnValue.mkdirs();
        }
        return returnValue;
    }

    /**
     * Builds the extends clause: the first direct superclass other than owl:Thing,
     * followed by the persistence interfaces.
     * @param classInfo
     * @param currentPackageName
     * @return the superclass to extend
     */
    private String getSuperClass(ClassInfo classInfo, String currentPackageName) {
        String returnValue = "";
        // Entries typed owl:Thing are removed from this set through its iterator before a
        // superclass is chosen.
        Set superClasses = classInfo.getDirectSuperClasses();
        for(Iterator iterator = superClasses.iterator(); iterator.hasNext(); ) {
            ClassInfo superClass = (ClassInfo) iterator.next();
            if(superClass.getTypeCUri().equals(OwlTypeUris.OWL_THING_CURI)) {
                iterator.remove();
            }
        }
        
        // Only the first remaining superclass in the set's iteration order is used; any others are
        // not added to the extends list.
        if(!superClasses.isEmpty()) {
            returnValue = getClassForTypeCUri(((ClassInfo) superClasses.iterator().next()).getTypeCUri(), currentPackageName)
                + ", ";
        }
        // Result is for example Base, IPersistedObject, IThing, IMetadataView, or just the three
        // persistence interfaces when no superclass remains.
        returnValue += "IPersistedObject, IThing, IMetadataView";
        return returnValue;
    }

    private String getPackageNameForCUri(CUri typeUri) {
        String namespace = typeUri.getNamespaceUri().toString();
        namespace = namespace.substring(0, namespace.length() - 1); //Remove trailing #
        // An exact namespace match in the map takes precedence over prefix matches.
        String packageName = (String) _uriAsStringToPackageMap.get(namespace);
        if(packageName == null) {
            for(Iterator iterator = _uriAsStringToPackageMap.keySet().iterator(); iterator.hasNext();) {
                String uriAsString = (String) iterator.next();
                if(namespace.startsWith(uriAsString)) {
                    packageName = _uriAsStringToPackageMap.get(uriAsString) + "." + convertPathToPackageName(
                        StringUtils.delete(namespace, uriAsString));
                    // Caching the derived name lets later lookups for this namespace take the
                    // exact-match path.
                    _uriAsStringToPackageMap.put(namespace, packageName);
                    break;
                }
            }
            if(packageName == null) {
                //This will build the package name based upon the name of the URL.
                URI uri;
                try {
                    uri = new URI(namespace);
                } catch (URISyntaxException e) {
                    throw new RuntimeException(e);
                }
                List hostNames = Arrays.asList(StringUtils.tokenizeToStringArray(uri.getHost(), "."));
                Collections.reverse(hostNames); //Go from example.com to com.example.

                String pathPackageName = convertPathToPackageName(uri.getPath());
                packageName = StringUtils.collectionToDelimitedString(hostNames, ".")
                    + (pathPackageName.length() > 0 ? "." + pathPackageName : "");
            }
            return packageName;
        }
        return packageName;
    }

    /**
     * Turns a slash-separated path into a dotted package name.
     */
    private String convertPathToPackageName(String path) {
        String returnValue = path;
        // Only one leading slash is removed; any inner slashes become dots in the package name.
        if(path.length() > 0 && path.charAt(0) == '/') { //Then remove the beginning slash.
            returnValue = path.substring(1, path.length());
        }
        return returnValue.replace('/', '.');
    }

    /**
     * This method is supposed to return Java code used to reference the class you want.
     * @param typeCUri
     * @param currentPackageName
     * @return Java Code to lookup the class.
     */
    private String getClassForTypeCUri(CUri typeCUri, String currentPackageName) {
        // Used for range types and superclasses so that references to classes in other packages
        // are fully qualified.
        String packageName = getPackageNameForCUri(typeCUri);
        String className = StringUtils.capitalize(typeCUri.getFragment());
        // Same-package classes are referenced by their simple name, since the generated file
        // declares that package.
        return (packageName.equals(currentPackageName) ? "" : packageName + ".") + className;
    }

    /**
     * Goes through and loads the metadata registry. The first OWL input stream is
     * the main model, the remaining ones are added as imports.
     * @return the metadata registry registered.
     */
    private MetadataRegistry loadMetadataRegistry() {
        OwlLoadOperation op = new OwlLoadOperation();
        // At least one stream is required because index 0 becomes the main model.
        if(_owlInputStreams.size() == 0) {
            throw new IllegalArgumentException("You must add at least 1 owl file to import.");
        }
        op.setInputStream((InputStream) _owlInputStreams.get(0));
        
        for(int i = 1; i < _owlInputStreams.size(); i++){
            InputStream inputStream = (InputStream) _owlInputStreams.get(i);
            op.addImport(inputStream);
        }
        // The model is parsed from all streams here, after every import has been registered.
        OwlModel owlModel = op.loadOwl();

        MetadataRegistry registry = new MetadataRegistry(0, owlModel.getBaseNamespace());
        // The registry derives its class and property metadata from the loaded OWL model.
        registry.addContributor(new MetadataFromOwlModel(owlModel));
        return registry;
    }
    
    /**
     * Orders TypeInfo objects by their type CUri; used to sort each class's properties before
     * methods are generated.
     */
    private static class TypeCUriComparator implements Comparator {

        /**
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        public int compare(Object o1, Object o2) {
            return ((TypeInfo) o1).getTypeCUri().compareTo(((TypeInfo) o2).getTypeCUri());
        }
        
    }
    
}
