/*
 * Chooses the AssertionComparator that scores a policy assertion, keyed by the assertion's type
 * URI. A comparator class name comes first from the assertion's type annotation and otherwise from
 * the injected AssertionsMetadata. When no name is configured, an assertion with an asserted
 * instance property gets a CompositePropertyComparator built from per-property comparators, and
 * any other assertion gets TypeComparator. setAssertionsMetadata must be called before
 * comparatorFor, because name lookup and property checks go through that metadata.
 */
package com.ibm.ws.fabric.policy.match;

import com.ibm.websphere.fabric.policy.AssertionComparator;
import com.ibm.websphere.fabric.policy.PropertyComparator;
import com.ibm.websphere.fabric.types.PolicyAssertion;
import com.ibm.websphere.fabric.types.PropertyMap;
import com.ibm.websphere.fabric.types.TypedValue;
import com.ibm.ws.fabric.policy.host.AssertionsMetadata;
import com.ibm.ws.fabric.policy.impl.g11n.PolicyImplGlobalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.wsf.model.core.CoreOntology;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.logging.Log;

public final class ComparatorRegistry {

  private static final String COMPARATOR_ANNOTATION =
      CoreOntology.Annotations.ASSERTION_COMPARATOR_CURI.toString();

  /**
   * Shared fallback returned when a comparator cannot be loaded or the assertion has no asserted
   * properties.
   */
  private static final AssertionComparator DEFAULT_COMPARATOR = new TypeComparator();

  private static final Translations TLNS = PolicyImplGlobalization.getTranslations();
  private static final Log LOG = PolicyImplGlobalization.getLog(ComparatorRegistry.class);

  /**
   * Thread-safe map from assertion type URI to the comparator chosen for it; clearCaches empties
   * it.
   */
  private final ConcurrentMap<String, AssertionComparator> _comparators =
    new ConcurrentHashMap<String, AssertionComparator>();

  /**
   * Prefix tried first, so a configured short class name from this package resolves without its
   * package.
   */
  private static final String COMMON_PACKAGE_NAME = "com.ibm.ws.fabric.policy.match.";

  private AssertionsMetadata _assertionsMetadata;

  /**
   * For a type URI not yet in the map, the comparator is created, stored and announced at info
   * level. Trace logging reports the returned comparator on every call.
   */
  public AssertionComparator comparatorFor(PolicyAssertion assertion) {
    AssertionComparator c = _comparators.get(assertion.getTypeUri());
    if (c == null) {
      c = createComparator(assertion);
      _comparators.put(assertion.getTypeUri(), c);
      if (LOG.isInfoEnabled()) {
        String cname = c.getClass().getName();
        cname = cname.substring(cname.lastIndexOf(".") + 1);
        MLMessage msg = TLNS.getMLMessage("impl.policy.match.comparator-for-assertion");
        msg.addArgument(cname);
        msg.addArgument(assertion.getTypeUri());
        LOG.info(msg);
      }
    }
    else {
      c = createComparator(assertion);
    }
    if (LOG.isTraceEnabled()) {
      String cname = c.getClass().getName();
      cname = cname.substring(cname.lastIndexOf(".") + 1);
      MLMessage msg = TLNS.getMLMessage("impl.policy.match.comparator-for-assertion");
      msg.addArgument(cname);
      msg.addArgument(assertion.getTypeUri());
      LOG.trace(msg);
    }
    return c;
  }

  public void clearCaches() {
    _comparators.clear();
  }

  @SuppressWarnings("unchecked")
  private AssertionComparator createComparator(PolicyAssertion assertion) {
    String assertionComparatorName;
    try {
      assertionComparatorName = getAssertionComparatorName(assertion);
      // A configured name takes precedence. A ClassNotFoundException for it, or any failure to
      // instantiate or initialize it, is logged and yields the default comparator. A null class
      // means no name was configured.
      Class c = getComparatorClass(getClass().getClassLoader(), assertionComparatorName);
      if (c != null) {
        try {
          AssertionComparator explicit = (AssertionComparator) c.newInstance();
          // A composite comparator that is named explicitly still needs its per-property
          // comparators registered from the assertion's instance properties.
          if (explicit instanceof CompositePropertyComparator) {
            initializeComparator(assertion, (CompositePropertyComparator) explicit);
          }
          return explicit;
        }
        catch (Exception ex) {
          LOG.error(ex);
          return DEFAULT_COMPARATOR;
        }
      }
      // else fall through to dynamic based on assertion contents...
    }
    catch (ClassNotFoundException ex) {
      LOG.error(ex);
      return DEFAULT_COMPARATOR;
    }

    // With no configured name, an assertion with no asserted instance property gets the default
    // comparator; otherwise a composite is built.
    if (!hasAssertedProperties(assertion)) {
      if (LOG.isInfoEnabled()) {
        MLMessage msg = TLNS.getMLMessage("impl.policy.match.default-comparator-for-assertion");
        msg.addArgument(assertion.getTypeUri());
        LOG.info(msg);
      }
      return DEFAULT_COMPARATOR;
    }

    return createCompositePropertyComparator(assertion);

  }

  private String getAssertionComparatorName(PolicyAssertion assertion) {
    // An annotation on the assertion's type overrides the metadata entry for that type URI.
    TypedValue selfSelected = assertion.getTypeAnnotations().getOneValue(COMPARATOR_ANNOTATION);
    if (selfSelected != null) {
      return selfSelected.getValue();
    }
    else {
      return _assertionsMetadata.getAssertionComparatorName(assertion.getTypeUri());
    }
  }

  /**
   * Returns true as soon as one instance property name is marked as asserted in the metadata; an
   * empty property map gives false.
   */
  private boolean hasAssertedProperties(PolicyAssertion assertion) {
    final PropertyMap instanceProps = assertion.getInstanceProperties();
    for (String name : instanceProps.getPropertyNames()) {
      if (_assertionsMetadata.isAssertedProperty(name)) {
        return true;
      }
    }
    return false;
  }

  private CompositePropertyComparator createCompositePropertyComparator(PolicyAssertion assertion) {
    CompositePropertyComparator cc = new CompositePropertyComparator();
    initializeComparator(assertion, cc);
    return cc;
  }

  @SuppressWarnings("unchecked")
private void initializeComparator(PolicyAssertion assertion, CompositePropertyComparator cc) {
    final PropertyMap instanceProperties = assertion.getInstanceProperties();
    Set props = instanceProperties.getPropertyNames();
    for (Iterator iter = props.iterator(); iter.hasNext();) {
      final String propertyName = (String) iter.next();

      try {
        final String propertyComparatorName = _assertionsMetadata.getPropertyCompatartorName(propertyName);
        final Class c = getComparatorClass(this.getClass().getClassLoader(), propertyComparatorName);
        if (null != c) {
          cc.registerComparator(propertyName, (PropertyComparator) c.newInstance());
        }
      }
      catch (Exception ex) {
        LOG.error(ex);
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static Class getComparatorClass(ClassLoader loader, String className)
      throws ClassNotFoundException {
    ClassLoader classLoader = loader;
    if (classLoader == null) {
      classLoader = Thread.currentThread().getContextClassLoader();
    }

    Class ideal = null;
    if (className != null) {
      try {
        ideal = Class.forName(COMMON_PACKAGE_NAME + className, true, classLoader);
      }
      catch (ClassNotFoundException ex) {

        // not a short name in this package; try the name as given
        ideal = Class.forName(className, true, classLoader);

      }
    }
    return ideal;
  }

  public void setAssertionsMetadata(AssertionsMetadata assertionsMetadata) {
    _assertionsMetadata = assertionsMetadata;
  }

}
