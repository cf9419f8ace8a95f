/*
 * Turns a ResourcePattern into an explicit RDQL query on a template. The query text is built with
 * numbered placeholders ?_0, ?_1 and so on, handed out by DelayedBindings, which records one
 * binder per literal. After the template creates the query from that text, the binders add the
 * literal parameters in the same order, so the numbering matches the parameter order. The selected
 * variable is ?res when the pattern has no id and the id's placeholder when it has one. A type
 * clause is always written, and a label clause only when a label is given.
 */
package com.galvofen.wsf.client.resource.impl;

import com.galvofen.wsf.client.resource.ResourcePattern;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectTemplate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Translates a specified pattern into a query.
 *
 */
final class PatternCompiler {
   private String _typeUri;
   private ResourcePattern _pattern;

   PatternCompiler(ResourcePattern pattern) {
      // The type URI is read once, here; later changes to the pattern's type do not reach this
      // compiler.
      _typeUri = pattern.getTypeUri();
      _pattern = pattern;
   }

   AdapterObjectQuery compile(AdapterObjectTemplate template) {

        DelayedBindings bindings = new DelayedBindings();
        // The text must be compiled first, because compiling is what registers the binders that
        // populateQuery replays.
        String rdql = compileRdql(bindings);

        AdapterObjectQuery query = template.explicitQuery(compileDescription(), rdql);
        // Parameters are added only after the template has created the query from the finished
        // text.
        bindings.populateQuery(query);
        return query;
    }

    private String compileDescription() {
       StringBuffer buf = new StringBuffer();
       buf.append("Compiled query for ").append(_typeUri);
       return buf.toString();
    }

    private String compileRdql(DelayedBindings bindings) {
       StringBuffer buf = new StringBuffer();
        // With an id, the selected variable is the one the id is bound to (?_0), so the query
        // gives that resource when it is an instance of the type.
        String selectedVar = (null == _pattern.getId()) ? "?res" : bindings.nextLiteralVar(_pattern.getId());
        // With id "x", label "a" and type T the text is "select ?_0 where (?_0
        // <wsf:classInstanceOf> <T>),(?_0 <rdfs:label> ?label),(?label <wsf:ilike> ?_1)", and "x"
        // then "a" are bound; with neither, it is "select ?res where (?res <wsf:classInstanceOf>
        // <T>)".
        buf.append("select ").append(selectedVar).append(" where ");
        buf.append(clauseClassInstanceOf(selectedVar, bindings));
        buf.append(clauseLikeLabel(selectedVar, bindings));
       return buf.toString();
    }

    private String clauseClassInstanceOf(String selectedVar, DelayedBindings bindings) {
        StringBuffer buf = new StringBuffer();
        buf.append("(");
        // The selected variable must be an instance of the type.
        buf.append(selectedVar);
        buf.append(" <wsf:classInstanceOf>")
                .append(" <").append(_typeUri).append(">)");
        return buf.toString();
    }

    private String clauseLikeLabel(String selectedVar, DelayedBindings bindings) {
        StringBuffer buf = new StringBuffer();
        if (null != _pattern.getLabel()) {
            // The leading comma joins this to the type clause; ?label is a fixed variable name,
            // not a placeholder.
            buf.append(",(").append(selectedVar).append(" <rdfs:label> ?label").append(")");
            buf.append(",(?label").append(" <wsf:ilike> ")
                .append(bindings.nextLiteralVar(_pattern.getLabel())).append(")");
        }
        return buf.toString();
    }

    private final class DelayedBindings {
        /**
         * _index counts the placeholders handed out so far, and it always equals the size of
         * _binders.
         */
        int _index = 0;
        final List _binders = new ArrayList();


        String nextLiteralVar(final Object futureBinding) {
            // _index equals the list size here, so inserting at _index appends the binder.
            _binders.add( _index, new Binder() {
                public void bindNext(AdapterObjectQuery query) {
                    query.literalParam(futureBinding);
                }
            });
            // The post-increment returns the current number and then advances, so the first call
            // gives "?_0".
            return new StringBuffer().append("?_").append(_index++).toString();
        }

        void populateQuery(AdapterObjectQuery query) {
            // Binders run in insertion order, which is placeholder order, so each literal lands on
            // its own ?_n.
            for(Iterator i = _binders.iterator(); i.hasNext();){
                ((Binder)i.next()).bindNext(query);
            }
        }

    }

    /**
     * One deferred literal binding, replayed on the query once it exists.
     */
    private interface Binder {
        void bindNext(AdapterObjectQuery query);
    }




}
