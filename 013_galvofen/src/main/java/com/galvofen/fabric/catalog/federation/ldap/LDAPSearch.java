/*
 * Runs LDAP searches against one configured server and turns each hit into a NamedMap holding its
 * DN and attribute values. configure sets the connection details and the attribute names used for
 * user id, email, complete name, first name and last name, and the getters expose those names to
 * query code. Each search opens its own connection, builds search controls from the scope word and
 * attribute list, and collects the entries. It then closes the enumeration and, after that, the
 * context. Failures are logged and never thrown: the caller gets whatever entries were collected
 * before the error, possibly none.
 */
package com.galvofen.fabric.catalog.federation.ldap;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class LDAPSearch {

    private static final Log LOG = LogFactory.getLog(LDAPSearch.class);

    /**
     * Connection values used until configure replaces them.
     */
    private String _host = "localhost";
    private int _port = 389;
    private String _adminDn = "cn=root";
    private String _password = "PASSWORD_PLACEHOLDER";

    private static final String SCOPE_ONE = "one";
    private static final String SCOPE_BASE = "base";

    //LDAP Schema settings
    private String _baseDn = "";
    private String _userId = "";
    private String _email = "";
    private String _completeName = "";
    /**
     * First name has no default: it is null until configure runs, and stays null if the FirstName
     * property is absent.
     */
    private String _firstName = null;
    private String _lastName = "";

    public void configure(String host, int port, String adminDn, String password, Properties props) {
        _host = host;
        _port = port;
        _adminDn = adminDn;
        _password = password;

        // Each property falls back to a default attribute name when absent; for example, a missing
        // EmailAddress gives mail.
        _baseDn = props.getProperty("BaseDN", "o=tobechanged,c=org");
        _userId = props.getProperty("UserID", "uid");
        _email = props.getProperty("EmailAddress", "mail");
        _completeName = props.getProperty("CompleteName", "cn");
        _firstName = props.getProperty("FirstName");
        _lastName = props.getProperty("LastName", "sn");

        LOG.info("BaseDN: " + _baseDn + ", UserID: " + _userId +
                ", EmailAddress: " + _email + ", CompleteName: " + _completeName + ", LastName: " + _lastName);
    }

    public String getBaseDN() {
        return _baseDn;
    }

    public String getUserIdAN() {
        return _userId;
    }

    public String getEmailAddressAN() {
        return _email;
    }

    public String getCompleteNameAN() {
        return _completeName;
    }

    public String getFirstNameAN() {
        return _firstName;
    }

    public String getLastNameAN() {
        return _lastName;
    }

    public List search(String base, String scope, String filter, String[] attrs) {
        ArrayList results = new ArrayList();

        // A fresh connection is made per call. If opening fails, openDirConnection has already
        // logged it and an empty list comes back.
        LDAPConnection ldapConn = createConnection();
        DirContext dirContext = openDirConnection(ldapConn);
        if (dirContext == null) {
            return results;
        }

        if (LOG.isDebugEnabled()) {
            LOG.debug(" Base = " + base + ", scope = " + scope + ", filter = '" + filter + "'");
        }

        // Reset each time as it may have changed
        SearchControls searchControls = createSearchControls(scope, attrs);

        try {
            // Search for objects that have attributes matching settings in search controls
            NamingEnumeration namingEnum = dirContext.search(base, filter, searchControls);

            try {
                // Entries are appended as they arrive, so an error partway through still returns
                // the ones already read.
                while (namingEnum.hasMore()) {
                    SearchResult searchResult = (SearchResult) namingEnum.next();
                    NamedMap entry = entryFromSearchResult(base, searchResult);
                    results.add(entry);

                }
            }
            finally {
                // Closes the enumeration before the outer finally closes the context.
                namingEnum.close();
            }

        }
        catch (InvalidSearchFilterException e) {
            LOG.error("Search filter invalid: " + filter, e);
            return results;
        }
        catch (NameNotFoundException e) {
            LOG.error("Object not found: " + base + ", " + e.getRemainingName() + " in " + e.getResolvedName());
            return results;
        }
        catch (NoPermissionException e) {
            LOG.error("Search failed: Permission denied.", e);
            return results;
        }
        catch (CommunicationException e) {
            LOG.warn("Problem communicating with server.");
            return results;
        }
        catch (NamingException e) {
            LOG.error("General error", e);
            return results;
        }
        catch (RuntimeException rx) {
            String msg = "LDAP Integration failure. Base = " + base + ", scope = " + scope + ", filter = '" + filter + "'";
            LOG.fatal(msg, rx);
            return results;
        }
        finally {

            // Runs on every exit path, including the early returns in the catch blocks.
            ldapConn.close(dirContext);
        }

        return results;
    }

    /**
     * Returns null instead of throwing so that search can fall back to an empty list.
     */
    private DirContext openDirConnection(LDAPConnection ldapConn) {
        DirContext dirContext = null;
        try {
            dirContext = ldapConn.open();
        }
        catch (NamingException ne) {
            LOG.error("Error opening connection", ne);
        }

        return dirContext;
    }

    private SearchControls createSearchControls(String scope, String[] attrs) {
        SearchControls searchControls = new SearchControls();
        configureScope(searchControls, scope);
        configureAttributes(searchControls, attrs);
        return searchControls;
    }

    /**
     * "base" maps to object scope and "one" to one level; any other word, including null, searches
     * the whole subtree.
     */
    private void configureScope(SearchControls searchControls, String scope) {
        if (SCOPE_BASE.equals(scope)) {
            searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
        }
        else if (SCOPE_ONE.equals(scope)) {
            searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        }
        else {
            searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        }
    }

    private void configureAttributes(SearchControls searchControls, String[] attrs) {
        // A null or empty attribute list leaves the controls at their default, which returns all
        // attributes.
        if (attrs != null && attrs.length > 0) {
            searchControls.setReturningAttributes(attrs);
        }
    }

    private NamedMap entryFromSearchResult(String base, SearchResult searchResult) throws NamingException {

        NamedMap entry = new NamedMap();

        String name = searchResult.getName();
        // Result names are relative to the search base, so the full DN is rebuilt here.
        entry.setDN(nameToDn(base, name));

        Attributes attributes = searchResult.getAttributes();
        NamingEnumeration attrNamingEnum = attributes.getAll();
        while (attrNamingEnum.hasMore()) {
            Attribute attr = (Attribute) attrNamingEnum.next();
            String attrType = attr.getID();
            entry.put(attrType, getValues(attr));
        }

        return entry;
    }

    /**
     * Name "uid=u1" with base "ou=people,o=x" gives "uid=u1,ou=people,o=x". An empty name means
     * the hit is the base entry itself. A null base leaves the name as it is.
     */
    private String nameToDn(String base, String name) {
        if ("".equals(name)) {
            return base;
        }
        else if (base != null) {
            return name + "," + base;
        }
        else {
            return name;
        }
    }

    private List getValues(Attribute attr) throws NamingException {
        List strings = new ArrayList();
        NamingEnumeration values = attr.getAll();
        while (values.hasMore()) {
            // Values that are not strings are cast to byte arrays and decoded with the platform
            // default charset.
            Object value = values.nextElement();
            if (value instanceof String) {
                strings.add(value);
            }
            else {
                strings.add(new String((byte[]) value));
            }
        }

        return strings;
    }

    public List search(String base, String scope, String filter) {
        return search(base, scope, filter, null);
    }

    /**
     * Success means only that a context could be opened; it is closed at once, and close also
     * accepts the null left by a failed open.
     */
    public boolean testConnection() {
        LDAPConnection c = createConnection();
        DirContext dc = null;
        try {
            dc = c.open();
            return true;
        } catch (NamingException e) {
            return false;
        } finally {
            c.close(dc);
        }
    }

    private LDAPConnection createConnection() {
        return new LDAPConnection(_host, _port, _adminDn, _password);
    }

    /**
     * Shows host and port only; the credentials do not appear.
     */
    public String toString() {
        return _host + ":" + _port;
    }
}
