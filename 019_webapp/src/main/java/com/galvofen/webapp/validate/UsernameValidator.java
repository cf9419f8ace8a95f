/*
 * Tapestry form validator that fails any value containing a space and names the component in the
 * message. The value is cast to String and searched directly, so it must be a non-null String.
 */
package com.galvofen.webapp.validate;

import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.ValidationMessages;
import org.apache.tapestry.form.validator.BaseValidator;
import org.apache.tapestry.valid.ValidatorException;

public class UsernameValidator extends BaseValidator {

	public UsernameValidator() {
		super();
	}

	public UsernameValidator(String init) {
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
