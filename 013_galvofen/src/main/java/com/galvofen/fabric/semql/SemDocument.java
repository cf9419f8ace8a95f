package com.galvofen.fabric.semql;

import java.util.List;

/**
 * A document of query definitions, as read from a SemQL file or a legacy RDQL properties file.
 */
public interface SemDocument {

    /**
     * @return the namespace aliases ({@link SemAlias}) declared by the document, in order.
     */
    List getAliases();

    /**
     * @return the query definitions ({@link SemDefinition}) of the document, in order.
     */
    List getDefinitions();
}
