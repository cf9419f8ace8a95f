/*
 * Base class for the governance portal's Tapestry pages. It gives subclasses typed access to the
 * GovernanceSuite, helpers around the form validation delegate, and lookups of the logged-in
 * user's roles, organization and id. It also supplies display helpers: one shared date format and
 * placeholders for null or blank values. Errors can be reported in two ways. One goes through the
 * validation delegate, optionally bound to a form field. The other is a page-level error string
 * that cancelWithPageError sets before redirecting back to the same page.
 */
package com.galvofen.wsf.governance.portal.pages;

import com.galvofen.webapp.web.pages.GalvofenPage;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;

import java.text.Format;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.PageRedirectException;
import org.apache.tapestry.form.IFormComponent;
import org.apache.tapestry.valid.ValidationDelegate;

public class PortalBasePage extends GalvofenPage {

   /**
    * FastDateFormat is thread-safe, so one static instance serves every page. The pattern gives
    * the abbreviated month, day and year, then 12-hour time with an AM/PM marker.
    */
   public static final Format DATE_FORMAT = FastDateFormat
            .getInstance("MMM dd, yyyy hh:mm:ss aa");

   private static final Log log = LogFactory.getLog(PortalBasePage.class);

   public static final String USER_SELECTED_ROLE = "USER_SELECTED_ROLE";

   public static final String ALL_ROLES = "ALL_ROLES";

   public static final String CURRENT_BUSINESS_SERVICE_KEY = "CURRENT_BUSINESS_SERVICE_KEY";

   public static final String CURRENT_USER_NAME = "CURRENT_USER_NAME";
   public static final String CURRENT_USER_ID = "CURRENT_USER_ID";
   
   public static final String TRUE  = "true";
   public static final String FALSE = "false";

   public static final String EMAIL_PROV = "EMAIL_PROV";
   public static final String GLOBAL_CS_USER_EMAIL_PROV = "GLOBAL_CS_USER_EMAIL_PROV";
   
   public static final String NOTIFY_SKIP_PROV = "NOTIFY_SKIP_PROV";

   private String _error;

   public PortalBasePage() {
      super(true);
   }

   public Format getDefaultDateFormat() {
      return DATE_FORMAT;
   }

   /**
    * Casts the suite returned by the parent class; getSuiteClass names the type this cast expects.
    */
   public GovernanceSuite getAppSuite() {
      return (GovernanceSuite) super.getSuite();
   }

   public Class getSuiteClass() {
      return GovernanceSuite.class;
   }

   /**
    * The validation helpers below all reach the delegate through this page bean named "delegate".
    */
   protected ValidationDelegate getValidationDelegate() {
      return (ValidationDelegate) getBeans().getBean("delegate");
   }

   protected boolean hasValidationErrors() {
      ValidationDelegate delegate = getValidationDelegate();
      return delegate.getHasErrors();
   }

   protected void clearValidationErrors() {
      ValidationDelegate delegate = getValidationDelegate();
      delegate.clearErrors();
   }

   /**
    * With a component id, the message is tied to that form field. With null, the delegate's
    * current component is left as it is before the message is recorded.
    */
   protected void setErrorField(String componentId, String message) {
      ValidationDelegate delegate = getValidationDelegate();
      if (componentId != null) {
         IFormComponent fld = (IFormComponent) getComponent(componentId);
         delegate.setFormComponent(fld);
      }

      delegate.record(message, null);
   }

   public Collection getCurrentUserRoles() {
      User user = getAppSuite().getLogicalUser();
      Collection roles = user.getRoles();
      return roles;
   }

   /**
    * Gathers the roles of every top-level organization into one list, keeping duplicates. The
    * result is null, not an empty list, when there are no organizations or none of them has roles.
    */
   public Collection getAllRoles() {
      Collection orgs = getAppSuite().getOrgAdmin()
               .getTopLevelOrganizations();
      Collection roles = null;
      if (null != orgs) {
         String orgId = null;
         Organization org = null;
         for (Iterator iter = orgs.iterator(); iter.hasNext();) {
            org = (Organization) iter.next();
            Collection orgRoles = org.getRoles();
            if (orgRoles != null) {
               if (roles == null) {
                  roles = new ArrayList();
               }
               roles.addAll(orgRoles);
            }
         }
      }

      return roles;
   }

   public String getFullName(String userId) {
      return getAppSuite().getUserFullName(userId);
   }

   /**
    * Uses only the first organization returned; with none, it logs a warning and returns null.
    */
   public String getUserLoggedInOrgId() {
      String userLoggedInOrgId = null;

      Collection orgs = getAppSuite().getLogicalUser().getOrganizations();
      if (orgs == null || orgs.size() <= 0) {
         log.warn("No organizations found for logged in user");
      } else {
         // only the first organization of the user is used
         Iterator iter = orgs.iterator();
         Organization org = (Organization) iter.next();
         userLoggedInOrgId = org.getId();
         String userLoggedInOrgName = org.getName();
         if (userLoggedInOrgName != null) {
            log.info(" Logged in User  Organization Name"
                     + userLoggedInOrgName);
         }
         if (userLoggedInOrgId == null) {
            log.error(" Logged in user OrgId == null "
                     + userLoggedInOrgId);
         }
         log.debug(" Mark Organization id for this search "
                  + userLoggedInOrgId);
      }
      return userLoggedInOrgId;
   }

   /**
    * A null id is logged as an error but is still returned.
    */
   public String getUserLoggedInUserId() {
      String getUserLoggedInUserId = null;
      getUserLoggedInUserId = getAppSuite().getLogicalUser().getId();
      if (getUserLoggedInUserId == null) {
         log.error(" LoggedIn userId == null "
                  + getUserLoggedInUserId);
      }

      log.debug(" Mark user id for this search "
               + getUserLoggedInUserId);
      return getUserLoggedInUserId;
   }

   public String getFormattedDate(Date date) {
      return DATE_FORMAT.format(date);
   }

   /**
    * Replaces null, or a string that is empty or whitespace only, with "N/A". Any other object,
    * including non-string values, is returned as is.
    */
   public Object clean(Object obj) {
      if (obj == null) {
         return "N/A";
      }
      if (obj instanceof String) {
         String val = (String) obj;
         if (StringUtils.isBlank(val)) {
            return "N/A";
         }
      }
      return obj;
   }

   public void setError(String error) {
      _error = error;
   }

   public String getError() {
      return _error;
   }

   /**
    * Never returns normally: the thrown PageRedirectException makes Tapestry render this same page
    * again, now carrying the error text.
    */
   public void cancelWithPageError(String message) {
      setError(message);
      throw new PageRedirectException(this);
   }

   /**
    * Unlike clean, a whitespace-only value is kept; only null or the empty string becomes "--".
    */
   public final String displayEmptyString(String value) {
      return (value != null && !value.equals("")) ? value : "--";
   }
}
