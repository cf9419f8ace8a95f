/*
 * Contract for creating a user from a bean and a password.
 */
package com.ibm.websphere.fabric.ssm.command;

public interface IUserCreateCmd {
    
    public UserBean createUser(UserBean user, String password);

}
