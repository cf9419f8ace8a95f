/*
 * Models an OWL class on top of an RdfResource in an OwlModel. Direct super- and sub-classes come
 * from rdfs:subClassOf and owl:subClassOf and are exposed as views that map each node to the
 * model's OwlClass. The transitive sets are built depth-first with a shared visited set, so cycles
 * end. All four sets are cached and dropped together whenever flushIfNeeded reports that the
 * inherited flush ran. refresh scans subClassOf values for owl:Restriction nodes and records their
 * cardinalities in property usages kept per property URI.
 */
package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;

/**
 * Represents an OWL class, with its super-classes, sub-classes and the usages
 * of properties declared through restrictions.
 */
public class OwlClass extends OwlInstance {

    private static final Translations TLNS = SupportRdfGlobalization.getTranslations();
    private static final Log LOG = SupportRdfGlobalization.getLog(OwlClass.class);

    private Set _directSupers = null;
    private Set _allSupers = null;
    private Set _directSubs = null;
    private Set _allSubs = null;
    /**
     * Property usages keyed by property URI in insertion order, filled by getOrCreatePropertyUsage
     * and by the restrictions found in refresh.
     */
    private final Map _propertyUsages = new LinkedHashMap();

    OwlClass(final OwlModel model, final RdfResource resource) {
        super(model, resource);
    }

    public final OwlClass asOwlClass() {
        return this;
    }

    /** @return all OwlPropertyUsage for this class that represent an explicit
     * usage of the property on the class */
    public Set getExplicitPropertyUsages() {
        // A new set is built on each call and keeps only the usages flagged as explicit.
        final Set explicitUsages = new HashSet();
        final Iterator i = _propertyUsages.values().iterator();
        while(i.hasNext()) {
            final OwlPropertyUsage usage = (OwlPropertyUsage) i.next();
            if(usage.isExplicitUsage()) {
                explicitUsages.add(usage);
            }
        }
        return explicitUsages;
    }

    /** @return the OwlPropertyUsage of the given property for this class,
     * created if not yet present */
    public OwlPropertyUsage getPropertyUsage(final String propertyUri) {
        return getOrCreatePropertyUsage(propertyUri);
    }

    /** @return direct super-classes (rdfs:subClassOf and owl:subClassOf values)
     * as instances of {@link OwlClass} */
    public Set getDirectSuperClasses() {
        flushIfNeeded();
        if (_directSupers == null) {
            // Values of both subClassOf properties are merged into one node set before it is
            // wrapped.
            final RdfNodeSet nodes =
                    getProperty("http://www.w3.org/2000/01/rdf-schema#subClassOf");
            nodes.addAll(
                    getProperty("http://www.w3.org/2002/07/owl#subClassOf"));
            if(LOG.isDebugEnabled())
            LOG.debug(rdfResource() + ".getDirectSuperClasses(): " + nodes);

            // The view maps each stored node to the OwlClass that owlModel returns for it.
            _directSupers = new SetView(nodes) {
                Object viewFor(final Object actual) {
                    return owlModel().getOwlClass((RdfNode) actual);
                }
            };
        }
        return _directSupers;
    }

    /** @return this class and all {@linkplain #getDirectSuperClasses() super-classes}
     * transitively calculated, as an ordered set of instances of {@link OwlClass} */
    public Set getAllSuperClasses() {
        flushIfNeeded();
        if (_allSupers == null) {
            // Example: if C is subClassOf B and B is subClassOf A, the result is {C, B, A} with
            // the class itself first; if A is also subClassOf C, the visited set stops the loop.
            final HashSet nodes = new HashSet();
            final HashSet classes = new LinkedHashSet();
            fillAllSuperClasses(nodes, classes);
            _allSupers = classes;
        }
        return _allSupers;
    }

    OwlPropertyUsage getOrCreatePropertyUsage(final String propertyUri) {
        OwlPropertyUsage existing =
                (OwlPropertyUsage) _propertyUsages.get(propertyUri);
        if (null == existing) {
            final OwlProperty owlProperty = owlModel().getOwlProperty(propertyUri);
            existing = new OwlPropertyUsage(owlProperty);
            _propertyUsages.put(propertyUri, existing);
        }
        return existing;
    }

    /**
     * When the cache is empty, the result is computed against the caller's visited set and not
     * stored, since it can omit classes visited earlier in the same walk.
     */
    private Set getAllSuperClasses(final Set visited) {
        if (_allSupers == null) {
            final HashSet classes = new LinkedHashSet();
            fillAllSuperClasses(visited, classes);
            return classes;
        }
        return _allSupers;
    }

    private void fillAllSuperClasses(final Set visited, final Set classes) {
        // The resource node, not the OwlClass object, marks a class as visited, so each resource
        // is expanded at most once per walk.
        if (visited.add(rdfResource().asNode())) {
            classes.add(this);
            for(Iterator i = getDirectSuperClasses().iterator(); i.hasNext();) {
                final OwlClass st = (OwlClass) i.next();
                //recursively acquire "all super classes" for each direct super class
                //minus classes previously visited
                classes.addAll( st.getAllSuperClasses(visited) );
            }
        }
    }

    public Set getDirectSubClasses() {
        flushIfNeeded();
        if (_directSubs == null) {
            // getReferences collects the resources whose subClassOf points at this class, which is
            // the inverse of the super-class lookup.
            final RdfNodeSet nodes =
                    rdfResource().getReferences("http://www.w3.org/2000/01/rdf-schema#subClassOf");
            nodes.addAll(
                    rdfResource().getReferences("http://www.w3.org/2002/07/owl#subClassOf"));
            if(LOG.isDebugEnabled())
            LOG.debug(rdfResource() + ".getDirectSubClasses(): " + nodes);

            _directSubs = new SetView(nodes) {
                Object viewFor(final Object actual) {
                    return owlModel().getOwlClass((RdfNode) actual);
                }
            };
        }
        return _directSubs;
    }

    public Set getAllSubClasses() {
        flushIfNeeded();
        if (_allSubs == null) {
            final HashSet nodes = new HashSet();
            final HashSet classes = new LinkedHashSet();
            fillAllSubClasses(nodes, classes);
            _allSubs = classes;
        }
        return _allSubs;
    }

    /**
     * Like the super-class variant it does not store a partial result, but it also checks for a
     * pending flush first.
     */
    private Set getAllSubClasses(final Set visited) {
        flushIfNeeded();
        if (_allSubs == null) {
            final HashSet classes = new LinkedHashSet();
            fillAllSubClasses(visited, classes);
            return classes;
        }
        return _allSubs;
    }

    private void fillAllSubClasses(final Set visited, final Set classes) {
        if (visited.add(rdfResource().asNode())) {
            classes.add(this);
            for(Iterator i = getDirectSubClasses().iterator(); i.hasNext();) {
                final OwlClass st = (OwlClass) i.next();
                //recursively acquire "all sub classes" for each direct sub class
                //minus classes previously visited
                classes.addAll( st.getAllSubClasses(visited));
            }
        }
    }

    void refresh() {
        super.refresh();
        // Only rdfs:subClassOf values are scanned for restrictions, not owl:subClassOf.
        final RdfNodeSet subClassOf =
                rdfResource().getValues("http://www.w3.org/2000/01/rdf-schema#subClassOf");
        Iterator i = subClassOf.iterator();
        while(i.hasNext()) {
            final RdfNode rdfNode = (RdfNode) i.next();
            contributeIfRestriction(rdfNode);
        }

    }

    /**
     * For a restriction node, reads the single onProperty, cardinality, minCardinality and
     * maxCardinality values, requires onProperty to be a reference, and writes the three
     * cardinalities into that property's usage, using -1 for any that is absent.
     */
    private void contributeIfRestriction(final RdfNode rdfNode) {
        final RdfModel rdfModel = owlModel().getInternalModel();
        final RdfResource asResource = rdfModel.getResource(rdfNode);
        if(isRestriction(asResource)) {
            RdfNode onProperty = asResource.getValues("http://www.w3.org/2002/07/owl#onProperty").unique();
            RdfNode cardinality = asResource.getValues("http://www.w3.org/2002/07/owl#cardinality").unique();
            RdfNode minCardinality =
                    asResource.getValues("http://www.w3.org/2002/07/owl#minCardinality").unique();
            RdfNode maxCardinality =
                    asResource.getValues("http://www.w3.org/2002/07/owl#maxCardinality").unique();

            // A literal onProperty value cannot name a property, so it raises
            // IllegalStateException naming the restriction node.
            if(!onProperty.isReference()) {
                final MLMessage mlMsg = TLNS.getMLMessage("rdf.owl.onproperty-value-reference-on-restriction");
                mlMsg.addArgument(rdfNode);
                throw new IllegalStateException(mlMsg.toString());
            }

            final String propertyUri = onProperty.getLexical();

            //ensure this property usage exists, even if we don't have a min/max cardinality
            final OwlPropertyUsage usage = getPropertyUsage(propertyUri);
            usage.setCardinility(cardinalityAsInt(cardinality));
            usage.setMinCardinality(cardinalityAsInt(minCardinality));
            usage.setMaxCardinality(cardinalityAsInt(maxCardinality));
        }
    }

    /**
     * A missing node gives -1 and a lexical form such as 3 gives 3; a non-integer such as many is
     * logged with its exception and also gives -1.
     */
    private int cardinalityAsInt(final RdfNode cardinality) {
        int value;
        if(null == cardinality) {
            value = -1;
        } else {
            try {
                value = Integer.valueOf(cardinality.getLexical());
            } catch (NumberFormatException nfe) {
                final MLMessage mlMsg = TLNS.getMLMessage("rdf.owl.non-integer-value-for-cardinality");
                LOG.error(mlMsg, nfe);
                value = -1;
            }
        }

        return value;
    }

    /**
     * Looks up the owl:Restriction resource in the internal model and checks whether its node is
     * among this resource's rdf:type values.
     */
    private boolean isRestriction(final RdfResource resource) {
        final RdfModel rdfModel = owlModel().getInternalModel();
        final RdfNodeSet type = resource.getValues("http://www.w3.org/1999/02/22-rdf-syntax-ns#type");
        RdfNode owlRestriction =
                rdfModel.getResource("http://www.w3.org/2002/07/owl#Restriction").asNode();
        return type.contains(owlRestriction);
    }

    /**
     * Returns true when the inherited flush ran, after clearing all four cached class sets so that
     * the next getter recomputes them.
     */
    boolean flushIfNeeded() {
        if (super.flushIfNeeded()) {
            _allSubs = null;
            _allSupers = null;
            _directSubs = null;
            _directSupers = null;
            return true;
        }
        return false;
    }
}
