package com.galvofen.wsf.modelstore.impl;

import com.galvofen.framework.support.trackingmap.TrackingMap;

import java.net.URI;

/**
 * Reads the properties of one subject at a model version.
 */
public interface SubjectPropertiesLookup {
    /**
     * @return the subject's properties keyed by predicate URI; a predicate with several values
     *         holds a multi-value entry.
     */
    public TrackingMap loadProperties(long versionNumber, URI subjectURI);
}
