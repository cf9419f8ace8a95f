/*
 * Pairs one conflicted object's CUri with the kind of conflict found on it, and the kind's text
 * comes from localized messages. The nested enum looks up each constant's message once, from the
 * shared translations, when the enum is initialized. Both the enum and the details object print
 * that text.
 */
package com.ibm.tyto.governance.conflicts;

import com.ibm.tyto.governance.g11n.GovernanceGlobalization;
import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.galvofen.wsf.support.uri.CUri;

/**
 * Encapsulates the details of a single conflicted object.
 */
public class ConflictDetails {

    private static final Translations TLNS = GovernanceGlobalization.getTranslations();
    /**
     * Stored as given with no null check, so a null object prints as "null" in toString.
     */
    private CUri _tlo;
    private ConflictType _type;
    
    public ConflictDetails(CUri tlos, ConflictType type) {
        _tlo = tlos;
        _type = type;
    }
    
    /**
     * Returns the CUri of the conflicted object.
     */
    public CUri getConflictedObject() {
        return _tlo;
    }
    
    public ConflictType getType() {
        return _type;
    }
    
    public String toString() {
        return "(" + _tlo + ", " + _type + ")";
    }
    
    public enum ConflictType {
        MODIFIED_SINCE_BASIS(TLNS.getMLMessage("change-change-conflict")),
        NEW_REFERENCES_ON_DELETE(TLNS.getMLMessage("new-ref-on-del-conflict")),
        REFERENCING_DELETED(TLNS.getMLMessage("ref-deleted-conflict"));
        
        private final MLMessage _msg;
        
        private ConflictType(final MLMessage message) {
            _msg = message;
        }
        
        public MLMessage getMessage() {
            return _msg;
        }
        
        /**
         * Prints the localized message text instead of the constant name, so
         * ConflictDetails.toString shows "(object uri, message text)".
         */
        public String toString() {
            return _msg.toString();
        }
        
    }

}
