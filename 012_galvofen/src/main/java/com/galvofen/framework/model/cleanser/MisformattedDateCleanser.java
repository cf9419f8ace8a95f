/*
 * Rewrites xsd:dateTime literals whose lexical form XsdDateTime rejects. cleanseOntology scans
 * every statement and asks fixMalformedDateTime for a replacement object. For each replacement it
 * queues an add of the rewritten statement and a remove of the old one. It commits once after the
 * scan if anything was queued. Replacement text comes from the inherited tolerantDateParse and its
 * list of date formats.
 */
package com.galvofen.framework.model.cleanser;

import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;
import com.galvofen.support.xsd.XsdDateTime;
import com.galvofen.support.xsd.XsdTypeUris;

import java.text.ParseException;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Searches for xsd:dateTime values with invalid lexical representations and
 * tries to
 * fix the representation into valid dateTime format.
 *
*/
public class MisformattedDateCleanser extends BaseOntologyCleanser implements XsdTypeUris {

    private static final Log LOG = LogFactory.getLog(MisformattedDateCleanser.class);

    public boolean cleanseOntology(RdfModel rdfModel) {
        boolean changes = false;
        for (Iterator i = rdfModel.getStatements().iterator(); i.hasNext();) {
            RdfStatement stmt = (RdfStatement) i.next();
            // Only objects typed xsd:dateTime are checked, and all other statements pass through.
            if ("http://www.w3.org/2001/XMLSchema#dateTime".equals(stmt.getObject().getType())) {
                RdfNode cleansedObject = fixMalformedDateTime(stmt.getObject());
                if (cleansedObject != null) {
                    rdfModel.queueAdd(new RdfStatement(stmt.getSubject(), stmt.getPredicate(), cleansedObject));
                    rdfModel.queueRemove(stmt);
                    changes = true;
                }
            }
        }
        if (changes) {
            rdfModel.commitQueued();
        }
        return changes;
    }

    private RdfNode fixMalformedDateTime(RdfNode tNode) {
        String lexical = tNode.getLexical();
        // Checked only when assertions are enabled.
        assert lexical != null : "Lexical part of an RdfNode should never be null";
        try {
            // No error means value is well-formed
            new XsdDateTime(lexical);
            // Null means no change, because the value already parses as xsd:dateTime.
            return null;
        } catch (IllegalArgumentException e) {
            // Assume value is not well-formed here
        }
        try {
            // If XsdDateTime rejects, say, "2005-06-01 10:20:30", the first default format still
            // matches and the value is re-emitted in XsdDateTime lexical form.
            String cleansed = tolerantDateParse(lexical);
            return RdfNode.forLiteral("http://www.w3.org/2001/XMLSchema#dateTime", cleansed);
        } catch (ParseException e) {
            // Not cleansed, because we can't parse it
            LOG.warn("Could cleanse dateTime value " + tNode, e);
            // Values no format can parse are logged and stay in the model unchanged.
            return null;
        }
    }

}
