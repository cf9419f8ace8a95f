/*
 * Walks a parsed document tree depth-first. Each case method calls its node's in hook, applies
 * itself to each child that is present, in the order written, and then calls its out hook. Every
 * in and out hook only forwards to defaultIn or defaultOut, and both of those are empty, so a
 * subclass overrides just the hooks it needs. The walk starts at Start with the document and then
 * the end-of-file token. List children are iterated over array copies, and nested call expressions
 * make the walk recursive.
 */
package com.galvofen.fabric.semql.sablecc.analysis;

import com.galvofen.fabric.semql.sablecc.node.AAlias;
import com.galvofen.fabric.semql.sablecc.node.AAliasComments;
import com.galvofen.fabric.semql.sablecc.node.AAliasList;
import com.galvofen.fabric.semql.sablecc.node.ABlock;
import com.galvofen.fabric.semql.sablecc.node.ABlockList;
import com.galvofen.fabric.semql.sablecc.node.ACallExpression;
import com.galvofen.fabric.semql.sablecc.node.ACommentBlock;
import com.galvofen.fabric.semql.sablecc.node.AComposition;
import com.galvofen.fabric.semql.sablecc.node.ADefinition;
import com.galvofen.fabric.semql.sablecc.node.ADefinitionComments;
import com.galvofen.fabric.semql.sablecc.node.ADefinitionList;
import com.galvofen.fabric.semql.sablecc.node.ADocument;
import com.galvofen.fabric.semql.sablecc.node.AExpresisonSupplier;
import com.galvofen.fabric.semql.sablecc.node.ALineComment;
import com.galvofen.fabric.semql.sablecc.node.AParam;
import com.galvofen.fabric.semql.sablecc.node.AParamList;
import com.galvofen.fabric.semql.sablecc.node.ASignature;
import com.galvofen.fabric.semql.sablecc.node.ASupplierList;
import com.galvofen.fabric.semql.sablecc.node.ATypename;
import com.galvofen.fabric.semql.sablecc.node.AValueSupplier;
import com.galvofen.fabric.semql.sablecc.node.Node;
import com.galvofen.fabric.semql.sablecc.node.PAlias;
import com.galvofen.fabric.semql.sablecc.node.PBlock;
import com.galvofen.fabric.semql.sablecc.node.PDefinition;
import com.galvofen.fabric.semql.sablecc.node.PLineComment;
import com.galvofen.fabric.semql.sablecc.node.PParam;
import com.galvofen.fabric.semql.sablecc.node.PSupplier;
import com.galvofen.fabric.semql.sablecc.node.Start;

/**
 * Children are reached only through these case methods, so a subclass that overrides a case method
 * and does not apply the children cuts off that node's whole subtree.
 */
@SuppressWarnings("all")
public class DepthFirstAdapter extends AnalysisAdapter {
    /**
     * Runs before anything beneath the root is visited; because every in hook forwards to
     * defaultIn, overriding defaultIn alone sees every node entry.
     */
    public void inStart(Start node) {
        defaultIn(node);
    }

    public void outStart(Start node) {
        defaultOut(node);
    }

    /**
     * Empty, so applying this class unchanged to a tree visits every node and has no effect.
     */
    public void defaultIn(Node node) {
    }

    /**
     * Called only after a node's whole subtree is finished, so a subclass that builds results
     * bottom-up has each child's result before its parent's out hook runs.
     */
    public void defaultOut(Node node) {
    }

    /**
     * The hooks run in this order: inStart, the document subtree, the end-of-file token, outStart.
     */
    public void caseStart(Start node) {
        inStart(node);
        node.getPDocument().apply(this);
        // Unlike the optional children below, the document and the end-of-file token are applied
        // without a null check, so a root missing either throws NullPointerException.
        node.getEOF().apply(this);
        outStart(node);
    }

    public void inADocument(ADocument node) {
        defaultIn(node);
    }

    public void outADocument(ADocument node) {
        defaultOut(node);
    }

    /**
     * Aliases are visited before definitions, so any state a subclass builds from aliases is
     * already in place when the definitions are visited.
     */
    public void caseADocument(ADocument node) {
        inADocument(node);
        // Each optional child is skipped when it is null; a document with neither list still gets
        // both its in and out hooks.
        if (node.getAliasList() != null) {
            node.getAliasList().apply(this);
        }
        if (node.getDefinitionList() != null) {
            node.getDefinitionList().apply(this);
        }
        outADocument(node);
    }

    public void inAAliasList(AAliasList node) {
        defaultIn(node);
    }

    public void outAAliasList(AAliasList node) {
        defaultOut(node);
    }

    public void caseAAliasList(AAliasList node) {
        inAAliasList(node);
        {
            // The loop runs over an array copy rather than the live list, so a hook that replaces
            // or removes an alias node does not disturb it; every element that was in the list
            // when the loop began is visited.
            Object temp[] = node.getAlias().toArray();
            for (int i = 0; i < temp.length; i++) {
                ((PAlias) temp[i]).apply(this);
            }
        }
        outAAliasList(node);
    }

    public void inAAlias(AAlias node) {
        defaultIn(node);
    }

    public void outAAlias(AAlias node) {
        defaultOut(node);
    }

    /**
     * Children are visited in the order the getters are called here: comments first, then the use
     * token, identifier, for token and quoted namespace, each skipped when null.
     */
    public void caseAAlias(AAlias node) {
        inAAlias(node);
        if (node.getAliasComments() != null) {
            node.getAliasComments().apply(this);
        }
        if (node.getUse() != null) {
            node.getUse().apply(this);
        }
        if (node.getIdentifier() != null) {
            node.getIdentifier().apply(this);
        }
        if (node.getFor() != null) {
            node.getFor().apply(this);
        }
        if (node.getQuotedNamespace() != null) {
            node.getQuotedNamespace().apply(this);
        }
        outAAlias(node);
    }

    public void inAAliasComments(AAliasComments node) {
        defaultIn(node);
    }

    public void outAAliasComments(AAliasComments node) {
        defaultOut(node);
    }

    /**
     * The comment block is walked down to each line comment's tokens, so a subclass can gather the
     * comment text attached to an alias.
     */
    public void caseAAliasComments(AAliasComments node) {
        inAAliasComments(node);
        if (node.getCommentBlock() != null) {
            node.getCommentBlock().apply(this);
        }
        outAAliasComments(node);
    }

    public void inADefinitionList(ADefinitionList node) {
        defaultIn(node);
    }

    public void outADefinitionList(ADefinitionList node) {
        defaultOut(node);
    }

    public void caseADefinitionList(ADefinitionList node) {
        inADefinitionList(node);
        {
            // Each definition's full subtree, including outADefinition, finishes before the next
            // definition in the list begins.
            Object temp[] = node.getDefinition().toArray();
            for (int i = 0; i < temp.length; i++) {
                ((PDefinition) temp[i]).apply(this);
            }
        }
        outADefinitionList(node);
    }

    public void inADefinition(ADefinition node) {
        defaultIn(node);
    }

    public void outADefinition(ADefinition node) {
        defaultOut(node);
    }

    /**
     * After any comments, the query child, signature, composition and block list are visited in
     * that order, so signature hooks fire before those of the composition or blocks of the same
     * definition.
     */
    public void caseADefinition(ADefinition node) {
        inADefinition(node);
        if (node.getDefinitionComments() != null) {
            node.getDefinitionComments().apply(this);
        }
        if (node.getQuery() != null) {
            node.getQuery().apply(this);
        }
        if (node.getSignature() != null) {
            node.getSignature().apply(this);
        }
        if (node.getComposition() != null) {
            node.getComposition().apply(this);
        }
        if (node.getBlockList() != null) {
            node.getBlockList().apply(this);
        }
        outADefinition(node);
    }

    public void inADefinitionComments(ADefinitionComments node) {
        defaultIn(node);
    }

    public void outADefinitionComments(ADefinitionComments node) {
        defaultOut(node);
    }

    public void caseADefinitionComments(ADefinitionComments node) {
        inADefinitionComments(node);
        if (node.getCommentBlock() != null) {
            node.getCommentBlock().apply(this);
        }
        outADefinitionComments(node);
    }

    public void inASignature(ASignature node) {
        defaultIn(node);
    }

    public void outASignature(ASignature node) {
        defaultOut(node);
    }

    public void caseASignature(ASignature node) {
        inASignature(node);
        if (node.getIdentifier() != null) {
            node.getIdentifier().apply(this);
        }
        if (node.getLparan() != null) {
            node.getLparan().apply(this);
        }
        // The parameter list sits between the two parenthesis tokens, so inAParamList fires after
        // the left parenthesis is visited and outAParamList before the right one.
        if (node.getParamList() != null) {
            node.getParamList().apply(this);
        }
        if (node.getRparan() != null) {
            node.getRparan().apply(this);
        }
        outASignature(node);
    }

    public void inAParamList(AParamList node) {
        defaultIn(node);
    }

    public void outAParamList(AParamList node) {
        defaultOut(node);
    }

    public void caseAParamList(AParamList node) {
        inAParamList(node);
        {
            Object temp[] = node.getParam().toArray();
            for (int i = 0; i < temp.length; i++) {
                ((PParam) temp[i]).apply(this);
            }
        }
        outAParamList(node);
    }

    public void inAParam(AParam node) {
        defaultIn(node);
    }

    public void outAParam(AParam node) {
        defaultOut(node);
    }

    /**
     * A parameter holds only its variable token; a parameter without one still triggers its in and
     * out hooks.
     */
    public void caseAParam(AParam node) {
        inAParam(node);
        if (node.getVariable() != null) {
            node.getVariable().apply(this);
        }
        outAParam(node);
    }

    public void inAComposition(AComposition node) {
        defaultIn(node);
    }

    public void outAComposition(AComposition node) {
        defaultOut(node);
    }

    /**
     * The call expression under a composition may nest further call expressions through expression
     * suppliers, so this walk can recurse through caseACallExpression and caseAExpresisonSupplier
     * as deep as that nesting goes.
     */
    public void caseAComposition(AComposition node) {
        inAComposition(node);
        if (node.getComposed() != null) {
            node.getComposed().apply(this);
        }
        if (node.getOf() != null) {
            node.getOf().apply(this);
        }
        if (node.getCallExpression() != null) {
            node.getCallExpression().apply(this);
        }
        outAComposition(node);
    }

    public void inACallExpression(ACallExpression node) {
        defaultIn(node);
    }

    public void outACallExpression(ACallExpression node) {
        defaultOut(node);
    }

    public void caseACallExpression(ACallExpression node) {
        inACallExpression(node);
        if (node.getIdentifier() != null) {
            node.getIdentifier().apply(this);
        }
        if (node.getLparan() != null) {
            node.getLparan().apply(this);
        }
        // The arguments are in the supplier list. The supplier kinds handled here are value
        // suppliers, which hold a variable, and expression suppliers, which hold a nested call
        // expression.
        if (node.getSupplierList() != null) {
            node.getSupplierList().apply(this);
        }
        if (node.getRparan() != null) {
            node.getRparan().apply(this);
        }
        outACallExpression(node);
    }

    public void inASupplierList(ASupplierList node) {
        defaultIn(node);
    }

    public void outASupplierList(ASupplierList node) {
        defaultOut(node);
    }

    /**
     * Suppliers are visited in list order over an array copy, so the hooks see the arguments left
     * to right.
     */
    public void caseASupplierList(ASupplierList node) {
        inASupplierList(node);
        {
            Object temp[] = node.getSupplier().toArray();
            for (int i = 0; i < temp.length; i++) {
                ((PSupplier) temp[i]).apply(this);
            }
        }
        outASupplierList(node);
    }

    public void inAValueSupplier(AValueSupplier node) {
        defaultIn(node);
    }

    public void outAValueSupplier(AValueSupplier node) {
        defaultOut(node);
    }

    /**
     * A value supplier holds only its variable token; when that token is null, only the in and out
     * hooks run.
     */
    public void caseAValueSupplier(AValueSupplier node) {
        inAValueSupplier(node);
        if (node.getVariable() != null) {
            node.getVariable().apply(this);
        }
        outAValueSupplier(node);
    }

    public void inAExpresisonSupplier(AExpresisonSupplier node) {
        defaultIn(node);
    }

    public void outAExpresisonSupplier(AExpresisonSupplier node) {
        defaultOut(node);
    }

    public void caseAExpresisonSupplier(AExpresisonSupplier node) {
        inAExpresisonSupplier(node);
        // This is the recursive step. For a call f whose single argument is a call g, the order is
        // f's identifier, f's left parenthesis, this supplier, g's entire subtree ending in
        // outACallExpression for g, then f's right parenthesis and outACallExpression for f.
        if (node.getCallExpression() != null) {
            node.getCallExpression().apply(this);
        }
        outAExpresisonSupplier(node);
    }

    public void inABlockList(ABlockList node) {
        defaultIn(node);
    }

    public void outABlockList(ABlockList node) {
        defaultOut(node);
    }

    /**
     * Blocks are visited in list order over an array copy, each block's subtree finishing before
     * the next one starts.
     */
    public void caseABlockList(ABlockList node) {
        inABlockList(node);
        {
            Object temp[] = node.getBlock().toArray();
            for (int i = 0; i < temp.length; i++) {
                ((PBlock) temp[i]).apply(this);
            }
        }
        outABlockList(node);
    }

    public void inABlock(ABlock node) {
        defaultIn(node);
    }

    public void outABlock(ABlock node) {
        defaultOut(node);
    }

    /**
     * Children are visited in the order getIn, typename, getIs, left brace, content and right
     * brace. Whatever sits between the braces reaches a subclass as the single content child.
     */
    public void caseABlock(ABlock node) {
        inABlock(node);
        if (node.getIn() != null) {
            node.getIn().apply(this);
        }
        if (node.getTypename() != null) {
            node.getTypename().apply(this);
        }
        if (node.getIs() != null) {
            node.getIs().apply(this);
        }
        if (node.getLcurly() != null) {
            node.getLcurly().apply(this);
        }
        if (node.getContent() != null) {
            node.getContent().apply(this);
        }
        if (node.getRcurly() != null) {
            node.getRcurly().apply(this);
        }
        outABlock(node);
    }

    public void inATypename(ATypename node) {
        defaultIn(node);
    }

    public void outATypename(ATypename node) {
        defaultOut(node);
    }

    /**
     * The typename wraps only an identifier; visiting it as its own node lets a subclass tell a
     * block's type name apart from other identifiers through inATypename.
     */
    public void caseATypename(ATypename node) {
        inATypename(node);
        if (node.getIdentifier() != null) {
            node.getIdentifier().apply(this);
        }
        outATypename(node);
    }

    public void inACommentBlock(ACommentBlock node) {
        defaultIn(node);
    }

    public void outACommentBlock(ACommentBlock node) {
        defaultOut(node);
    }

    /**
     * Each line comment in the block is visited in list order, over an array copy as in the other
     * list cases.
     */
    public void caseACommentBlock(ACommentBlock node) {
        inACommentBlock(node);
        {
            Object temp[] = node.getLineComment().toArray();
            for (int i = 0; i < temp.length; i++) {
                ((PLineComment) temp[i]).apply(this);
            }
        }
        outACommentBlock(node);
    }

    public void inALineComment(ALineComment node) {
        defaultIn(node);
    }

    public void outALineComment(ALineComment node) {
        defaultOut(node);
    }

    /**
     * A line comment is a start token, a comment line token and an end token; any of the three
     * that is null is skipped, and the in and out hooks still run.
     */
    public void caseALineComment(ALineComment node) {
        inALineComment(node);
        if (node.getStartcomment() != null) {
            node.getStartcomment().apply(this);
        }
        if (node.getCommentline() != null) {
            node.getCommentline().apply(this);
        }
        if (node.getEndcomment() != null) {
            node.getEndcomment().apply(this);
        }
        outALineComment(node);
    }
}
