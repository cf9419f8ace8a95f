/*
 * Sets up one user with a password and a developer role, then checks login two ways: through the
 * portal's form login with a browser helper, and by speaking the security service's socket
 * protocol directly through send(), which serializes a request object and reads back one response.
 * The user's id is kept in a static field and compared with the ids that the protocol responses
 * carry. One test disables the user for a while and restores it in a finally block, because every
 * test logs in as that same user.
 */
package com.galvofen.wsf.security.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvofen.webapp.PortalBrowser;
import com.galvofen.webapp.RunningProgram;
import com.galvofen.wsf.client.subscriber.Organization;
import com.galvofen.wsf.client.subscriber.RoleType;
import com.galvofen.wsf.client.subscriber.User;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectSessions;
import com.galvofen.wsf.security.bean.AbstractRequest;
import com.galvofen.wsf.security.bean.AbstractResponse;
import com.galvofen.wsf.security.bean.LoginRequest;
import com.galvofen.wsf.security.bean.LoginResponse;
import com.galvofen.wsf.security.bean.RoleTypesRequest;
import com.galvofen.wsf.security.bean.RoleTypesResponse;
import com.galvofen.wsf.security.bean.UserInfoRequest;
import com.galvofen.wsf.security.bean.UserInfoResponse;
import com.galvofen.wsf.security.bean.UserRolesRequest;
import com.galvofen.wsf.security.bean.UserRolesResponse;
import com.ibm.ws.fabric.client.ClientAdapterAccess;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The login service. User dora (a developer of organization "Dock", password "dora-pw") logs
 * in through the web app's FORM login (the JAAS realm "fabric", whose login module asks the
 * security service), and the security service answers its TCP protocol as the login module speaks
 * it: one serialized request a connection, one response back.
 */
public class SecurityServiceTest {

    private static final ClientAdapterAccess API = (ClientAdapterAccess) RunningProgram.bean("fabric.clientAccess");
    /**
     * Id of the test user, set in the setup and compared with the user ids the service returns.
     */
    private static String _dora;

    @BeforeClass
    public static void dora() {
        API.getTransactionAdmin().execute(new Runnable() {
            public void run() {
                final Organization dock = API.getOrgAdmin().newOrganization();
                dock.setName("Dock");
                API.getOrgAdmin().saveOrganization(dock);
                final User dora = API.getUserAdmin().newUser("dora");
                API.getUserAdmin().saveUser(dora);
                API.getPasswordAdmin().savePassword(dora.getId(), "dora-pw", false);
                API.getAuthorizationAdmin().grantUserRole(dora.getId(), dock.getId(), RoleType.DEVELOPER.getTypeUri());
                _dora = dora.getId();
            }
        });
        // Closes this thread's client-API sessions once the user has been written.
        AdapterObjectSessions.closeAllSessions();
    }

    @Test
    public void theFormLoginLetsInTheRightPasswordOnly() throws Exception {
        final PortalBrowser right = new PortalBrowser().logIn("dora", "dora-pw");
        assertTrue(right.page(), right.page().contains("User: dora"));
        // The wrong password differs only in letter case, so the test expects passwords to be
        // compared case-sensitively.
        final PortalBrowser wrong = new PortalBrowser().logIn("dora", "dora-PW");
        assertTrue(wrong.page(), wrong.page().contains("Log in failed"));
        // An unknown user name with a valid password is refused the same way.
        assertTrue(new PortalBrowser().logIn("nobody", "dora-pw").page().contains("Log in failed"));
    }

    @Test
    public void theServiceAnswersTheLoginModulesRequests() throws Exception {
        final LoginResponse right = (LoginResponse) send(new LoginRequest("dora", "dora-pw"));
        // The test expects status 1 and the user's id for the right password, and status 2 for a
        // wrong password or an unknown name.
        assertEquals(1, right.getStatus());
        assertEquals(_dora, right.getUserId());
        assertEquals(2, send(new LoginRequest("dora", "wrong")).getStatus());
        assertEquals(2, send(new LoginRequest("nobody", "dora-pw")).getStatus());

        final UserRolesResponse roles = (UserRolesResponse) send(new UserRolesRequest(_dora));
        assertEquals(1, roles.getStatus());
        // Exactly one role type is expected, the one granted in the setup.
        assertEquals(Collections.singleton("Developer"), roles.getRoleTypeIds());
        final RoleTypesResponse types = (RoleTypesResponse) send(new RoleTypesRequest());
        // Other role types may exist; only the two named ones must be present, and the set's text
        // serves as the failure message.
        assertTrue(String.valueOf(types.getRoleTypeIds()), types.getRoleTypeIds().contains("Administrator")
                && types.getRoleTypeIds().contains("Developer"));
        assertEquals(_dora, ((UserInfoResponse) send(new UserInfoRequest("dora"))).getUserId());

        // a disabled user is refused
        final User dora = API.getUserAdmin().getUser(_dora);
        // Disables the user and closes the sessions, so the next login sees the stored, disabled
        // state.
        dora.setDisabled(true);
        API.getUserAdmin().saveUser(dora);
        AdapterObjectSessions.closeAllSessions();
        try {
            assertEquals(2, send(new LoginRequest("dora", "dora-pw")).getStatus());
        } finally {
            // Re-enabled in finally with a freshly read user, so the other tests, which log in as
            // the same user in no fixed order, still pass even if the assertion fails.
            final User again = API.getUserAdmin().getUser(_dora);
            again.setDisabled(false);
            API.getUserAdmin().saveUser(again);
            AdapterObjectSessions.closeAllSessions();
        }
    }

    /** A client that connects and then sends nothing holds up the next login only for a while. */
    @Test
    public void aStalledClientDoesNotHoldUpTheNextLogin() throws Exception {
        // Stays open and silent while the login below runs; that login must still get status 1
        // within send's read timeout.
        final Socket stalled = new Socket("localhost", Integer.parseInt(System.getProperty("wsf.security.listen.port")));
        try {
            assertEquals(1, send(new LoginRequest("dora", "dora-pw")).getStatus());
        } finally {
            stalled.close();
        }
    }

    private static AbstractResponse send(AbstractRequest request) throws Exception {
        // One new connection for each request, as the protocol takes one request per connection;
        // the port comes from a system property, and parseInt throws if the property is missing.
        final Socket socket = new Socket("localhost", Integer.parseInt(System.getProperty("wsf.security.listen.port")));
        // A 60-second read timeout, so a server that never answers fails the read instead of
        // hanging the test.
        socket.setSoTimeout(60000);
        try {
            final ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
            out.writeObject(request);
            // Flushed before the input stream is created, because creating an ObjectInputStream
            // blocks until the peer's stream header arrives.
            out.flush();
            return (AbstractResponse) new ObjectInputStream(socket.getInputStream()).readObject();
        } finally {
            // The socket is closed whether the exchange succeeded or not.
            socket.close();
        }
    }
}
