package com.galvofen.framework.model.changes;

import com.galvofen.framework.triples.changes.SimpleSubmissionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a set of changes to make to the model. Makes a best effort to
 * export as much as possible about the source of the change request.
 *
*/
public class ModelChanges extends SimpleSubmissionInfo {

    /** Sort all operations by subject and property, to align things. */
    public static final Comparator SORT_BY_SUBJECT_PROPERTY = SortBySubjectProperty.INSTANCE; 

    /** Sort all operations by operation type. */
    public static final Comparator SORT_BY_OPERATION_TYPE = SortByOperationType.INSTANCE; 
    
    /**
     * This is a sentinel for "not set". A real version of -666 would be treated as unset by
     * ensureValid and toString.
     */
    private static final long UNINITIALIZED_VERSION = -666;

    /**
     * Operations are kept in insertion order until visit sorts this list in place.
     */
    private final List _operations = new ArrayList();
    private long _basisVersion = UNINITIALIZED_VERSION;
    private long _endVersion = UNINITIALIZED_VERSION;
    private List _preConditions = new ArrayList();
    private List _postConditions = new ArrayList();

    /**
     * Construct a new, empty set of model changes. To set the basis version
     * for the change, call {@link #setBasisVersion(long)}; to add operations
     * to the change, call {@link #addOperation(ChangeOperation)}.
     */
    public ModelChanges() { }

    /**
     * Construct a new set of model changes that mimic the state of the given
     * changes.
     * 
     * @param that changes to copy state from. 
     */
    public ModelChanges(ModelChanges that) {
        // The new lists hold the same operation and condition objects, not copies of them. Later
        // additions to either instance do not show up in the other.
        super(that);

        _operations.addAll(that.getOperations());
        _basisVersion = that.getBasisVersion();
        _endVersion = that.getEndVersion();
        _preConditions.addAll(that.getPreConditions());
        _postConditions.addAll(that.getPostConditions());
    }

    /**
     * Check to see if this transaction is valid, and if it is not, throw an
     * informative {@link java.lang.IllegalArgumentException}. 
     * 
     * @throws IllegalArgumentException if the object is invalid and would not be
     * valid to act upon.
     */
    public void ensureValid() throws IllegalArgumentException {
        // Only the basis version is required. The end version may stay unset, and an empty
        // operation list is allowed.
        if (_basisVersion == UNINITIALIZED_VERSION) {
            throw new IllegalArgumentException("Basis version must be specified.");
        }
    }
    /**
     * Set the model version from which these changes were applied against.
     * 
     * @param version basis model version.
     */
    public void setBasisVersion(long version) {
        _basisVersion = version;
    }
    
    public long getBasisVersion() {
        return _basisVersion;
    }

    public void setEndVersion(long version) {
        _endVersion = version;
    }
    
    public long getEndVersion() {
        return _endVersion;
    }
    
    /**
     * Add an operation to the set of model changes.
     * 
     * @param operation operation to add.
     */
    public void addOperation(ChangeOperation operation) {
        // Null is rejected here, so visit and the comparators never meet a null element.
        if (operation == null) {
            throw new IllegalArgumentException("Cannot add null operation.");
        }

        _operations.add(operation);
    }

    /**
     * Check whether this set of changes contains no operations.
     * 
     * @return true if there are no operations.
     */
    public boolean isEmpty() {
        return _operations.isEmpty();
    }

    /**
     * Get a list containing every operation that can possibly be run on the 
     * model.
     * 
     * @return list of every operation that can be run on the model.
     */
    public List getOperations() {
        // This is a read-only view, not a snapshot. It reflects later addOperation calls and the
        // reordering done by visit.
        return Collections.unmodifiableList(_operations);
    }

    /**
     * Have a visitor visit each operation in this model change.
     * 
     * @param visitor visitor to accept.
     */
    public void visit(ChangeVisitor visitor) {
        // This sorts the stored list permanently, so the original insertion order is lost after
        // the first visit. Collections.sort is stable, so operations on the same subject and
        // property keep their relative order.
        Collections.sort(_operations, SORT_BY_SUBJECT_PROPERTY);
        for (Iterator i = _operations.iterator(); i.hasNext();) {
            ChangeOperation op = (ChangeOperation) i.next();
            op.visit(visitor);
        }
    }

    /**
     * Get a set of conditions on the model that must be true after changes
     * are applied.
     * 
     * @return conditions on the model that must be true after the changes have
     * been applied.
     */
    public List getPostConditions() {
        // Returns the live list. Callers' changes go straight into this object.
        return _postConditions;
    }

    /**
     * Specify conditions on the model that must be true after the changes have
     * been applied.
     * 
     * @param conditions on the model that must be applied after the changes 
     * have been applied.
     */
    public void setPostConditions(List conditions) {
        // The given list is stored as is, without copying, and replaces any list filled by the
        // copy constructor. Passing null makes toString throw.
        _postConditions = conditions;
    }
    /**
     * Specify conditions on the model that must be true before the changes have
     * been applied.
     * 
     * @param conditions on the model that must be applied before the changes 
     * have been applied.
     */
    public void setPreConditions(List conditions) {
        // The given list is stored as is, without copying. Passing null makes toString throw.
        _preConditions = conditions;
    }

    /**
     * Get a set of conditions on the model that must be true before changes
     * are applied.
     * 
     * @return conditions on the model that must be true before the changes can
     * be applied.
     */
    public List getPreConditions() {
        return _preConditions;
    }
    
    /** {@inheritDoc} */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ModelChanges");
        buffer.append(" with ").append(_operations.size()).append(" operations");
        if (_preConditions.size() > 0) {
            buffer.append(", ").append(_preConditions.size()).append(" pre-conditions");    
        }
        
        if (_postConditions.size() > 0) {
            buffer.append(", ").append(_postConditions.size()).append(" post-conditions");    
        }
        
        // The end version is never included in this text.
        if (getBasisVersion() != UNINITIALIZED_VERSION) {
            buffer.append(" against basis version ").append(getBasisVersion());
        }

        return buffer.toString();
    }
}
