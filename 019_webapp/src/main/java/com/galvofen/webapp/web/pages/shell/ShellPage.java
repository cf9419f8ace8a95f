package com.galvofen.webapp.web.pages.shell;

import com.galvofen.webapp.web.pages.GalvofenPage;
import com.galvofen.webapp.web.suite.PortalSuite;

import org.apache.tapestry.PageRedirectException;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.valid.IValidationDelegate;

/**
 * A page of the portal shell: it runs with the shell's suite and passes the login checks of
 * GalvofenPage, except a first-login redirect to itself (InitialSetupPage and ServicePortfolioPage
 * are where those redirects lead).
 */
public abstract class ShellPage extends GalvofenPage {

    public Class getSuiteClass() {
        return PortalSuite.class;
    }

    /** @return the validation delegate of the page's form (its bean "delegate") */
    public IValidationDelegate getDelegate() {
        return (IValidationDelegate) getBeans().getBean("delegate");
    }

    public void pageValidate(PageEvent event) {
        try {
            super.pageValidate(event);
        } catch (PageRedirectException e) {
            if (!getPageName().equals(e.getTargetPageName())) {
                throw e;
            }
        }
    }
}
