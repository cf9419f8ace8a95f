/*
 * Walks the query syntax tree depth-first and left to right, giving a subclass an entry hook and
 * an exit hook around every grammar node. Each case method calls its inX hook, applies the visitor
 * to each present child in source order, then calls its outX hook. All in hooks forward to
 * defaultIn and all out hooks to defaultOut, and both are empty, so a subclass can override one
 * specific hook or catch every node through the two defaults. Because children finish before the
 * parent's out hook runs, outputs that children record with setOut are ready when the parent reads
 * them. Token case methods are not overridden here, so leaves are handled by the superclass.
 */
package com.galvofen.support.rdql.sablecc.analysis;

import com.galvofen.support.rdql.sablecc.node.AAlias;
import com.galvofen.support.rdql.sablecc.node.AAliasFull;
import com.galvofen.support.rdql.sablecc.node.AAliasShort;
import com.galvofen.support.rdql.sablecc.node.ACommaObj;
import com.galvofen.support.rdql.sablecc.node.ACommaPred;
import com.galvofen.support.rdql.sablecc.node.AEmptyPrefixesClause;
import com.galvofen.support.rdql.sablecc.node.ALiteralObject;
import com.galvofen.support.rdql.sablecc.node.AMultipleAliasList;
import com.galvofen.support.rdql.sablecc.node.AMultiplePatternList;
import com.galvofen.support.rdql.sablecc.node.AMultipleVariableList;
import com.galvofen.support.rdql.sablecc.node.ANonEmptyPrefixesClause;
import com.galvofen.support.rdql.sablecc.node.APattern;
import com.galvofen.support.rdql.sablecc.node.AQnameObject;
import com.galvofen.support.rdql.sablecc.node.AQnamePredicate;
import com.galvofen.support.rdql.sablecc.node.AQnameSubject;
import com.galvofen.support.rdql.sablecc.node.AQnametypeLiteral;
import com.galvofen.support.rdql.sablecc.node.AQuery;
import com.galvofen.support.rdql.sablecc.node.ASelectClause;
import com.galvofen.support.rdql.sablecc.node.ASingleAliasList;
import com.galvofen.support.rdql.sablecc.node.ASinglePatternList;
import com.galvofen.support.rdql.sablecc.node.ASingleVariableList;
import com.galvofen.support.rdql.sablecc.node.AUntypedLiteral;
import com.galvofen.support.rdql.sablecc.node.AUrlObject;
import com.galvofen.support.rdql.sablecc.node.AUrlPredicate;
import com.galvofen.support.rdql.sablecc.node.AUrlSubject;
import com.galvofen.support.rdql.sablecc.node.AUrltypeLiteral;
import com.galvofen.support.rdql.sablecc.node.AVariableObject;
import com.galvofen.support.rdql.sablecc.node.AVariablePredicate;
import com.galvofen.support.rdql.sablecc.node.AVariableSubject;
import com.galvofen.support.rdql.sablecc.node.AWhereClause;
import com.galvofen.support.rdql.sablecc.node.Node;
import com.galvofen.support.rdql.sablecc.node.Start;

public class DepthFirstAdapter extends AnalysisAdapter
{
    /**
     * Runs before either child of the root is visited, so it is the first hook of any walk begun
     * at the root.
     */
    public void inStart(Start node)
    {
        defaultIn(node);
    }

    /**
     * Runs last in a complete walk, after the query and the end-of-input token have both been
     * visited.
     */
    public void outStart(Start node)
    {
        defaultOut(node);
    }

    /**
     * Shared fallback for every in hook in this class and empty by default; overriding it gives
     * one place to act on entry to every grammar node. No token case in this class calls it.
     */
    public void defaultIn(Node node)
    {
    }

    /**
     * Shared fallback for every out hook and empty by default. It runs after all of the node's
     * children, so it sees their results.
     */
    public void defaultOut(Node node)
    {
    }

    /**
     * Unlike the other case methods, this one checks neither child for null. A Start node must
     * therefore hold both a query and an end-of-input token, or the call throws
     * NullPointerException.
     */
    public void caseStart(Start node)
    {
        inStart(node);
        node.getPQuery().apply(this);
        node.getEOF().apply(this);
        outStart(node);
    }

    public void inAQuery(AQuery node)
    {
        defaultIn(node);
    }

    public void outAQuery(AQuery node)
    {
        defaultOut(node);
    }

    /**
     * Visits the clauses in the fixed order select, where, prefixes, and skips any clause that is
     * null. Passes that depend on prefix declarations therefore meet them only after the patterns
     * have already been seen.
     */
    public void caseAQuery(AQuery node)
    {
        inAQuery(node);
        if(node.getSelectClause() != null)
        {
            node.getSelectClause().apply(this);
        }
        if(node.getWhereClause() != null)
        {
            node.getWhereClause().apply(this);
        }
        if(node.getPrefixesClause() != null)
        {
            node.getPrefixesClause().apply(this);
        }
        // At this point every present clause has been fully walked, so per-clause outputs are
        // available to the query's out hook.
        outAQuery(node);
    }

    public void inASelectClause(ASelectClause node)
    {
        defaultIn(node);
    }

    public void outASelectClause(ASelectClause node)
    {
        defaultOut(node);
    }

    /**
     * The select keyword token is visited before the variable list, matching the source order.
     */
    public void caseASelectClause(ASelectClause node)
    {
        inASelectClause(node);
        if(node.getSelect() != null)
        {
            node.getSelect().apply(this);
        }
        if(node.getVariableList() != null)
        {
            node.getVariableList().apply(this);
        }
        outASelectClause(node);
    }

    public void inASingleVariableList(ASingleVariableList node)
    {
        defaultIn(node);
    }

    public void outASingleVariableList(ASingleVariableList node)
    {
        defaultOut(node);
    }

    /**
     * Base case of the variable list recursion: it holds a single variable and no comma.
     */
    public void caseASingleVariableList(ASingleVariableList node)
    {
        inASingleVariableList(node);
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        outASingleVariableList(node);
    }

    public void inAMultipleVariableList(AMultipleVariableList node)
    {
        defaultIn(node);
    }

    public void outAMultipleVariableList(AMultipleVariableList node)
    {
        defaultOut(node);
    }

    /**
     * Because the nested list is applied before this node's own comma and variable, a chain of
     * nested lists yields variables in source order. For example, if the nested list holds ?a and
     * this node's variable is ?b, ?a is visited first and ?b last.
     */
    public void caseAMultipleVariableList(AMultipleVariableList node)
    {
        inAMultipleVariableList(node);
        if(node.getVariableList() != null)
        {
            node.getVariableList().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        outAMultipleVariableList(node);
    }

    public void inAWhereClause(AWhereClause node)
    {
        defaultIn(node);
    }

    public void outAWhereClause(AWhereClause node)
    {
        defaultOut(node);
    }

    /**
     * Visits the where keyword and then the pattern list. A pass collecting patterns should begin
     * in this node's in hook, since every pattern is visited inside this call.
     */
    public void caseAWhereClause(AWhereClause node)
    {
        inAWhereClause(node);
        if(node.getWhere() != null)
        {
            node.getWhere().apply(this);
        }
        if(node.getPatternList() != null)
        {
            node.getPatternList().apply(this);
        }
        outAWhereClause(node);
    }

    public void inASinglePatternList(ASinglePatternList node)
    {
        defaultIn(node);
    }

    public void outASinglePatternList(ASinglePatternList node)
    {
        defaultOut(node);
    }

    /**
     * Base case of the pattern list recursion: a single pattern with no comma.
     */
    public void caseASinglePatternList(ASinglePatternList node)
    {
        inASinglePatternList(node);
        if(node.getPattern() != null)
        {
            node.getPattern().apply(this);
        }
        outASinglePatternList(node);
    }

    public void inAMultiplePatternList(AMultiplePatternList node)
    {
        defaultIn(node);
    }

    public void outAMultiplePatternList(AMultiplePatternList node)
    {
        defaultOut(node);
    }

    /**
     * Same left-first recursion as the variable list, so with patterns p1 then p2 in the source,
     * p1's hooks fire in full before p2's.
     */
    public void caseAMultiplePatternList(AMultiplePatternList node)
    {
        inAMultiplePatternList(node);
        if(node.getPatternList() != null)
        {
            node.getPatternList().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getPattern() != null)
        {
            node.getPattern().apply(this);
        }
        outAMultiplePatternList(node);
    }

    public void inAPattern(APattern node)
    {
        defaultIn(node);
    }

    public void outAPattern(APattern node)
    {
        defaultOut(node);
    }

    /**
     * Visits the parenthesis tokens around the three parts, which come in the order subject,
     * predicate slot, object slot. By outAPattern all three have been walked, so a pattern can be
     * assembled there from its children's outputs.
     */
    public void caseAPattern(APattern node)
    {
        inAPattern(node);
        if(node.getLparan() != null)
        {
            node.getLparan().apply(this);
        }
        if(node.getSubject() != null)
        {
            node.getSubject().apply(this);
        }
        if(node.getCommaPred() != null)
        {
            node.getCommaPred().apply(this);
        }
        if(node.getCommaObj() != null)
        {
            node.getCommaObj().apply(this);
        }
        if(node.getRparan() != null)
        {
            node.getRparan().apply(this);
        }
        outAPattern(node);
    }

    public void inAVariableSubject(AVariableSubject node)
    {
        defaultIn(node);
    }

    public void outAVariableSubject(AVariableSubject node)
    {
        defaultOut(node);
    }

    /**
     * Each subject alternative holds one token, a variable, a quoted qualified name or a quoted
     * URL in these three cases, so a pass tells subject kinds apart by which case method fires.
     */
    public void caseAVariableSubject(AVariableSubject node)
    {
        inAVariableSubject(node);
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        outAVariableSubject(node);
    }

    public void inAQnameSubject(AQnameSubject node)
    {
        defaultIn(node);
    }

    public void outAQnameSubject(AQnameSubject node)
    {
        defaultOut(node);
    }

    public void caseAQnameSubject(AQnameSubject node)
    {
        inAQnameSubject(node);
        if(node.getQuotedQname() != null)
        {
            node.getQuotedQname().apply(this);
        }
        outAQnameSubject(node);
    }

    public void inAUrlSubject(AUrlSubject node)
    {
        defaultIn(node);
    }

    public void outAUrlSubject(AUrlSubject node)
    {
        defaultOut(node);
    }

    public void caseAUrlSubject(AUrlSubject node)
    {
        inAUrlSubject(node);
        if(node.getQuotedUrl() != null)
        {
            node.getQuotedUrl().apply(this);
        }
        outAUrlSubject(node);
    }

    public void inACommaPred(ACommaPred node)
    {
        defaultIn(node);
    }

    public void outACommaPred(ACommaPred node)
    {
        defaultOut(node);
    }

    /**
     * The comma token is visited before the predicate, so a hook on the predicate runs after the
     * separating comma has already been seen.
     */
    public void caseACommaPred(ACommaPred node)
    {
        inACommaPred(node);
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getPredicate() != null)
        {
            node.getPredicate().apply(this);
        }
        outACommaPred(node);
    }

    public void inAVariablePredicate(AVariablePredicate node)
    {
        defaultIn(node);
    }

    public void outAVariablePredicate(AVariablePredicate node)
    {
        defaultOut(node);
    }

    /**
     * Predicate alternatives mirror the subject ones: a variable, a qualified name or a URL, each
     * wrapping one token.
     */
    public void caseAVariablePredicate(AVariablePredicate node)
    {
        inAVariablePredicate(node);
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        outAVariablePredicate(node);
    }

    public void inAQnamePredicate(AQnamePredicate node)
    {
        defaultIn(node);
    }

    public void outAQnamePredicate(AQnamePredicate node)
    {
        defaultOut(node);
    }

    public void caseAQnamePredicate(AQnamePredicate node)
    {
        inAQnamePredicate(node);
        if(node.getQuotedQname() != null)
        {
            node.getQuotedQname().apply(this);
        }
        outAQnamePredicate(node);
    }

    public void inAUrlPredicate(AUrlPredicate node)
    {
        defaultIn(node);
    }

    public void outAUrlPredicate(AUrlPredicate node)
    {
        defaultOut(node);
    }

    public void caseAUrlPredicate(AUrlPredicate node)
    {
        inAUrlPredicate(node);
        if(node.getQuotedUrl() != null)
        {
            node.getQuotedUrl().apply(this);
        }
        outAUrlPredicate(node);
    }

    public void inACommaObj(ACommaObj node)
    {
        defaultIn(node);
    }

    public void outACommaObj(ACommaObj node)
    {
        defaultOut(node);
    }

    /**
     * Same comma-then-child order as the predicate slot, here leading into the object alternative.
     */
    public void caseACommaObj(ACommaObj node)
    {
        inACommaObj(node);
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getObject() != null)
        {
            node.getObject().apply(this);
        }
        outACommaObj(node);
    }

    public void inAVariableObject(AVariableObject node)
    {
        defaultIn(node);
    }

    public void outAVariableObject(AVariableObject node)
    {
        defaultOut(node);
    }

    /**
     * Object alternatives add a literal case to the variable, qualified-name and URL cases shared
     * with subjects and predicates.
     */
    public void caseAVariableObject(AVariableObject node)
    {
        inAVariableObject(node);
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        outAVariableObject(node);
    }

    public void inAQnameObject(AQnameObject node)
    {
        defaultIn(node);
    }

    public void outAQnameObject(AQnameObject node)
    {
        defaultOut(node);
    }

    public void caseAQnameObject(AQnameObject node)
    {
        inAQnameObject(node);
        if(node.getQuotedQname() != null)
        {
            node.getQuotedQname().apply(this);
        }
        outAQnameObject(node);
    }

    public void inAUrlObject(AUrlObject node)
    {
        defaultIn(node);
    }

    public void outAUrlObject(AUrlObject node)
    {
        defaultOut(node);
    }

    public void caseAUrlObject(AUrlObject node)
    {
        inAUrlObject(node);
        if(node.getQuotedUrl() != null)
        {
            node.getQuotedUrl().apply(this);
        }
        outAUrlObject(node);
    }

    public void inALiteralObject(ALiteralObject node)
    {
        defaultIn(node);
    }

    public void outALiteralObject(ALiteralObject node)
    {
        defaultOut(node);
    }

    /**
     * Wraps one literal alternative, so the literal's own hooks run nested between this node's in
     * and out hooks.
     */
    public void caseALiteralObject(ALiteralObject node)
    {
        inALiteralObject(node);
        if(node.getLiteral() != null)
        {
            node.getLiteral().apply(this);
        }
        outALiteralObject(node);
    }

    public void inAUntypedLiteral(AUntypedLiteral node)
    {
        defaultIn(node);
    }

    public void outAUntypedLiteral(AUntypedLiteral node)
    {
        defaultOut(node);
    }

    /**
     * An untyped literal walks only its quoted string, with no separator or type token.
     */
    public void caseAUntypedLiteral(AUntypedLiteral node)
    {
        inAUntypedLiteral(node);
        if(node.getQuotedString() != null)
        {
            node.getQuotedString().apply(this);
        }
        outAUntypedLiteral(node);
    }

    public void inAUrltypeLiteral(AUrltypeLiteral node)
    {
        defaultIn(node);
    }

    public void outAUrltypeLiteral(AUrltypeLiteral node)
    {
        defaultOut(node);
    }

    /**
     * Walks the quoted string, then the type separator, then the URL that names the type, so the
     * lexical value is seen before its type.
     */
    public void caseAUrltypeLiteral(AUrltypeLiteral node)
    {
        inAUrltypeLiteral(node);
        if(node.getQuotedString() != null)
        {
            node.getQuotedString().apply(this);
        }
        if(node.getTypeSep() != null)
        {
            node.getTypeSep().apply(this);
        }
        if(node.getQuotedUrl() != null)
        {
            node.getQuotedUrl().apply(this);
        }
        outAUrltypeLiteral(node);
    }

    public void inAQnametypeLiteral(AQnametypeLiteral node)
    {
        defaultIn(node);
    }

    public void outAQnametypeLiteral(AQnametypeLiteral node)
    {
        defaultOut(node);
    }

    /**
     * Same shape as the URL-typed literal, except the type is given as a quoted qualified name.
     */
    public void caseAQnametypeLiteral(AQnametypeLiteral node)
    {
        inAQnametypeLiteral(node);
        if(node.getQuotedString() != null)
        {
            node.getQuotedString().apply(this);
        }
        if(node.getTypeSep() != null)
        {
            node.getTypeSep().apply(this);
        }
        if(node.getQuotedQname() != null)
        {
            node.getQuotedQname().apply(this);
        }
        outAQnametypeLiteral(node);
    }

    public void inANonEmptyPrefixesClause(ANonEmptyPrefixesClause node)
    {
        defaultIn(node);
    }

    public void outANonEmptyPrefixesClause(ANonEmptyPrefixesClause node)
    {
        defaultOut(node);
    }

    /**
     * The using keyword comes first and then the alias list, which holds every prefix declaration.
     */
    public void caseANonEmptyPrefixesClause(ANonEmptyPrefixesClause node)
    {
        inANonEmptyPrefixesClause(node);
        if(node.getUsing() != null)
        {
            node.getUsing().apply(this);
        }
        if(node.getAliasList() != null)
        {
            node.getAliasList().apply(this);
        }
        outANonEmptyPrefixesClause(node);
    }

    public void inAEmptyPrefixesClause(AEmptyPrefixesClause node)
    {
        defaultIn(node);
    }

    public void outAEmptyPrefixesClause(AEmptyPrefixesClause node)
    {
        defaultOut(node);
    }

    /**
     * Has no children, so the in and out hooks fire back to back. A pass still gets a hook call
     * for a query that declares no prefixes.
     */
    public void caseAEmptyPrefixesClause(AEmptyPrefixesClause node)
    {
        inAEmptyPrefixesClause(node);
        outAEmptyPrefixesClause(node);
    }

    public void inASingleAliasList(ASingleAliasList node)
    {
        defaultIn(node);
    }

    public void outASingleAliasList(ASingleAliasList node)
    {
        defaultOut(node);
    }

    /**
     * Base case of the alias list recursion: one alias and no comma.
     */
    public void caseASingleAliasList(ASingleAliasList node)
    {
        inASingleAliasList(node);
        if(node.getAlias() != null)
        {
            node.getAlias().apply(this);
        }
        outASingleAliasList(node);
    }

    public void inAMultipleAliasList(AMultipleAliasList node)
    {
        defaultIn(node);
    }

    public void outAMultipleAliasList(AMultipleAliasList node)
    {
        defaultOut(node);
    }

    /**
     * Left-first like the other lists, so aliases are visited in declaration order and a later
     * alias's hooks run after an earlier one's.
     */
    public void caseAMultipleAliasList(AMultipleAliasList node)
    {
        inAMultipleAliasList(node);
        if(node.getAliasList() != null)
        {
            node.getAliasList().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getAlias() != null)
        {
            node.getAlias().apply(this);
        }
        outAMultipleAliasList(node);
    }

    public void inAAlias(AAlias node)
    {
        defaultIn(node);
    }

    public void outAAlias(AAlias node)
    {
        defaultOut(node);
    }

    /**
     * Visits the short name, then the for keyword, then the full namespace, so when outAAlias runs
     * both halves of the binding have been walked.
     */
    public void caseAAlias(AAlias node)
    {
        inAAlias(node);
        if(node.getAliasShort() != null)
        {
            node.getAliasShort().apply(this);
        }
        if(node.getFor() != null)
        {
            node.getFor().apply(this);
        }
        if(node.getAliasFull() != null)
        {
            node.getAliasFull().apply(this);
        }
        outAAlias(node);
    }

    public void inAAliasShort(AAliasShort node)
    {
        defaultIn(node);
    }

    public void outAAliasShort(AAliasShort node)
    {
        defaultOut(node);
    }

    /**
     * The short side of an alias is a single identifier token.
     */
    public void caseAAliasShort(AAliasShort node)
    {
        inAAliasShort(node);
        if(node.getIdentifier() != null)
        {
            node.getIdentifier().apply(this);
        }
        outAAliasShort(node);
    }

    public void inAAliasFull(AAliasFull node)
    {
        defaultIn(node);
    }

    public void outAAliasFull(AAliasFull node)
    {
        defaultOut(node);
    }

    /**
     * The full side of an alias is a single quoted namespace token.
     */
    public void caseAAliasFull(AAliasFull node)
    {
        inAAliasFull(node);
        if(node.getQuotedNamespace() != null)
        {
            node.getQuotedNamespace().apply(this);
        }
        outAAliasFull(node);
    }

}
