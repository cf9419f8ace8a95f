/*
 * Builds XML responses for browsing a hierarchy of business things and for searching them by name.
 * browseRoot queries the instances of the hierarchy's root type, keeps the first one or the one
 * with the requested id, and fills in its descendants. It does this through
 * constructBrowseResponse, collectVisualizationCorrelationsFor and
 * collectVisualizationCorrelationInstancesFor, which recurse over "Visualization-Descendants"
 * correlations until _responseHierarchyDepth is passed. search runs one label query per hierarchy
 * element, has AncestorsOfThing walk "Visualization-Ancestors" correlations to build every
 * ancestor path of each hit, and writes one result per path. The hierarchy, correlation set and
 * query admin come in through setters and are read on every request, and failures are logged while
 * the document built so far is returned.
 */
package com.galvofen.framework.bsc.visualization.impl;

import com.galvofen.framework.bsc.correlations.Correlation;
import com.galvofen.framework.bsc.correlations.CorrelationInstance;
import com.galvofen.framework.bsc.correlations.Correlations;
import com.galvofen.framework.bsc.correlations.CorrelationsForThing;
import com.galvofen.framework.bsc.correlations.CorrelationsForThings;
import com.galvofen.framework.bsc.visualization.IVisualizationService;
import com.galvofen.framework.bsc.visualization.NodeDocument;
import com.galvofen.framework.bsc.visualization.NodeType;
import com.galvofen.framework.bsc.visualization.ResultType;
import com.galvofen.framework.bsc.visualization.ResultsDocument;
import com.galvofen.framework.bsc.visualization.ResultsType;
import com.galvofen.framework.bsc.visualization.RootDocument;
import com.galvofen.framework.bsc.visualization.SearchDocument;
import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.query.ClientQueryAdmin;
import com.galvofen.wsf.client.resource.BaseResourceObject;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VisualizationServiceImpl implements IVisualizationService {
    private static final Log LOG = LogFactory.getLog(VisualizationServiceImpl.class);

    private VisualizationHierarchy _visualizationHierarchy;
    private CorrelationsForThings _correlationsForThings;
    private ClientQueryAdmin _clientQueryAdmin;

    /**
     * Deepest level that still gets children, where the node being browsed counts as level 2. With
     * 3, the browsed node is filled at level 2 and its children at level 3, while grandchildren
     * are called at level 4 and stop. The response therefore holds two levels below the node, and
     * the lowest level has no children of its own.
     */
    private int _responseHierarchyDepth = 3; // DEFAULT

    public RootDocument browseRoot(RootDocument ecoRootNode) {
        String ecoSystemInstanceId = null;
        // A missing root element, a missing id or a blank id all mean that no particular ecosystem
        // was asked for.
        if (
            ecoRootNode.getRoot() != null &&
            ecoRootNode.getRoot().getInstanceId() != null &&
            !StringUtils.isBlank(ecoRootNode.getRoot().getInstanceId())) {
            ecoSystemInstanceId = ecoRootNode.getRoot().getInstanceId();
        }

        // Created before the lookup so that a request with no match, or one that fails, still
        // returns a document, only without a root element.
        RootDocument rootNode = XMLHelper.createRootDocument();
        try {
            VisualizationHierarchy.HierarchyElement root = _visualizationHierarchy.getRoot();
            List retVal = fetchBusinessEcosystems(root);
            for (Iterator iter = retVal.iterator(); iter.hasNext();) {
                BaseClientObject bco = (BaseClientObject) iter.next();

                // With no id, the first object in query result order becomes the root. With an id,
                // the loop stops at the first object whose id equals it, and if none does, the
                // empty document falls through to the end.
                if (ecoSystemInstanceId == null) { // then create and return the first eco. system as root
                    NodeType rnt =
                        XMLHelper.addNodeType(rootNode, bco.getName(), root.getLabel(), bco.getDeclaredType(), bco.getId());
                    // Level 2 starts the depth count used by constructBrowseResponse, so with the
                    // default depth of 3 this fills the children and grandchildren of the
                    // ecosystem.
                    constructBrowseResponse(rnt, 2);
                    return rootNode;
                } else {
                    // return specified ecosystem
                    if (bco.getId().equals(ecoSystemInstanceId)) {
                        NodeType rnt =
                            XMLHelper.addNodeType(rootNode, bco.getName(), root.getLabel(), bco.getDeclaredType(), bco.getId());
                        constructBrowseResponse(rnt, 2);
                        return rootNode;
                    }
                }
            }
        } catch (Exception e) {
            LOG.error("unknown error when servicing request for root of visualization hierarchy", e);
        }

        return rootNode;
    }

    private List fetchBusinessEcosystems(VisualizationHierarchy.HierarchyElement root) {
        // ?_0 is a positional parameter that uriParam below binds to the root element's type URI,
        // so the query returns every instance of that type.
        String query = "select ?bes where (?bes <wsf:classInstanceOf> ?_0)";
        final AdapterObjectQuery aoq = _clientQueryAdmin.newQuery("BSC-Vis-HierarchyRoot", query);
        aoq.uriParam(root.getTypeURI());

        List retVal = _clientQueryAdmin.find(aoq);
        return retVal;
    }

    /**
     * Fills the incoming node in place and returns the same document, so the caller's node must
     * carry a type URI and an instance id that the correlations know. On failure the node comes
     * back with whatever children were added before the error.
     */
    public NodeDocument browse(NodeDocument node) {
        try {
            constructBrowseResponse(node.getNode(), 2);
        } catch (Exception e) {
            LOG.error("unknown error when servicing request for other-than-root of visualization hierarchy", e);
        }

        return node;
    }

    private void constructBrowseResponse(NodeType node, int currentLevel) {
        // Stops the recursion once the level exceeds the configured depth; a depth below 2 means
        // browse calls add no children at all.
        if (currentLevel > _responseHierarchyDepth) {
            return; // break condition for recursive invocation
        }

        LOG.debug("constructBrowseResponse called");

        try {
            // An unparsable type URI is logged in the catch below, and the node is left without
            // children.
            URI typeURI = new URI(node.getTypeURI());

            VisualizationHierarchy.HierarchyElement element = _visualizationHierarchy.getElementFor(typeURI);
            // Only types that appear in the hierarchy are expanded, so a node of an unknown type
            // stays a leaf.
            if (element == null) {
                LOG.info("node type is not present in the visualization hierarchy: [node typeURI='" + typeURI + "']");
                return;
            }

            collectVisualizationCorrelationsFor(node, typeURI, currentLevel);
        } catch (URISyntaxException e) {
            LOG.error(e.getMessage(), e);
        }
    }

    private void collectVisualizationCorrelationsFor(NodeType node, URI typeURIOfNode, int currentLevel) throws URISyntaxException {
        // A type with no correlations, or with no "Visualization-Descendants" set among them,
        // gives the node no children.
        CorrelationsForThing cft = _correlationsForThings.getCorrelationsFor(typeURIOfNode);
        if (cft == null) {
            return;
        }

        Correlations corrs = cft.getCorrelations("Visualization-Descendants");
        if (corrs == null) {
            return;
        }

        List corrLst = corrs.getSpecificCorrelations();
        // Each specific correlation contributes its own children in list order, so one node may
        // collect children of several kinds.
        for (Iterator iter = corrLst.iterator(); iter.hasNext();) {
            Correlation corr = (Correlation) iter.next();
            collectVisualizationCorrelationInstancesFor(node, corr, currentLevel);
        }
    }

    private void collectVisualizationCorrelationInstancesFor(NodeType node, Correlation corr, int currentLevel)
        throws URISyntaxException {
        // The instance id must parse as a URI. If it does not, the exception ends this node's
        // expansion and is logged by constructBrowseResponse.
        List corrInsts = corr.getInstancesFor(new URI(node.getInstanceId()));
        for (Iterator corrInstIter = corrInsts.iterator(); corrInstIter.hasNext();) {
            CorrelationInstance corrInst = (CorrelationInstance) corrInstIter.next();

            // Instances whose type is not in the hierarchy yield null and are skipped.
            NodeType child = XMLHelper.createNodeTypeFor(corrInst, _visualizationHierarchy);
            if (child != null) {
                // The child's own subtree is built one level deeper before the child is attached
                // under node.
                constructBrowseResponse(child, currentLevel + 1);
                node.addNewNode().set(child);
            }
        }
    }

    public void setCorrelationsForThings(CorrelationsForThings forThings) {
        _correlationsForThings = forThings;
    }

    public void setVisualizationHierarchy(VisualizationHierarchy hierarchy) {
        _visualizationHierarchy = hierarchy;
    }

    public void setClientQueryAdmin(ClientQueryAdmin queryAdmin) {
        _clientQueryAdmin = queryAdmin;
    }

    /**
     * Sets how many levels browse responses reach. For example, 4 lets browseRoot return three
     * levels below the ecosystem, because counting starts at 2.
     */
    public void setResponseHierarchyDepth(int hierarchyDepth) {
        _responseHierarchyDepth = hierarchyDepth;
    }

    /**
     * @param toSearch SearchDocument specifies substring to be searched
     * @return ResultsDocument
     *         <p/>
     *         take a substring, iterate through hierarchy looking up the matching BaseClientObjects, and for each
     *         result add one entry per path of ancestors leading to it
     */
    public ResultsDocument search(SearchDocument toSearch) {
        ResultsDocument resDoc = ResultsDocument.Factory.newInstance();
        ResultsType resultsType = resDoc.addNewResults();

        try {
            String strToSearch = toSearch.getSearch().getName();

            /*
            Make sure that a SearchString is provided
             */
            if (StringUtils.isBlank(strToSearch)) {
                // A blank search text returns the results element empty, without running any
                // query.
                LOG.debug("Search string MUST be specified, empty or null string encountered");
                return resDoc;
            }

            List searchResults = new ArrayList();
            List results = collectMatchingThings(strToSearch);

            for(Iterator iter=results.iterator(); iter.hasNext();) {
                BaseClientObject bco = (BaseClientObject) iter.next();

                // Hits whose declared type is not in the hierarchy have no label to show, so they
                // are dropped with an info log.
                VisualizationHierarchy.HierarchyElement elem = _visualizationHierarchy.getElementFor(bco.getDeclaredType());
                if (elem == null) {
                    LOG.info("NOT doing (to-ancestor) for typeURI:'" + bco.getDeclaredType() + "'");
                } else {
                    LOG.debug("doing (to-ancestor) for typeURI:'" + bco.getDeclaredType() + "'");
                    NodeType startNode = NodeType.Factory.newInstance();
                    XMLHelper.setValuesForNodeType(startNode, bco.getName(), elem.getLabel(), bco.getDeclaredType(), bco.getId());
                    // The constructor computes every ancestor path at once, so all correlation
                    // lookups for this hit happen here.
                    AncestorsOfThing ancestorsOfThing = new AncestorsOfThing(startNode);
                    searchResults.add(ancestorsOfThing);
                }
            }

            for(Iterator ancestorsIter = searchResults.iterator(); ancestorsIter.hasNext();) {
                AncestorsOfThing ancestorsOfThing = (AncestorsOfThing) ancestorsIter.next();
                NodeType searchedThing = ancestorsOfThing.getThing();
                List pathsForAllAncestors = ancestorsOfThing.getAncestorsOnAllPaths();
                for(Iterator pathIter = pathsForAllAncestors.iterator(); pathIter.hasNext();) {
                    // One result is written per path. A thing reachable through parents A and B
                    // yields two results with the same id, name and type URI but different
                    // ancestor chains.
                    ResultType resultType = resultsType.addNewResult();
                    resultType.setInstanceId(searchedThing.getInstanceId());
                    resultType.setName(searchedThing.getName());
                    resultType.setTypeURI(searchedThing.getTypeURI());

                    AncestorsOfThing.AncestorsPath path = (AncestorsOfThing.AncestorsPath) pathIter.next();
                    resultType.setAncestorNamesCsv(path.getAncestorsNamesCSV());

                    // Each path is ordered oldest ancestor first and ends with the searched thing
                    // itself. The first entry becomes the parent's root, and every later entry is
                    // nested inside the previous one, giving a single chain. A path always holds
                    // at least the thing, so node is set before the while loop uses it.
                    NodeType node = null;
                    Iterator ancestorIter = path.getPath().iterator();
                    if (ancestorIter.hasNext()) {
                        NodeType root = (NodeType) ancestorIter.next();
                        node = resultType.addNewParent().addNewRoot();
                        node.set(root);
                    }

                    while (ancestorIter.hasNext()) {
                        NodeType closerAncestor = (NodeType) ancestorIter.next();
                        node = node.addNewNode();
                        node.set(closerAncestor);
                    }
                }

            }

        } catch (Exception e) {
            // Any failure is logged, and the results added up to that point are returned.
            LOG.error("unknown error when servicing request for search of ancestors for visualization", e);
        }

        return resDoc;
    }

    /**
     * Runs one query per hierarchy element in iteration order and joins the lists without removing
     * repeats.
     */
    private List collectMatchingThings(String strToSearch) {
        List results = new ArrayList();

        Iterator iter = _visualizationHierarchy.iterator();
        while(iter.hasNext()) {
            VisualizationHierarchy.HierarchyElement element = (VisualizationHierarchy.HierarchyElement) iter.next();
            results.addAll(singleResourceQuery(element.getTypeURI().toString(), strToSearch));
            LOG.debug("adding BaseClientObjects for typeURI:'" + element.getTypeURI() + "'");
        }

        return results;
    }

    /**
     * The label filter is added only for non-blank text; with blank text the query returns every
     * instance of the type. The bound parameter is the text with "%" appended, so "Sal" becomes
     * "Sal%", and it fills the ?_0 placeholder of the ilike clause.
     */
    private List singleResourceQuery(final String typeUri, final String namePart) {
        StringBuffer query = new StringBuffer();
        query.append("select ?r where ");
        query.append("(?r <wsf:classInstanceOf> <" + typeUri + ">) ");

        if (!StringUtils.isBlank(namePart)) {
            query.append(", (?r <rdfs:label> ?name)");
            query.append(", (?name <wsf:ilike> ?_0)");
        }
        query.append(" using wbc " + "for <" + BaseResourceObject.ONT_NAMESPACE + ">");

        LOG.debug("built query = " + query.toString());

        final AdapterObjectQuery modelQuery = _clientQueryAdmin.newQuery("visSearchLikeQuery", query.toString());
        if (!StringUtils.isBlank(namePart)) {
            modelQuery.literalParam(namePart + "%");
        }

        final List objs = _clientQueryAdmin.find(modelQuery);
        return objs;
    }

    /**
     * Holds one searched node and every path from it up to a node without ancestors. Each
     * AncestorsPath adds itself to _ancestorsOnAllPaths in its constructor, so building the first
     * path fills the whole list.
     */
    private final class AncestorsOfThing {
        private NodeType _thingNode;
        private List _ancestorsOnAllPaths = new ArrayList();

        private AncestorsOfThing(NodeType thingNode) {
            _thingNode = thingNode;
            // The starting path holds only the thing. buildPath then prepends ancestors, so index
            // 0 is always the oldest node found so far.
            List path = new ArrayList();
            path.add(_thingNode);
            AncestorsPath ancestorsPath = new AncestorsPath(path);
            ancestorsPath.buildPath();
        }

        public NodeType getThing() {
            return _thingNode;
        }

        private int getNumberOfPaths() {
            return _ancestorsOnAllPaths.size();
        }

        public List getAncestorsOnAllPaths() {
            return _ancestorsOnAllPaths;
        }

        final class AncestorsPath {
            private List _path;

            private AncestorsPath(List path) {
                _path = path;
                _ancestorsOnAllPaths.add(this);
            }

            /**
             * _path is a set of ancestors,
             * we, as long as we have a single parent, add it to _path and
             * we spawn off a clone of the current path for each parent that exists
             */
            private void buildPath() {
                // Repeats until the oldest node has no parents. The first parent extends this
                // path, while every other parent gets a copy of the path as it stood before that
                // first parent was added, with the extra parent in front, and the copy is built
                // out recursively. Example: a thing T with parents A and B turns this path into
                // [A, T] and registers [B, T]; if A then has parent R, this path ends as [R, A,
                // T].
                boolean moreAncestorsPresent = true;
                while (moreAncestorsPresent) {
                    NodeType oldest = (NodeType) _path.get(0);
                    List parentNodes = getParentsOf(oldest);

                    if (parentNodes.size() > 0) {
                        Iterator parentIter = parentNodes.iterator();
                        NodeType aParent = (NodeType) parentIter.next();
                        _path.add(0, aParent); // add first ancestor

                        // add the rest of the ancestors, spawning of paths which will need to develop in their way
                        while (parentIter.hasNext()) {
                            NodeType additionalParent = (NodeType) parentIter.next();
                            // subList(1, size) drops the first parent that was just added. The
                            // copy is a new list, so extending it leaves this path untouched.
                            List cloneOfCurrentPath = clonePath(_path.subList(1, _path.size()));
                            cloneOfCurrentPath.add(0, additionalParent); // addFirst ancestor
                            AncestorsPath path = new AncestorsPath(cloneOfCurrentPath);
                            path.buildPath();
                        }
                    } else {
                        moreAncestorsPresent = false;
                    }
                }
            }

            /**
             * Mirrors the descendant lookup but uses "Visualization-Ancestors" correlations, and
             * an empty list marks the top of a path. A parse error on the type or the instance id
             * is logged, and the parents found before it are returned.
             */
            private List getParentsOf(NodeType oldest) {
                List parents = new ArrayList();

                try {
                    CorrelationsForThing cft = _correlationsForThings.getCorrelationsFor(new URI(oldest.getTypeURI()));
                    if (cft == null) {
                        return parents; // EMPTY
                    }

                    Correlations corrs = cft.getCorrelations("Visualization-Ancestors");
                    if (corrs == null) {
                        return parents; // EMPTY
                    }

                    List corrLst = corrs.getSpecificCorrelations();

                    for (Iterator corrIter = corrLst.iterator(); corrIter.hasNext();) {
                        Correlation corr = (Correlation) corrIter.next();
                        List corrInsts = corr.getInstancesFor(new URI(oldest.getInstanceId()));
                        for (Iterator instIter = corrInsts.iterator(); instIter.hasNext();) {
                            CorrelationInstance corrInst = (CorrelationInstance) instIter.next();
                            NodeType aParent = XMLHelper.createNodeTypeFor(corrInst, _visualizationHierarchy);
                            // Parents whose type is not in the hierarchy are left out, which can
                            // end a path early.
                            if (aParent != null) {
                                LOG.debug("found parent: NodeType='" + aParent.toString() + "'");
                                parents.add(aParent);
                            } else {
                                LOG.debug("valid parent not found for NodeType='" + oldest.toString() + "'");
                            }
                        }
                    }
                } catch (URISyntaxException e) {
                    LOG.error("error when finding parents for NodeType:" + oldest.toString(), e);
                }

                return parents;
            }

            private List clonePath(List list) {
                return new ArrayList(list);
            }

            private String getAncestorsNamesCSV() {
                // Joins the names with " > " and then cuts at the last ">", which drops the
                // searched thing's own name. Example: [Eco, Unit, T] gives "Eco > Unit > T",
                // trimmed to "Eco > Unit " with a trailing space. A path holding only the thing
                // has no ">" and returns " ".
                StringBuffer namesCSV = new StringBuffer();
                for (Iterator iter = _path.iterator(); iter.hasNext();) {
                    NodeType node = (NodeType) iter.next();
                    namesCSV.append(node.getName());
                    if (iter.hasNext()) {
                        namesCSV.append(" > ");
                    }
                }

                // trim
                if (namesCSV.indexOf(">") > 0) {
                    return namesCSV.substring(0, namesCSV.lastIndexOf(">"));
                } else {
                    return " ";
                }
            }

            public List getPath() {
                return _path;
            }
        }
    }

}
