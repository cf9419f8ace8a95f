package com.galvofen.fabric.semql;

/**
 * The text of a query in one query language, such as "rdql".
 */
public interface SemBlock {

    String getTypeName();

    String getContent();
}
