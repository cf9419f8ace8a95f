package com.galvofen.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvofen.wsf.governance.portal.suite.GovernanceSuite;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.internet.MimeMessage;
import javax.servlet.http.HttpServletRequest;

import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.request.RequestContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * H-J1: the governance portal (library "gov") over HTTP, logged in as the portal's administrator,
 * who sets its e-mail address and a new password at its first log-in. Mail goes to GreenMail.
 */
public class GovernancePortalTest {

    private static GreenMail _mail;
    private static PortalBrowser _admin;

    @BeforeClass
    public static void portal() throws Exception {
        final ServerSocket free = new ServerSocket(0);
        final int port = free.getLocalPort();
        free.close();
        _mail = new GreenMail(new ServerSetup(port, "localhost", ServerSetup.PROTOCOL_SMTP));
        _mail.start();
        System.setProperty("mail.smtp.host", "localhost");
        System.setProperty("mail.smtp.port", String.valueOf(port));

        _admin = new PortalBrowser().logIn("admin", "admin");
        final Map<String, String> setup = new HashMap<String, String>();
        setup.put("emailAddress", "admin@example.org");
        setup.put("password", "s3cret");
        setup.put("confirmPassword", "s3cret");
        _admin.submit("setupForm", setup);
        assertTrue(_admin.page(), _admin.page().contains("Governance Manager"));
    }

    @AfterClass
    public static void stop() {
        _mail.stop();
    }

    private static String between(String page, String open, String close) {
        final Matcher m = Pattern.compile(Pattern.quote(open) + "\\s*(.*?)\\s*" + Pattern.quote(close), Pattern.DOTALL).matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    /** H-J1k: a forgotten password is replaced and mailed to the user; an unknown user gets none. */
    @Test
    public void forgottenPasswordMailed() throws Exception {
        final GovernanceSuite suite = (GovernanceSuite) RunningProgram.bean("portal.govSuite");
        final HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {HttpServletRequest.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getRequestURL".equals(method.getName()) ? new StringBuffer(RunningProgram.url("/app")) : null;
                    }
                });
        final RequestContext context = new RequestContext(request, null);
        final IRequestCycle cycle = (IRequestCycle) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {IRequestCycle.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getRequestContext".equals(method.getName()) ? context : null;
                    }
                });
        assertFalse(suite.forgotPassword("nobody", cycle));
        assertTrue(suite.forgotPassword("admin", cycle));
        assertTrue(_mail.waitForIncomingEmail(10000, 1));
        final MimeMessage mail = _mail.getReceivedMessages()[_mail.getReceivedMessages().length - 1];
        assertEquals("admin@example.org", mail.getAllRecipients()[0].toString());
        final String body = GreenMailUtil.getBody(mail);
        assertTrue(body, body.contains(RunningProgram.url("/app")));
        final String password = between(body, "for one:", "It is").trim();
        assertTrue(new PortalBrowser().logIn("admin", password).status() == 200);
    }
}
