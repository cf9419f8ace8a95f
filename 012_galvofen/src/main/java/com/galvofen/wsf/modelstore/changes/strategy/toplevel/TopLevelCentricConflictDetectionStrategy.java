package com.galvofen.wsf.modelstore.changes.strategy.toplevel;

import com.galvofen.framework.model.ModelContent;
import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ChangeOperation;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.support.rdf.JavaToRdfMapper;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.assertions.ModelCondition;
import com.galvofen.wsf.modelstore.changes.strategy.DefaultConflictDetectionStrategy;
import com.galvofen.wsf.modelstore.conflict.causes.TouchedTouchedProperty;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.support.uri.UUIDGenerator;

import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Top-level centric conflict detection strategy.
 * <p/>
 * For every touched instance and property found among the transmutated
 * changes, adds a precondition checking for conflicting touch incidents and
 * adds changes recording a new touch incident.
 */
public final class TopLevelCentricConflictDetectionStrategy
        extends DefaultConflictDetectionStrategy {
  private final Log logger = LogFactory.getLog(getClass());

  private static final JavaToRdfMapper J2R_MAPPER = JavaToRdfMapper.getInstance();

  public static final String ONT_NAMESPACE =
      "http://www.zalrodex.com/2005/10/strategy/toplevelconflict/ont#";

  public static final String INST_NAMESPACE =
      "http://www.zalrodex.com/2005/10/strategy/toplevelconflict/inst#";

  public static final URI TOUCH_INCIDENT_TYPE =
      URIs.toAbsoluteURI(ONT_NAMESPACE, "TouchIncident");
  public static final URI TOUCH_INCIDENT_TOUCHEE =
      URIs.toAbsoluteURI(ONT_NAMESPACE, "touchee");
  public static final URI TOUCH_INCIDENT_TOUCHPATH =
      URIs.toAbsoluteURI(ONT_NAMESPACE, "touchpath");

  /**
   * Starts true only when the caller bypasses installation. Once true, installIfNeeded skips the
   * schema lookup for the life of this instance.
   */
  private boolean _installed = false;

  /**
   * Default constructor - installs namespace when first needed.
   */
  public TopLevelCentricConflictDetectionStrategy() {
    this(false);
  }

  /**
   * Constructor.
   *
   * @param bypassInstallation optimization flag. If true, will bypass
   *                           installation step, and assumes that the namespace has
   *                           already been installed.
   */
  public TopLevelCentricConflictDetectionStrategy(boolean bypassInstallation) {
    _installed = bypassInstallation;
  }

  public void installIfNeeded(DocumentAccess documentAccess) {
    // The superclass installation runs on every call, even when this strategy's own namespace is
    // already installed.
    super.installIfNeeded(documentAccess);

    if (_installed) { // bypass if already installed
      return;
    }

    // Only the ontology namespace is checked. When it is missing, both files are loaded, the
    // ontology file before the instance file.
    if (!documentAccess.hasSchema(ONT_NAMESPACE)) {
      logger.info("Installing apply changes strategy");

      documentAccess.replaceNamespace(
          getResourceContent("install-ont.owl"));
      documentAccess.replaceNamespace(
          getResourceContent("install-inst.owl"));
    }
    // Set even when the schema was already present, so later calls skip the hasSchema lookup.
    _installed = true;
  }

  public ModelChanges transmutateChanges(ModelChanges changes,
                                         DocumentAccess docAccess) {
    // Read from the incoming changes before the superclass transmutes them, so the preconditions
    // refer to the version the caller's changes were based on.
    final long basisVersion = changes.getBasisVersion();
    ModelChanges transmutated = super.transmutateChanges(changes, docAccess);
    // Touches are taken from the transmutated result, not from the input changes.
    Set touchChanges = extractTouchChanges(transmutated);
    // The touch set is fixed before any incident operations are added, so those AddChanges never
    // feed back into it.
    addStrategicPreconditions(basisVersion, touchChanges, transmutated);
    addStrategicEffectingChanges(touchChanges, transmutated);

    if (logger.isDebugEnabled()) {
      StringBuffer buffer = new StringBuffer();
      buffer.append("Transmutated changes [").append(transmutated);
      buffer.append("]").append(" with operations ").append(transmutated.getOperations());
      buffer.append(" and preconditions ").append(transmutated.getPreConditions());
      logger.debug(buffer);
    }
    return transmutated;
  }

  private void addStrategicEffectingChanges(Set touchChanges,
                                            ModelChanges target) {
    List effectingChanges = effectingChangesForTouchChanges(touchChanges);
    Iterator i = effectingChanges.iterator();
    while (i.hasNext()) {
      target.addOperation((ChangeOperation) i.next());
    }
  }

  private void addStrategicPreconditions(long basisVersion,
                                         Set touchChanges,
                                         ModelChanges target) {
    target.getPreConditions().addAll(
        generateStrategicPreconditions(basisVersion,
            touchChanges));
  }

  /**
   * Returns a list of change operations that model adding an incident for each
   * instance/property's value touched as an effect of these changes.
   *
   * @param touchChanges touch changes
   * @return list of effecting changes
   */
  private List effectingChangesForTouchChanges(Set touchChanges) {
    List retval = new ArrayList();
    Iterator i = touchChanges.iterator();
    while (i.hasNext()) {
      // Each touch yields three AddChanges, so N touches add 3N operations.
      retval.addAll(createEffectingChangesForTouch((TouchPropertyChange) i.next()));
    }
    return retval;
  }

  private Collection createEffectingChangesForTouch(TouchPropertyChange touchChange) {
    List retval = new ArrayList();
    // Every touch gets a fresh incident URI. Touching the same property twice therefore records
    // two separate incidents, not one.
    String uuid = new StringBuffer().append("t").append(UUIDGenerator.generate()).toString();
    URI uniqueUri = URIs.toAbsoluteURI(INST_NAMESPACE, uuid);
    retval.add(
        createAddChange(uniqueUri, PredicateConstants.TYPE_OF, TOUCH_INCIDENT_TYPE));
    // Touchee and touchpath are stored as xsd:string literals through the String overload. Only
    // the type statement is stored as an anyURI value.
    String subjectUri = touchChange.getSubject().toString();
    String propertyUri = touchChange.getProperty().toString();
    retval.add(createAddChange(uniqueUri, TOUCH_INCIDENT_TOUCHEE, subjectUri));
    retval.add(createAddChange(uniqueUri, TOUCH_INCIDENT_TOUCHPATH, propertyUri));
    return retval;
  }

  private AddChange createAddChange(URI subject, URI predicate, URI referent) {
    return new AddChange(subject, predicate, toTypedLexicalValue(referent));
  }

  private AddChange createAddChange(URI subject, URI predicate, String referent) {
    return new AddChange(subject, predicate, toTypedLexicalValue(referent));
  }

  private TypedLexicalValue toTypedLexicalValue(URI subject) {
    return (TypedLexicalValue) J2R_MAPPER.convert(subject, URIs.XSD_ANY_URI);
  }

  private TypedLexicalValue toTypedLexicalValue(String value) {
    return (TypedLexicalValue) J2R_MAPPER.convert(value, URIs.create("http://www.w3.org/2001/XMLSchema#string"));
  }

  private Set extractTouchChanges(ModelChanges changes) {
    // Duplicate touch operations collapse only as far as their equals and hashCode allow.
    Set retval = new HashSet();
    Iterator i = changes.getOperations().iterator();
    while (i.hasNext()) {
      ChangeOperation operation = (ChangeOperation) i.next();
      if (operation instanceof TouchPropertyChange) {
        retval.add(operation);
      }
    }
    return retval;
  }

  /**
   * Create preconditions for the user's model updates which check to see if
   * any strategic incidents reference the items that are being touched.
   *
   * @param basisVersion version the changes are based on
   * @param touchChanges properties which have been touched
   * @return list of strategic model conditions
   */
  private List generateStrategicPreconditions(long basisVersion, Set touchChanges) {
    List strategicConditions = new ArrayList();
    Iterator i = touchChanges.iterator();
    while (i.hasNext()) {
      TouchPropertyChange operation = (TouchPropertyChange) i.next();
      addStrategicPreconditionsForTouch(operation, basisVersion, strategicConditions);
    }
    return strategicConditions;
  }

  private void addStrategicPreconditionsForTouch(TouchPropertyChange change,
                                                 long baseVersion,
                                                 List target) {
    // One precondition per touch. The params array is passed positionally with the assertion name,
    // in the order version, incident type, subject, property.
    target.add(
        modelCondition(
            new TouchedTouchedProperty(baseVersion,
                change.getSubject(),
                change.getProperty()),
            "model.assertion.noContextReferenceFromType",
            params(baseVersion, TOUCH_INCIDENT_TYPE, change.getSubject(),
                change.getProperty())));
  }

  private Object[] params(long version, URI type, URI subject, URI property) {
    return new Object[]{new Long(version), type, subject, property};
  }

  /**
   * Create a model condition.
   *
   * @param cause     cause reported when the condition fails
   * @param assertion assertion id
   * @param params    assertion parameters
   * @return model condition
   */
  private ModelCondition modelCondition(Object cause, String assertion,
                                        Object[] params) {
    return new ModelCondition(cause, assertion, params);
  }

  /**
   * Get content from classpath.
   *
   * @param resourceName resource name on classpath
   * @return content
   */
  private ModelContent getResourceContent(String resourceName) {
    try {
      // A relative name resolves against this class's package. A missing resource gives a null
      // stream, not an exception. The stream is passed on and not closed in this method.
      InputStream in = getClass().getResourceAsStream(resourceName);
      return new ModelContent(null, in);
    }
    catch (Exception e) {
      // Any failure while building the content is rethrown unchecked, with the original as its
      // cause.
      throw new RuntimeException("Couldn't get install content from classpath", e);
    }
  }
}
