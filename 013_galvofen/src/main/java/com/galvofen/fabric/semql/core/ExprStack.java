package com.galvofen.fabric.semql.core;

import java.util.LinkedList;

/**
 * Builds nested call expressions while the parse tree is walked: a call is pushed when it
 * starts, takes its variables while it is on top, and on pop becomes an argument of the call
 * below it.
 */
class ExprStack {

    private final LinkedList _calls = new LinkedList();

    void pushCall(final String name) {
        _calls.addFirst(new CallExpression(name));
    }

    void addVariable(final String variable) {
        top().paramValue(new Variable(variable));
    }

    /**
     * @return the finished call; once the stack is empty, it is the outermost call.
     */
    ValueSource popCall() {
        final CallExpression done = (CallExpression) _calls.removeFirst();
        if (!_calls.isEmpty()) {
            top().paramValue(done);
        }
        return done;
    }

    private CallExpression top() {
        return (CallExpression) _calls.getFirst();
    }
}
