/*
 * Declares the visitor contract for the query syntax tree, with one case method for each node kind
 * that a tree walk can meet. The A-prefixed methods cover grammar alternatives such as the query,
 * its select, where and prefix clauses, patterns, subjects, predicates, objects, literals and
 * aliases, and the T-prefixed methods plus caseEOF cover the leaf tokens. Alongside the dispatch
 * methods, four accessors let an analysis attach an input value and an output value to any node. A
 * pass can then hand data down to children or up to parents without changing the node classes
 * themselves.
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
import com.galvofen.support.rdql.sablecc.node.EOF;
import com.galvofen.support.rdql.sablecc.node.Node;
import com.galvofen.support.rdql.sablecc.node.Start;
import com.galvofen.support.rdql.sablecc.node.Switch;
import com.galvofen.support.rdql.sablecc.node.TBlanks;
import com.galvofen.support.rdql.sablecc.node.TComma;
import com.galvofen.support.rdql.sablecc.node.TFor;
import com.galvofen.support.rdql.sablecc.node.TIdentifier;
import com.galvofen.support.rdql.sablecc.node.TLangle;
import com.galvofen.support.rdql.sablecc.node.TLparan;
import com.galvofen.support.rdql.sablecc.node.TPeriod;
import com.galvofen.support.rdql.sablecc.node.TQuote;
import com.galvofen.support.rdql.sablecc.node.TQuotedNamespace;
import com.galvofen.support.rdql.sablecc.node.TQuotedQname;
import com.galvofen.support.rdql.sablecc.node.TQuotedString;
import com.galvofen.support.rdql.sablecc.node.TQuotedUrl;
import com.galvofen.support.rdql.sablecc.node.TRangle;
import com.galvofen.support.rdql.sablecc.node.TRparan;
import com.galvofen.support.rdql.sablecc.node.TSelect;
import com.galvofen.support.rdql.sablecc.node.TTypeSep;
import com.galvofen.support.rdql.sablecc.node.TUsing;
import com.galvofen.support.rdql.sablecc.node.TVariable;
import com.galvofen.support.rdql.sablecc.node.TWhere;

public interface Analysis extends Switch
{
    /**
     * Returns the value stored for this node by setIn, so a parent can place context on a child
     * before the child is visited and the child can read it on entry.
     */
    Object getIn(Node node);
    /**
     * Associates an arbitrary object with the node as its input value, keyed by the node itself,
     * so each node holds at most one input value at a time.
     */
    void setIn(Node node, Object o);
    /**
     * Returns the output value recorded for the node, which is how a parent's out step can collect
     * what its children computed after they were visited.
     */
    Object getOut(Node node);
    /**
     * Records the node's output value, normally once the node's children have been processed so
     * that the value can summarise them.
     */
    void setOut(Node node, Object o);

    /**
     * Entry point for the tree root, whose two children are the query and the end-of-input token,
     * as DepthFirstAdapter's traversal shows.
     */
    void caseStart(Start node);
    /**
     * Visits the whole query, which groups the select, where and prefixes clauses.
     */
    void caseAQuery(AQuery node);
    void caseASelectClause(ASelectClause node);
    void caseASingleVariableList(ASingleVariableList node);
    /**
     * A multi-variable list holds a nested list, a comma and one more variable, so a walk has to
     * recurse through the nested list to reach every variable.
     */
    void caseAMultipleVariableList(AMultipleVariableList node);
    void caseAWhereClause(AWhereClause node);
    void caseASinglePatternList(ASinglePatternList node);
    /**
     * Pattern lists use the same nested-list, comma and last-element shape as variable lists.
     */
    void caseAMultiplePatternList(AMultiplePatternList node);
    void caseAPattern(APattern node);
    void caseAVariableSubject(AVariableSubject node);
    void caseAQnameSubject(AQnameSubject node);
    void caseAUrlSubject(AUrlSubject node);
    /**
     * Predicate slot of a pattern, made of its leading comma token and the predicate alternative
     * that follows.
     */
    void caseACommaPred(ACommaPred node);
    void caseAVariablePredicate(AVariablePredicate node);
    void caseAQnamePredicate(AQnamePredicate node);
    void caseAUrlPredicate(AUrlPredicate node);
    /**
     * Object slot of a pattern, made of its leading comma token and the object alternative that
     * follows.
     */
    void caseACommaObj(ACommaObj node);
    void caseAVariableObject(AVariableObject node);
    void caseAQnameObject(AQnameObject node);
    void caseAUrlObject(AUrlObject node);
    void caseALiteralObject(ALiteralObject node);
    /**
     * Literal alternatives differ only in their type part: none here, a URL type or a
     * qualified-name type in the next two methods.
     */
    void caseAUntypedLiteral(AUntypedLiteral node);
    void caseAUrltypeLiteral(AUrltypeLiteral node);
    void caseAQnametypeLiteral(AQnametypeLiteral node);
    /**
     * The prefixes clause has two alternatives, so an implementation must handle the empty case as
     * well as the one with aliases, or it misses queries that declare no prefixes.
     */
    void caseANonEmptyPrefixesClause(ANonEmptyPrefixesClause node);
    void caseAEmptyPrefixesClause(AEmptyPrefixesClause node);
    void caseASingleAliasList(ASingleAliasList node);
    void caseAMultipleAliasList(AMultipleAliasList node);
    /**
     * One alias binds a short identifier to a full quoted namespace, split into the two node kinds
     * handled next.
     */
    void caseAAlias(AAlias node);
    void caseAAliasShort(AAliasShort node);
    void caseAAliasFull(AAliasFull node);

    /**
     * Token cases start here; tokens are leaves, so these methods receive no child nodes to walk.
     */
    void caseTSelect(TSelect node);
    void caseTWhere(TWhere node);
    void caseTUsing(TUsing node);
    void caseTFor(TFor node);
    void caseTIdentifier(TIdentifier node);
    void caseTPeriod(TPeriod node);
    void caseTComma(TComma node);
    void caseTQuote(TQuote node);
    void caseTLparan(TLparan node);
    void caseTRparan(TRparan node);
    void caseTLangle(TLangle node);
    void caseTRangle(TRangle node);
    void caseTBlanks(TBlanks node);
    void caseTVariable(TVariable node);
    void caseTQuotedNamespace(TQuotedNamespace node);
    void caseTQuotedQname(TQuotedQname node);
    void caseTQuotedString(TQuotedString node);
    void caseTTypeSep(TTypeSep node);
    void caseTQuotedUrl(TQuotedUrl node);
    /**
     * Reached for the end-of-input marker that DepthFirstAdapter visits as the root's final child.
     */
    void caseEOF(EOF node);
}
