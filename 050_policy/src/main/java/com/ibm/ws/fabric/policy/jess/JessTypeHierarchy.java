package com.ibm.ws.fabric.policy.jess;

import com.ibm.ws.fabric.policy.compose.TypeHierarchy;
import com.ibm.ws.fabric.policy.lhs.LispListWriter;
import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.PropertyInfo;
import com.galvofen.framework.model.metadata.TypeInfo;

import java.util.Iterator;

/**
 * Writes the catalog's class tree as rule-engine templates: wsf:Persisted with the ID slot, then
 * one template per class, extending its parent's (a root class extends wsf:Persisted), with a
 * slot per property of the class. Every property becomes a multislot: a coordinate fact holds all
 * the values of a property, and the policy rules test that one of them matches
 * (see {@link PolicyConditionToJessRule}).
 */
public class JessTypeHierarchy extends TypeHierarchy implements JessConstants {

    private LispListWriter _templates;
    private String _completed;

    public JessTypeHierarchy() {
        _templates = new LispListWriter();
        _completed = null;
    }

    /**
     * Runs once: _templates is nulled at the end, so later calls do nothing and toString keeps
     * returning the first result.
     */
    @Override
    public synchronized void complete() {
        if (_templates != null) {
            // The superclass is completed before the class tree is walked here.
            super.complete();
            // Written first because every root class extends wsf:Persisted.
            writeTemplateForPersisted();
            traverseClasses();
            _completed = _templates.toString();
            _templates = null;
        }
    }

    private void writeTemplateForPersisted() {
        _templates.openList(KEYWORD_DEFTEMPLATE);
        _templates.element(ANAME_PERSISTED);
        _templates.openList(KEYWORD_SLOT);
        _templates.element(SLOT_ID);
        _templates.closeList();
        _templates.closeList();
        _templates.newLine();
    }

    /**
     * Registers the class as a known type and emits its template.
     */
    @Override
    protected void processClass(ClassInfo parent, ClassInfo current) {
        super.processClass(parent, current);
        final String parentName = (parent == null ? ANAME_PERSISTED : parent.getTypeCUri().toString());

        _templates.openList(KEYWORD_DEFTEMPLATE);
        _templates.element(current.getTypeCUri().toString());
        _templates.element(KEYWORD_EXTENDS);
        _templates.element(parentName);

        for (Iterator<TypeInfo> slots = orderedTypeInfos(current.getProperties()); slots.hasNext();) {
            PropertyInfo slot = (PropertyInfo) slots.next();
            _templates.newLine();
            _templates.openList(KEYWORD_MULTISLOT);
            _templates.element(slot.getTypeCUri().toString());
            _templates.closeList();
        }

        _templates.closeList();
        _templates.newLine();
    }

    @Override
    public String toString() {
        return _completed != null ? _completed : "JessTypeHierarchy (incomplete)";
    }
}
