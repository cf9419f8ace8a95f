/*
 * Repairs date-valued properties in one fixed namespace of an RDF model, for each of six local
 * names. For each name, a range statement pointing to xsd:string is first swapped for one pointing
 * to xsd:dateTime and committed. Then every literal object of that predicate typed xsd:string is
 * reparsed with the inherited tolerantDateParse and re-added as an xsd:dateTime literal.
 * Replacements are queued on the model and committed per predicate, and the result is true if any
 * statement changed.
 */
package com.galvofen.framework.model.cleanser;

import com.galvofen.support.owl.RdfModel;
import com.galvofen.support.owl.RdfNode;
import com.galvofen.support.owl.RdfStatement;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CoreOntologyCorrections extends BaseOntologyCleanser {

    private static final Log LOG =
            LogFactory.getLog(CoreOntologyCorrections.class);
    
    /**
     * Each predicate URI is this prefix with one FIX_PREDICATES name appended.
     */
    private static final String NSP = "http://www." + "zalrodex" + ".com/2005/06/base-catalog#";
    
    private static final String[] FIX_PREDICATES = new String[] {
        "created", "endTime", "modified", "effectiveDate", "expirationDate",
        "startTime" 
    };

    public boolean cleanseOntology(RdfModel rdfModel) {
        boolean changes = false;
        // Ranges are fixed before objects. Using |= rather than || makes both steps run even when
        // the first one reports a change.
        changes |= fixPreficates(rdfModel);
        changes |= fixObjects(rdfModel);
        return changes;
    }
    
    private boolean fixPreficates(RdfModel rdfModel) {
        boolean changes = false;
        for (int i = 0, len = FIX_PREDICATES.length; i < len; i++) {
            changes |= fixPredicate(rdfModel, FIX_PREDICATES[i]);
        }
        return changes;
    }
    
    private boolean fixPredicate(RdfModel rdfModel, String lastName) {
        String predUri = NSP + lastName;
        RdfStatement badRangeStmt = RdfStatement.create(predUri,
            "http://www.w3.org/2000/01/rdf-schema#range", "http://www.w3.org/2001/XMLSchema#string");
        
        // Only this exact range statement triggers a fix. A predicate with no range, or with any
        // other range, returns false and is left untouched.
        if (!rdfModel.getStatements().contains(badRangeStmt)) {
            return false;
        }
        LOG.warn("Fixing predicate " + predUri);
        RdfStatement rangeStmt = RdfStatement.create(predUri,
                "http://www.w3.org/2000/01/rdf-schema#range", "http://www.w3.org/2001/XMLSchema#dateTime");
        rdfModel.queueRemove(badRangeStmt);
        rdfModel.queueAdd(rangeStmt);
        
        // Committed at once, so the new range is in place before fixObjects runs.
        rdfModel.commitQueued();
        return true;
    }

    private boolean fixObjects(RdfModel rdfModel) {
        boolean changes = false;
        for (int i = 0, len = FIX_PREDICATES.length; i < len; i++) {
            changes |= fixObjects(rdfModel, FIX_PREDICATES[i]);
        }
        return changes;
        
    }
    
    private boolean fixObjects(RdfModel rdfModel, String lastName) {
        boolean changes = false;
        String predUri = NSP + lastName;
        LOG.debug("Going through all literalStmts for " + predUri);
        ArrayList literalStmts = findAllLiterals(rdfModel, predUri);
        for (Iterator i = literalStmts.iterator(); i.hasNext();) {
            RdfStatement stmt = (RdfStatement) i.next();
            RdfNode object = stmt.getObject();
            
            // Fix date format
            if ("http://www.w3.org/2001/XMLSchema#string".equals(object.getType())) {
                // For example, the literal "2005-06-01 10:20:30" matches the first default format
                // and is replaced by an xsd:dateTime literal holding its XsdDateTime lexical form.
                try {
                    String cleansed = tolerantDateParse(object.getLexical());
                    rdfModel.queueRemove(stmt);
                    rdfModel.queueAdd(new RdfStatement(stmt.getSubject(),
                        stmt.getPredicate(), RdfNode.forLiteral("http://www.w3.org/2001/XMLSchema#dateTime", cleansed)));
                    LOG.warn("Changed " + object + " to " + cleansed);
                    changes = true;
                } catch (ParseException e) {
                    // An unparseable literal is logged and left as it was, and the loop moves on
                    // to the next statement.
                    LOG.warn("Could not parse " + object, e);
                }
            }
        }
        // Commits only when at least one replacement was queued for this predicate.
        if (changes) {
            rdfModel.commitQueued();
        }
        return changes;
    }

    private ArrayList findAllLiterals(RdfModel rdfModel, String predUri) {
        ArrayList changeList = new ArrayList();
        for (Iterator iter = rdfModel.getStatements().iterator(); iter.hasNext();) {
            RdfStatement stmt = (RdfStatement) iter.next();
            // Matches on the predicate's lexical URI and skips reference objects, so only literal
            // statements are collected.
            if (stmt.getPredicate().getLexical().equals(predUri) && !stmt.getObject().isReference()) {
                changeList.add(stmt);
            }
        }
        return changeList;
    }

}
