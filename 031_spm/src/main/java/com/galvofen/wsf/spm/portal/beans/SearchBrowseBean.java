package com.galvofen.wsf.spm.portal.beans;

import java.io.Serializable;

/**
 * Holds a browse selection. Fields stay null, and browseSelected false, until set.
 */
public class SearchBrowseBean implements Serializable {
  private String browseType;
  private String serviceName;
  private String selectedType;
  /**
   * Defaults to false, meaning no browse has been selected.
   */
  private boolean browseSelected;

  public boolean isBrowseSelected() {
    return browseSelected;
  }

  public void setBrowseSelected(boolean browseSelected) {
    this.browseSelected = browseSelected;
  }

  /**
   * @return Returns the browseType.
   */
  public String getBrowseType() {
    return browseType;
  }

  /**
   * @param browseType
   *          The browseType to set.
   */
  public void setBrowseType(String browseType) {
    this.browseType = browseType;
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

  /**
   * @return Returns the serviceName.
   */
  public String getServiceName() {
    return serviceName;
  }

  /**
   * @param serviceName
   *          The serviceName to set.
   */
  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }
}
