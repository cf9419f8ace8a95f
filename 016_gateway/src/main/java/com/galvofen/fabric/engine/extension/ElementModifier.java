package com.galvofen.fabric.engine.extension;

/**
 * Changes message elements registered with {@link MessageTransform#registerModifier}.
 */
public interface ElementModifier {
}
