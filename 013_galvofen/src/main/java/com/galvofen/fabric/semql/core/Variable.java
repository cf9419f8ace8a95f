/*
 * Terminal expression node naming a variable; it has no children, and TemplateDerivation resolves
 * it by looking its label up among the bound symbols.
 */
package com.galvofen.fabric.semql.core;

import java.util.Collections;
import java.util.List;

class Variable extends ValueSource {

    private final String _name;

    Variable(final String name){
        _name=name;
    }

    public String getLabel() {
        return _name;
    }

    public boolean isTerminal() {
        return true;
    }

    public List getChildren() {
        return Collections.EMPTY_LIST; //terminals have no children
    }

    public String toString() {
        return _name;
    }

}
