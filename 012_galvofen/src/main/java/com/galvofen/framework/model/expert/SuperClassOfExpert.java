/*
 * Replaces a wsf:superClassOf arc by constraining the arc's subject node to the type URIs of the
 * classes that allSuperClasses returns for the object URI, as of arc.getLatestStart(), and then
 * discarding the arc from the query. An arc whose object is not a URI stays in the query
 * unchanged.
 */
package com.galvofen.framework.model.expert;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.wsf.modelstore.impl.MetadataRegistryLookup;
import com.galvofen.wsf.triples.search.OneOfConstraint;
import com.galvofen.wsf.triples.search.QueryArc;
import com.galvofen.wsf.triples.search.QueryNode;
import com.galvofen.wsf.triples.search.TripleQuery;

import java.util.Collection;
import java.util.Iterator;

public class SuperClassOfExpert extends InheritanceSupport {
    
    private static final String SPECIAL_PREDICATE = "wsf:superClassOf"; 
    private static final String[] HANDLED = {SPECIAL_PREDICATE};
    
    
    public SuperClassOfExpert(MetadataRegistryLookup registries) {
        super(registries);
    }

    public String[] getPredicatesHandled() {
        return HANDLED;
    }

    public void transform(QueryNode node, QueryArc arc, TripleQuery query) {
        String objUri = getObjectUri(arc);
        if (objUri != null) {
            OneOfConstraint typeUris = new OneOfConstraint();
            
            // Encoded as xsd:anyURI values as in the sub-class case; only the direction of the
            // hierarchy lookup differs.
            Collection superclasses = allSuperClasses(arc.getLatestStart(), objUri);
            for (Iterator i = superclasses.iterator(); i.hasNext();) {
                ClassInfo info = (ClassInfo) i.next();
                typeUris.addValue("http://www.w3.org/2001/XMLSchema#anyURI", info.getTypeUri().toASCIIString());
            }
            
            arc.getSubject().setConstraint(typeUris);
            query.discard(arc);
        }
    }

}
