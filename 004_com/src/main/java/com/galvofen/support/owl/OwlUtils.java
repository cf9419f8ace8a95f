/*
 * Walks RDF list and owl:unionOf structures in an RdfModel and returns their members. gatherList
 * follows rdf:first and rdf:rest links. The other methods build on it to return lexical forms,
 * parallel value and type lists, or the flattened members of nested unions.
 */
package com.galvofen.support.owl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * OWL resolution utilities.
 */
final class OwlUtils {
    
    static List gatherRdfListAsStrings(RdfModel rdfModel, RdfNode root) {
        List visited = gatherList(rdfModel, root);
        return toStrings(visited);
    }

    private static List toStrings(List rdfNodes) {
        List toStrings = new ArrayList();
        for (Iterator i = rdfNodes.iterator(); i.hasNext();) {
            RdfNode node = (RdfNode)i.next();
            toStrings.add(node.getLexical());
        }
        return toStrings;
    }

    /**
     * Returns a two-element list with the values at index 0 and the types at index 1, aligned by
     * position. OwlProperty reads enumerations in this layout.
     */
    private static List typesAndValues(List rdfNodes) {
        List valuesList = new ArrayList();
        List typesList = new ArrayList();
        for (Iterator i = rdfNodes.iterator(); i.hasNext();) {
            RdfNode node = (RdfNode)i.next();
            valuesList.add(node.getLexical());
            typesList.add(node.getType());
        }
        List returnList = new ArrayList();
        returnList.add(valuesList);
        returnList.add(typesList);
        return returnList;
    }

    static List gatherRdfListStringsAndTypes(RdfModel rdfModel, RdfNode root) {
        List visited = gatherList(rdfModel, root);
        return  typesAndValues(visited);
    }

    /**
     * Named members are added directly. A blank member is expanded both as a nested union and as
     * an RDF list, so an anonymous list node contributes its rdf:first items. When the root has no
     * owl:unionOf, this returns the shared immutable empty set, so callers must not add to the
     * result.
     */
    static Set gatherOwlUnionOf(RdfModel rdfModel, RdfNode root) {
        Set visited = new HashSet();
        RdfNodeSet unionOf = rdfModel.getResource(root).getValues(
                "http://www.w3.org/2002/07/owl#unionOf");
        if (unionOf.isEmpty()) {
            return Collections.EMPTY_SET;
        }
        for (Iterator i = unionOf.iterator(); i.hasNext();) {
            RdfNode single = (RdfNode)i.next();
            if (single.isBlank()) {
                visited.addAll(gatherOwlUnionOf(rdfModel, single));
                visited.addAll(gatherList(rdfModel, single));
            } else {
                visited.add(single);
            }
        }
        return visited;
    }
    
    public static List gatherList(RdfModel rdfModel, RdfNode root) {
        List visited = new ArrayList();
        gatherListHelper(rdfModel, root, visited);
        return visited;
    }

    /**
     * Stops at rdf:nil or when a cell has no rdf:rest. A cell without rdf:first adds nothing, but
     * the walk continues. Example: for the list (A B), the first cell adds A, the second adds B,
     * then rdf:nil ends the walk with [A, B]. Recursion depth equals the list length.
     */
    private static void gatherListHelper(RdfModel rdfModel, RdfNode node,
            List visited) {
        if ("http://www.w3.org/1999/02/22-rdf-syntax-ns#nil".equals(node.getLexical())) {
            return;
        }
        RdfResource asResource = rdfModel.getResource(node);
        RdfNode first = asResource.getValues("http://www.w3.org/1999/02/22-rdf-syntax-ns#first").unique();
        if (null != first) {
            visited.add(first);
        }
        RdfNode rest = asResource.getValues("http://www.w3.org/1999/02/22-rdf-syntax-ns#rest").unique();
        if (null != rest) {
            gatherListHelper(rdfModel, rest, visited);
        }
    }

    private OwlUtils() {}
}
