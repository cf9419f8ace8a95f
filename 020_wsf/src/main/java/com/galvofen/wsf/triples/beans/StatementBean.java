/*
 * Holds one versioned statement: integer ids for subject, predicate and object, an object type,
 * and the span of versions from versionFrom to versionTo in which it holds.
 * createMatchingCriteriaWithoutVersion turns the set ids into an OJB query and treats null ids as
 * wildcards. equals, hashCode and compareTo look only at the arc fields and never at versions, so
 * rows for the same arc at different versions are equal and sort together.
 */
package com.galvofen.wsf.triples.beans;

import org.apache.ojb.broker.query.Criteria;

public final class StatementBean extends BaseBean implements Comparable {

    /**
     * An upper version bound that toString prints as * instead of a number, so a statement whose
     * versionTo equals it is shown as open-ended.
     */
    public static final Integer FOR_EVER = new Integer(2000000000);

    private Integer _versionFrom;
    private Integer _versionTo;
    private Integer _subjectId;
    private Integer _predicateId;
    private Integer _objectId;
    private Integer _objectType;

    public Integer getVersionFrom() {
        return _versionFrom;
    }

    public Integer getVersionTo() {
        return _versionTo;
    }

    public Integer getSubjectId() {
        return _subjectId;
    }

    public Integer getPredicateId() {
        return _predicateId;
    }

    public Integer getObjectId() {
        return _objectId;
    }

    public Integer getObjectType() {
        return _objectType;
    }

    public void setVersionFrom(final Integer versionFrom) {
        _versionFrom = versionFrom;
    }

    public void setVersionTo(final Integer versionTo) {
        _versionTo = versionTo;
    }

    public void setVersionFromAndTo(final Integer versionFrom, final Integer versionTo) {
        setVersionFrom(versionFrom);
        setVersionTo(versionTo);
    }

    public void setSubjectId(final Integer subjectId) {
        _subjectId = subjectId;
    }

    public void setPredicateId(final Integer predicateId) {
        _predicateId = predicateId;
    }

    public void setObjectId(final Integer objectId) {
        _objectId = objectId;
    }

    public void setObjectType(final Integer objectType) {
        _objectType = objectType;
    }

    /**
     * True only when all four arc fields are set. equals, hashCode and compareTo each dereference
     * or unbox some of these fields, so they need a complete arc.
     */
    public boolean isCompleteArc() {
        return null != getSubjectId()
                && null != getPredicateId()
                && null != getObjectId()
                && null != getObjectType();
    }

    /**
     * Each non-null id becomes an equality test and each null id is left out as a wildcard. A bean
     * with only subject 5 set matches every statement about subject 5, and an all-null bean yields
     * empty criteria. Version fields are never added.
     */
    public Criteria createMatchingCriteriaWithoutVersion() {
        final Criteria crit = new Criteria();
        if (null != getSubjectId()) {
            crit.addEqualTo("_subjectId", getSubjectId());
        }
        if (null != getPredicateId()) {
            crit.addEqualTo("_predicateId", getPredicateId());
        }
        if (null != getObjectId()) {
            crit.addEqualTo("_objectId", getObjectId());
            // An object id is only meaningful together with its type, so an object id without a
            // type throws instead of matching across every type.
            if (null == getObjectType()) {
                throw new IllegalStateException("Had objectId but no objectType!");
            }
            crit.addEqualTo("_objectType", getObjectType());
        }
        return crit;
    }

    /**
     * This type has a natural primary key.
     */
    public boolean equals(Object obj) {
        if (obj instanceof StatementBean) {
            final StatementBean other = (StatementBean) obj;
            // Versions are ignored here. The argument's four ids are dereferenced, so they must be
            // set; null ids on this bean simply make the result false.
            return other.getSubjectId().equals(getSubjectId())
                    && other.getPredicateId().equals(getPredicateId())
                    && other.getObjectType().equals(getObjectType())
                    && other.getObjectId().equals(getObjectId());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // XOR of the three ids. Object type is left out, which still agrees with equals, since
        // equal beans share these ids. Example: ids 1, 2 and 3 give 1^2^3 = 0.
        final int sHash = getSubjectId().hashCode();
        final int pHash = getPredicateId().hashCode();
        final int oHash = getObjectId().hashCode();
        return sHash ^ pHash ^ oHash;
    }

    /**
     * We sort first by subject, then predicate, then object type, then object.
     */
    public int compareTo(Object o) {
        final StatementBean other = (StatementBean) o;
        int sc = compare(getSubjectId(), other.getSubjectId());
        if (sc != 0) return sc;
        int pc = compare(getPredicateId(), other.getPredicateId());
        if (pc != 0) return pc;
        // Object type is unboxed directly, so unlike the ids it must be non-null. Types 1 and 3
        // give -2, which puts the type-1 statement first.
        int tc = getObjectType().intValue() - other.getObjectType().intValue();
        if (tc != 0) return tc;
        return compare(getObjectId(), other.getObjectId());
    }

    public String toString() {
        final StringBuffer buf = new StringBuffer();
        buf.append("<@").append(getSubjectId());
        buf.append(", @").append(getPredicateId());
        buf.append(", @").append(getObjectId()).append(">");
        buf.append(" [v").append(getVersionFrom()).append(", v");

        if (FOR_EVER.equals(getVersionTo())) {
            buf.append("*");
        } else {
            buf.append(getVersionTo());
        }
        // close the statment paren
        buf.append(")");
        return buf.toString();
    }

    /**
     * Helper method that provides a resilient comparison, allowing null values
     * for either parameter. Null is considered less than non-null, but equal to
     * other null. Otherwise this method returns the result of a.compareTo(b).
     */
    private int compare(final Comparable a, final Comparable b) {
        if (a == null) {
            return b == null ? 0 : -1;
        } else {
            return b == null ? 1 : a.compareTo(b);
        }
    }

}
