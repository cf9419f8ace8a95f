/*
 * Serializes an RdfModel as OWL through OWLWriterImpl, or backs it up with Java object
 * serialization. Before writing, the model is either rebuilt with blank nodes restored from their
 * internal URIs, or cut down to owned statements when imports are excluded. Two flags, both true
 * by default, choose the path. The model must be set, by the constructor or by setModel, before
 * any write call.
 */
package com.galvofen.support.owl;

import com.galvofen.support.owl.writer.OWLWriter;
import com.galvofen.support.owl.writer.OWLWriterImpl;
import com.galvofen.wsf.support.io.ByteStreamBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Set;

public class OwlSaveOperation {
    private RdfModel _rdfModel;
    private boolean _restoreBlanks = true;
    private boolean _includeImported = true;
    
    OwlSaveOperation() {}
    
    OwlSaveOperation(RdfModel rdfModel) {
        setModel(rdfModel);
    }
    
    public final void setModel(RdfModel model) {
        _rdfModel = model;
    }
    
    public void setRestoreBlanks(boolean restore) {
        _restoreBlanks = restore;
    }
    
    public void setIncludeImportedStatements(boolean include) {
        _includeImported = include;
    }
    
    /**
     * Serializes into a ByteStreamBuffer and returns its contents as an input stream, so the whole
     * output is held in memory.
     */
    public InputStream getResultStream() throws IOException {
        ByteStreamBuffer buffer = new ByteStreamBuffer();
        writeToStream(buffer.writeStream());
        return buffer.currentContents();
    }
    
    public void writeToStream(OutputStream stream) throws IOException {
        OWLWriter writer = new OWLWriterImpl();
        RdfModel converted;
        // Both branches honour _includeImported. toExternalForm picks either owned or all
        // statements, and the other branch removes imported ones.
        if (_restoreBlanks) {
            converted = toExternalForm(_rdfModel);
        } else {
            converted = ownedSubsetIfImportsUnwanted(_rdfModel);
        }
        writer.saveToStream(converted, stream);
    }
    
    /**
     * Writes the base namespace, the default namespace, all statements and then the imported
     * statements, in that order, so a reader must read them back in the same order. Neither flag
     * applies here.
     */
    public void backupToStream(ObjectOutputStream oos) throws IOException {
        RdfModel model = _rdfModel;
        oos.writeObject(model.getBaseNamespace());
        oos.writeObject(model.getDefaultNamespace());
        oos.writeObject(model.getStatements());
        oos.writeObject(model.getImportedStatements());
    }
    
    private RdfModel toExternalForm(RdfModel internal) {
        Set statements;
        if (_includeImported) {
            statements = internal.getStatements();
        } else {
            statements = internal.getOwnedStatements();
        }
        RdfModel external = new RdfModel(internal.getBaseNamespace());
        for (Iterator i = statements.iterator(); i.hasNext();) {
            RdfStatement stmt = (RdfStatement)i.next();
            external.queueAdd(toExternalForm(stmt));
        }
        external.commitQueued();
        return external;
    }
    
    private RdfModel ownedSubsetIfImportsUnwanted(RdfModel combined) {
        if (_includeImported) return combined;
        RdfModel ownedOnly = new RdfModel(combined.getBaseNamespace());
        // Adds every statement and queues the imported ones for removal. commitQueued applies
        // both, which leaves only owned statements in the copy.
        ownedOnly.queueAdd(combined.getStatements());
        ownedOnly.queueRemove(combined.getImportedStatements());
        ownedOnly.commitQueued();
        return ownedOnly;
    }
    
    private RdfStatement toExternalForm(RdfStatement stmt) {
        return RdfStatement.create(
                toExternalForm(stmt.getSubject()),
                toExternalForm(stmt.getPredicate()),
                toExternalForm(stmt.getObject()));
    }
    
    private RdfNode toExternalForm(RdfNode node) {
        if (node.isReference()) {
            String uri = node.getLexical();
            if (null != uri && uri.startsWith("internal://blanks#")) {
                return RdfNode.forBlank(uri.substring(
                        "internal://blanks#".length()));
            }
        }
        return node;
    }
}
