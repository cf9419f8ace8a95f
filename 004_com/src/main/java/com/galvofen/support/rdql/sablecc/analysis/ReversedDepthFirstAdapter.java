/*
 * Walks an RDQL query syntax tree depth first, visiting the children of each node from last to
 * first. For example, a pattern is walked from its right parenthesis back to its left one, and an
 * alias from its full namespace back to its short name. Each case method calls the matching in
 * hook, then calls apply(this) on each non-null child in that reversed order, then calls the
 * matching out hook. So a node's in hook fires before anything below it, and its out hook fires
 * after everything below it. Every in and out hook forwards to defaultIn or defaultOut, which are
 * empty, and the adapter keeps no state of its own, so any state lives in subclasses and is built
 * up in this visiting order.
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

/**
 * Subclasses get the traversal by extending this class and overriding hooks. The case methods fix
 * the visiting order for every subclass at once, so editing one changes what all of them see.
 */
public class ReversedDepthFirstAdapter extends AnalysisAdapter
{
	/**
     * Called just before entering a Start node. The default implementation does nothing.
     * @param node the Start node
     */
	public void inStart(Start node)
    {
        // Routing through defaultIn means that a subclass overriding only defaultIn still sees the
        // root node, as long as inStart itself is left alone.
        defaultIn(node);
    }

    /**
     * Called just after exiting a Start node. The default implementation does nothing.
     * @param node the Start node
     */
    public void outStart(Start node)
    {
        // Same routing on the way out: an override of defaultOut alone receives the root last,
        // after the whole query has been walked.
        defaultOut(node);
    }

    /**
     * Called just before entering a any node for which no specific
     * <code>in<I>XXX</I></code> method has been defined.
     * The default implementation does nothing.
     * @param node the node
     * @see #defaultOut
     */
    public void defaultIn(Node node)
    {
    }

    /**
     * Called just after exiting a any node for which no specific
     * <code>out<I>XXX</I></code> method has been defined.
     * The default implementation does nothing.
     * @param node the node
     * @see #defaultIn
     */
    public void defaultOut(Node node)
    {
    }

	/**
	 * The end-of-file token is visited before the query, the reverse of their order in the input.
	 * Unlike the other case methods, neither child is null-checked, so a Start must hold both its
	 * EOF token and its query. Otherwise a NullPointerException is thrown after inStart has
	 * already run.
	 */
	public void caseStart(Start node)
    {
        this.inStart(node);
        node.getEOF().apply(this);
        node.getPQuery().apply(this);
        this.outStart(node);
    }

	/**
	 * Each in hook passes to defaultIn. Overriding one replaces that call for this node kind only,
	 * so defaultIn stops seeing AQuery nodes unless the override calls it too.
	 */
	public void inAQuery(AQuery node)
    {
        this.defaultIn(node);
    }

	/**
	 * As with the in hook, an override here hides AQuery nodes from defaultOut unless it calls
	 * defaultOut itself.
	 */
	public void outAQuery(AQuery node)
    {
        this.defaultOut(node);
    }

	/**
	 * Visits the prefixes clause, then the where clause, then the select clause. Each is optional
	 * here: a missing clause produces no callbacks, while the query's own hooks still fire. For
	 * example, a query holding only a select clause yields inAQuery, then the select subtree, then
	 * outAQuery.
	 */
	public void caseAQuery(AQuery node)
    {
        this.inAQuery(node);
        if(node.getPrefixesClause() != null)
        {
            node.getPrefixesClause().apply(this);
        }
        if(node.getWhereClause() != null)
        {
            node.getWhereClause().apply(this);
        }
        if(node.getSelectClause() != null)
        {
            node.getSelectClause().apply(this);
        }
        this.outAQuery(node);
    }

	public void inASelectClause(ASelectClause node)
    {
        this.defaultIn(node);
    }

	public void outASelectClause(ASelectClause node)
    {
        this.defaultOut(node);
    }

	/**
	 * The variable list is visited before the select keyword token. So the list's out hook, and
	 * every variable inside it, are done before the keyword's callbacks run.
	 */
	public void caseASelectClause(ASelectClause node)
    {
        this.inASelectClause(node);
        if(node.getVariableList() != null)
        {
            node.getVariableList().apply(this);
        }
        if(node.getSelect() != null)
        {
            node.getSelect().apply(this);
        }
        this.outASelectClause(node);
    }

	public void inASingleVariableList(ASingleVariableList node)
    {
        this.defaultIn(node);
    }

	public void outASingleVariableList(ASingleVariableList node)
    {
        this.defaultOut(node);
    }

	/**
	 * A one-variable list has a single child, visited only when it is non-null, between this
	 * node's two hooks.
	 */
	public void caseASingleVariableList(ASingleVariableList node)
    {
        this.inASingleVariableList(node);
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        this.outASingleVariableList(node);
    }

	public void inAMultipleVariableList(AMultipleVariableList node)
    {
        this.defaultIn(node);
    }

	public void outAMultipleVariableList(AMultipleVariableList node)
    {
        this.defaultOut(node);
    }

	/**
	 * This node's own variable and its comma are visited before the nested variableList. So a
	 * subclass collecting names in its hooks receives this level's variable ahead of any variable
	 * held deeper in the nesting.
	 */
	public void caseAMultipleVariableList(AMultipleVariableList node)
    {
        this.inAMultipleVariableList(node);
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getVariableList() != null)
        {
            node.getVariableList().apply(this);
        }
        this.outAMultipleVariableList(node);
    }

	public void inAWhereClause(AWhereClause node)
    {
        this.defaultIn(node);
    }

	public void outAWhereClause(AWhereClause node)
    {
        this.defaultOut(node);
    }

	/**
	 * The pattern list, and so every triple pattern, is walked before the where keyword token is
	 * reached.
	 */
	public void caseAWhereClause(AWhereClause node)
    {
        this.inAWhereClause(node);
        if(node.getPatternList() != null)
        {
            node.getPatternList().apply(this);
        }
        if(node.getWhere() != null)
        {
            node.getWhere().apply(this);
        }
        this.outAWhereClause(node);
    }

	public void inASinglePatternList(ASinglePatternList node)
    {
        this.defaultIn(node);
    }

	public void outASinglePatternList(ASinglePatternList node)
    {
        this.defaultOut(node);
    }

	/**
	 * A one-pattern list visits its pattern only when it is non-null.
	 */
	public void caseASinglePatternList(ASinglePatternList node)
    {
        this.inASinglePatternList(node);
        if(node.getPattern() != null)
        {
            node.getPattern().apply(this);
        }
        this.outASinglePatternList(node);
    }

	public void inAMultiplePatternList(AMultiplePatternList node)
    {
        this.defaultIn(node);
    }

	public void outAMultiplePatternList(AMultiplePatternList node)
    {
        this.defaultOut(node);
    }

	/**
	 * Same shape as the variable lists: this level's pattern, then the comma, then the nested
	 * list. So the pattern at this level is fully walked before any pattern nested below it.
	 */
	public void caseAMultiplePatternList(AMultiplePatternList node)
    {
        this.inAMultiplePatternList(node);
        if(node.getPattern() != null)
        {
            node.getPattern().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getPatternList() != null)
        {
            node.getPatternList().apply(this);
        }
        this.outAMultiplePatternList(node);
    }

	public void inAPattern(APattern node)
    {
        this.defaultIn(node);
    }

	public void outAPattern(APattern node)
    {
        this.defaultOut(node);
    }

	/**
	 * Visits the five parts of a pattern from the closing parenthesis back to the opening one: the
	 * object with its comma, the predicate with its comma, then the subject. A subclass assembling
	 * a triple from these callbacks therefore receives object, then predicate, then subject, and
	 * must hold the earlier parts until the subject arrives or outAPattern runs.
	 */
	public void caseAPattern(APattern node)
    {
        this.inAPattern(node);
        if(node.getRparan() != null)
        {
            node.getRparan().apply(this);
        }
        if(node.getCommaObj() != null)
        {
            node.getCommaObj().apply(this);
        }
        if(node.getCommaPred() != null)
        {
            node.getCommaPred().apply(this);
        }
        if(node.getSubject() != null)
        {
            node.getSubject().apply(this);
        }
        if(node.getLparan() != null)
        {
            node.getLparan().apply(this);
        }
        this.outAPattern(node);
    }

	public void inAVariableSubject(AVariableSubject node)
    {
        this.defaultIn(node);
    }

	public void outAVariableSubject(AVariableSubject node)
    {
        this.defaultOut(node);
    }

	/**
	 * A variable subject wraps one child. The qualified-name and URL subject forms below follow
	 * the same one-child shape.
	 */
	public void caseAVariableSubject(AVariableSubject node)
    {
        this.inAVariableSubject(node);
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        this.outAVariableSubject(node);
    }

	public void inAQnameSubject(AQnameSubject node)
    {
        this.defaultIn(node);
    }

	public void outAQnameSubject(AQnameSubject node)
    {
        this.defaultOut(node);
    }

	/**
	 * Walks the quoted qualified name, if present, between the hooks for this subject form.
	 */
	public void caseAQnameSubject(AQnameSubject node)
    {
        this.inAQnameSubject(node);
        if(node.getQuotedQname() != null)
        {
            node.getQuotedQname().apply(this);
        }
        this.outAQnameSubject(node);
    }

	public void inAUrlSubject(AUrlSubject node)
    {
        this.defaultIn(node);
    }

	public void outAUrlSubject(AUrlSubject node)
    {
        this.defaultOut(node);
    }

	/**
	 * Walks the quoted URL, if present, between the hooks for this subject form.
	 */
	public void caseAUrlSubject(AUrlSubject node)
    {
        this.inAUrlSubject(node);
        if(node.getQuotedUrl() != null)
        {
            node.getQuotedUrl().apply(this);
        }
        this.outAUrlSubject(node);
    }

	public void inACommaPred(ACommaPred node)
    {
        this.defaultIn(node);
    }

	public void outACommaPred(ACommaPred node)
    {
        this.defaultOut(node);
    }

	/**
	 * The predicate is visited before the comma token that precedes it in a pattern, keeping the
	 * last-to-first order.
	 */
	public void caseACommaPred(ACommaPred node)
    {
        this.inACommaPred(node);
        if(node.getPredicate() != null)
        {
            node.getPredicate().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        this.outACommaPred(node);
    }

	public void inAVariablePredicate(AVariablePredicate node)
    {
        this.defaultIn(node);
    }

	public void outAVariablePredicate(AVariablePredicate node)
    {
        this.defaultOut(node);
    }

	/**
	 * The predicate forms mirror the subject forms: each wraps a single variable, qualified name
	 * or URL child.
	 */
	public void caseAVariablePredicate(AVariablePredicate node)
    {
        this.inAVariablePredicate(node);
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        this.outAVariablePredicate(node);
    }

	public void inAQnamePredicate(AQnamePredicate node)
    {
        this.defaultIn(node);
    }

	public void outAQnamePredicate(AQnamePredicate node)
    {
        this.defaultOut(node);
    }

	public void caseAQnamePredicate(AQnamePredicate node)
    {
        this.inAQnamePredicate(node);
        if(node.getQuotedQname() != null)
        {
            node.getQuotedQname().apply(this);
        }
        this.outAQnamePredicate(node);
    }

	public void inAUrlPredicate(AUrlPredicate node)
    {
        this.defaultIn(node);
    }

	public void outAUrlPredicate(AUrlPredicate node)
    {
        this.defaultOut(node);
    }

	public void caseAUrlPredicate(AUrlPredicate node)
    {
        this.inAUrlPredicate(node);
        if(node.getQuotedUrl() != null)
        {
            node.getQuotedUrl().apply(this);
        }
        this.outAUrlPredicate(node);
    }

	public void inACommaObj(ACommaObj node)
    {
        this.defaultIn(node);
    }

	public void outACommaObj(ACommaObj node)
    {
        this.defaultOut(node);
    }

	/**
	 * The object is visited before its leading comma token, in the same way as the predicate
	 * wrapper above.
	 */
	public void caseACommaObj(ACommaObj node)
    {
        this.inACommaObj(node);
        if(node.getObject() != null)
        {
            node.getObject().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        this.outACommaObj(node);
    }

	public void inAVariableObject(AVariableObject node)
    {
        this.defaultIn(node);
    }

	public void outAVariableObject(AVariableObject node)
    {
        this.defaultOut(node);
    }

	/**
	 * The object forms again hold one child each. The literal form adds one more level, because
	 * its child is itself a literal node with its own case method.
	 */
	public void caseAVariableObject(AVariableObject node)
    {
        this.inAVariableObject(node);
        if(node.getVariable() != null)
        {
            node.getVariable().apply(this);
        }
        this.outAVariableObject(node);
    }

	public void inAQnameObject(AQnameObject node)
    {
        this.defaultIn(node);
    }

	public void outAQnameObject(AQnameObject node)
    {
        this.defaultOut(node);
    }

	public void caseAQnameObject(AQnameObject node)
    {
        this.inAQnameObject(node);
        if(node.getQuotedQname() != null)
        {
            node.getQuotedQname().apply(this);
        }
        this.outAQnameObject(node);
    }

	public void inAUrlObject(AUrlObject node)
    {
        this.defaultIn(node);
    }

	public void outAUrlObject(AUrlObject node)
    {
        this.defaultOut(node);
    }

	public void caseAUrlObject(AUrlObject node)
    {
        this.inAUrlObject(node);
        if(node.getQuotedUrl() != null)
        {
            node.getQuotedUrl().apply(this);
        }
        this.outAUrlObject(node);
    }

	public void inALiteralObject(ALiteralObject node)
    {
        this.defaultIn(node);
    }

	public void outALiteralObject(ALiteralObject node)
    {
        this.defaultOut(node);
    }

	/**
	 * Hands off to whichever literal node it holds. That literal's case method then decides the
	 * order of its parts.
	 */
	public void caseALiteralObject(ALiteralObject node)
    {
        this.inALiteralObject(node);
        if(node.getLiteral() != null)
        {
            node.getLiteral().apply(this);
        }
        this.outALiteralObject(node);
    }

	public void inAUntypedLiteral(AUntypedLiteral node)
    {
        this.defaultIn(node);
    }

	public void outAUntypedLiteral(AUntypedLiteral node)
    {
        this.defaultOut(node);
    }

	/**
	 * An untyped literal has only its quoted string to visit.
	 */
	public void caseAUntypedLiteral(AUntypedLiteral node)
    {
        this.inAUntypedLiteral(node);
        if(node.getQuotedString() != null)
        {
            node.getQuotedString().apply(this);
        }
        this.outAUntypedLiteral(node);
    }

	public void inAUrltypeLiteral(AUrltypeLiteral node)
    {
        this.defaultIn(node);
    }

	public void outAUrltypeLiteral(AUrltypeLiteral node)
    {
        this.defaultOut(node);
    }

	/**
	 * A typed literal is walked type URL first, then the separator token, then the quoted string.
	 * So a subclass sees the type before the string it applies to, and must keep the URL until the
	 * string arrives.
	 */
	public void caseAUrltypeLiteral(AUrltypeLiteral node)
    {
        this.inAUrltypeLiteral(node);
        if(node.getQuotedUrl() != null)
        {
            node.getQuotedUrl().apply(this);
        }
        if(node.getTypeSep() != null)
        {
            node.getTypeSep().apply(this);
        }
        if(node.getQuotedString() != null)
        {
            node.getQuotedString().apply(this);
        }
        this.outAUrltypeLiteral(node);
    }

	public void inAQnametypeLiteral(AQnametypeLiteral node)
    {
        this.defaultIn(node);
    }

	public void outAQnametypeLiteral(AQnametypeLiteral node)
    {
        this.defaultOut(node);
    }

	/**
	 * Same order as the URL-typed form, with a quoted qualified name in place of the URL as the
	 * type.
	 */
	public void caseAQnametypeLiteral(AQnametypeLiteral node)
    {
        this.inAQnametypeLiteral(node);
        if(node.getQuotedQname() != null)
        {
            node.getQuotedQname().apply(this);
        }
        if(node.getTypeSep() != null)
        {
            node.getTypeSep().apply(this);
        }
        if(node.getQuotedString() != null)
        {
            node.getQuotedString().apply(this);
        }
        this.outAQnametypeLiteral(node);
    }

	public void inANonEmptyPrefixesClause(ANonEmptyPrefixesClause node)
    {
        this.defaultIn(node);
    }

	public void outANonEmptyPrefixesClause(ANonEmptyPrefixesClause node)
    {
        this.defaultOut(node);
    }

	/**
	 * The alias list is walked before the using keyword token, so every alias is reported before
	 * the keyword.
	 */
	public void caseANonEmptyPrefixesClause(ANonEmptyPrefixesClause node)
    {
        this.inANonEmptyPrefixesClause(node);
        if(node.getAliasList() != null)
        {
            node.getAliasList().apply(this);
        }
        if(node.getUsing() != null)
        {
            node.getUsing().apply(this);
        }
        this.outANonEmptyPrefixesClause(node);
    }

	public void inAEmptyPrefixesClause(AEmptyPrefixesClause node)
    {
        this.defaultIn(node);
    }

	public void outAEmptyPrefixesClause(AEmptyPrefixesClause node)
    {
        this.defaultOut(node);
    }

	/**
	 * There are no children to visit, so only the in and out hooks fire. inAEmptyPrefixesClause is
	 * where a subclass can notice a query without prefixes.
	 */
	public void caseAEmptyPrefixesClause(AEmptyPrefixesClause node)
    {
        this.inAEmptyPrefixesClause(node);
        this.outAEmptyPrefixesClause(node);
    }

	public void inASingleAliasList(ASingleAliasList node)
    {
        this.defaultIn(node);
    }

	public void outASingleAliasList(ASingleAliasList node)
    {
        this.defaultOut(node);
    }

	/**
	 * A one-alias list visits its alias only when it is non-null.
	 */
	public void caseASingleAliasList(ASingleAliasList node)
    {
        this.inASingleAliasList(node);
        if(node.getAlias() != null)
        {
            node.getAlias().apply(this);
        }
        this.outASingleAliasList(node);
    }

	public void inAMultipleAliasList(AMultipleAliasList node)
    {
        this.defaultIn(node);
    }

	public void outAMultipleAliasList(AMultipleAliasList node)
    {
        this.defaultOut(node);
    }

	/**
	 * This level's alias and comma are visited before the nested alias list, the same shape as the
	 * variable and pattern lists.
	 */
	public void caseAMultipleAliasList(AMultipleAliasList node)
    {
        this.inAMultipleAliasList(node);
        if(node.getAlias() != null)
        {
            node.getAlias().apply(this);
        }
        if(node.getComma() != null)
        {
            node.getComma().apply(this);
        }
        if(node.getAliasList() != null)
        {
            node.getAliasList().apply(this);
        }
        this.outAMultipleAliasList(node);
    }

	public void inAAlias(AAlias node)
    {
        this.defaultIn(node);
    }

	public void outAAlias(AAlias node)
    {
        this.defaultOut(node);
    }

	/**
	 * Visits the full namespace, then the for keyword, then the short identifier. A subclass
	 * mapping short names to namespaces thus receives the namespace before the name bound to it,
	 * so it must hold the namespace until the short name arrives, or read both in outAAlias.
	 */
	public void caseAAlias(AAlias node)
    {
        this.inAAlias(node);
        if(node.getAliasFull() != null)
        {
            node.getAliasFull().apply(this);
        }
        if(node.getFor() != null)
        {
            node.getFor().apply(this);
        }
        if(node.getAliasShort() != null)
        {
            node.getAliasShort().apply(this);
        }
        this.outAAlias(node);
    }

	public void inAAliasShort(AAliasShort node)
    {
        this.defaultIn(node);
    }

	public void outAAliasShort(AAliasShort node)
    {
        this.defaultOut(node);
    }

	/**
	 * The short form holds one identifier token, visited only when it is non-null.
	 */
	public void caseAAliasShort(AAliasShort node)
    {
        this.inAAliasShort(node);
        if(node.getIdentifier() != null)
        {
            node.getIdentifier().apply(this);
        }
        this.outAAliasShort(node);
    }

	public void inAAliasFull(AAliasFull node)
    {
        this.defaultIn(node);
    }

	public void outAAliasFull(AAliasFull node)
    {
        this.defaultOut(node);
    }

	/**
	 * The full form holds one quoted namespace token. It is the first part of an alias to be
	 * visited, so its callbacks run before the short name's.
	 */
	public void caseAAliasFull(AAliasFull node)
    {
        this.inAAliasFull(node);
        if(node.getQuotedNamespace() != null)
        {
            node.getQuotedNamespace().apply(this);
        }
        this.outAAliasFull(node);
    }

}
