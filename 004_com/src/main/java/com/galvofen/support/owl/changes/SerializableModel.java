package com.galvofen.support.owl.changes;

import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;
import com.galvofen.support.owl.OwlCreateOperation;
import com.galvofen.support.owl.OwlLoadOperation;
import com.galvofen.support.owl.OwlModel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A wrapper that provides an edit model that may be serialized.
 * The model is written as a backup of its RDF statements and
 * restored from that backup.
 */
public final class SerializableModel implements Serializable {
  /**
   * Transient: writeObject stores the model as an RDF backup instead of using default field
   * serialization.
   */
  private transient OwlChanges _changes;
  
  /**
   * Get a reference to a new, empty ontology with a default namespace.
   * 
   * @param baseNs base namespace to use in the in-memory ontology;
   * never null.
   * @return newly created, empty ontology; never null
   * @see #newModel(String, String)
   */
  public static SerializableModel newModel(String baseNs) {
    return createSerializedModel(baseNs, null);
  }

  /**
   * Get a reference to a new, empty ontology with a default namespace
   * and ontology URI.
   * 
   * @param baseNs base namespace to use in the in-memory ontology;
   * never null.
   * @param systemUri system ID for this ontology (an ontology URI);
   * never null.
   * @return newly created, empty ontology; never null
   * @see #newModel(String)
   */
  public static SerializableModel newModel(String baseNs, String systemUri) {
    return createSerializedModel(baseNs,systemUri);
  }

  private static SerializableModel createSerializedModel(String baseNs, String ontologyURI) {
    OwlCreateOperation create = new OwlCreateOperation();
    create.setBaseNamespace(baseNs);
    create.setOntologyURI(ontologyURI);
    return new SerializableModel(create.createOwl()); 
  }

  /**
   * Create a new change model that works on top of an existing
   * model.
   * 
   * @param model an existing OWL model; never null
   * @return change model; never null
   */
  public static SerializableModel editModel(OwlModel model) {
    if (null == model) {
      SupportRdfGlobalization.throwIllegalArgument("rdf.owl.edit-requires-nonnull-model");
    }
    return new SerializableModel(model);
  }
  
  private SerializableModel(OwlModel owl) {
    // Goes through OwlChanges.editModel, which also rejects a null model.
    _changes = OwlChanges.editModel(owl);
  }

  public OwlChanges getEditModel() {
    return _changes;
  }
  
  private void writeObject(ObjectOutputStream out) throws IOException {
    // No defaultWriteObject; the stream holds only the backup, so readObject must read exactly
    // this format.
    _changes.asRdfModel().saveOperation().backupToStream(out);
  }
  
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Builds a new OwlChanges around the restored model. DSL operations created before
    // serialization still point at the old instance.
    _changes = OwlChanges.editModel(OwlLoadOperation.restoreOwlModel(in));
  }
}
