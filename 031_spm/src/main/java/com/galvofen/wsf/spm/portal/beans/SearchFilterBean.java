package com.galvofen.wsf.spm.portal.beans;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Filter settings passed to showReport. Nothing here checks that the fields agree with each other.
 */
public class SearchFilterBean implements Serializable {
  private String filterType;

  /**
   * Duration code. The value "Range" makes validation errors block the report in ReportBasePage,
   * while durationLabel holds the display text.
   */
  private String duration;

  /**
   * Stored and returned as the same reference, so changes made by callers show through.
   */
  private List selectedTypes;

  /**
   * fromDate and toDate may be null, and no ordering between them is enforced here.
   */
  private Date fromDate;

  private Date toDate;

  private boolean searchIsFiltered;

  private String durationLabel;

  public String getDuration() {
    return duration;
  }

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
   * @return Returns the fromDate.
   */
  public Date getFromDate() {
    return fromDate;
  }

  /**
   * @param fromDate
   *          The fromDate to set.
   */
  public void setFromDate(Date fromDate) {
    this.fromDate = fromDate;
  }

  /**
   * @return Returns the searchIsFiltered.
   */
  public boolean isSearchIsFiltered() {
    return searchIsFiltered;
  }

  /**
   * @param searchIsFiltered
   *          The searchIsFiltered to set.
   */
  public void setSearchIsFiltered(boolean searchIsFiltered) {
    this.searchIsFiltered = searchIsFiltered;
  }

  /**
   * @return Returns the selectedTypes.
   */
  public List getSelectedTypes() {
    return selectedTypes;
  }

  /**
   * @param selectedTypes
   *          The selectedTypes to set.
   */
  public void setSelectedTypes(List selectedTypes) {
    this.selectedTypes = selectedTypes;
  }

  /**
   * @return Returns the toDate.
   */
  public Date getToDate() {
    return toDate;
  }

  /**
   * @param toDate
   *          The toDate to set.
   */
  public void setToDate(Date toDate) {
    this.toDate = toDate;
  }

  /**
   * @return Returns the durationLabel.
   */
  public String getDurationLabel() {
    return durationLabel;
  }

  /**
   * @param durationLabel
   *          The durationLabel to set.
   */
  public void setDurationLabel(String durationLabel) {
    this.durationLabel = durationLabel;
  }
}
