/*
 * Rewrites a query arc carrying the wsf:propertyInstanceOf predicate into a type test. When the
 * arc's object is a URI, the predicate becomes the TYPE_OF URI and the object node is constrained
 * to the type URIs of the collection that allSubProperties returns for that URI. Any other object
 * is logged and the arc's object is set to null.
 */
package com.galvofen.framework.model.expert;

import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.metadata.TypeInfo;
import com.galvofen.wsf.modelstore.impl.MetadataRegistryLookup;
import com.galvofen.wsf.triples.search.OneOfConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;
import com.galvofen.wsf.triples.search.TripleQuery;

import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InstanceOfPropertyExpert extends InheritanceSupport {
    
    private static final Log LOG = LogFactory.getLog(InstanceOfPropertyExpert.class);
    
    private static final String SPECIAL_PREDICATE = "wsf:propertyInstanceOf"; 
    private static final String[] HANDLED = {
        SPECIAL_PREDICATE
    };
    
    
    public InstanceOfPropertyExpert(MetadataRegistryLookup registries) {
        super(registries);
    }

    public String[] getPredicatesHandled() {
        return HANDLED;
    }

    public void transform(QueryNode node, QueryArc arc, TripleQuery query) {
        String objUri = getObjectUri(arc);
        
        if (objUri != null) {
            OneOfConstraint typeUris = new OneOfConstraint();
            
            // Looked up as of arc.getLatestStart(); each element is cast to TypeInfo and its URI
            // added as an xsd:anyURI value, so an empty collection leaves the constraint with no
            // values.
            Collection subclasses = allSubProperties(arc.getLatestStart(), objUri);
            for (Iterator i = subclasses.iterator(); i.hasNext();) {
                TypeInfo info = (TypeInfo) i.next();
                typeUris.addValue("http://www.w3.org/2001/XMLSchema#anyURI", info.getTypeUri().toASCIIString());
            }
            
            arc.setPredicate(createUriNode(query, PredicateConstants.TYPE_OF.toString()));
            arc.getObject().setConstraint(typeUris);
        }
        else {
            // only URI-reference objects are supported for this
            LOG.warn("Can only apply " + SPECIAL_PREDICATE + " to URI references.");
            arc.setObject(null);
        }
    }

}
