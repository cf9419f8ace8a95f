package com.galvofen.fabric.engine.extension;

/**
 * Selects message elements registered with {@link MessageTransform#registerFilter}.
 */
public interface ElementFilter {
}
