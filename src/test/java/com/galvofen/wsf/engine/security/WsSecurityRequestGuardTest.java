/*
 * Builds SOAP requests from a user whose policy requires an X.509 token and runs them through the
 * gateway's context builder. It then computes the policy for the built session context and applies
 * the request guards. request() assembles the envelope, sets it as the input message of a
 * synchronous session and requires the builder to succeed. guard() then relies on the session
 * context and on the SecurityDetails the builder stored. A binary token of the X.509 v3 value type
 * passes, while another value type or no security header makes the guard throw
 * SecurityContextException.
 */
package com.galvofen.wsf.engine.security;

import static com.galvofen.wsf.engine.EngineCatalog.ASR;
import static com.galvofen.wsf.engine.EngineCatalog.INST;
import static com.galvofen.wsf.engine.EngineCatalog.SUB;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.galvofen.fabric.engine.extension.SessionAccess;
import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.fabric.engine.gateway.GatewaySession;
import com.galvofen.fabric.engine.gateway.context.ExtensibleContextBuilder;
import com.galvofen.fabric.engine.gateway.session.SessionAccessImpl;
import com.galvofen.wsf.engine.EngineCatalog;
import com.galvofen.wsf.engine.context.Context;
import com.galvofen.wsf.engine.context.SecurityContextException;
import com.galvofen.wsf.engine.context.impl.ContextImpl;
import com.galvofen.wsf.engine.policy.Policy;
import com.galvofen.wsf.engine.spring.EngineSubsystem;
import com.galvofen.webapp.RunningProgram;

import java.io.ByteArrayInputStream;

import javax.xml.transform.stream.StreamSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A request's WS-Security header read into its session by the gateway's context builders
 * ("gateway.contextBuilder"), and the gateway's request guards ("gateway.requestGuards") checking
 * it against the policy the engine computes: a policy that requires an X.509 token refuses a
 * request without one.
 */
public class WsSecurityRequestGuardTest {

    /**
     * The type of the assertion that the user's policy requires.
     */
    private static final String X509 = ASR + "X509CertificateTokenAssertion";

    @BeforeClass
    public static void catalog() {
        EngineCatalog c = new EngineCatalog();
        c.thing(SUB + "User", "sam");
        // One user and one policy whose condition matches that user, asserting X509 as required
        // and unlocked. Both are committed before the tests run.
        c.policy("pSam", null, "(subscriber:User (= ID " + INST + "sam))", c.assertion(X509, "pSam-a", true, false));
        c.commit();
    }

    /** @return the session of a SOAP request of sam with the security header (may be empty). */
    private static GatewaySession request(String securityHeader) throws Exception {
        // The context header names an interface and the user. The security header, if any, follows
        // it inside the SOAP Header.
        String soap = "<s:Envelope xmlns:s='http://schemas.xmlsoap.org/soap/envelope/'><s:Header>"
                + "<c:Context xmlns:c='http://www.zalrodex.com/2006/01/prism-context'>"
                + "<w:context-identifier xmlns:w='http://docs.oasis-open.org/wscaf/2005/10/wsctx'>prism:begin</w:context-identifier>"
                + "<c:property name='http://www.zalrodex.com/context/interface'>{urn:test}Echo</c:property>"
                + "<c:property name='" + SUB + "User'>" + INST + "sam</c:property></c:Context>"
                + securityHeader + "</s:Header><s:Body><echo xmlns='urn:test'/></s:Body></s:Envelope>";
        GatewaySession session = GatewaySession.createSyncSession();
        GatewayMessage in = session.createMessage();
        in.setContentType("text/xml");
        // The envelope is encoded as UTF-8 bytes and passed as a stream source.
        in.setContent(new StreamSource(new ByteArrayInputStream(soap.getBytes("UTF-8"))));
        session.setInputMessage(in);
        // The builder must report success. The tests then read the session context and security
        // details that this call set.
        assertTrue(((ExtensibleContextBuilder) RunningProgram.bean("gateway.contextBuilder")).buildContext(session));
        return session;
    }

    private static String token(String valueType) {
        // A Security header holding one BinarySecurityToken. Only its ValueType changes between
        // tests; the token content is fixed.
        return "<wsse:Security xmlns:wsse='" + SecurityConstants.WSSE_NAMESPACE + "'>"
                + "<wsse:BinarySecurityToken ValueType='" + valueType + "'>MIIB</wsse:BinarySecurityToken></wsse:Security>";
    }

    /** Computes the session's policy and applies the gateway's request guards to it. */
    private static void guard(GatewaySession session) throws Exception {
        Context ctx = session.getSessionContext();
        Policy policy = ((EngineSubsystem) RunningProgram.bean("wsf.engine")).getPolicyManager().buildPolicy(ctx);
        // The session access wraps the session and its context. The cast requires the session
        // context to be a ContextImpl.
        SessionAccess access = SessionAccessImpl.getInstance(session, (ContextImpl) ctx);
        ((ExtensiblePolicyBasedGuard) RunningProgram.bean("gateway.requestGuards")).applyPolicyBasedRequestGuards(policy, access);
    }

    @Test
    public void aRequestWithAnX509TokenPasses() throws Exception {
        GatewaySession session = request(token(
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0#X509v3"));
        // The interface property from the context header reaches the session context unchanged.
        assertEquals("{urn:test}Echo", session.getSessionContext().getStringProperty("http://www.zalrodex.com/context/interface"));
        // The builder records what the security header held under SecurityDetails.CONTEXT_KEY in
        // the session's transient properties.
        SecurityDetails details = (SecurityDetails) session.getTransientProperties().getObject(SecurityDetails.CONTEXT_KEY);
        assertTrue(details.containsX509Certificate());
        // Returns normally, because the required X.509 assertion is met.
        guard(session);
    }

    @Test
    public void theGuardRefusesARequestWithoutAnX509Token() throws Exception {
        // A token of another value type is read but does not count as an X.509 certificate.
        GatewaySession other = request(token("urn:example:kerberos-ticket"));
        assertFalse(((SecurityDetails) other.getTransientProperties().getObject(SecurityDetails.CONTEXT_KEY))
                .containsX509Certificate());
        String[] refused = {"other token", "no header"};
        // Two sessions, one with the other token and one with no security header. refused gives
        // each one's failure message by index.
        GatewaySession[] sessions = {other, request("")};
        for (int i = 0; i < sessions.length; i++) {
            try {
                // guard must throw SecurityContextException for both sessions. Any other exception
                // escapes and fails the test.
                guard(sessions[i]);
                fail(refused[i]);
            } catch (SecurityContextException expected) {
            }
        }
    }
}
