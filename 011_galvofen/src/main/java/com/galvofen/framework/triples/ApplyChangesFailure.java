package com.galvofen.framework.triples;

import com.galvofen.wsf.triples.changes.ApplyTripleChangesReport;

/**
 * Thrown when changes cannot be applied to a {@link TripleStore}. The details are carried by
 * the {@link ApplyTripleChangesReport}.
 */
public class ApplyChangesFailure extends RuntimeException {

    private final ApplyTripleChangesReport _report;

    public ApplyChangesFailure(ApplyTripleChangesReport report) {
        super(String.valueOf(report));
        _report = report;
    }

    public ApplyTripleChangesReport getApplyTripleChangesReport() {
        return _report;
    }
}
