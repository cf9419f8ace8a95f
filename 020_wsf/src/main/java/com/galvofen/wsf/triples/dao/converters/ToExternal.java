package com.galvofen.wsf.triples.dao.converters;

import com.galvofen.fabric.triples.Arc;
import com.galvofen.wsf.support.uri.CUri;
import com.galvofen.wsf.triples.beans.StatementBean;

import java.util.List;

/**
 * Converts stored statements, which hold the ids of their values, to the arcs and statements of
 * the triples API, which hold the values themselves.
 */
public interface ToExternal {

    /**
     * @param internal {@link StatementBean}s
     * @return the {@link com.galvofen.fabric.triples.Statement}s, with their versions, in the
     *         same order.
     */
    List toStatements(List internal);

    /**
     * @param internal {@link StatementBean}s
     * @return the {@link Arc}s, in the same order.
     */
    List toArcs(List internal);

    Arc toArc(StatementBean internal);

    /**
     * @return the arc whose object is the canonical typed literal of the Java object.
     */
    Arc makeArc(CUri subject, CUri predicate, Object javaObj);
}
