package com.galvofen.fabric.semql;

/**
 * An abbreviation declared for a namespace in a query document.
 */
public interface SemAlias {
}
