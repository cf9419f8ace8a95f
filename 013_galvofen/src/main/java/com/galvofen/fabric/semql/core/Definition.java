/*
 * Named query definition assembled by DocumentHandler. Parameter names and blocks are appended in
 * source order, and an expression is set optionally. It counts as composite exactly when an
 * expression is set, which TemplateDerivation uses to choose inlining over a single invocation.
 * The getters return the live lists.
 */
package com.galvofen.fabric.semql.core;

import com.galvofen.fabric.semql.SemDefinition;
import com.galvofen.fabric.semql.SemExpression;

import java.util.ArrayList;
import java.util.List;

class Definition implements SemDefinition {

    private final List _variables = new ArrayList();
    private final List _blocks = new ArrayList();

    private final String _name;
    
    private ValueSource _composition;
  
    Definition(final String name) {
        _name=name;
    }
    
    public String getName() {
        return _name;
    }

    public List getParameters() {
        return _variables;
    }

    public List getBlocks() {
        return _blocks;
    }

    public boolean isComposite() {
        return _composition != null;
    }

    public SemExpression getExpression() {
        return _composition;
    }

    void addVariable(final String variable) {
        _variables.add(variable);
    }

    void setComposition(final ValueSource valueSource) {
         _composition=valueSource;
    }

    void addBlock(final Block block) {
        _blocks.add(block);
    }

    public String toString() {
        return _name+"("+_variables+") \n  composed of "+_composition+" \n  in "+_blocks;
    }

}
