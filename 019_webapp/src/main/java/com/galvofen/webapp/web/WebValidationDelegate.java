/*
 * Tapestry ValidationDelegate subclass whose only change is an empty writeSuffix; every other
 * hook, including error tracking and prefix markup, comes from the base class.
 */
package com.galvofen.webapp.web;

import org.apache.tapestry.IMarkupWriter;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.valid.IValidator;
import org.apache.tapestry.valid.ValidationDelegate;

public class WebValidationDelegate extends ValidationDelegate {
    public WebValidationDelegate() {
        super();
    }

    /**
     * Suppresses the default suffix markup written after form fields.
     */
    public void writeSuffix(IMarkupWriter writer, IRequestCycle cycle,
            IFormComponent field, IValidator validator) {
    }	
}
