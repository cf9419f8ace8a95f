/*
 * Declares getter and setter pairs for a deprecation date, a deprecation text and a warning date,
 * on top of IPolicyAssertion.
 */
package com.galvofen.wsf.model.assertion;

import java.util.Date;

public interface IDeprecationAssertion extends IPolicyAssertion {
	public Date getDeprecationDate();
	public void setDeprecationDate(Date deprecationDate);
	public String getDeprecationText();
	public void setDeprecationText(String deprecationText);
	public Date getWarningDate();
	public void setWarningDate(Date warningDate);
}
