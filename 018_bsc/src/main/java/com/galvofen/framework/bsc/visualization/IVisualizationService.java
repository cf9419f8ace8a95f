package com.galvofen.framework.bsc.visualization;

/**
 * Visualization service for use with a Visualization Servlet.
 * 
 * 
 */
public interface IVisualizationService {

    /**
     * Returns the root document for the given request document.
     * 
     * @param document the root request document
     * @return the root document
     */
    public RootDocument browseRoot(RootDocument document);

    /**
     * Browse the descendants of the given node instance.
     * 
     * @param document Node instance to browse.
     * @return The node with the descendants populated.
     */
    public NodeDocument browse(NodeDocument document);

    /**
     * Performs a search against the repository.
     * 
     * @param searchDoc the search document.
     * @return the results document.
     */
    public ResultsDocument search(SearchDocument searchDoc);
    
}
