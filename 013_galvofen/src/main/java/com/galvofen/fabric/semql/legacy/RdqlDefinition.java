/*
 * Builds a named, non-composite definition from one raw query. The constructor scans the query for
 * numbered placeholders to form the parameter list and wraps the whole query in a single
 * RdqlBlock. Both lists are unmodifiable, and getExpression has no expression to give and returns
 * null.
 */
package com.galvofen.fabric.semql.legacy;

import com.galvofen.fabric.semql.SemDefinition;
import com.galvofen.fabric.semql.SemExpression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RdqlDefinition implements SemDefinition {
    private final String _name;
    private final List _blocks;
    private final List _params;

    RdqlDefinition(String name, String query) {
        _name = name;
        List params = new ArrayList();
        List blocks = new ArrayList(1);
        // Parameters are the consecutive placeholders ?_0, ?_1, ... found in the query
        for (int x = 0; x < 10; x++) {
            String candidate = new StringBuffer().append("?_").append(x).toString();
            // Scanning stops at the first missing index, so a query using ?_0 and ?_2 yields only
            // ?_0. The loop never looks beyond ?_9, and a null query throws NullPointerException
            // here.
            if (query.indexOf(candidate) < 0) {
                break;
            }
            params.add(candidate);
        }
        blocks.add(new RdqlBlock(query));
        _params = Collections.unmodifiableList(params);
        _blocks = Collections.unmodifiableList(blocks);
    }
    
    public String toString() {
        return new StringBuffer().append("rdql-def(").append(getName()).append(")").toString();
    }

    public String getName() {
        return _name;
    }

    public SemExpression getExpression() {
        return null;
    }

    public List getBlocks() {
        return _blocks;
    }

    public boolean isComposite() {
        return false;
    }

    public List getParameters() {
        return _params;
    }
}
