/*
 * Holds a bean's creation and modification times as SQL timestamps and hands them out as plain
 * Date copies. onSave stamps them: it fills the creation time only once, and it refreshes the
 * modification time unless the bean is flagged as replicating.
 */
package com.galvofen.wsf.namespace.beans;

import com.galvofen.wsf.triples.beans.BaseBean;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Base bean that tracks creation and modification timestamps
 */
public abstract class BaseObjectBean extends BaseBean {

    /**
     * When true, onSave leaves the modification time untouched, so a value copied in from
     * elsewhere survives the save.
     */
    private boolean _replicating = false;
    private Timestamp _dateCreated;
    private Timestamp _dateModified;

    protected Date getDateCreated() { return toUtilDate(_dateCreated);
    }

    public Date getDateModified() { return toUtilDate(_dateModified);
    }

    protected void setDateCreated(Date dateCreated) { _dateCreated = toSqlTimestamp(dateCreated);
    }

    protected void setDateModified(Date dateModified) { _dateModified = toSqlTimestamp(dateModified);
    }

    @Override
    public void onSave() {
        // The clock is read once so that both stamps match exactly on a first save.
        long now = System.currentTimeMillis();
        if (_dateCreated == null) {
            _dateCreated = new Timestamp(now);
        }
        // replicated beans keep the modification time they came with
        if (!_replicating) {
            _dateModified = new Timestamp(now);
        }
    }

    public boolean isReplicating() { return _replicating;
    }

    public void setReplicating(boolean replicating) { _replicating = replicating;
    }

    private Timestamp toSqlTimestamp(Date date) { return new Timestamp(date.getTime());
    }

    private Date toUtilDate(Timestamp timestamp) { return timestamp == null ? null : new Date(timestamp.getTime());
    }}
