/*
 * Holds the host, port and bind credentials for an LDAP server and creates JNDI directory contexts
 * from them. Each open call builds a new InitialDirContext through the JNDI LDAP provider. Callers
 * hand each context back to close, which accepts null and logs rather than throws on failure.
 */
package com.galvofen.fabric.catalog.federation.ldap;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LDAPConnection {

    private static final Log LOG = LogFactory.getLog(LDAPConnection.class);

    private final String _host;
    private final int _port;

    private final String _adminDn;
    private final String _password;

    public LDAPConnection(String host, int port, String adminDn, String password) {
        _host = host;
        _port = port;
        _adminDn = adminDn;
        _password = password;
    }

    public DirContext open() throws NamingException {
        // Set up environment for creating initial context
        Properties env = new Properties();

        // Use the JNDI LDAP context factory, with connection pooling
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, "ldap://" + _host + ":" + _port);
        env.put("com.sun.jndi.ldap.connect.pool", "true");

        // Authenticate as adminDn and password
        if (_adminDn != null) {
            // Without an admin DN no principal or credentials are set, so the password is not
            // used.
            env.put(Context.SECURITY_PRINCIPAL, _adminDn);
            env.put(Context.SECURITY_CREDENTIALS, _password);
        }

        return new InitialDirContext(env);
    }

    /**
     * A failure to close is only logged, so a finally block can call this without replacing its
     * own result or exception.
     */
    public void close(DirContext dirContext) {
        if (dirContext != null) {
            try {
                dirContext.close();
            }
            catch (NamingException ne) {
                LOG.warn("Problem closing context", ne);
            }
        }
    }
}
