/*
 * Walks the parsed RDQL syntax tree depth-first and routes what it finds to three collectors that
 * share one RdqlQueryBuilder: Select for result variables, Where for triple patterns and Prefixes
 * for alias declarations. Pattern and alias list nodes open an entry when entered and close it
 * when left, so term callbacks in between fill the newest entry. Quoted tokens lose their first
 * and last characters before use, and variables lose their leading question mark. Patterns are
 * only pushed into the builder in outStart, after the whole tree has been visited.
 */
package com.galvofen.support.rdql.sablecc;

import com.galvofen.support.rdql.RdqlQueryBuilder;
import com.galvofen.support.rdql.sablecc.analysis.DepthFirstAdapter;
import com.galvofen.support.rdql.sablecc.node.AAliasFull;
import com.galvofen.support.rdql.sablecc.node.AAliasShort;
import com.galvofen.support.rdql.sablecc.node.AMultipleAliasList;
import com.galvofen.support.rdql.sablecc.node.AMultiplePatternList;
import com.galvofen.support.rdql.sablecc.node.AQnameObject;
import com.galvofen.support.rdql.sablecc.node.AQnamePredicate;
import com.galvofen.support.rdql.sablecc.node.AQnameSubject;
import com.galvofen.support.rdql.sablecc.node.AQnametypeLiteral;
import com.galvofen.support.rdql.sablecc.node.ASingleAliasList;
import com.galvofen.support.rdql.sablecc.node.ASinglePatternList;
import com.galvofen.support.rdql.sablecc.node.AUntypedLiteral;
import com.galvofen.support.rdql.sablecc.node.AUrlObject;
import com.galvofen.support.rdql.sablecc.node.AUrlPredicate;
import com.galvofen.support.rdql.sablecc.node.AUrlSubject;
import com.galvofen.support.rdql.sablecc.node.AUrltypeLiteral;
import com.galvofen.support.rdql.sablecc.node.AVariableObject;
import com.galvofen.support.rdql.sablecc.node.AVariablePredicate;
import com.galvofen.support.rdql.sablecc.node.AVariableSubject;
import com.galvofen.support.rdql.sablecc.node.Start;
import com.galvofen.support.rdql.sablecc.node.TQuotedNamespace;
import com.galvofen.support.rdql.sablecc.node.TQuotedQname;
import com.galvofen.support.rdql.sablecc.node.TQuotedString;
import com.galvofen.support.rdql.sablecc.node.TQuotedUrl;
import com.galvofen.support.rdql.sablecc.node.TVariable;

public final class QueryHandler extends DepthFirstAdapter {

	private final Select _select;
	private final Where _where;
	private final Prefixes _prefixes;

	public QueryHandler(RdqlQueryBuilder builder) {
		_select = new Select(builder);
		_where = new Where(builder);
		_prefixes = new Prefixes(builder);
	}

	/**
	 * Every variable token reached by the default traversal becomes a result variable. Variables
	 * in subject, predicate and object positions never reach here, because the caseAVariable
	 * overrides below replace traversal of those nodes.
	 */
	public void caseTVariable(TVariable node) {
		_select.onVariable(unvariable(node));
	}

	/**
	 * Both the single and the multiple list forms open a pattern on entry and close it on exit, so
	 * each list node accounts for exactly one triple.
	 */
	public void inASinglePatternList(ASinglePatternList node) {
		_where.startPattern();
	}

	public void inAMultiplePatternList(AMultiplePatternList node) {
		_where.startPattern();
	}

	public void outASinglePatternList(ASinglePatternList node) {
		_where.endPattern();
	}

	public void outAMultiplePatternList(AMultiplePatternList node) {
		_where.endPattern();
	}

	/**
	 * Overriding case replaces the default in/children/out traversal, so the tokens inside these
	 * term nodes are read directly here and are not visited again.
	 */
	public void caseAQnameSubject(AQnameSubject node) {
		_where.subject().setQName(unquote(node.getQuotedQname()));
	}

	public void caseAUrlSubject(AUrlSubject node) {
		_where.subject().setUri(unquote(node.getQuotedUrl()));
	}

	public void caseAVariableSubject(AVariableSubject node) {
		_where.subject().setVariable(unvariable(node.getVariable()));
	}

	public void caseAQnamePredicate(AQnamePredicate node) {
		_where.predicate().setQName(unquote(node.getQuotedQname()));
	}

	public void caseAUrlPredicate(AUrlPredicate node) {
		_where.predicate().setUri(unquote(node.getQuotedUrl()));
	}

	public void caseAVariablePredicate(AVariablePredicate node) {
		_where.predicate().setVariable(unvariable(node.getVariable()));
	}

	public void caseAQnameObject(AQnameObject node) {
		_where.object().setQName(unquote(node.getQuotedQname()));
	}

	public void caseAUrlObject(AUrlObject node) {
		_where.object().setUri(unquote(node.getQuotedUrl()));
	}

	public void caseAVariableObject(AVariableObject node) {
		_where.object().setVariable(unvariable(node.getVariable()));
	}

	/**
	 * An in method, unlike the case overrides, lets the traversal still descend into the children.
	 * A null type makes Node default the literal to xsd:string.
	 */
	public void inAUntypedLiteral(AUntypedLiteral node) {
		_where.object().setLexical(null, unquote(node.getQuotedString()));
	}

	public void caseAUrltypeLiteral(AUrltypeLiteral node) {
		_where.object().setLexical(unquote(node.getQuotedUrl()), unquote(node.getQuotedString()));
	}

	/**
	 * The qname type is stored unresolved; Node expands it against the prefixes when the triple is
	 * built.
	 */
	public void caseAQnametypeLiteral(AQnametypeLiteral node) {
		_where.object().setLexical(unquote(node.getQuotedQname()), unquote(node.getQuotedString()));
	}




	/**
	 * Runs once the whole tree is done, so every alias has been registered, wherever it appears in
	 * the query, before any qname in a pattern is resolved.
	 */
	public void outStart(Start node) {
    	_where.transfer();
	}

	/**
	 * Alias lists mirror pattern lists: open on entry, commit to the builder on exit.
	 */
	public void inASingleAliasList(ASingleAliasList node) {
		_prefixes.startAlias();
	}

	public void inAMultipleAliasList(AMultipleAliasList node) {
		_prefixes.startAlias();
	}

	public void outASingleAliasList(ASingleAliasList node) {
    	_prefixes.endAlias();
	}

	public void outAMultipleAliasList(AMultipleAliasList node) {
    	_prefixes.endAlias();
	}

	/**
	 * The identifier is used as written; only the namespace is a quoted token that needs
	 * stripping.
	 */
	public void caseAAliasShort(AAliasShort node) {
		_prefixes.onAbbreviation(node.getIdentifier().getText());
	}

	public void caseAAliasFull(AAliasFull node) {
		_prefixes.onNamespace(unquote(node.getQuotedNamespace()));
	}





	private String unquote(TQuotedNamespace qn) {
		return unquote(qn.getText());
	}

	private String unquote(TQuotedQname qqn) {
		return unquote(qqn.getText());
	}

	private String unquote(TQuotedUrl qu) {
		return unquote(qu.getText());
	}

	private String unquote(TQuotedString qs) {
		return unquote(qs.getText());
	}

	private String unquote(String text) {
		return text.substring(1, text.length()-1);
	}

	/** @return {@link TVariable} without leading '?' */
	private String unvariable(TVariable v) {
		// Example: "?name" becomes "name".
		return v.getText().substring(1);
	}

}
