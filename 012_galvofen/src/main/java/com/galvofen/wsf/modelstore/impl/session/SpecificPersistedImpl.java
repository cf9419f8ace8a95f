/*
 * Tracks one persisted bean within a session as a small state machine (unknown, created, mutated,
 * deleted, ghost) plus a committed flag. signalCreate, signalLoad and signalDelete drive the
 * transitions; the first two load the bean's property map from the model access at the session
 * version into a TrackingMap and start tracking changes against it. internalSignalCommit sets the
 * committed flag when isCommittable allows it, and conflictSafeRebaseline later turns a committed
 * bean into its post-commit state and clears the flag. The owning InstanceAccessImpl supplies the
 * model access, session version and cache, and is called to drop or trounce references when data
 * is loaded or the bean is deleted.
 */
package com.galvofen.wsf.modelstore.impl.session;

import com.galvofen.framework.model.ModelException;
import com.galvofen.framework.model.NotFoundException;
import com.galvofen.framework.support.trackingmap.TrackingMap;
import com.galvofen.wsf.model.IPersisted;
import com.galvofen.wsf.model.core.CoreOntology;
import com.galvofen.wsf.modelstore.proxy.PersistedImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A bean impl that handles persistence of the bean state
 */
final class SpecificPersistedImpl extends PersistedImpl {

	/**
	 * UNKNOWN is the start state; signalLoad moves to MUTATED when the underlying version has
	 * properties and to CREATED when it has none, and deleting a CREATED bean leads to GHOST
	 * rather than DELETED.
	 */
	final static private int STATE_UNKNOWN = 0;
	final static private int STATE_CREATED = 1;
	final static private int STATE_MUTATED = 2;
	final static private int STATE_DELETED = 3;
	final static private int STATE_GHOST = 4;

	int _state = STATE_UNKNOWN;
	/**
	 * Set by internalSignalCommit, including the call inside signalDelete; cleared by
	 * conflictSafeRebaseline and when a CREATED bean is deleted.
	 */
	private boolean _committed = false;

	/**
	 * Stays null until a create or load assigns it; isEmpty treats null as empty.
	 */
	TrackingMap _data;

	private final InstanceAccessImpl _session;

	/**
	 * Holds property URIs as strings, filled once by the static block, and compared against each
	 * key's toString() in isEmpty.
	 */
	private static final List IS_EMPTY_PROPERTY_EXCLUSIONS = new ArrayList();

	private final static String RDF_TYPE_URI = "http://www.w3.org/1999/02/22-rdf-syntax-ns#type";
	private final static String TOP_LEVEL_PARENT_URI = CoreOntology.Properties.TOP_LEVEL_PARENT_URI.toString();
	private final static String NAMESPACE_URI = "http://www.zalrodex.com/2005/10/catalog/core#namespace";

	static {
		IS_EMPTY_PROPERTY_EXCLUSIONS.add(RDF_TYPE_URI);
		IS_EMPTY_PROPERTY_EXCLUSIONS.add(TOP_LEVEL_PARENT_URI);
		IS_EMPTY_PROPERTY_EXCLUSIONS.add(NAMESPACE_URI);
	}

	SpecificPersistedImpl(InstanceAccessImpl session,
			URI u) {
		super(session, u);
		_session = session;
	}

	/**
	 * Returns true when there is no data or every property outside the exclusion list is null or
	 * an empty collection. Example: a map holding only an rdf type and a namespace value is empty;
	 * adding any property with a one-element list makes it non-empty.
	 */
	public boolean isEmpty() {
		if (null == _data || _data.isEmpty()) {
			return true;
		}
		boolean retval = true;
		for (Iterator i = _data.entrySet().iterator(); i.hasNext();) {
			Map.Entry propertyValuePair = (Map.Entry) i.next();
			URI property = (URI) propertyValuePair.getKey();
			if (IS_EMPTY_PROPERTY_EXCLUSIONS.contains(property.toString())) {
				continue;
			}
			Object value = propertyValuePair.getValue();
			if (!empty(value)) {
				retval = false;
				break;
			}
		}
		return retval;
	}

	public boolean isReadOnly() {
		return _session.getModelAccess().isReadOnly(getURI());
	}

	/*
	 * In order to be committable:
	 *  - it must exist as far as we know now OR be deleted as detected by conflict detection
	 *  - it must not have been committed as far as we know now
	 *  - it must not be on a read-only namespace
	 *  
	 * Yep, that's an imprecise policy....
	 */
	public boolean isCommittable() {
		return (isExists() || STATE_DELETED == _state) && !internalIsCommitted() && !isReadOnly();
	}

	public boolean isExists() {
		return STATE_CREATED == _state || STATE_MUTATED == _state;
	}

	public void conflictSafeRebaseline() {
		debug("Signaling rebaseline");

		// Does nothing unless a commit was signalled; a committed bean in UNKNOWN or GHOST state
		// throws.
		if (_committed) {
			// any modifications that we made have been committed, so
			// reset the tracker. as far as we know, we don't have uncommitted changes
			switch (_state) {
				case STATE_CREATED:		 			
				case STATE_MUTATED:	
					// we committed our created state: we are real now!
					_state = STATE_MUTATED;
					trackChangesFromNow(); // reset the data. we've been committed now!
					_committed = false;
					break;
				case STATE_DELETED:
					// A committed delete leaves a bean that no longer exists and cannot be loaded
					// with mustExist.
					_state = STATE_GHOST;
					_committed = false;
					break;
				default:
					throw new ModelException("Object in invalid state: " + this);
			}
		}
	}

	public boolean internalIsCommitted() {
		return _committed;
	}

	public void internalSignalCommit() {
		// No-op when the bean is read-only, already committed, or neither existing nor deleted.
		if (isCommittable()) {
			_committed = true;
		}
	}

	public int getState() {
		return _state;
	}

	public boolean isDeleted() {
		return STATE_DELETED == _state;
	}

	protected synchronized TrackingMap getData() {
		return _data;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		buffer.append(" [").append(stringForState());
		buffer.append(internalIsCommitted() ? "/*" : "").append("]");
		return buffer.toString();
	}

	/**
	 * Load the current property set from the model access at the current
	 * session version.
	 */
	private TrackingMap loadDataAtSessionVersion() {
		long version = _session.getSessionVersion();
		// The cast requires getAllProperties to return a TrackingMap.
		TrackingMap data = (TrackingMap) _session.getModelAccess().getAllProperties(version, getURI());
		return data;
	}

	private void trackChangesFromNow() {
		// _data must already be set; callers assign it first or reach here only in states where it
		// was assigned earlier.
		_data.reset();
		_data.markIfNeeded();
	}

	public Object sessionToken() {
		return _session.sessionToken();
	}

	public synchronized void signalCreate() {
		debug("Signaling create");
		// The load happens before the read-only check and the switch, so it also runs when the
		// call then throws or leaves _data unchanged.
		TrackingMap loaded = loadDataAtSessionVersion();

		// you can't create a read-only object
		if (isReadOnly()) {
			throw new UnsupportedOperationException("Can't create read-only object: " + this);
		}

		switch (_state) {
			case STATE_UNKNOWN:		 			
			case STATE_GHOST:
				_data = loaded;
				_state = STATE_CREATED;
				trackChangesFromNow();
				// Strips from the freshly loaded data any references to instances that do not
				// exist in the session.
				_session.removeReferencesToNonExistent(_data, getURI());
				break;
			// Recreating a deleted bean restores MUTATED and keeps the existing _data without
			// reloading.
			case STATE_DELETED: // we've deleted that already...
				_state = STATE_MUTATED;
				break;
			case STATE_CREATED:
			case STATE_MUTATED:
				throw new ModelException("Instance already exists: " + getURI());
			default:
				throw new ModelException("Object in invalid state");
		}		
	}

	public synchronized void signalLoad(boolean mustExist) {
		debug("Signaling load");

		// if we aren't going to have to load, don't bother getting data
		TrackingMap loaded = null;
		// CREATED and MUTATED keep their current data, so loaded stays null; every other case
		// below uses it.
		if (!(STATE_CREATED == _state || STATE_MUTATED == _state)) {
			loaded = loadDataAtSessionVersion();
		}

		switch (_state) {
			case STATE_CREATED:
			case STATE_MUTATED:
				break;
			// With mustExist false, a deleted bean is reloaded and becomes MUTATED regardless of
			// how many properties came back.
			case STATE_DELETED:
				if (mustExist) {
					throw new NotFoundException("Instance doesn't exist: " + this);
				}
				_data = loaded;
				trackChangesFromNow();
				_session.removeReferencesToNonExistent(_data, getURI());
				_state = STATE_MUTATED;
				break;
			case STATE_UNKNOWN:
				// An empty property set counts as non-existent. Example: 3 loaded entries give
				// MUTATED; 0 entries with mustExist false give CREATED.
				if (mustExist && 0 == loaded.size()) {
					throw new NotFoundException("Instance doesn't exist: " + this);
				}
				_data = loaded;
				trackChangesFromNow();
				_session.removeReferencesToNonExistent(_data, getURI());
				_state = loaded.size() > 0 ? STATE_MUTATED : STATE_CREATED;
				break;
			case STATE_GHOST:
				if (mustExist) {
					throw new NotFoundException("Instance doesn't exist: " + this);
				}
				_data = loaded;
				trackChangesFromNow();
				_session.removeReferencesToNonExistent(_data, getURI());
				_state = loaded.size() > 0 ? STATE_MUTATED : STATE_CREATED;
				break;

			default:
				throw new ModelException("Object in invalid state");
		}
	}

	public synchronized void signalDelete() {
		debug("Signaling delete");
		switch (_state) {
			case STATE_GHOST:
			case STATE_DELETED:
			case STATE_UNKNOWN:
				throw new NotFoundException("Instance doesn't exist: " + getURI());
			case STATE_CREATED:
				// A bean created in this session has nothing underneath, so it becomes GHOST and
				// any commit flag is cleared.
				_session.trounceAllReferencesTo(this, false);
				_session.trounceAllProperties(this);
				_committed = false;        
				_state = STATE_GHOST;
				break;
			case STATE_MUTATED:
				_session.trounceAllReferencesTo(this, true);
				_session.trounceAllProperties(this);
				// Runs while the state is still MUTATED, so the flag is set unless the bean is
				// read-only or already committed.
				internalSignalCommit();
				_state = STATE_DELETED;
				break;
			default:
				throw new ModelException("Object in invalid state");
		}    
	}

	public synchronized void signalReferTo(IPersisted referent) {
		debug("Signaling refer to");

		Object mySession = sessionToken();
		Object theirSession = referent.sessionToken();
		// Sessions are compared by reference identity, not equals.
		if (mySession != theirSession) {
			throw new ModelException("Can't create references between objects in different sessions");			
		}

		// Check for dangling pointers
		// For referents, just require that something has been loaded (created or
		// mutated is probably enough.
		SpecificPersistedImpl inCache = _session.persistedImplFromCacheOnly(referent.getURI());
		if (null == inCache) {
			throw new RuntimeException("Unexpected: refering to thing that is not in the session cache");
		}

		if (!inCache.isExists()) {
			throw new NotFoundException("Can't refer to non-existent instance: " + referent.getURI());
		}
	}

	private void debug(String message) {
		if ((InstanceAccessImpl.LOG.isDebugEnabled())) {
			InstanceAccessImpl.LOG.debug(message + ": " + this);
		}
	}

	public Date getDateCreated() {
		// Dates exist only for MUTATED or DELETED beans; every other state returns null.
		if (isExistsInUnderlyingVersion()) {
			return _session.getModelAccess().getCreatedDateForSubject(_session.getSessionVersion(), getURI());
		}
		return null;
	}

	public Date getDateModified() {
		if (isExistsInUnderlyingVersion()) {
			return _session.getModelAccess().getModifiedDateForSubject(_session.getSessionVersion(), getURI());
		}
		return null;
	}

	private boolean isExistsInUnderlyingVersion() {
		return STATE_MUTATED == _state || STATE_DELETED == _state;
	}

	protected Object getPropertyAsInternalForm(URI name) {
		return super.getPropertyAsInternalForm(name); 
	}

	private String stringForState() {
		String s;
		// Labels used by toString; any other state value throws.
		switch (_state) {
			case STATE_CREATED:
				s = "created";
				break;
			case STATE_MUTATED:
				s = "mutate";
				break;
			case STATE_UNKNOWN:
				s = "unknown";
				break;
			case STATE_DELETED:
				s = "deleted";
				break;
			case STATE_GHOST:
				s = "ghost";
				break;
			default:
				throw new ModelException("Object in invalid state");
		}
		return s;
	}

	/**
	 * Only null and empty collections are empty; any other value, including an empty string, is
	 * not.
	 */
	private boolean empty(Object value) {
		boolean retval;
		if (null == value) {
			retval = true;
		} else if (value instanceof Collection) {
			retval = ((Collection) value).isEmpty();
		} else {
			retval = false;
		}
		return retval;
	}

}
