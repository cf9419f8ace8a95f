package com.ibm.tyto.governance;

import com.ibm.tyto.feature.FeatureHome;
import com.ibm.tyto.governance.ChangeHistory.ChangeSetAction;
import com.ibm.tyto.governance.ChangeSet.Status;
import com.ibm.tyto.governance.events.AutoPublishListener;
import com.ibm.tyto.governance.events.GovernanceEventEmitter;
import com.ibm.tyto.governance.impl.ChangeHistoryImpl;
import com.ibm.tyto.governance.impl.ChangeRecordImpl;
import com.ibm.tyto.governance.impl.ChangeSetImpl;
import com.ibm.tyto.governance.impl.ChangeSetOntology;
import com.ibm.tyto.governance.impl.GovernedChanges;
import com.ibm.tyto.journal.JournalAccess;
import com.ibm.tyto.journal.JournalAccessImpl;
import com.ibm.tyto.journal.ModelAccessInternal;
import com.ibm.tyto.query.model.OneOfConstraint;
import com.ibm.tyto.query.model.QueryArc;
import com.ibm.tyto.query.model.RangeConstraint;
import com.ibm.tyto.query.model.TripleQuery;
import com.ibm.tyto.query.result.TripleResultSet;
import com.galvofen.framework.model.ModelQuery;
import com.galvofen.framework.triples.TripleStore;
import com.galvofen.framework.triples.changes.TripleChanges;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.ModelAccess;
import com.galvofen.wsf.modelstore.SessionMode;
import com.galvofen.wsf.modelstore.typefamily.GenericInterfaceFamily;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.store.TripleStoreImpl;

import java.util.List;

/**
 * Governs ChangeSet state against a working and a runtime triple store. Transitions: submit
 * DRAFT->PENDING, approve PENDING->APPROVED, publish APPROVED->PUBLISHED, reject PENDING->DRAFT,
 * defer APPROVED->DRAFT, cancel DRAFT->CANCELLED.
 */
public final class GovernedAccess extends CrossPartitionImpl implements FeatureHome {

	
	/**
	 * ?_0 is bound to the ChangeSet URI by uriParam in getChangeSubmissionId. The query finds
	 * submission ids on change records tracked by changes that belong to that ChangeSet.
	 */
	private static final String SUBMISSION_ID_QUERY =
			"select ?changeId where " +
			"(?changeRecord <" + ChangeSetOntology.CHANGE_SUBMISSION_ID + "> ?changeId)," +
			"(?change <" + ChangeSetOntology.TRACKS_CHANGES_IN_PROPERTY + "> ?changeRecord), " +
			"(?change <" + ChangeSetOntology.BELONGS_IN_PROPERTY + "> ?_0)";
	
	/**
	 * Features are registered only on TripleStoreImpl stores, and other stores are skipped without
	 * error. Only the working store gets a journal. The runtime store gets only the host
	 * registration.
	 */
	public GovernedAccess(final TripleStore workingTS, final TripleStore runtimeTS) {
		super(workingTS, runtimeTS);
		this.registerHost(workingTS);
		this.registerJournal(workingTS, this.getWorkingDocAccess());
		this.registerHost(runtimeTS);
		
		final GovernanceEventEmitter eventEmitter = new GovernanceEventEmitter();
		this.registerFeature(GovernanceEventEmitter.class, eventEmitter);
		
		eventEmitter.register(AutoPublishListener.getInstance());
	}
	
	private void registerHost(final TripleStore store) {
		if (store instanceof TripleStoreImpl) {
			TripleStoreImpl tsi = TripleStoreImpl.class.cast(store);
			tsi.registerTripleStoreFeature(GovernedAccess.class, this);
		}
	}
	
	private void registerJournal(final TripleStore store, final DocumentAccess docAccess) {
		if (store instanceof TripleStoreImpl) {
			TripleStoreImpl tsi = TripleStoreImpl.class.cast(store);
			tsi.registerTripleStoreFeature(JournalAccess.class, new JournalAccessImpl(store, docAccess));			
		}
	}
	
	/**
	 * Cancels the ChangeSet with the passed ID, or throws an IllegalStateException if not a Draft.
	 * @param changeSetId The ID of the ChangeSet to be cancelled.
	 */		
	public void cancel(final String changeSetId) throws IllegalStateException {
		this.cancel(changeSetId, null);
	}
	
	/**
	 * Cancels the ChangeSet with the passed ID, or throws an IllegalStateException if not a Draft.
	 * @param changeSetId The ID of the ChangeSet to be cancelled.
	 * @param info Extra information about the action.
	 */		
	public void cancel(final String changeSetId, final ActionInfo info) throws IllegalStateException {
		this.cancelInternal(changeSetId, info, null);
	}
	
	/**
	 * Submits the ChangeSet with the passed ID, or throws an IllegalStateException if not a Draft.
	 * @param changeSetId The ID of the ChangeSet to be submitted.
	 */	
	public void submit(final String changeSetId) throws IllegalStateException {
		this.submit(changeSetId, null);
	}
	
	/**
	 * Submits the ChangeSet with the passed ID, or throws an IllegalStateException if not a Draft.
	 * @param changeSetId The ID of the ChangeSet to be submitted.
	 * @param info Extra information about the action.
	 */	
	public void submit(final String changeSetId, final ActionInfo info) throws IllegalStateException {
		this.alterState(changeSetId, info, Status.DRAFT, Status.PENDING);
	}
	
	/**
	 * Approves the ChangeSet with the passed ID, or throws an IllegalStateException if not Pending.
	 * @param changeSetId The ID of the ChangeSet to be approved.
	 */	
	public void approve(final String changeSetId) throws IllegalStateException {
		this.approve(changeSetId, null);
	}
	
	/**
	 * Approves the ChangeSet with the passed ID, or throws an IllegalStateException if not Pending.
	 * @param changeSetId The ID of the ChangeSet to be approved.
	 * @param info Extra information about the action.
	 */	
	public void approve(final String changeSetId, final ActionInfo info) throws IllegalStateException {
		this.alterState(changeSetId, info, Status.PENDING, Status.APPROVED);
	}
	
	/**
	 * Approves and then publishes the ChangeSet with the passed ID, or throws an IllegalStateException if not Pending.
	 * @param changeSetId The ID of the ChangeSet to be approved and published.
	 */	
	public void approveAndPublish(final String changeSetId) throws IllegalStateException {
		this.approveAndPublish(changeSetId, null);
	}
	
	/**
	 * Approves and then publishes the ChangeSet with the passed ID, or throws an IllegalStateException if not Pending.
	 * @param changeSetId The ID of the ChangeSet to be approved and published.
	 * @param info Extra information about the action.
	 */	
	public void approveAndPublish(final String changeSetId, final ActionInfo info) throws IllegalStateException {
		// These are two separate steps, each with its own session. If publish throws, the
		// ChangeSet stays APPROVED.
		this.approve(changeSetId, info);
		this.publish(changeSetId, info);		
	}
	
	/**
	 * Defers the ChangeSet with the passed ID (so that it can again be approved), or throws an IllegalStateException if not Approved.
	 * @param changeSetId The ID of the ChangeSet to be deferred.
	 */		
	public void defer(final String changeSetId) throws IllegalStateException {
		this.defer(changeSetId, null);
	}
	
	/**
	 * Defers the ChangeSet with the passed ID (so that it can again be approved), or throws an IllegalStateException if not Approved.
	 * @param changeSetId The ID of the ChangeSet to be deferred.
	 * @param info Extra information about the action.
	 */		
	public void defer(final String changeSetId, final ActionInfo info) throws IllegalStateException {
		this.alterState(changeSetId, info, Status.APPROVED, Status.DRAFT);
		// Runs after the move to DRAFT because cancelInternal requires DRAFT. A ChangeSet with a
		// Studio submission id therefore ends CANCELLED, and any other ChangeSet stays DRAFT.
		this.cancelFromStudio(changeSetId, info);
	}
	
	/**
	 * Marks as published the ChangeSet with the passed ID, or throws an IllegalStateException if not Approved.
	 * @param changeSetId The ID of the ChangeSet to be published.
	 */		
	public void publish(final String changeSetId) throws IllegalStateException {
		this.publish(changeSetId, null);
	}
	
	/**
	 * Marks as published the ChangeSet with the passed ID, or throws an IllegalStateException if not Approved.
	 * @param changeSetId The ID of the ChangeSet to be published.
	 * @param info Extra information about the action.
	 */		
	public void publish(final String changeSetId, final ActionInfo info) throws IllegalStateException {
		final InstanceAccess session = this.newGenericSession();
		final ChangeSetImpl changeSet = ChangeSetImpl.load(changeSetId, session, this.getWorkingTripleStore());
		
		if (!Status.APPROVED.equals(changeSet.getCurrentState())) {
			throw new IllegalStateException("ChangeSet is not in the Approved state.");
		}
		
		// The changes to publish are read before the state flips to PUBLISHED.
		final GovernedChanges gc = changeSet.allGovernedChanges();
		final TripleChanges tripleChanges = gc.asTripleChanges();
		changeSet.setCurrentState(Status.PUBLISHED);
		
		final ChangeHistoryImpl ch = ChangeHistoryImpl.create(changeSetId, session);
		ch.setChangeSetAction(ChangeSetAction.actionOf(Status.APPROVED, Status.PUBLISHED));
		this.addHistoryInfo(info, ch);
		changeSet.addChangeHistory(ch.getId());
		
		// The PUBLISHED state and its history are applied to the working model first. The triples
		// then go to the runtime store in a separate call.
		this.getWorkingModelAccess().applyChangesInternal(session.asModelChanges());
		this.getRuntimeTripleStore().applyChanges(tripleChanges);
	}
	
	/**
	 * Rejects the ChangeSet with the passed ID, or throws an IllegalStateException if not Pending.
	 * @param changeSetId The ID of the ChangeSet to be rejected.
	 */		
	public void reject(final String changeSetId) throws IllegalStateException {
		this.reject(changeSetId, null);
	}
	
	/**
	 * Rejects the ChangeSet with the passed ID, or throws an IllegalStateException if not Pending.
	 * @param changeSetId The ID of the ChangeSet to be rejected.
	 * @param info Extra information about the action.
	 */		
	public void reject(final String changeSetId, final ActionInfo info) throws IllegalStateException {
		this.alterState(changeSetId, info, Status.PENDING, Status.DRAFT);
		this.cancelFromStudio(changeSetId, info);
	}
	
	/**
	 * Rejects this ChangeSet, then cancels it.
	 * @param changeSetId The ID of the ChangeSet to be rejected.
	 */		
	public void rejectAndCancel(final String changeSetId) throws IllegalStateException {
		this.rejectAndCancel(changeSetId, null);
	}
	
	/**
	 * Rejects this ChangeSet, then cancels it.
	 * @param changeSetId The ID of the ChangeSet to be rejected.
	 * @param info Extra information about the action.
	 */		
	public void rejectAndCancel(final String changeSetId, final ActionInfo info) throws IllegalStateException {
		// The move from PENDING returns the ChangeSet to DRAFT, which is the state cancel requires.
		this.alterState(changeSetId, info, Status.PENDING, Status.DRAFT);
		this.cancelInternal(changeSetId, info, this.getChangeSubmissionId(changeSetId));
	}
	
	// Helper methods
	
	/**
	 * Cancels the ChangeSet with the passed ID, or throws an IllegalStateException if not a Draft.
	 * @param changeSetId The ID of the ChangeSet to cancel.
	 * @param info Extra information about the action.
	 * @param submissionId (Optional) The ID of the submission if this is a ChangeSet from Studio.
	 * @throws IllegalStateException
	 */
	private void cancelInternal(final String changeSetId, final ActionInfo info, final String submissionId) throws IllegalStateException {
		final InstanceAccess session = this.newGenericSession();
		final ChangeSetImpl changeSet = ChangeSetImpl.load(changeSetId, session, this.getWorkingTripleStore());
		
		if (!Status.DRAFT.equals(changeSet.getCurrentState())) {
			throw new IllegalStateException("ChangeSet is not in the " + Status.DRAFT + " state.");
		}
		
		final GovernedChanges gc = changeSet.allGovernedChanges();
		// The undo triples are computed from the governed changes before the state is set to
		// CANCELLED.
		final TripleChanges undoneChanges = gc.asTripleChangesForUndo();
		changeSet.setCurrentState(Status.CANCELLED);
		
		final ChangeHistoryImpl ch = ChangeHistoryImpl.create(changeSetId, session);
		ch.setChangeSetAction(ChangeSetAction.actionOf(Status.DRAFT, Status.CANCELLED));
		this.addHistoryInfo(info, ch);
		changeSet.addChangeHistory(ch.getId());
		
		// A change record is created on every cancel. Only Studio cancellations carry a submission
		// id.
		final ChangeRecordImpl cr = ChangeRecordImpl.create(session, this.getWorkingTripleStore());
		if (null != submissionId) {
			cr.setChangeSubmissionId(submissionId);
		}
		
		// Model changes (state, history, change record) are applied before the undo triples are
		// applied to the working store.
		this.getWorkingModelAccess().applyChangesInternal(session.asModelChanges());
		this.getWorkingTripleStore().applyChanges(undoneChanges);
	}
	
	/**
	 * If the {@link ActionInfo} parameter is non-{@code null}, adds information from it to the
	 * provided {@link ChangeHistoryImpl}.
	 * 
	 * @param info The informational parameter passed to an action method
	 * @param changeHistory The ChangeHistory under examination
	 */
	private void addHistoryInfo(final ActionInfo info, final ChangeHistoryImpl changeHistory) {
		// With null info, the history gets no comment and no creator. Each field is copied only
		// when it is non-null.
		if (null == info) {
			return;
		}
		
		if (null != info.getComment()) {
			changeHistory.setComment(info.getComment());
		}
		
		if (null != info.getUser()) {
			changeHistory.setCreatedBy(info.getUser());
		}
	}
	
	/**
	 * Cancels only ChangeSets that have a Studio submission id. Any other ChangeSet is left as it
	 * is.
	 */
	private void cancelFromStudio(final String changeSetId, final ActionInfo info) {
		final String submissionId = this.getChangeSubmissionId(changeSetId);
		if (null != submissionId) {
			this.cancelInternal(changeSetId, info, submissionId);
		}
	}

	/**
	 * Attempts to move a ChangeSet from the first {@link Status} to the second, throwing an IllegalStateException
	 * if the ChangeSet is not in the first state.
	 * @param changeSetId The ID of the ChangeSet to move.
	 * @param info Extra information about the action.
	 * @param from The expected beginning state of the ChangeSet.
	 * @param to The desired next state of the ChangeSet.
	 */
	private void alterState(final String changeSetId, final ActionInfo info,
			final Status from, final Status to) {
		final InstanceAccess session = this.newGenericSession();
		final ChangeSetImpl changeSet = ChangeSetImpl.load(changeSetId, session, this.getWorkingTripleStore());
		
		// Compares against the state freshly loaded in this session. A mismatch leaves everything
		// unapplied.
		if (!from.equals(changeSet.getCurrentState())) {
			throw new IllegalStateException("ChangeSet is not in the " + from + " state.");
		}
		
		changeSet.setCurrentState(to);
		
		final ChangeHistoryImpl ch = ChangeHistoryImpl.create(changeSetId, session);
		ch.setChangeSetAction(ChangeSetAction.actionOf(from, to));
		this.addHistoryInfo(info, ch);
		changeSet.addChangeHistory(ch.getId());
		
		// Only model changes are applied here. Plain state transitions never touch triple data.
		this.getWorkingModelAccess().applyChangesInternal(session.asModelChanges());
	}
	
	/**
	 * Given a top-level-object, determines whether or not it is platform-editable for the given ChangeSetId.
	 * 
	 * @param topLevelOntologyCuri The artifact to check editability for.
	 * @param changeSetId The ChangeSet for which editability is being determined.
	 * @return Whether the artifact is locked, i.e. not platform-editable.
	 */
	public boolean isLocked(final CUri topLevelOntologyCuri, final String changeSetId) {
		
		// The version is read once, so every arc in the query is evaluated against the same point.
		final long currentVersion = this.getWorkingTripleStore().getCurrentVersion();
		
		final TripleQuery tripleQuery = new TripleQuery();
		
		final QueryArc csStateArc = this.arcForActiveChangeSets(tripleQuery);
		final String changeSetSymbol = csStateArc.getSubject().getSymbol();
		final String changeSetStateSymbol = csStateArc.getObject().getSymbol();
		// Keeps only state triples whose end version is later than the current version.
		RangeConstraint.GREATER_THAN.restrict(csStateArc.getEndConstraint(), currentVersion);
		
		// Joins the change record "cr" to the ChangeSet through BELONGS_IN, then constrains that
		// record's top-level object to the given CUri.
		final QueryArc groupedInArc = tripleQuery.arc("cr", "grouped-in", changeSetSymbol);
		groupedInArc.getPredicate().setExact("http://www.w3.org/2001/XMLSchema#anyURI", ChangeSetOntology.BELONGS_IN_PROPERTY);
		RangeConstraint.GREATER_THAN.restrict(groupedInArc.getEndConstraint(), currentVersion);
		
		final QueryArc changeOfArc = tripleQuery.arc("cr", "change-of", "?tlo");
		changeOfArc.getPredicate().setExact("http://www.w3.org/2001/XMLSchema#anyURI", ChangeSetOntology.TOP_LEVEL_CURI_PROPERTY);
		changeOfArc.getObject().setExact("http://www.w3.org/2001/XMLSchema#anyURI", topLevelOntologyCuri);
		
		tripleQuery.addResult(changeSetSymbol);
		tripleQuery.addResult(changeSetStateSymbol);
		
		final TripleResultSet results = this.getWorkingTripleStore().resultsForQuery(tripleQuery);
		
		final int size = results.size();
		// The assert runs only when assertions are enabled. Otherwise, with several rows, only the
		// first is read.
		assert size <= 1 : "Developer assumption violated; there can be at most one active ChangeSet per Top Level Object, but GovernedAccess#isLocked found " + size + ".";
		
		if (0 == size) {
			return false;
		} else {
			results.next();
			// Result columns are 1-based, in the order addResult was called: 1 is the ChangeSet
			// id, 2 is its state.
			final String csId = results.getAs(1, String.class);
			final Status csStatus = Status.toStatus(results.getAs(2, String.class));
			
			// Unlocked only if no active ChangeSet covers the object, or if the one that does is
			// this ChangeSet and is in DRAFT. For example, with cs1 in PENDING, isLocked(x, "cs1")
			// is true. With cs2 in DRAFT, isLocked(x, "cs1") is true. A null changeSetId with one
			// row throws NullPointerException.
			return !changeSetId.equals(csId) || !Status.DRAFT.equals(csStatus);
		}
	}
	
	/**
	 * Computes the active (Draft, Pending, Approved) ChangeSets in the repository.
	 * @return The IDs of all active ChangeSets.
	 */
	@Deprecated
	public List<String> listNonTerminalChangeSetIds() {
		return this.getActiveChangeSets();
	}
	
	/**
	 * Computes the active (Draft, Pending, Approved) ChangeSets in the repository.
	 * @return The IDs of all active ChangeSets.
	 */
	public List<String> getActiveChangeSets() {
		final TripleQuery tripleQuery = new TripleQuery();
		final QueryArc queryArc = this.arcForActiveChangeSets(tripleQuery);
		tripleQuery.addResult(queryArc.getSubject());
		
		final TripleResultSet results = this.getWorkingTripleStore().resultsForQuery(tripleQuery);
	
		return results.listAs(1, String.class);
	}
	
	private QueryArc arcForActiveChangeSets(final TripleQuery tripleQuery) {
		final QueryArc queryArc = tripleQuery.arc("cs", "state", "active-states");
		queryArc.getPredicate().setExact("http://www.w3.org/2001/XMLSchema#anyURI", ChangeSetOntology.CHANGE_SET_STATE_PROPERTY);
		// Active means DRAFT, PENDING or APPROVED. PUBLISHED and CANCELLED ChangeSets never match.
		queryArc.getObject().setConstraint(new OneOfConstraint(
				"http://www.w3.org/2001/XMLSchema#string",
				Status.DRAFT.getOntologyValue(), Status.PENDING.getOntologyValue(),
				Status.APPROVED.getOntologyValue()));
		// The arc is evaluated at the working store's current version.
		queryArc.setEffectiveAt(this.getWorkingTripleStore().getCurrentVersion());
		
		return queryArc;
	}
	
	/**
	 * Computes the Change Submission ID (only relevant for Studio-created ChangeSets) for the ChangeSet with the passed ID.
	 * 
	 * @param changeSetId The ID of the ChangeSet for which to lookup the Change Submission ID.
	 * @return The Change Submission ID, or {@code null} if the ChangeSet wasn't created by Studio.
	 */
	private String getChangeSubmissionId(final String changeSetId) {
		final ModelQuery mq = this.getWorkingModelAccess().explicitQuery("find change submission id", SUBMISSION_ID_QUERY);
		mq.uriParam(changeSetId);
		
		final List<String> results = this.getWorkingModelAccess().find(String.class, mq);
		
		// Only the first row is used. If several change records carry submission ids, which one is
		// returned depends on result order.
		return results.isEmpty() ? null : results.get(0);
	}
	
	/**
	 * Each call opens a new read-write session. Its changes reach the store only when passed to
	 * applyChangesInternal.
	 */
	private InstanceAccess newGenericSession() {
	    return this.getWorkingDocAccess().asModelAccess().createSession(-1, SessionMode.READ_WRITE_SESSION, new GenericInterfaceFamily());
	}
	
	
	private ModelAccessInternal getWorkingModelAccess()  {
	    ModelAccess ma = this.getWorkingDocAccess().asModelAccess();
		return ma.getFeature(ModelAccessInternal.class);
	}
	
    /**
     * The session is applied before returning, so the new ChangeSet is already stored.
     */
    public ChangeSet createChangeSet()  {
        final InstanceAccess session = this.newGenericSession();
        final ChangeSet changeSet = ChangeSet.create(session, this.getWorkingTripleStore());
        this.getWorkingModelAccess().applyChangesInternal(session.asModelChanges());
        return changeSet;
    }
    
	public ChangeSet getChangeSetForChangeSubmission(String studioChangeSubmissionId)  {
	    return ChangeSet.getChangeSetForChangeSubmissionId(studioChangeSubmissionId, this.newGenericSession(), this.getWorkingTripleStore());
    }
	
	public ChangeSet loadById(String changeSetId)  {
	    return ChangeSet.loadById(changeSetId, this.newGenericSession(), this.getWorkingTripleStore());
	}

    /**
     * The caller owns the session and decides when its changes are applied.
     */
    public ChangeSet loadById(String changeSetId, InstanceAccess session)  {
        return ChangeSet.loadById(changeSetId, session, this.getWorkingTripleStore());
    }
	 
	/**
	 * The job's edits and the load share one session, which is applied after update returns. If
	 * the job throws, nothing is applied.
	 */
	public ChangeSet updateById(String changeSetId,  ChangeSetUpdateJob changeSetUpdateJob) {
	    final InstanceAccess session = this.newGenericSession();
	    final ChangeSet changeSet = this.loadById(changeSetId, session);
	    changeSetUpdateJob.update(changeSet, session);
        ModelAccessInternal mai = this.getWorkingModelAccess();
        mai.applyChangesInternal(session.asModelChanges());
        return changeSet;
	}
	
}
