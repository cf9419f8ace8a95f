/*
 * Static helpers that create generated XML node elements and fill in their name, type label, type
 * URI and instance id. The addNodeType overloads attach a new node as a document's root or as a
 * child node, and createNodeType builds an unattached one. createNodeTypeFor reads a correlation
 * instance's labelled properties into a node and returns null when its type is not in the
 * visualization hierarchy.
 */
package com.galvofen.framework.bsc.visualization.impl;

import com.galvofen.framework.bsc.correlations.CorrelationInstance;
import com.galvofen.framework.bsc.correlations.CorrelationInstancePropertyInfo;
import com.galvofen.framework.bsc.visualization.NodeType;
import com.galvofen.framework.bsc.visualization.RootDocument;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class XMLHelper {
    private static final Log LOG = LogFactory.getLog(XMLHelper.class);

    private XMLHelper() {}

    static RootDocument createRootDocument() {
        return RootDocument.Factory.newInstance();
    }

    static NodeType addNodeType(RootDocument rootDoc, String name, String label, URI typeURI, String individualURI) {
        NodeType rnt = rootDoc.addNewRoot();
        setValuesForNodeType(rnt, name, label, typeURI, individualURI);
        return rnt;
    }

    static NodeType addNodeType(NodeType nodeType, String name, String label, URI typeURI, String individualURI) {
        NodeType nt = nodeType.addNewNode();
        setValuesForNodeType(nt, name, label, typeURI, individualURI);
        return nt;
    }

    /**
     * typeURI must be non-null, since its string form is stored. The label goes into the type
     * field and individualURI into the instance id.
     */
    static void setValuesForNodeType(NodeType nodeType, String name, String label, URI typeURI, String individualURI) {
        nodeType.setName(name);
        nodeType.setType(label);
        nodeType.setTypeURI(typeURI.toString());
        nodeType.setInstanceId(individualURI);
    }

    /**
     * Sets the same fields as setValuesForNodeType, but on a new node that belongs to no document,
     * for callers that place it in a tree afterwards.
     */
    static NodeType createNodeType(String name, String label, URI typeURI, String individualURI) {
        NodeType nodeType = NodeType.Factory.newInstance();
        nodeType.setName(name);
        nodeType.setType(label);
        nodeType.setTypeURI(typeURI.toString());
        nodeType.setInstanceId(individualURI);

        return nodeType;
    }

    static NodeType createNodeTypeFor(CorrelationInstance corrInst, VisualizationHierarchy visualizationHierarchy) {
        List props = corrInst.getProperties();
        URI type = null;
        String name = null;
        String instanceId = null;

        // Picks out three properties by label. If a label repeats, the last value wins, and a
        // property that is absent leaves its field null.
        for (Iterator iterator = props.iterator(); iterator.hasNext();) {
            CorrelationInstancePropertyInfo propInfo = (CorrelationInstancePropertyInfo) iterator.next();

            String propLabel = propInfo.getLabel();
            String propValue = (String) propInfo.getValue();

            // todo : move these constants somewhere else ...  :-(
            if ("Individual Type".equals(propLabel)) {
                // An unparsable type is logged and leaves type null.
                try {
                    type = new URI(propValue);
                } catch (URISyntaxException e) {
                    LOG.error("error retrieving TypeURI from CorrelationInstance", e);
                }
            }
            if ("Individual Name".equals(propLabel)) {
                name = propValue;
            }
            if ("Individual Id".equals(propLabel)) {
                instanceId = propValue;
            }
        }

        VisualizationHierarchy.HierarchyElement elem = visualizationHierarchy.getElementFor(type);
        // Only types known to the hierarchy yield a node, which takes the hierarchy's label as its
        // type; callers skip the null.
        if (elem != null) {
            return createNodeType(name, elem.getLabel(), type, instanceId);
        } else {
            return null;
        }
    }
}
