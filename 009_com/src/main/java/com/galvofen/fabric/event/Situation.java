/*
 * Contract for the situation part of an event: priority and severity values with named levels,
 * situation time, success disposition, a language-tagged message and a category, each with a
 * getter and setter. Severity levels rise from unknown at 0 to fatal at 6, and the named priority
 * levels are 10, 50 and 70.
 */
package com.galvofen.fabric.event;

import java.util.Date;

public interface Situation {

    SuccessDisposition SUCCESSFUL = new SuccessDisposition(true);
    SuccessDisposition UNSUCCESSFUL = new SuccessDisposition(false);
    
    short PRIORITY_LOW = 10;
    short PRIORITY_MEDIUM = 50;
    short PRIORITY_HIGH = 70;

    short SEVERITY_FATAL = 6;
    short SEVERITY_CRITICAL = 5;
    short SEVERITY_MAJOR = 4;
    short SEVERITY_MINOR = 3;
    short SEVERITY_WARNING = 2;
    short SEVERITY_INFORMATIONAL = 1;
    short SEVERITY_UNKNOWN = 0;

    short getPriority();
    void setPriority(short priority);
    short getSeverity();
    void setSeverity(short severity);
    
    Date getSituationTime();
    void setSituationTime(Date situationTime);
    
    SuccessDisposition getSuccessDisposition();
    void setSuccessDisposition(SuccessDisposition successDisposition);
    
    LangString getMessage();
    void setMessage(LangString message);
    
    SituationCategory getSituationCategory();
    void setSituationCategory(SituationCategory situationCategory);

    final class SuccessDisposition {

        private boolean _success;
        
        private static final String SUCC_STR = "Successful";
        private static final String UNSUCC_STR = "Unsuccessful";
        
        private SuccessDisposition(boolean success) {
            _success = success;
        }
        
        /**
         * Matching ignores case, and any other text, including null, yields UNSUCCESSFUL:
         * "successful" gives SUCCESSFUL and "failed" gives UNSUCCESSFUL. With a private
         * constructor, the two constants are the only instances, so == comparison works.
         */
        public static SuccessDisposition valueOf(String disposition) {
            return SUCC_STR.equalsIgnoreCase(disposition) ? SUCCESSFUL : UNSUCCESSFUL;
        }
        
        public String toString() {
            return _success ? SUCC_STR : UNSUCC_STR;
        }
        
    }
    
}
