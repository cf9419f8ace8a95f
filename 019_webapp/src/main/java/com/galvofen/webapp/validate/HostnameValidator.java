/*
 * Tapestry form validator that rejects a value containing a space and names the component's
 * display name in the message. Any other string passes. The value is cast to String and searched
 * directly, so it must be a non-null String.
 */
package com.galvofen.webapp.validate;

import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.ValidationMessages;
import org.apache.tapestry.form.validator.BaseValidator;
import org.apache.tapestry.valid.ValidatorException;

public class HostnameValidator extends BaseValidator {

	public HostnameValidator() {
		super();
	}

	public HostnameValidator(String init) {
		super(init);
	}

	public void validate(IFormComponent cmp, ValidationMessages msgs,
			Object val) throws ValidatorException {
		String str = (String) val;
		if (str.indexOf(' ') != -1)
			throw new ValidatorException(cmp.getDisplayName()
					+ " cannot contain spaces.");

	}

}
