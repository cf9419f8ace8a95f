/*
 * Builds the SemDocument while a SableCC depth-first walk visits the parse tree. Aliases go to
 * their own list. A signature starts a new definition that stays current, and later parameters,
 * blocks and call expressions attach to it. Calls are assembled through an expression stack pushed
 * on entry and popped on exit, with variable references added in between.
 */
package com.galvofen.fabric.semql.core;

import com.galvofen.fabric.semql.SemDocument;
import com.galvofen.fabric.semql.sablecc.analysis.DepthFirstAdapter;
import com.galvofen.fabric.semql.sablecc.node.AAlias;
import com.galvofen.fabric.semql.sablecc.node.ABlock;
import com.galvofen.fabric.semql.sablecc.node.ACallExpression;
import com.galvofen.fabric.semql.sablecc.node.AParam;
import com.galvofen.fabric.semql.sablecc.node.ASignature;
import com.galvofen.fabric.semql.sablecc.node.ATypename;
import com.galvofen.fabric.semql.sablecc.node.AValueSupplier;

import java.util.ArrayList;
import java.util.List;

class DocumentHandler extends DepthFirstAdapter implements SemDocument {

    private final ExprStack _exprBuilder = new ExprStack();

    private final List _aliases = new ArrayList();
    private final List _definitions = new ArrayList();

    /**
     * Current definition; null until the first signature, so a parameter, block or call before one
     * would fail.
     */
    private Definition _definition = null;
    /**
     * Created at the typename and completed when its block ends, so the typename must be visited
     * inside the block.
     */
    private Block _block=null;

    /**
     * Converts grammar node to our data; adds alias to alias list
     */
    public void caseAAlias(final AAlias node) {
        addAlias(node.getIdentifier().getText(), node.getQuotedNamespace().getText());
    }

    public void inASignature(final ASignature node) {
        startDefinition(node.getIdentifier().getText());
    }

    public void caseAParam(final AParam node) {
        addParameter(node.getVariable().getText());
    }

    public void caseATypename(final ATypename node) {
        _block = new Block(node.getIdentifier().getText());
    }

    public void outABlock(final ABlock node) {
        _block.setContent(node.getContent().getText());
        addBlock(_block);
    }

    void addAlias(final String abbr,
                   final String namespace) {
        _aliases.add(new Alias(abbr, namespace));
    }

    /**
     * Provide sufficient accessor to get aliases for the document.
     */
    public List getAliases() {
        return _aliases;
    }

    /**
     * The definition is listed as soon as it starts, so the document keeps definitions in source
     * order.
     */
    void startDefinition(final String queryName) {
        _definition = new Definition(queryName);
        _definitions.add(_definition);
    }

    void addParameter(final String variable) {
        _definition.addVariable(variable);
    }

    public void inACallExpression(final ACallExpression node) {
        _exprBuilder.pushCall(node.getIdentifier().getText());
    }

    public void caseAValueSupplier(final AValueSupplier node) {
        _exprBuilder.addVariable(node.getVariable().getText());
    }

    /**
     * Runs for nested calls too; an inner call leaves before its outer one, so the outermost
     * call's value is the one left as the composition.
     */
    public void outACallExpression(final ACallExpression node) {
        _definition.setComposition(_exprBuilder.popCall());
    }

    void addBlock(final Block block) {
        _definition.addBlock(block);
    }

    /**
     * Provide sufficient accessor to get definitions for the document.
     */
    public List getDefinitions() {
        return _definitions;
    }
}
