package com.galvofen.framework.model;

import com.galvofen.framework.i18n.CustomizableMessages;
import com.galvofen.framework.model.metadata.InterfaceInfo;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.spi.TypeConceptMappings;
import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.support.types.CouldNotConvertException;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.TripleNode;
import com.galvofen.wsf.triples.stock.TripleNodeImpl;

import java.net.URI;
import java.util.Arrays;

/**
 * Represents a named query together with the parameters needed to execute the query.
 * The query's parameters are defined by calls to one of 
 * <ul>
 * <li>{@link #serverParam()} or {@link #modelParam()} to add a parameter with no value.
 * <li>{@link #typeParam(Class)} or {@link #typeParam(String, Class)} to add the type URI mapped
 * to the given interface.
 * <li>{@link #uriParam(CUri)} or {@link #uriParam(URI)} or {@link #uriParam(String)} to add a parameter that will be 
 * treated as a URI given the full URI form.
 * <li>{@link #thingParam(com.galvofen.wsf.model.IThing)} to add a parameter that will be treated as the URI of
 * the given thing.
 * <li>{@link #predicateParam(Class, String)} to add the type URI of a bean property
 * defined in one of the Java interfaces in the current metadata registry.
 * <li>{@link #literalParam(Object)} to add a parameter that has a literal value of a Java type.
 * <li>{@link #literalParam(TypedLexicalValue)} to add a parameter that is represented by a TypedLexicalValue. 
 * <li>{@link #wildcardParam()} to add a parameter that matches any value. 
 * </ul>
 * Once the parameters are supplied, the query can be turned into a {@link SubsetSpecification}.
 * 
 */
abstract public class ModelQuery {
    /**
     * Shared converter used by tlvToJava for non-anyURI literals.
     */
    private static final RdfToJavaMapper RDF_TO_JAVA = RdfToJavaMapper.getInstance();

    /**
     * Marker value signalling that a "wildcard" should be substituted for the value, ie, 
     * any value is accepted rather than a specific one.
     */
    private static final TripleNode ANY_VALUE = new TripleNode() {
        private RuntimeException unsupported() {
            return new UnsupportedOperationException();
        }

        public String getType() {
            throw unsupported();
        }

        public String getLexicalForm() {
            throw unsupported();
        }

        public Object getJavaForm() throws CouldNotConvertException {
            throw unsupported();
        }
    };
    
    protected static final CustomizableMessages QUERIES = CustomizableMessages.messagesFor("wsf-queries.properties",
            ModelQuery.class.getClassLoader());
    
	private final String _description;
	private final String _name;
    private final String _query;
    /**
     * -1 until setVersion is called; copied into the specification unchanged.
     */
    private long _version = -1;
    private int _next=0;
    private TripleNode[] _params;
    
    protected ModelQuery(String name, String query, String description) {
        // Room for at most ten parameters; an eleventh call to param throws
        // ArrayIndexOutOfBoundsException.
        this(name, query, description, new TripleNode[10]);
    }
	
    private ModelQuery(String name, String query, String description, TripleNode[] params) {
        // check for placeholder query from queries-resource bundle.
        _query = query.startsWith("!") && query.endsWith("!") ? null : query;
        _name = name;
        _description = description;
        _params = params;
    }

    abstract protected MetadataRegistry getMetadataRegistry();

    /**
     * Sets the version for this query.
     */
    public void setVersion(long version) {
        _version = version;
    }

    /**
     * Returns the version for this query.
     */
    public long getVersion() {
        return _version;
    }
    
    /**
     * Adds the given parameter value. Parameters are stored in sequential order, 
     * so they must be added in the order they are defined in the underlying query.
     * 
     * @return a reference to the model query updated with the parameter.
     */
    public ModelQuery param(TripleNode value) {
        // The position in the array is the parameter's index, so order of calls must match the
        // query's placeholders.
        _params[_next++] = value;
        return this;
    }
    
    /** Same as {@link #modelParam}. */
    public ModelQuery serverParam() {
        // Null holds the slot so later parameters keep their indexes, but nothing is sent for it.
        return param(null);
    }
    
    public ModelQuery modelParam() {
    	return param(null);
    }

    public ModelQuery wildcardParam() {
        // Holds the slot like a null but marks "match any value"; it is likewise left out of the
        // specification.
        return param(ANY_VALUE);
    }

    /** The namespace is ignored; same as {@link #typeParam(Class)}. */
    public ModelQuery typeParam(String ns, Class ifaceInfo) {
        return typeParam(ifaceInfo);
    }
    
    /**
     * Adds a new Java type parameter; the appropriate type URI will be used as the value in the query.
     */
    public ModelQuery typeParam(Class ifaceInfo) {
    	// Throws if the interface has no mapped ontology type, rather than adding a null
    	// parameter.
    	String uri = TypeConceptMappings.mapToOntTypeName(ifaceInfo);
    	if (null == uri) {
    		throw new IllegalArgumentException("Interface "+ifaceInfo+" does not have a type URI");
    	}

        return uriParam(URIs.create(uri));
    }

    /**
     * Adds a new URI-type parameter.
     * @see #param(TripleNode)
     */
    public ModelQuery uriParam(URI value) {
        return uriParam(value.toString());
    }
    
    /**
     * Adds a new URI-type parameter.
     * @see #param(TripleNode)
     */
    public ModelQuery uriParam(CUri value) {
        return uriParam(value.getStringForm());
    }
    
    /**
     * Adds a new URI-type parameter.
     * @see #param(TripleNode)
     */
    public ModelQuery uriParam(String value) {
        return param(TripleNodeImpl.forUri(value));
    }
    
    /**
     * Adds a parameter that references the URI of the given thing.
     */
    public ModelQuery thingParam(com.galvofen.wsf.model.IThing value) {
        return uriParam(value.getURI());
    }

    /**
     * Adds a URI reference (i.e. {@link #uriParam(String)}) to the given property's
     * type URI, using the Java interface and property name (<em>not</em> URI) to
     * look up the metadata.
     * @param union the Java interface owning the property
     * @param propertyName the property name.
     * @return a reference to the model query updated with the property parameter.
     */
    public ModelQuery predicateParam(Class union, String propertyName) {
        MetadataRegistry reg = getMetadataRegistry();
        // Subclasses that return no registry cannot take predicate parameters.
        if(null==reg) {
            throw new IllegalStateException("This ModelQuery does not support predicate parameters");
        }
        InterfaceInfo inf = reg.getInterfaceInfo(union);
        // Looked up by Java property name; the parameter value is the property's type URI.
        PropertyInfo property = inf.getMemberInfo(propertyName).getPropertyInfo();
        return uriParam(property.getTypeUri().toString());
    }

    /**
     * Add a value as a parameter. Will be serialized as a typed literal. 
     * @param value what java-form object.
     * @return a reference to the model query updated with the literal.
     */
    public ModelQuery literalParam(Object value) {
        return param(TripleNodeImpl.forValue(value));
    }

    public ModelQuery literalParam(TypedLexicalValue tlv) {
        // Keeps both the lexical value and its Java form; see tlvToJava for anyURI.
        return param(new TripleNodeImpl(tlv, tlvToJava(tlv)));
    }

    public final String getQueryString() {
        return _query;
    }
    
    public final String getName() {
    	return _name;
    }
    
    public String getDescription() {
        return _description;
    }

    private TripleNode[] getParameters() {
        return _params;
    }
    
    public String toString() {
        StringBuffer out = new StringBuffer();
        out.append("ModelQuery {");
        // Prints the name under the "desc" label, and every slot including unused nulls.
        out.append("desc: ").append(getName());
        out.append(", query: ").append(getQueryString());
        out.append(", params: ").append(Arrays.asList(_params));
        out.append("}");
        return out.toString();
    }
    
    public SubsetSpecification toSubsetSpecification() {
        String query = getQueryString();
        TripleNode[] params = getParameters();
        SubsetSpecification spec = new SubsetSpecification();
        spec.setQuery(query);
        spec.setVersion(getVersion());
        // Parameters are named "_" plus their slot index. Example: slots [null, uri, wildcard,
        // literal] yield only "_1" and "_3".
        for(int i=0;i<params.length;i++) {
            TripleNode param = params[i];
            // Null and wildcard parameters are not passed on
            if(null!=param && ANY_VALUE!=param) {
                spec.nodeParam("_"+i, param);
            }
        }
        return spec;
    }

    private static Object tlvToJava(TypedLexicalValue tlv) {
        // anyURI values are kept in their lexical form
        if("http://www.w3.org/2001/XMLSchema#anyURI".equals(tlv.getType())) {
            return tlv.getLexicalForm();
        }
        return RDF_TO_JAVA.convertToCanonical(tlv);
    }

}
