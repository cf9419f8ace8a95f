package com.galvofen.support.rdql.sablecc.node;

/**
 * Marker interface for SableCC-generated visitors that dispatch over the
 * nodes of the RDQL AST.
 */
public interface Switch {
}
