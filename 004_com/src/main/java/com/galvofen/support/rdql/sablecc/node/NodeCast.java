package com.galvofen.support.rdql.sablecc.node;

/**
 * Type caster which casts Objects to {@link Node Nodes}.
 */
public class NodeCast implements Cast {
    public static final NodeCast instance = new NodeCast();
                                               
    private NodeCast() {
        // Empty
    }
                                                          
    /**
     * Only checks the type and returns the same object. A non-Node throws ClassCastException, and
     * null passes through.
     */
    public Object cast(final Object o) {
        final Node node = (Node) o;
        return node;
    }

}
