/*
 * Typed block whose type name is fixed at construction and whose content is set later, staying
 * null until then; DocumentHandler creates it at the typename and fills it when the block ends.
 */
package com.galvofen.fabric.semql.core;

import com.galvofen.fabric.semql.SemBlock;

class Block implements SemBlock {

    private final String _typename;
    private String _content;

    Block(final String typename){
        _typename=typename;
    }

    public String getTypeName() {
        return _typename;
    }

    void setContent(final String content) {
        _content = content;
    }

    public String getContent() {
        return _content;
    }

    public String toString() {
        return _typename+" {"+_content+"}";
    }

}
