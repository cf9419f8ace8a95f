package com.galvofen.wsf.triples.beans;

/**
 * A stored literal value, as opposed to a URI ({@link UriBean}).
 */
public abstract class ObjectLiteralBean extends ObjectBean {
}
