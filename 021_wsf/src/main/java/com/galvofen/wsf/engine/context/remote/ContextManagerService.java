/*
 * Exposes the context manager's operations with request and reply documents in place of plain
 * arguments: begin and getContext return the context as a document, while completed and
 * updateContext return nothing and report failure only through their exceptions.
 */
package com.galvofen.wsf.engine.context.remote;

import com.galvofen.wsf.engine.context.BeginDocument;
import com.galvofen.wsf.engine.context.CompletedDocument;
import com.galvofen.wsf.engine.context.ContextDocument;
import com.galvofen.wsf.engine.context.ContextException;
import com.galvofen.wsf.engine.context.GetDocument;
import com.galvofen.wsf.engine.context.InvalidContextException;
import com.galvofen.wsf.engine.context.NoContextException;
import com.galvofen.wsf.engine.context.UnknownContextException;
import com.galvofen.wsf.engine.context.UpdateDocument;

/**
 * The context manager as a document-style service.
 */
public interface ContextManagerService {

    /**
     * Only begin declares the general ContextException; the other three operations declare just
     * the listed subclasses.
     */
    ContextDocument begin(BeginDocument doc) throws ContextException;

    void completed(CompletedDocument doc) throws NoContextException, UnknownContextException;

    ContextDocument getContext(GetDocument doc) throws NoContextException, UnknownContextException;

    void updateContext(UpdateDocument doc)
            throws NoContextException, InvalidContextException, UnknownContextException;
}
