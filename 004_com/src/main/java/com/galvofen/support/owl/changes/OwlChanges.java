package com.galvofen.support.owl.changes;

import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;
import com.galvofen.support.owl.OwlCreateOperation;
import com.galvofen.support.owl.OwlModel;
import com.galvofen.support.owl.OwlSaveOperation;
import com.galvofen.support.owl.RdfModel;

/**
 * Track and apply changes to an OWL model.
 */
public final class OwlChanges {
  /**
   * The wrapped model is the only state. Every DSL operation created here works on this same
   * model.
   */
  private final OwlModel _owl;

  /**
   * Get a reference to a new, empty ontology with a default namespace.
   *  
   * @param baseNs base namespace to use in the in-memory ontology;
   * never null.
   * @return newly created, empty ontology; never null
   * @see #newModel(String, String)
   */
  public static OwlChanges newModel(String baseNs) {
    // A null ontology URI is passed through to the create operation.
    return createOwlChanges(baseNs, null);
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
  public static OwlChanges newModel(String baseNs, String systemUri) {
    return createOwlChanges(baseNs, systemUri);
  }
  
  private static OwlChanges createOwlChanges(String baseNs, String ontologyURI) {
    OwlCreateOperation create = new OwlCreateOperation();
    create.setBaseNamespace(baseNs);
    create.setOntologyURI(ontologyURI);
    return new OwlChanges(create.createOwl()); 
  }

  /**
   * Create a new change model that works on top of an existing
   * model.
   * 
   * @param model an existing OWL model; never null
   * @return change model; never null
   */
  public static OwlChanges editModel(OwlModel model) {
    // A null model is rejected here rather than at first use.
    if (null == model) {
      SupportRdfGlobalization.throwIllegalArgument("rdf.owl.edit-requires-nonnull-model");
    }
    return new OwlChanges(model);
  }
  
  private OwlChanges(OwlModel owl) {
    _owl = owl;
  }

  public OwlSaveOperation saveModel() {
    OwlSaveOperation saveOp = asRdfModel().saveOperation();
    // Statements from imported ontologies are left out, so only this model's own statements are
    // saved.
    saveOp.setIncludeImportedStatements(false);
    return saveOp;
  }
  /**
   * Get a reference to this change model as an OWL model.
   * @return OWL model; never null
   */
  public OwlModel asOwlModel() {
    return _owl;
  }

  /**
   * Get a reference to this change model as an RDF model.
   * @return RDF model; never null
   */
  public RdfModel asRdfModel() {
    // Not cached; the internal model is fetched from the OWL model on each call.
    return asOwlModel().getInternalModel();
  }

  /**
   * Use the DSL to create a new class.
   * 
   * @param uri ID of new class; never null
   * @return DSL operation; never null
   */
  public CreateClass createClass(String uri) {
    // Returns a new operation each call; the model changes only when that operation is applied.
    return new CreateClass(this, uri);
  }

  /**
   * Use the DSL to create a change operation corresponding
   * to a modification to an existing model.
   * 
   * @param uri ID of the class to edit; never null
   * @return DSL operation; never null
   */
  public EditClass editClass(String uri) {
    // The URI is not checked against the model here.
    return new EditClass(this, uri);
  }
  
  /**
   * Work with a DSL operation to rename a concept.
   * By default, only renames that will not merge two
   * concepts (introducing statements to the "desired"
   * URI that weren't already present) are permitted.
   * 
   * @param currentUri URI of an existing concept; never null.
   * @param desiredUri desired URI to which all statements involving
   * <code>currentUri</code> will be re-mapped; never null
   * @return DSL operation; never null
   */
  public RenameConcept rename(String currentUri, String desiredUri) {
    // Merging into a URI that already has statements is refused unless setAllowMerge(true) is
    // called.
    return new RenameConcept(this, currentUri, desiredUri);
  }
  
  public DeleteClass deleteClass(String uri) {
    return new DeleteClass(this, uri);
  }
}
