/*
 * Walks a parse tree depth first, visiting each node's children in reverse order: list entries run
 * from last to first, and fixed child slots run backwards. For example, an ADefinition's block
 * list is visited before its comments, the opposite of the order its constructor takes them. Each
 * caseX method calls inX, then applies every present child so that child's own caseX runs
 * recursively, then calls outX. So outX for a node fires only after all of its descendants are
 * done. The inX and outX hooks forward to defaultIn and defaultOut, which are empty, so a subclass
 * overrides only the hooks it needs and inherits the walk. Dispatch happens through each node's
 * apply, which calls back the matching case method on this adapter.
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
 * Override the in and out hooks to act on entering or leaving a node kind; override a caseX method
 * only to change which children are visited or in what order.
 */
public class ReversedDepthFirstAdapter extends AnalysisAdapter
{
    public void inStart(Start node)
    {
        defaultIn(node);
    }

    public void outStart(Start node)
    {
        defaultOut(node);
    }

    /**
     * Every inX method here forwards to this hook, so overriding it lets a subclass react to
     * entering any node without writing one hook per type.
     */
    public void defaultIn(Node node)
    {
    }

    /**
     * Counterpart of defaultIn for leaving a node; every outX method funnels here, after that
     * node's children have all been applied.
     */
    public void defaultOut(Node node)
    {
    }

    /**
     * The root keeps the reversed order too, so the end-of-file token is applied before the
     * document.
     */
    public void caseStart(Start node)
    {
        inStart(node);
        // Neither child of Start is null-checked, so a Start passed here must have both its
        // end-of-file token and its document set.
        node.getEOF().apply(this);
        node.getPDocument().apply(this);
        outStart(node);
    }

    public void inADocument(ADocument node)
    {
        defaultIn(node);
    }

    public void outADocument(ADocument node)
    {
        defaultOut(node);
    }

    public void caseADocument(ADocument node)
    {
        inADocument(node);
        // Definitions are visited before aliases; an absent list is simply skipped, so a document
        // with no aliases still gets both hooks.
        if(node.getDefinitionList() != null)
        {
            node.getDefinitionList().apply(this);
        }
        if(node.getAliasList() != null)
        {
            node.getAliasList().apply(this);
        }
        outADocument(node);
    }

    public void inAAliasList(AAliasList node)
    {
        defaultIn(node);
    }

    public void outAAliasList(AAliasList node)
    {
        defaultOut(node);
    }

    public void caseAAliasList(AAliasList node)
    {
        inAAliasList(node);
        {
            // Indexing from temp.length-1 down to 0 visits entries last first: for aliases [a, b,
            // c] the order is c, b, a. An empty list runs no iteration, so outAAliasList follows
            // inAAliasList directly.
            Object temp[] = node.getAlias().toArray();
            for(int i = temp.length-1; i>=0; i--)
            {
                ((PAlias)temp[i]).apply(this);
            }
        }
        outAAliasList(node);
    }

    public void inAAlias(AAlias node)
    {
        defaultIn(node);
    }

    public void outAAlias(AAlias node)
    {
        defaultOut(node);
    }

    public void caseAAlias(AAlias node)
    {
        inAAlias(node);
        // Slots run quoted namespace, for, identifier, use, then alias comments, so any comments
        // attached to an alias are reached after everything else in it; each null slot is skipped.
        if(node.getQuotedNamespace() != null)
        {
            node.getQuotedNamespace().apply(this);
        }
        if(node.getFor() != null)
        {
            node.getFor().apply(this);
        }
        if(node.getIdentifier() != null)
        {
            node.getIdentifier().apply(this);
        }
        if(node.getUse() != null)
        {
            node.getUse().apply(this);
        }
        if(node.getAliasComments() != null)
        {
            node.getAliasComments().apply(this);
        }
        outAAlias(node);
    }

    public void inAAliasComments(AAliasComments node)
    {
        defaultIn(node);
    }

    public void outAAliasComments(AAliasComments node)
    {
        defaultOut(node);
    }

    public void caseAAliasComments(AAliasComments node)
    {
        inAAliasComments(node);
        if(node.getCommentBlock() != null)
        {
            node.getCommentBlock().apply(this);
        }
        outAAliasComments(node);
    }

    public void inADefinitionList(ADefinitionList node)
    {
        defaultIn(node);
    }

    public void outADefinitionList(ADefinitionList node)
    {
        defaultOut(node);
    }

    public void caseADefinitionList(ADefinitionList node)
    {
        inADefinitionList(node);
        {
            // Same downward index walk as the alias list, so the last definition in the list is
            // processed first and the first definition last.
            Object temp[] = node.getDefinition().toArray();
            for(int i = temp.length-1; i>=0; i--)
            {
                ((PDefinition)temp[i]).apply(this);
            }
        }
        outADefinitionList(node);
    }

    public void inADefinition(ADefinition node)
    {
        defaultIn(node);
    }

    public void outADefinition(ADefinition node)
    {
        defaultOut(node);
    }

    public void caseADefinition(ADefinition node)
    {
        inADefinition(node);
        // Reverse of ADefinition's constructor order: block list, composition, signature, query,
        // then definition comments. As a result, outADefinitionComments for a definition fires
        // after all its other children have been left.
        if(node.getBlockList() != null)
        {
            node.getBlockList().apply(this);
        }
        if(node.getComposition() != null)
        {
            node.getComposition().apply(this);
        }
        if(node.getSignature() != null)
        {
            node.getSignature().apply(this);
        }
        if(node.getQuery() != null)
        {
            node.getQuery().apply(this);
        }
        if(node.getDefinitionComments() != null)
        {
            node.getDefinitionComments().apply(this);
        }
        outADefinition(node);
    }

    public void inADefinitionComments(ADefinitionComments node)
    {
        defaultIn(node);
    }

    public void outADefinitionComments(ADefinitionComments node)
    {
        defaultOut(node);
    }

    public void caseADefinitionComments(ADefinitionComments node)
    {
        inADefinitionComments(node);
        if(node.getCommentBlock() != null)
        {
            node.getCommentBlock().apply(this);
        }
        outADefinitionComments(node);
    }

    public void inASignature(ASignature node)
    {
        defaultIn(node);
    }

    public void outASignature(ASignature node)
    {
        defaultOut(node);
    }

    public void caseASignature(ASignature node)
    {
        inASignature(node);
        // The closing parenthesis is applied first, then the parameter list and the opening
        // parenthesis, and the identifier last, so the signature's name is seen after its
        // parameters.
        if(node.getRparan() != null)
        {
            node.getRparan().apply(this);
        }
        if(node.getParamList() != null)
        {
            node.getParamList().apply(this);
        }
        if(node.getLparan() != null)
        {
            node.getLparan().apply(this);
        }
        if(node.getIdentifier() != null)
        {
            node.getIdentifier().apply(this);
        }
        outASignature(node);
    }

    public void inAParamList(AParamList node)
    {
        defaultIn(node);
    }

    public void outAParamList(AParamList node)
    {
        defaultOut(node);
    }

    public void caseAParamList(AParamList node)
    {
        inAParamList(node);
        {
            Object temp[] = node.getParam().toArray();
            // Parameters run from the end of the list: for a list [x, y], y is applied before x.
            for(int i = temp.length-1; i>=0; i--)
            {
                ((PParam)temp[i]).apply(this);
            }
        }
        outAParamList(node);
    }

    public void inAParam(AParam node)
    {
        defaultIn(node);
    }

    public void outAParam(AParam node)
    {
        defaultOut(node);
    }

    public void caseAParam(AParam node)
    {
        inAParam(node);
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        outAParam(node);
    }

    public void inAComposition(AComposition node)
    {
        defaultIn(node);
    }

    public void outAComposition(AComposition node)
    {
        defaultOut(node);
    }

    public void caseAComposition(AComposition node)
    {
        inAComposition(node);
        // The call expression is visited before the of and composed slots.
        if(node.getCallExpression() != null)
        {
            node.getCallExpression().apply(this);
        }
        if(node.getOf() != null)
        {
            node.getOf().apply(this);
        }
        if(node.getComposed() != null)
        {
            node.getComposed().apply(this);
        }
        outAComposition(node);
    }

    public void inACallExpression(ACallExpression node)
    {
        defaultIn(node);
    }

    public void outACallExpression(ACallExpression node)
    {
        defaultOut(node);
    }

    public void caseACallExpression(ACallExpression node)
    {
        inACallExpression(node);
        // Same right-to-left shape as the signature: right parenthesis, supplier list, left
        // parenthesis, then identifier.
        if(node.getRparan() != null)
        {
            node.getRparan().apply(this);
        }
        if(node.getSupplierList() != null)
        {
            node.getSupplierList().apply(this);
        }
        if(node.getLparan() != null)
        {
            node.getLparan().apply(this);
        }
        if(node.getIdentifier() != null)
        {
            node.getIdentifier().apply(this);
        }
        outACallExpression(node);
    }

    public void inASupplierList(ASupplierList node)
    {
        defaultIn(node);
    }

    public void outASupplierList(ASupplierList node)
    {
        defaultOut(node);
    }

    public void caseASupplierList(ASupplierList node)
    {
        inASupplierList(node);
        {
            // Suppliers run last to first. An AExpresisonSupplier among them recurses into
            // caseACallExpression, so nested calls are walked in the same reversed way at every
            // depth.
            Object temp[] = node.getSupplier().toArray();
            for(int i = temp.length-1; i>=0; i--)
            {
                ((PSupplier)temp[i]).apply(this);
            }
        }
        outASupplierList(node);
    }

    public void inAValueSupplier(AValueSupplier node)
    {
        defaultIn(node);
    }

    public void outAValueSupplier(AValueSupplier node)
    {
        defaultOut(node);
    }

    public void caseAValueSupplier(AValueSupplier node)
    {
        inAValueSupplier(node);
        // When the variable is absent, the value supplier fires only its in and out hooks, with
        // nothing visited between them.
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        outAValueSupplier(node);
    }

    public void inAExpresisonSupplier(AExpresisonSupplier node)
    {
        defaultIn(node);
    }

    public void outAExpresisonSupplier(AExpresisonSupplier node)
    {
        defaultOut(node);
    }

    public void caseAExpresisonSupplier(AExpresisonSupplier node)
    {
        inAExpresisonSupplier(node);
        // The only route from a supplier list back into call expressions, which is what makes
        // nested calls recursive.
        if(node.getCallExpression() != null)
        {
            node.getCallExpression().apply(this);
        }
        outAExpresisonSupplier(node);
    }

    public void inABlockList(ABlockList node)
    {
        defaultIn(node);
    }

    public void outABlockList(ABlockList node)
    {
        defaultOut(node);
    }

    public void caseABlockList(ABlockList node)
    {
        inABlockList(node);
        {
            // Blocks run last to first, like every other list in this adapter.
            Object temp[] = node.getBlock().toArray();
            for(int i = temp.length-1; i>=0; i--)
            {
                ((PBlock)temp[i]).apply(this);
            }
        }
        outABlockList(node);
    }

    public void inABlock(ABlock node)
    {
        defaultIn(node);
    }

    public void outABlock(ABlock node)
    {
        defaultOut(node);
    }

    public void caseABlock(ABlock node)
    {
        inABlock(node);
        // Six optional slots, taken from rcurly down to in. The typename slot recurses into
        // caseATypename, which then applies its identifier.
        if(node.getRcurly() != null)
        {
            node.getRcurly().apply(this);
        }
        if(node.getContent() != null)
        {
            node.getContent().apply(this);
        }
        if(node.getLcurly() != null)
        {
            node.getLcurly().apply(this);
        }
        if(node.getIs() != null)
        {
            node.getIs().apply(this);
        }
        if(node.getTypename() != null)
        {
            node.getTypename().apply(this);
        }
        if(node.getIn() != null)
        {
            node.getIn().apply(this);
        }
        outABlock(node);
    }

    public void inATypename(ATypename node)
    {
        defaultIn(node);
    }

    public void outATypename(ATypename node)
    {
        defaultOut(node);
    }

    public void caseATypename(ATypename node)
    {
        inATypename(node);
        if(node.getIdentifier() != null)
        {
            node.getIdentifier().apply(this);
        }
        outATypename(node);
    }

    public void inACommentBlock(ACommentBlock node)
    {
        defaultIn(node);
    }

    public void outACommentBlock(ACommentBlock node)
    {
        defaultOut(node);
    }

    public void caseACommentBlock(ACommentBlock node)
    {
        inACommentBlock(node);
        {
            // Line comments run last to first, so a three-line comment block is visited bottom
            // line first.
            Object temp[] = node.getLineComment().toArray();
            for(int i = temp.length-1; i>=0; i--)
            {
                ((PLineComment)temp[i]).apply(this);
            }
        }
        outACommentBlock(node);
    }

    public void inALineComment(ALineComment node)
    {
        defaultIn(node);
    }

    public void outALineComment(ALineComment node)
    {
        defaultOut(node);
    }

    public void caseALineComment(ALineComment node)
    {
        inALineComment(node);
        // Within each line comment, the end marker is applied first, then the text, then the start
        // marker.
        if(node.getEndcomment() != null)
        {
            node.getEndcomment().apply(this);
        }
        if(node.getCommentline() != null)
        {
            node.getCommentline().apply(this);
        }
        if(node.getStartcomment() != null)
        {
            node.getStartcomment().apply(this);
        }
        outALineComment(node);
    }
}
