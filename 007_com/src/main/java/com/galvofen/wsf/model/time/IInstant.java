/*
 * Binds the time ontology's Instant class to Java as one Date-valued timestamp, read and written
 * through a getter and setter pair.
 */
package com.galvofen.wsf.model.time;

import com.ibm.wsspi.fabric.repository.binding.OntologyClass;
import com.ibm.wsspi.fabric.repository.binding.OntologyProperty;
import java.util.Date;
import com.galvofen.wsf.model.IThing;

/**
 * A point on the timeline.
 */
@OntologyClass(uri="http://www.zalrodex.com/2005/10/catalog/time#Instant")
public interface IInstant extends IThing {


    /**
     * Getter and setter carry the same property URI, so both address one timestamp value.
     */
    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#timestamp")
    public Date getTimestamp();

    @OntologyProperty(uri="http://www.zalrodex.com/2005/10/catalog/time#timestamp")
    public void setTimestamp(Date timestamp);

}
