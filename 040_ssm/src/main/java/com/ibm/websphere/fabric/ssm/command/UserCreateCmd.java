package com.ibm.websphere.fabric.ssm.command;

import com.galvofen.jigsaw.email.EmailPlugin;
import com.galvofen.jigsaw.email.SimplePreparator;
import com.galvofen.webapp.ops.password.Password;
import com.galvofen.wsf.client.TransactionAdmin;
import com.galvofen.wsf.client.enrollment.AuthorizationAdmin;
import com.galvofen.wsf.client.subscriber.PasswordAdmin;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.client.subscriber.UserAdmin;

import java.util.HashMap;
import java.util.Map;

/*
    the role of this class is to provide methods to handle user creation business logic.
    a user is created with a generated temporary password, and an email is sent to the
    user to log in. the user logs in for the first time, and resets their password.
*/


public class UserCreateCmd implements IUserCreateCmd {
    
    private EmailPlugin emailPlugin;
    private TransactionAdmin transactAdmin;
    private UserAdmin userAdmin;
    private AuthorizationAdmin authAdmin;
    private PasswordAdmin passwordAdmin;
    
    private UserBean user;

    /**
     * The working bean is kept in a field because the transaction callback reads and replaces it.
     * The returned bean is the one rebuilt from the saved user.
     */
    public UserBean  createUser(UserBean iuser, String url){
        setUser(iuser);
        
        // One generated password goes into both the email and the stored credentials.
        String newPassword = Password.generate();														
        
        
        // The mail context holds the bean as passed in, before any save. The email is sent after
        // the save, within the transaction, so a failed send leaves no user.
        final Map ctx = createMailContext(url,getUser(),newPassword);
        
        getTransactAdmin().execute(new Runnable() {
            public void run() {
                // The user name must be given here, since toClientObject does not copy it.
                User u = getUserAdmin().newUser(getUser().getUserName());
                // Marked temporary so the user resets the password after the first login.
                u.setPasswordTemporary(true);

                getUser().toClientObject(u);
                getUserAdmin().saveUser(u);

                savePasswordForNewUser(newPassword, u);

                // send email
                getEmailPlugin().sendEmailMessage("newUser", ctx, new SimplePreparator(getUser().getEmailAddress())); 

                setUser(new UserBean(u));
                
           }
        });
        
        
        
        return getUser();
    }

    private static Map createMailContext(String url,UserBean userBean, String newPassword) {
        Map ctx = new HashMap();
        ctx.put("password", newPassword);
        ctx.put("user", userBean);
        ctx.put("url", url);
        return ctx;
    }

    private void savePasswordForNewUser(String newPassword, User u) {
        getPasswordAdmin().savePassword(u.getId(), newPassword, true); 
        // Flushed after the save so no cached authentication for this id outlives the new
        // password.
        getAuthAdmin().flushAuthenticationCache(u.getId());
    }

    
    
    
    
    public AuthorizationAdmin getAuthAdmin() {
        return authAdmin;
    }

    public void setAuthAdmin(AuthorizationAdmin authAdmin) {
        this.authAdmin = authAdmin;
    }

    
    
    public EmailPlugin getEmailPlugin() {
        return emailPlugin;
    }

    public void setEmailPlugin(EmailPlugin emailPlugin) {
        this.emailPlugin = emailPlugin;
    }

    public TransactionAdmin getTransactAdmin() {
        return transactAdmin;
    }

    public void setTransactAdmin(TransactionAdmin transactAdmin) {
        this.transactAdmin = transactAdmin;
    }

    public UserAdmin getUserAdmin() {
        return userAdmin;
    }

    public void setUserAdmin(UserAdmin userAdmin) {
        this.userAdmin = userAdmin;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public PasswordAdmin getPasswordAdmin() {
        return passwordAdmin;
    }

    public void setPasswordAdmin(PasswordAdmin passwordAdmin) {
        this.passwordAdmin = passwordAdmin;
    }

}
