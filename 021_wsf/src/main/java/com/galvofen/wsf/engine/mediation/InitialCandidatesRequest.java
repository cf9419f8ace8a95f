package com.galvofen.wsf.engine.mediation;

import com.galvofen.wsf.engine.context.Context;

/**
 * Asks for the first step of a selection: the catalog endpoints of the web service named in the
 * context that are deployed in an environment of interest, before any policy is applied.
 */
public class InitialCandidatesRequest {

    private final Context _context;

    public InitialCandidatesRequest(Context context) {
        _context = context;
    }

    public Context getContext() {
        return _context;
    }
}
