/*
 * Gives subclasses a clone() that returns the Object.clone copy and turns
 * CloneNotSupportedException into a RuntimeException with a localized message naming the runtime
 * class and keeping the cause.
 */
package com.galvofen.support.owl;

import com.ibm.ws.fabric.support.g11n.MLMessage;
import com.ibm.ws.fabric.support.g11n.Translations;
import com.ibm.ws.support.rdf.g11n.SupportRdfGlobalization;

/**
 * Base class whose clone() reports a failure as an unchecked exception.
 */
class CloneSupport implements Cloneable {

	private static final Translations TLNS = SupportRdfGlobalization.getTranslations();

	protected Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException cnsx) {
            final MLMessage mlMsg = TLNS.getMLMessage("rdf.owl.clone-not-supported");
            mlMsg.addArgument(getClass().getName());
            throw new RuntimeException(mlMsg.toString(), cnsx);
        }
    }
}
