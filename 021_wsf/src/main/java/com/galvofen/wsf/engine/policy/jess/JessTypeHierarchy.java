/*
 * Builds the text of Jess deftemplate declarations from the class metadata held by the
 * TypeHierarchy base. complete() runs once. After the base class completes, it writes a root
 * wsf:Persisted template, then traverseClasses drives processClass, which appends a template for
 * each class that extends its parent's template. The finished text is kept for toString and the
 * writer is dropped, so later complete() calls do nothing. The names of non-functional properties
 * are collected along the way and exposed through getMultislots.
 */
package com.galvofen.wsf.engine.policy.jess;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.wsf.engine.policy.impl.TypeHierarchy;
import com.galvofen.wsf.engine.policy.impl.UriAbbreviator;
import com.galvofen.wsf.support.lisplist.LispListWriter;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class JessTypeHierarchy extends TypeHierarchy
        implements JessConstants {
    /**
     * Accumulates template text until complete() finishes, then becomes null, which also marks the
     * hierarchy as done.
     */
    private LispListWriter _templates;
    private String _completed;
    private final Set _multislots = new HashSet();
    
    public JessTypeHierarchy() {
        _templates = new LispListWriter();
        _completed = null;
    }
    
    /**
     * Synchronized so that two concurrent calls cannot both write templates; the null check makes
     * repeated calls harmless.
     */
    public synchronized void complete() {
        if(_templates != null) {
            super.complete();
            writeTemplateForPersisted();
            traverseClasses();
            _completed = _templates.toString();
            _templates = null;
        }
    }
    
    private void writeTemplateForPersisted() {
        _templates.openList("deftemplate");
        _templates.element("wsf:Persisted");
        _templates.openList("slot");
        _templates.element("ID");
        _templates.closeList();
        _templates.closeList();
        _templates.newLine();
    }

    /**
     * A null parent marks a top-level class, which then extends the wsf:Persisted template written
     * first. Functional properties become single-value slots. All other properties become
     * multislots, and their abbreviated names are remembered for getMultislots.
     */
    protected void processClass(ClassInfo parent, ClassInfo current) {
        final String parentName = (parent == null ? "wsf:Persisted" : abbreviate(parent.getTypeUri()));

        _templates.openList("deftemplate");
        _templates.element(abbreviate(current.getTypeUri()));
        _templates.element("extends");
        _templates.element(parentName);

        Iterator slots = inOrderSlotIterator(current);
        while(slots.hasNext()) {
            PropertyInfo slot = (PropertyInfo)slots.next();
            _templates.newLine();
            if(slot.isFunctional()) {
                _templates.openList("slot");
            }
            else {
                _templates.openList("multislot");
                _multislots.add(abbreviate(slot.getTypeUri()));
            }
            _templates.element(abbreviate(slot.getTypeUri()));
            _templates.closeList();
        }

        _templates.closeList();
        _templates.newLine();
    }

    /**
     * The names of the slots written as multislots, for the rule writer.
     */
    public Set getMultislots() {
        return Collections.unmodifiableSet(_multislots);
    }

    private Iterator inOrderSlotIterator(ClassInfo current) {
        return orderedTypeInfos(current.getProperties());
    }

    private String abbreviate(final URI uri) {
        return UriAbbreviator.INSTANCE.abbreviate(uri);
    }

    public String toString() {
        return _completed != null ? _completed.toString() : "JessTypeHierarchy (incomplete)"; 
    }

}
