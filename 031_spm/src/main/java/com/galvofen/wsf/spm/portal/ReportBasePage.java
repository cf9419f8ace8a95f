/*
 * Abstract base for report pages: subclasses supply the table model and build the report, and this
 * class decides when a rebuild is needed. On render, pageBeginRender calls
 * checkFilterTypeChangeAndShowReport. That method either shows the validation-failure view, or
 * works out the date range and rebuilds when there is no model yet or the filter type changed. On
 * update, onReportUpdate calls checkValidationAndShowReport, which either holds a validation
 * failure for the next render or shows the report at once. The page must define a component
 * "filterComponent" and a bean "delegate", both looked up by name.
 */
package com.galvofen.wsf.spm.portal;

import com.galvofen.wsf.spm.portal.beans.ReportPrintBean;
import com.galvofen.wsf.spm.portal.beans.SearchFilterBean;
import com.galvofen.wsf.spm.portal.components.FilterComponent;
import com.galvofen.wsf.spm.portal.helper.SearchHelper;

import java.text.Format;
import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.event.PageEvent;
import org.apache.tapestry.valid.ValidationDelegate;

public abstract class ReportBasePage extends WebBasePage {
  /**
   * Set to true at the end of every render check and reset to false by initialize.
   */
  private boolean tableCreated;
  /**
   * Set by checkValidationAndShowReport and read at the next render to choose the failure view
   * instead of rebuilding.
   */
  private boolean validationFailed;
  /**
   * Filter type the current table model was built for, compared with the component's filter type
   * to detect a change.
   */
  private String filterType;
  /**
   * Start and end dates resolved at render time, or null when resolving throws; getReportPrintBean
   * reads entries 0 and 1, so a non-null value needs at least two.
   */
  private Date[] dateReports;
  /**
   * Formats both the print run date and the range bounds as month/day/year.
   */
  private final static Format dateFormatter = FastDateFormat
      .getInstance("MM/dd/yyyy");

  private static final Log LOG = LogFactory.getLog(ReportBasePage.class);

  public abstract IBasicTableModel getTableModel();

  public abstract void setTableModel(IBasicTableModel tableModel);

  /**
   * Called when no model exists, when the filter type changes, or after an update passes
   * validation.
   */
  public abstract void showReport(SearchFilterBean searchFilterBean);

  /**
   * Called at render in place of a rebuild while the last update failed validation.
   */
  public abstract void showReportForValidationFail();

  public ReportBasePage() {
  }

  public ReportBasePage(boolean bolArg) {
    super(bolArg);
  }

  public void pageBeginRender(PageEvent event) {
    checkFilterTypeChangeAndShowReport();

  }

  public void onReportUpdate(IRequestCycle cycle) {

    checkValidationAndShowReport();

  }

  /**
   * Only a failure with duration "Range" is held: errors under any other duration are cleared and
   * the report still runs. When a failure is held, the filter stays displayed and the report is
   * not rebuilt.
   */
  public void checkValidationAndShowReport() {
    ValidationDelegate validationDelegate = (ValidationDelegate) getPage()
        .getBeans().getBean("delegate");
    FilterComponent filterComponent = (FilterComponent) getPage()
        .getComponent("filterComponent");

    SearchFilterBean searchFilterBean = filterComponent.getSearchFilterBean();
    // When the delegate has errors, getDuration() must not be null, because equals is called on
    // it.
    if (validationDelegate.getHasErrors()
        && searchFilterBean.getDuration().equals("Range")) {
      filterComponent.setShouldDisplayFilter(true);
      validationFailed = true;
      return;

    }
    validationFailed = false;
    // Clearing here means the next update's check sees only errors raised by that update.
    validationDelegate.clearErrors();
    showReport(searchFilterBean);

  }

  /**
   * Restores defaults; "ApplicationSuite" matches the default used for null filter types in the
   * render check.
   */
  public void initialize() {
    tableCreated = false;
    validationFailed = false;
    filterType = "ApplicationSuite";
  }

  /**
   * @return Returns the tableCreated.
   */
  public boolean isTableCreated() {
    return tableCreated;
  }

  /**
   * @param tableCreated
   *          The tableCreated to set.
   */
  public void setTableCreated(boolean tableCreated) {
    this.tableCreated = tableCreated;
  }

  /**
   * @return Returns the filterType.
   */
  public String getFilterType() {
    return filterType;
  }

  /**
   * @param filterType
   *          The filterType to set.
   */
  public void setFilterType(String filterType) {
    this.filterType = filterType;
  }

  /**
   * Runs on every render and marks the table created whichever branch ran.
   */
  public void checkFilterTypeChangeAndShowReport() {
    if (validationFailed) {
      showReportForValidationFail();
    } else {
      FilterComponent filterComponent = (FilterComponent) getPage()
          .getComponent("filterComponent");
      Date[] dateRange = new Date[2];
      // If getDateRange throws, the error is logged and dateReports is cleared.
      // Rendering continues.
      try {
        dateRange = new Date[] { filterComponent.getStartDate(),
            filterComponent.getEndDate() };
        dateReports = SearchHelper.getDateRange(filterComponent.getDuration(),
            dateRange);
      } catch (Exception err) {
        LOG.error(err.getMessage(), err);
        dateReports = null;
      }

      // A null on either side counts as "ApplicationSuite": with the report at "ApplicationSuite"
      // and the component at null, the types match and an existing model is kept.
      String filterTypeInComponent = filterComponent.getFilterType();
      String filterTypeInReport = getFilterType();
      if (filterTypeInReport == null) {
        filterTypeInReport = "ApplicationSuite";
      }
      if (filterTypeInComponent == null) {
        filterTypeInComponent = "ApplicationSuite";
      }

      // Rebuild the report only when there is no model yet or the filter type changed
      if ((getTableModel() == null)
          || (!filterTypeInComponent.equals(filterTypeInReport))) {
        SearchFilterBean searchFilterBean = filterComponent
            .getSearchFilterBean();
        showReport(searchFilterBean);
      }
      // Stored after the check, so the next render compares against the type just shown.
      setFilterType(filterTypeInComponent);
    }
    setTableCreated(true);
  }

  public boolean isPrintEnabled() {
    // Printing needs a model with at least one row; a null model or zero rows disables it.
    if ((getTableModel() != null) && (getTableModel().getRowCount() > 0)) {
      return true;
    }
    return false;
  }

  /**
   * An application selection takes precedence over an app suite selection, and anything else is
   * labelled Business Service.
   */
  public ReportPrintBean getReportPrintBean() {
    String printFilterType = "";
    String printSelectedType = "";
    String printDuration = "";
    String printUserName = "";
    ReportPrintBean printBean = new ReportPrintBean();
    // First and last names are joined by two spaces.
    printUserName = new StringBuffer().append(
        getAppSuite().getRealUser().getFirstName()).append("  ").append(
        getAppSuite().getRealUser().getLastName()).toString();
    printBean.setReportRunBy(printUserName);
    printBean.setReportRunDate(dateFormatter.format(new Date()));
    FilterComponent filterComponent = (FilterComponent) getPage()
        .getComponent("filterComponent");

    // When dateReports is null, only the duration label is printed; otherwise the label is
    // followed by the formatted start and end dates in parentheses.
    printDuration = (dateReports == null) ? filterComponent.getDurationLabel() : new StringBuffer().append(
        filterComponent.getDurationLabel()).append(" (Starting from ").append(
        dateFormatter.format(dateReports[0])).append(" to ").append(
        dateFormatter.format(dateReports[1])).append(")").toString();
    printBean.setDuration(printDuration);
    if (filterComponent.isApplicationSelected()) {
      printFilterType = "Application";
      printSelectedType = filterComponent.getApplicationTypes();
    } else if (filterComponent.isAppSuiteSelected()) {
      printFilterType = "Application Suite";
      printSelectedType = filterComponent.getAppSuiteTypes();
    } else {
      printFilterType = "Business Service";
      printSelectedType = filterComponent.getServiceTypes();
    }
    printBean.setFilterType(printFilterType);
    printBean.setSelectedType(printSelectedType);
    return printBean;
  }

  /**
   * Discards the current page's stored state in the cycle before switching to pageName.
   */
  public void activatePage(IRequestCycle cycle, String pageName) {
    cycle.forgetPage(getPage().getPageName());
    cycle.activate(pageName);
  }

  /**
   * Mirrors the filter component's display flag, which checkValidationAndShowReport sets when it
   * holds a failure.
   */
  public boolean isShouldDisplayButton() {
    FilterComponent filterComponent = (FilterComponent) getPage()
        .getComponent("filterComponent");

    if (filterComponent.isShouldDisplayFilter()) {
      return true;
    }
    return false;
  }

}
