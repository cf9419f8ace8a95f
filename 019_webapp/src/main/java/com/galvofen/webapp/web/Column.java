/*
 * Serializable grid column with a position, a name, a display name and a visibility flag. Its
 * natural ordering compares positions only, so sorting a list of columns puts them in grid order.
 */
package com.galvofen.webapp.web;

import java.io.Serializable;

/**
 * Represents a column in the grid
 */
public class Column implements Comparable, Serializable {
    private int position; //position in the grid
    private String name; //name of the column 
    private String displayName;
    private boolean visible; //show/hide
    public Column(int pos, String nameValue, String displayNameValue, boolean visibility) {
        position = pos;
        name = nameValue;
        displayName = displayNameValue;
        visible = visibility;
    }
    public String getName() {
        return name;
    }
    
    public int getPosition() {
        return position;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    public void setName(String string) {
        name = string;
    }
    
    public void setPosition(int position) {
        this.position = position;
    }
    
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    public String getDisplayName() {
        return displayName;
    }
    
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    /**
     * The argument must be a Column, or the cast throws ClassCastException. For example, positions
     * 2 and 0 give 1. Two columns with the same position compare as 0 even when their names
     * differ.
     */
    public int compareTo(Object o) {
        if( getPosition() < ((Column)o).getPosition()) {
            return -1;
        }
        if (getPosition() > ((Column)o).getPosition()) {
            return 1;
        }
        return 0;
    }       
}
