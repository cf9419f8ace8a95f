/*
 * Holds a raw query string as a block whose type name is always rdql and whose content is that
 * string unchanged; toString renders it as rdql { query }.
 */
package com.galvofen.fabric.semql.legacy;

import com.galvofen.fabric.semql.SemBlock;

final class RdqlBlock implements SemBlock {
    private final String _query;
    
    RdqlBlock(String query) {
        _query = query;
    }

    public String toString() {
        return new StringBuffer().append(getTypeName()).append(" { ").append(getContent()).append(" }").toString();
    }

    public String getTypeName() {
        return "rdql";
    }

    public String getContent() {
        return _query;
    }

}
