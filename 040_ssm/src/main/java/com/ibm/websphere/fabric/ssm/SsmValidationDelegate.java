package com.ibm.websphere.fabric.ssm;

import com.galvofen.webapp.web.WebValidationDelegate;

import org.apache.tapestry.form.IFormComponent;

/**
 * The validation delegate of the subscriber manager's pages (bean "delegate"). Some pages record a
 * message for a field while they begin to render (e.g. "At least one letter must be entered"),
 * before the form has given the field its name in this request; such a message is kept as a message
 * of the form, as one recorded for no field.
 */
public class SsmValidationDelegate extends WebValidationDelegate {

    public void record(IFormComponent component, String message) {
        if (component != null && component.getName() == null) {
            component = null;
        }
        super.record(component, message);
    }
}
