/*
 * Tapestry form validator that accepts a value only if it matches one of four phone layouts, and
 * otherwise throws a ValidatorException that names the component.
 */
package com.galvofen.webapp.validate;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.form.ValidationMessages;
import org.apache.tapestry.form.validator.BaseValidator;
import org.apache.tapestry.valid.ValidatorException;

public class PhoneValidator extends BaseValidator {
	
	public PhoneValidator() {
		super();
	}

	public PhoneValidator(String init) {
		super(init);
	}

	/**
	 * validates the form component
	 */
	public void validate(IFormComponent cmp, ValidationMessages msgs,
			Object val) throws ValidatorException {
		String str = (String) val;
		if (!isValidPhoneNumber(str)) {
			throw new ValidatorException(cmp.getDisplayName()
					+ " must be in the format of (000)000-0000, 000-000-0000, or 000.000.0000.");
		}

	}

	/**
	 * Returns true if the number matches one of the accepted phone formats.
	 */
	public boolean isValidPhoneNumber(String no) {
		// Null or empty input fails before any pattern is tried.
		if( StringUtils.isEmpty(no) ) {
			return false;
		}

		// Accepts (123)456-7890, 1234567890, 123-456-7890 and 123.456.7890. The ^ and $ anchors
		// make each pattern match the whole string, so an input such as "1234567890x" fails every
		// pattern.
		String[] patterns = {"^\\(\\d{3}\\)\\d{3}\\-\\d{4}$", "^\\d{10}$", "^\\d{3}\\-\\d{3}\\-\\d{4}$", "^\\d{3}\\.\\d{3}\\.\\d{4}$"};
		for (int i=0; i < patterns.length; i++) {
			String pattern = patterns[i];
			Pattern p = Pattern.compile(pattern);
			Matcher m = p.matcher(no);
			boolean result = m.find();
			if (result) {
				return true;
			}	
		}
		
		return false;


	}

}
