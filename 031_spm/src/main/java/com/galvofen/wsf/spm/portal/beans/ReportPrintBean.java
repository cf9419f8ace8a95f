package com.galvofen.wsf.spm.portal.beans;

import java.io.Serializable;

/**
 * Preformatted strings for the printed report header. reportRunBy is "First  Last" with two
 * spaces, and reportRunDate uses MM/dd/yyyy.
 */
public class ReportPrintBean implements Serializable {
  private String reportRunBy;

  private String reportRunDate;

  /**
   * Full display text: the duration label followed by its start and end dates, not a duration
   * code.
   */
  private String duration;

  /**
   * Display name such as "Application Suite", not the internal filter type value.
   */
  private String filterType;

  private String selectedType;

  public ReportPrintBean() {
  }

  public String getDuration() {
    return duration;
  }

  /**
   * @param duration
   *          The duration to set.
   */
  public void setDuration(String duration) {
    this.duration = duration;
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
   * @return Returns the reportRunBy.
   */
  public String getReportRunBy() {
    return reportRunBy;
  }

  /**
   * @param reportRunBy
   *          The reportRunBy to set.
   */
  public void setReportRunBy(String reportRunBy) {
    this.reportRunBy = reportRunBy;
  }

  /**
   * @return Returns the reportRunDate.
   */
  public String getReportRunDate() {
    return reportRunDate;
  }

  /**
   * @param reportRunDate
   *          The reportRunDate to set.
   */
  public void setReportRunDate(String reportRunDate) {
    this.reportRunDate = reportRunDate;
  }

  /**
   * @return Returns the selectedType.
   */
  public String getSelectedType() {
    return selectedType;
  }

  /**
   * @param selectedType
   *          The selectedType to set.
   */
  public void setSelectedType(String selectedType) {
    this.selectedType = selectedType;
  }
}
