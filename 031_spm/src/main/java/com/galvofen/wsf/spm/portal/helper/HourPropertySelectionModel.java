package com.galvofen.wsf.spm.portal.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

/**
 * A {@link IPropertySelectionModel} for Hour (HH:MM) values.
 * 
 */
public class HourPropertySelectionModel implements IPropertySelectionModel {
    /**
     * Each row is a label plus an hour of day. The Integer is the option, and its string form is
     * the submitted value.
     */
    private static final Object[][] START_HOURS = {
        {"12:00AM", 0}, {"1:00AM", 1}, {"2:00AM", 2}, {"3:00AM", 3}, {"4:00AM", 4},
        {"5:00AM", 5}, {"6:00AM", 6}, {"7:00AM", 7}, {"8:00AM", 8}, {"9:00AM", 9},
        {"10:00AM", 10}, {"11:00AM", 11}, {"12:00PM", 12}, {"1:00PM", 13}, {"2:00PM", 14},
        {"3:00PM", 15}, {"4:00PM", 16}, {"5:00PM", 17}, {"6:00PM", 18}, {"7:00PM", 19}, 
        {"8:00PM", 20}, {"9:00PM", 21}, {"10:00PM", 22}, {"11:00PM", 23}
    };
    
    private List hours;

    /**
     * Create a new selection model.  The model is slightly different if used 
     * for start or end times because it requires a special hour to ensure that
     * an end time appears after a start time.
     * @param isStartTime true if this is being used for a start time.
     */
    public HourPropertySelectionModel(boolean isStartTime) {
        // Arrays.asList is fixed-size and backed by the shared array, so the end-time model copies
        // it before removing anything. End times drop midnight (0) and append "12:00AM" as 24, so
        // the options run 1..24 and can sort after any start hour.
        hours = Arrays.asList(START_HOURS);
        if (!isStartTime) {
            List list = new ArrayList();
            list.addAll(hours);
            list.remove(0);
            list.add(new Object[] {"12:00AM", 24});
            hours = list;
        }
    }

    /**
     * {@inheritDoc}
     */
    public int getOptionCount() {
        return hours.size();
    }

    /**
     * {@inheritDoc}
     */
    public Object getOption(int idx) {
        return ((Object[])hours.get(idx))[1];
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel(int idx) {
        return (String)((Object[])hours.get(idx))[0];
    }

    /**
     * {@inheritDoc}
     */
    public String getValue(int idx) {
        return ((Object[])hours.get(idx))[1].toString();
    }

    /**
    * {@inheritDoc}
    */
    public Object translateValue(String val) {
        // Turns the submitted value back into an Integer. Non-numeric text throws
        // NumberFormatException.
        return new Integer(val);
    }
}
