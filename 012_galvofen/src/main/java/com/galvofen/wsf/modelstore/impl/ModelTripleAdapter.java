/*
 * Adapts a versioned triple store to a model-level API: it runs queries, loads a subject's
 * properties, derives created and modified dates from statement version ranges, and applies, tests
 * or lists change sets. Going in, model changes become triple changes through a visitor and a
 * condition transform, and store failures are turned back into model-level reports. Going out,
 * listChanges groups inserted and deleted statements by subject and predicate and merges
 * add/remove pairs on functional properties into modify operations. Both helpers live in fields
 * set through setters, and every store call goes through getTripleStore, so setTripleStore must
 * come first. Subclasses supply the per-version metadata registries and their flushing.
 */
package com.galvofen.wsf.modelstore.impl;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.fabric.triples.Statement;
import com.galvofen.fabric.triples.VersionMismatchException;
import com.galvofen.framework.i18n.Messages;
import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.PredicateConstants;
import com.galvofen.framework.model.changes.AddChange;
import com.galvofen.framework.model.changes.ChangeOperation;
import com.galvofen.framework.model.changes.ChangeVisitor;
import com.galvofen.framework.model.changes.ModelChanges;
import com.galvofen.framework.model.changes.ModifyChange;
import com.galvofen.framework.model.changes.RemoveChange;
import com.galvofen.framework.model.changes.SortByOperationType;
import com.galvofen.framework.model.metadata.MetadataRegistry;
import com.galvofen.framework.model.spi.VersioningContext;
import com.galvofen.framework.support.trackingmap.MultiValueMap;
import com.galvofen.framework.support.trackingmap.TrackingMap;
import com.galvofen.framework.triples.ApplyChangesFailure;
import com.galvofen.framework.triples.SubsetSpecification;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.VersionInfo;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.support.rdf.RdfToJavaMapper;
import com.galvofen.wsf.modelstore.ApplyModelChangesFailure;
import com.galvofen.wsf.modelstore.assertions.ModelCondition;
import com.galvofen.wsf.modelstore.assertions.ModelConditionTransformSystem;
import com.galvofen.wsf.modelstore.changes.ApplyChangesContext;
import com.galvofen.wsf.modelstore.changes.ApplyChangesReport;
import com.galvofen.wsf.modelstore.search.expert.ModelExpertHost;
import com.galvofen.wsf.namespace.NamespaceInfo;
import com.galvofen.wsf.namespace.NamespaceManager;
import com.galvofen.wsf.namespace.NamespaceTypeEnum;
import com.galvofen.wsf.namespace.SecurityLevelEnum;
import com.galvofen.wsf.storage.changes.ObjectChanges;
import com.galvofen.wsf.support.collections.Groupings;
import com.galvofen.wsf.support.types.TypedLexicalValue;
import com.galvofen.wsf.support.types.javafamily.JavaTypeFamily;
import com.galvofen.wsf.support.uri.URIs;
import com.galvofen.wsf.triples.assertions.FailedTripleAssertionContext;
import com.galvofen.wsf.triples.changes.ApplyTripleChangesReport;
import com.galvofen.wsf.triples.changes.FailedTripleAssertionCauseWithContext;
import com.galvofen.wsf.triples.search.TripleQuery;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.Transformer;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstract base: subclasses must provide getMetadataRegistry and flushMetadataRegistry, which
 * listChanges and revertToVersion rely on.
 */
public abstract class ModelTripleAdapter implements MetadataRegistryLookup, ModelExpertHost, SubjectPropertiesLookup {
    protected static final Log GENERAL_LOG = LogFactory.getLog(ModelTripleAdapter.class);

    /**
     * Log under a fixed category name instead of the class name, so its output can be configured
     * apart from GENERAL_LOG.
     */
    protected static final Log PERSIST_LOG = LogFactory.getLog("wsf.model.persists");

    protected static final Long FOR_EVER = new Long(2000000000);
    /**
     * Keys each statement by its subject and predicate, so toOperations can group the statements
     * of one property of one subject.
     */
    private static final Transformer TO_SUBJECT_PREDICATE_TUPLE = new ToSubjectPredicateTransform();
    /**
     * Shared mapper used by loadProperties to turn each stored typed lexical object into a Java
     * value of its canonical type.
     */
    private static final RdfToJavaMapper RDF_TO_JAVA = RdfToJavaMapper.getInstance();
    /**
     * Target of every query and change in this class; it stays null until setTripleStore is
     * called.
     */
    private TripleStore _tripleStore;
    /**
     * Expands model pre- and postconditions into triple conditions; it is dereferenced only when a
     * change set actually carries conditions.
     */
    private ModelConditionTransformSystem _modelConditions;

    /**
     * The registry for a version tells listChanges whether a predicate is functional, which
     * decides if adds and removes are merged.
     */
    public abstract MetadataRegistry getMetadataRegistry(long versionNumber);

    /**
     * Called by revertToVersion right after the store is reverted, for the version reverted to.
     */
    protected abstract void flushMetadataRegistry(long versionNumber);

    /**
     * A ModelException passes through unchanged; any other failure is logged and wrapped with the
     * result type's name and a description of the query.
     */
    public List find(Class type, String queryName, SubsetSpecification spec) {
        try {
            return findInternal(type, spec);

        } catch (ModelException mx) {
            throw mx;

        } catch (Exception e) {
            GENERAL_LOG.warn("problem with query", e);

            // The RDQL text is preferred in the message when the spec has one; otherwise the
            // caller's query name is used.
            String details = spec.getRdqlQuery() != null ? spec.getRdqlQuery() : queryName;
            throw ModelException.message("AbstractModelFactory.FIND_FAILURE", e, type.getName(), details);
        }
    }

    /**
     * Implementation helper to execute a query against the model store.
     *
     * @param resultType used to influence the type of objects returned as
     *        results from the query. If it is {@link TypedLexicalValue},
     *        the raw typed lexical values are returned; otherwise values
     *        that are not instances of the resultType are discarded
     *        (strings are converted when a URI is requested).
     * @param spec the query to execute
     * @return the list of objects matching the query.
     */
    private List findInternal(Class resultType, SubsetSpecification spec) {
        // This is an identity comparison, so only TypedLexicalValue.class itself takes the
        // raw-value path, not a subclass.
        if (resultType == TypedLexicalValue.class) {
            return findInternalTypedLexicals(spec);
        }
        return findInternalJavas(resultType, spec);
    }

    private List findInternalJavas(Class resultType, SubsetSpecification spec) {
        // Each row is an Object[] and only its first column is kept; the store's list is rewritten
        // in place and returned.
        List result = getTripleStore().allStatementsForQuery(spec);
        for (ListIterator i = result.listIterator(); i.hasNext();) {
            Object[] singleRow = (Object[]) i.next();
            Object singleValue = singleRow[0];
            // Null values are kept as null entries rather than dropped.
            if (singleValue == null || resultType.isInstance(singleValue)) {
                i.set(singleValue);
            } else if (singleValue instanceof String && URI.class.equals(resultType)) {
                // coerce strings to URIs
                i.set(URIs.create(singleValue.toString()));
            } else {
                GENERAL_LOG.warn(new StringBuffer().append(
                        "Discarding value of type ").append(singleValue.getClass().getName()).toString());
                // Rows that can't be matched shrink the result. For example, asking for URI with
                // rows holding a URI, a String and an Integer returns the URI and a coerced URI,
                // and the Integer is logged and removed.
                i.remove();
            }
        }
        return result;
    }

    private List findInternalTypedLexicals(SubsetSpecification spec) {
        // Uses resultsForQuery, which yields TypedLexicalValue rows, instead of
        // allStatementsForQuery.
        List result = getTripleStore().resultsForQuery(spec);
        for (ListIterator i = result.listIterator(); i.hasNext();) {
            TypedLexicalValue[] singleRow = (TypedLexicalValue[]) i.next();
            // assume first value always at 0!
            TypedLexicalValue singleValue = singleRow[0];
            i.set(singleValue);
        }
        return result;
    }

    /**
     * Returns the commit time of the version that added the subject's type statement live at
     * forVersion, or null when the subject has no such statement.
     */
    public Date getCreatedDateForSubject(long forVersion, URI subjectURI) {
        Long createdVersion = getCreatedVersionForSubject(forVersion, subjectURI);
        if (null != createdVersion) {
            VersionInfo vi = getTripleStore().getVersionInfo(createdVersion.longValue());
            return vi.getCommitTime();
        } else {
            return null;
        }
    }

    /**
     * Returns the commit time of the last version up to forVersion that touched the subject, or
     * null when the subject has no live type statement at forVersion.
     */
    public Date getModifiedDateForSubject(long forVersion, URI subjectURI) {
        Long modifiedVersion = getModifiedVersionForSubject(forVersion, subjectURI);
        if (null != modifiedVersion) {
            VersionInfo vi = getTripleStore().getVersionInfo(modifiedVersion.longValue());
            return vi.getCommitTime();
        } else {
            return null;
        }
    }


    private Long getCreatedVersionForSubject(long forVersion, URI subjectURI) {
        // Removed statements are included so that their version ranges can be examined.
        List beans = getTripleStore().allStatementsForSubjectIncludingRemoved(subjectURI);
        Iterator i = beans.iterator();
        while (i.hasNext()) {
            Statement bean = (Statement) i.next();
            long fromVersion = bean.getVersionFrom().getVersionNumber();
            long toVersion = bean.getVersionTo().getVersionNumber();
            if(GENERAL_LOG.isDebugEnabled()) {
                GENERAL_LOG.debug(new StringBuffer()
                        .append("Examining statement ").append(bean)
                        .append("; version=[").append(fromVersion).append(",").append(toVersion)
                        .append("]").toString());
            }

            String predicateURIString = bean.asArc().getPredicate().getStringForm();
            // A statement is live at forVersion when from <= forVersion < to. The from version of
            // the first live type statement in the store's list order is returned.
            if (PredicateConstants.TYPE_OF.toString().equals(predicateURIString) &&
                    fromVersion <= forVersion &&
                    toVersion > forVersion) {

                return new Long(fromVersion);
            }
        }
        return null;
    }

    private Long getModifiedVersionForSubject(long forVersion, URI subjectURI) {
        List beans = getTripleStore().allStatementsForSubjectIncludingRemoved(subjectURI);
        // Latest version, up to forVersion, at which any of the subject's statements was added or
        // removed; it starts at 0.
        long modifiedVersion = 0L;

        // Set only if a type statement is live at forVersion, which means the subject exists at
        // that version.
        boolean isCurrentVersionTheLatest = false;
        Iterator i = beans.iterator();
        while (i.hasNext()) {
            Statement bean = (Statement) i.next();
            long fromVersion = bean.getVersionFrom().getVersionNumber();
            long toVersion = bean.getVersionTo().getVersionNumber();

            String predicateURIString = bean.asArc().getPredicate().getStringForm();
            if (PredicateConstants.TYPE_OF.toString().equals(predicateURIString) &&
                    fromVersion <= forVersion &&
                    forVersion < toVersion) {

                isCurrentVersionTheLatest = true;
            }

            // A statement's addition counts only if it happened at or before forVersion.
            if (fromVersion <= forVersion) {
                modifiedVersion = Math.max(modifiedVersion, Math.min(forVersion, fromVersion));
            }


            // A removal counts the same way. Example with forVersion 10: a statement [3,7) gives 3
            // and then 7, and a statement [5, far future) gives 5 with its removal ignored, so the
            // result is 7.
            if (toVersion <= forVersion) {
                modifiedVersion = Math.max(modifiedVersion, Math.min(forVersion, toVersion));
            }
        }
        // Without a live type statement the result is null, even if other statements changed.
        if (!isCurrentVersionTheLatest) {
            return null;
        }
        return new Long(modifiedVersion);
    }

    /**
     * Builds a map from predicate to converted value for every statement live at the version. A
     * predicate seen twice becomes multi-valued: values a then b give put(p,a), then
     * convertToMultiValue(p) and add(p,b).
     */
    public TrackingMap loadProperties(long versionNumber, URI subjectURI) {
        try {
            List statements = getTripleStore().allStatementsForSubject(versionNumber, subjectURI);

            TrackingMap props = new TrackingMap();
            for (Iterator i = statements.iterator(); i.hasNext();) {
                Statement stmt = (Statement) i.next();
                Arc asArc = stmt.asArc();
                URI predicate = asArc.getPredicate().asUri();

                TypedLexicalValue objectAsTlv = asArc.getObject();
                Object targetType = RDF_TO_JAVA.canonicalTargetType(objectAsTlv.getType());
                Object object = RDF_TO_JAVA.convert(objectAsTlv, targetType);

                if (props.containsKey(predicate)) {
                    props.convertToMultiValue(predicate);
                    props.add(predicate, object);
                } else {
                    props.put(predicate, object);
                }
            }
            return props;
        } catch (RuntimeException rx) {
            // Runtime failures are logged together with the store's string form and then rethrown
            // unchanged.
            GENERAL_LOG.error("Problem using " + getTripleStore(), rx);
            throw rx;
        }
    }

    /**
     * Reads one type value from the subject's properties; if the subject has several types, any
     * one of them may be returned, coerced to a String.
     */
    public String determineInstanceType(long versionNumber, String uri) throws ModelException {
        MultiValueMap properties = getAllProperties(versionNumber, URIs.create(uri));

        Object type = properties.getAny(PredicateConstants.TYPE_OF);
        return (String) JavaTypeFamily.INSTANCE.coerce(type, String.class);
    }

    /**
     * Wraps the query in a fresh SubsetSpecification; unlike find, it does not wrap exceptions.
     */
    public List runPrerequisiteQuery(final Class resultType,
                                     final TripleQuery prerequisiteQuery) {
        SubsetSpecification spec = new SubsetSpecification();
        spec.setTripleQuery(prerequisiteQuery);
        return findInternal(resultType, spec);
    }

    /**
     * The TrackingMap from loadProperties is returned as a MultiValueMap.
     */
    public MultiValueMap getAllProperties(final long version, final URI subject) {
        return loadProperties(version, subject);
    }

    public List getVersionInfo(long startVersion, long endVersion) {
        return getTripleStore().getVersionInfo(startVersion, endVersion, false);
    }

    public VersionInfo findVersionForSubmission(String submissionId) throws IllegalArgumentException {
        return getTripleStore().findVersionForSubmission(submissionId);
    }

    public VersionInfo findVersionForChangeList(String changeListId) throws IllegalArgumentException {
        return getTripleStore().findVersionForChangeList(changeListId);
    }

    /**
     * The store is reverted first, and then the cached registry for that version is flushed.
     */
    public void revertToVersion(long versionNumber) {
        getTripleStore().revertToVersion(versionNumber);
        flushMetadataRegistry(versionNumber);
    }

    /**
     * Apply change sets, which may introduce new classes or such.
     *
     * @param changes the change set
     * @param checkBasisAt the version passed to the triple store when applying the changes
     * @return the new version number if changes succeeded.
     * @throws ApplyModelChangesFailure if changes could not be applied, including
     *        when the triple store reports a version mismatch.
     */
    long applyObjectChanges(ObjectChanges changes, long checkBasisAt) throws ApplyModelChangesFailure {
        // The change script is converted statically through ToTripleChanges, so no visitor runs
        // and no conditions are transformed on this path.
        final TripleChanges tChanges = ToTripleChanges.toTripleChanges(changes.getChangeScript());

        if (GENERAL_LOG.isDebugEnabled()) {
            GENERAL_LOG.debug(new StringBuffer().append("applyObjectChanges() will apply script ").append(tChanges.getChangeScript()).toString());
        }

        try {
            // The store checks the changes against checkBasisAt; a mismatch arrives as
            // VersionMismatchException.
            final VersionInfo version = getTripleStore().applyChanges(tChanges, checkBasisAt);
            return version.getVersionNumber();

        } catch (final VersionMismatchException e) {
            throw toApplyModelChangesFailure(e);
        }
    }

    private ApplyModelChangesFailure toApplyModelChangesFailure(VersionMismatchException e) {
        // The report records the store's current version at failure time, not checkBasisAt.
        long actualBasisVersion = getTripleStore().getCurrentVersion();
        ApplyChangesReport errorReport = ApplyChangesReport.createForVersion(actualBasisVersion);
        errorReport.setFailure(true);

        // no context is available at this level
        ApplyChangesContext unknownContext = new ApplyChangesContext();
        // The exception itself becomes the failure cause, paired with an empty context.
        errorReport.addFailedAssertionCause(e, unknownContext);

        ApplyModelChangesFailure failure = new ApplyModelChangesFailure(errorReport);
        return failure;
    }

    /**
     * Apply change sets, which may introduce new classes or such.
     *
     * @param source the change set
     */
    public long applyChanges(ModelChanges source) throws ApplyModelChangesFailure, IllegalArgumentException {
        // The change set is validated before conversion; the store's ApplyChangesFailure is
        // converted into a filtered model report.
        source.ensureValid();
        TripleChanges tc = toTripleChanges(source);
        try {
            return getTripleStore().applyChanges(tc);
        } catch (final ApplyChangesFailure failure) {
            throw toApplyModelChangesFailure(failure);
        }
    }

    private ApplyModelChangesFailure toApplyModelChangesFailure(ApplyChangesFailure failure) {
        ApplyTripleChangesReport tripleReport = failure.getApplyTripleChangesReport();
        return new ApplyModelChangesFailure(toApplyChangesReport(tripleReport));
    }

    /**
     * Same conversion as applyChanges, but the store only tests the changes, and the outcome comes
     * back as a report instead of an exception.
     */
    public ApplyChangesReport testChanges(ModelChanges source) {
        source.ensureValid();
        TripleChanges tc = toTripleChanges(source);
        return toApplyChangesReport(getTripleStore().testChanges(tc));
    }

    private TripleChanges toTripleChanges(ModelChanges source) {
        // The basis version goes to the visitor, and the VersioningContext ties the store to the
        // triple change set being filled.
        long basisVersion = source.getBasisVersion();
        TripleChanges tc = new TripleChanges(source);

        VersioningContext sourceToTargetContext = new VersioningContext(getTripleStore(), tc);

        ChangeVisitor visitor = new ApplyChangesVisitor(this, basisVersion, sourceToTargetContext);
        // The visitor fills tc with operations first; the conditions are appended afterwards.
        source.visit(visitor);

        transformAndCopyConditions(source, tc);
        return tc;
    }

    private ApplyChangesReport toApplyChangesReport(ApplyTripleChangesReport sourceReport) {
        ApplyChangesReport targetReport = new ApplyChangesReport(sourceReport.getAtVersion());
        targetReport.setFailure(sourceReport.isFailure());

        for (Iterator i = sourceReport.getFailedAssertionCauses().iterator(); i.hasNext();) {
            FailedTripleAssertionCauseWithContext sourceCause =
                (FailedTripleAssertionCauseWithContext) i.next();

            // Every cause is cast to ModelCondition; those not flagged for inclusion are dropped,
            // so a failed report may list fewer causes than the store reported.
            ModelCondition condition = (ModelCondition) sourceCause.getCause();
            if (condition.isIncludeInReport()) {
                targetReport.addFailedAssertionCause(
                    condition.getCause(),
                    toTargetContext(sourceCause));
            }
        }

        return targetReport;
    }

    private ApplyChangesContext toTargetContext(FailedTripleAssertionCauseWithContext sourceCause) {
        FailedTripleAssertionContext sourceContext = sourceCause.getContext();

        ApplyChangesContext targetContext = new ApplyChangesContext();
        // The triple subject is reported as the involved object.
        targetContext.setInvolvedObject(sourceContext.getInvolvedSubject());
        targetContext.setInvolvedProperty(sourceContext.getInvolvedProperty());
        targetContext.setInvolvedVersionFrom(sourceContext.getInvolvedVersionFrom());
        targetContext.setInvolvedVersionTo(sourceContext.getInvolvedVersionTo());
        targetContext.setLastUser(sourceContext.getLastUser());
        return targetContext;
    }

    private void transformAndCopyConditions(ModelChanges source, TripleChanges target) {
        transformAndCopyConditions(source.getPreConditions(), target.getPreConditions());
        transformAndCopyConditions(source.getPostConditions(), target.getPostConditions());
    }

    /**
     * One model condition may expand into several triple conditions, and all of them are appended
     * to the target.
     */
    private void transformAndCopyConditions(Collection source, Collection target) {
        for (Iterator i = source.iterator(); i.hasNext();) {
            ModelCondition condition = (ModelCondition) i.next();
            target.addAll(_modelConditions.convertToTripleConditions(condition));
        }
    }

    public ModelChanges listChanges(long fromVersion, long toVersion) throws
            IndexOutOfBoundsException {
        // Deletes and inserts are turned into sets for membership tests, and the registry at
        // toVersion decides which properties are functional.
        TripleChanges tc = getTripleStore().listChanges(fromVersion, toVersion);
        List operations = toOperations(asSet(tc.getDeletes()), asSet(tc.getInserts()),
                                       getMetadataRegistry(toVersion));

        ModelChanges mc = new ModelChanges();
        mc.copyInfo(tc);
        // The basis is the requested fromVersion, while the end version comes from the store's
        // change set.
        mc.setBasisVersion(fromVersion);
        mc.setEndVersion(tc.getEndVersion());
        for (Iterator i = operations.iterator(); i.hasNext();) {
            ChangeOperation op = (ChangeOperation) i.next();
            mc.addOperation(op);
        }

        return mc;
    }

    /**
     * Converts the symbolic current version (-1) to the concrete current version
     * of the underlying triple store; any other version is returned unchanged.
     *
     * @param version symbolic or concrete version
     * @return a concrete version number
     */
    protected long concreteVersion(long version) {
        long retval = version;

        // -1 stands for the current version and is resolved against the store; for example, -1
        // becomes 42 if the store is at 42.
        if (retval == -1L) {
            retval = getTripleStore().getCurrentVersion();
        }

        return retval;
    }

    private Set asSet(Collection collection) {
        // A collection that is already a Set is reused without copying.
        return collection instanceof Set ? (Set) collection : new HashSet(collection);
    }

    private List toOperations(Set deletes, Set inserts, MetadataRegistry registry) {
        // Deletes are added before inserts; the kind of each operation is decided later from
        // membership in inserts, not from this order.
        List allStatements = new ArrayList(deletes.size() + inserts.size());
        allStatements.addAll(deletes);
        allStatements.addAll(inserts);

        List allOperations = new ArrayList(allStatements.size());

        // Groups statements by (subject, predicate), so each property of each subject is converted
        // on its own.
        Map statementsBySubjectProperty = Groupings.groupByKey(allStatements, TO_SUBJECT_PREDICATE_TUPLE);

        for (Iterator i = statementsBySubjectProperty.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            SubjectPredicate sp = (SubjectPredicate) entry.getKey();

            List statements = toList((Collection) entry.getValue());
            List operations;

            // Functional properties may have their add/remove pair merged into one modify;
            // non-functional ones keep separate adds and removes.
            if (registry.getPropertyInfo(sp.getPredicate()).isFunctional()) {
                operations = toOperationsFunctional(inserts, statements);
            } else {
                operations = toOperationsNonFunctional(inserts, statements);
            }
            allOperations.addAll(operations);
        }

        return allOperations;
    }

    /**
     * The grouping's own list may be returned here, and it is then overwritten in place with
     * operations.
     */
    private List toList(Collection statements) {
        return statements instanceof List ? (List) statements : new ArrayList(statements);
    }

    /**
     * An empty group is returned as is. Otherwise the adds are sorted before the removes, and when
     * the first operation is an add, it and the first remove merge into one ModifyChange. Example:
     * remove 5 and add 7 sort to [add 7, remove 5], and the add is dropped, leaving Modify(old 5,
     * new 7).
     */
    private List toOperationsFunctional(Set inserts, List statements) {
        if (statements.isEmpty()) {
            return statements;
        }

        List operations = toOperationsNonFunctional(inserts, statements);
        if (operations.size() > 1) {
            // Sort add before removes, so that when we pass to a ModifyChange, the old value
            // comes from the REMOVE.
            Collections.sort(operations, SortByOperationType.INSTANCE);

            if (operations.get(0) instanceof AddChange) {
                if (operations.get(1) instanceof AddChange) {
                    String msg = new StringBuffer().append("Found duplicate adds for functional property: ").append(operations).toString();
                    // Two adds for one functional property of one subject are rejected.
                    throw new IllegalStateException(msg);
                }

                AddChange add = (AddChange) operations.get(0);
                RemoveChange remove = (RemoveChange) operations.get(1);
                // Removing the add shifts the remove to index 0, where the merged change then
                // replaces it; any further removes stay as they are.
                operations.remove(0);

                ModifyChange collapsed = new ModifyChange();
                collapsed.setSubject(add.getSubject());
                collapsed.setProperty(add.getProperty());
                collapsed.setOldValue(remove.getValue());
                collapsed.setValue(add.getValue());
                operations.set(0, collapsed);
            }
        }
        return operations;
    }

    /**
     * Replaces each Arc with its operation in place, so the returned list is the list that was
     * passed in.
     */
    private List toOperationsNonFunctional(Set inserts, List statements) {
        for (int i = 0; i < statements.size(); i++) {
            Arc stmt = (Arc) statements.get(i);
            statements.set(i, toAddOrRemoveOperation(inserts, stmt));
        }
        return statements;
    }

    private ChangeOperation toAddOrRemoveOperation(Set inserts, Arc stmt) {
        ChangeOperation result;
        // Any statement not found in inserts is treated as a remove.
        if (inserts.contains(stmt)) {
            result = toAddOperation(stmt);
        } else {
            result = toRemoveOperation(stmt);
        }
        return result;
    }

    private AddChange toAddOperation(Arc insertStatement) {
        return (AddChange) fillOperationWithStatementParts(new AddChange(), insertStatement);
    }

    private RemoveChange toRemoveOperation(Arc deleteStatement) {
        return (RemoveChange) fillOperationWithStatementParts(new RemoveChange(), deleteStatement);
    }

    /**
     * The value is the raw typed lexical object, not converted to Java as loadProperties does.
     */
    private ChangeOperation fillOperationWithStatementParts(ChangeOperation toFill, Arc fromStatement) {
        toFill.setSubject(fromStatement.getSubject().asUri());
        toFill.setProperty(fromStatement.getPredicate().asUri());
        toFill.setValue(fromStatement.getObject());
        return toFill;
    }


    protected static String messageString(String messageKey) {
        return Messages.getString(messageKey);
    }

    /**
     * Logs the message with the current date, and only when debug logging is on.
     */
    static void timestamp(String message) {
        if (GENERAL_LOG.isDebugEnabled()) {
            GENERAL_LOG.debug(new StringBuffer().append(message).append(" ").append(new Date()).toString());
        }
    }

    /**
     * The store is assigned first; a null store is accepted and simply clears the field.
     */
    public void setTripleStore(TripleStore tripleStore) {
        _tripleStore = tripleStore;

        if (null != tripleStore) {
            NamespaceManager ns = tripleStore.getNamespaceManager();

            // Locks the RDF, RDF Schema and OWL namespaces through the store's namespace manager.
            lockNamespace(ns, "http://www.w3.org/1999/02/22-rdf-syntax-ns#");
            lockNamespace(ns, "http://www.w3.org/2000/01/rdf-schema#");
            lockNamespace(ns, "http://www.w3.org/2002/07/owl#");
        }
    }

    /**
     * An unknown namespace gets a new SCHEMA info. Only an info at public-access level is raised
     * to the maximum level and saved, so a new info is saved only if it starts at public access.
     */
    private void lockNamespace(NamespaceManager ns, String uri) {
        NamespaceInfo info = ns.findNamespaceInfo(uri);
        if (null == info) {
            info = new NamespaceInfo(uri);
            info.setType(NamespaceTypeEnum.SCHEMA);
        }

        if (SecurityLevelEnum.PUBLIC_ACCESS.equals(info.getSecurityLevel())) {
            info.setSecurityLevel(SecurityLevelEnum.MAX_LEVEL);
            ns.saveNamespaceInfo(info);
        }
    }

    public TripleStore getTripleStore() {
        return _tripleStore;
    }

    /**
     * @return Returns the modelConditions.
     */
    public ModelConditionTransformSystem getModelConditions() {
        return _modelConditions;
    }

    /**
     * @param modelConditions The modelConditions to set.
     */
    public void setModelConditions(ModelConditionTransformSystem modelConditions) {
        // This setter must be called before changes that carry conditions are applied or tested.
        _modelConditions = modelConditions;
    }
}
