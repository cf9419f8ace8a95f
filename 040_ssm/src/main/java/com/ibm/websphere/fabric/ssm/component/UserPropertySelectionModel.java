/*
 * Tapestry selection model over users, valued by user id; translateValue hands the submitted id
 * back unchanged, so the bound property gets id strings rather than User objects.
 */
package com.ibm.websphere.fabric.ssm.component;

import com.galvofen.wsf.client.subscriber.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.tapestry.form.IPropertySelectionModel;

public class UserPropertySelectionModel implements IPropertySelectionModel {
    private List users;

    public UserPropertySelectionModel(Collection c) {
        this(new ArrayList(c));
    }

    public UserPropertySelectionModel(List l) {
        this.users = l;
    }

    private User get(int i) {
        return (User) users.get(i);
    }

    /**
     * Builds the last name, a comma, the first name, then the user's name in parentheses: lastName
     * "Last", firstName "First" and name "login" give "Last, First (login)".
     */
    public String getLabel(int i) {
        User u = get(i);
        return new StringBuffer()
                .append(u.getLastName())
                .append(", ")
                .append(u.getFirstName())
                .append(" (")
                .append(u.getName())
                .append(")")
                .toString();
    }

    public Object getOption(int i) {
        return get(i);
    }

    public int getOptionCount() {
        return users.size();
    }

    public String getValue(int i) {
        return get(i).getId();
    }

    public Object translateValue(String s) {
        return s;
    }
}
