package com.galvofen.wsf.engine;

import com.galvofen.wsf.engine.policy.lhs.LhsConditions;
import com.galvofen.wsf.model.IThing;
import com.galvofen.wsf.model.assertion.IPolicyAssertion;
import com.galvofen.wsf.model.governance.IEnvironment;
import com.galvofen.wsf.model.policy.IPolicy;
import com.galvofen.wsf.model.policy.IPolicyCondition;
import com.galvofen.wsf.model.policy.PolicyOntology;
import com.galvofen.wsf.model.service.IEndpoint;
import com.galvofen.wsf.model.service.IHttpAddress;
import com.galvofen.wsf.model.service.IServiceInterface;
import com.galvofen.wsf.model.service.IWebService;
import com.galvofen.wsf.modelstore.CreateThingOperation;
import com.galvofen.wsf.modelstore.DocumentAccess;
import com.galvofen.wsf.modelstore.InstanceAccess;
import com.galvofen.wsf.modelstore.InterfaceFamily;
import com.galvofen.webapp.RunningProgram;

import java.net.URI;

/**
 * Catalog data for the engine's tests, written as a catalog tool writes it: typed things of one
 * session of the running program's model store ("wsf.documentAccess", the store the engine reads),
 * committed by {@link #commit()}.
 */
public final class EngineCatalog {

    public static final String SUB = "http://www.zalrodex.com/2005/10/catalog/subscriber#";
    public static final String SVC = "http://www.zalrodex.com/2005/10/catalog/service#";
    public static final String GOV = "http://www.zalrodex.com/2005/10/catalog/governance#";
    public static final String ASR = "http://www.zalrodex.com/2005/10/catalog/assertion#";
    public static final String INST = "http://engine.example/inst#";

    private final InstanceAccess _session = ((DocumentAccess) RunningProgram.bean("wsf.documentAccess"))
            .asModelAccess().createSession(-1L, null, (InterfaceFamily) RunningProgram.bean("fabric.clientInterfaceFamily"));

    /** @return a new saved thing of the type (an ontology URI) named INST + name. */
    public IThing thing(String type, String name) {
        final CreateThingOperation op = _session.createCreateOperation(URI.create(INST + name));
        op.setOntType(URI.create(type));
        final IThing thing = op.create();
        thing.setLabel(name);
        _session.save(thing);
        return thing;
    }

    /** @return a new assertion of the type, required and locked as given. */
    public IPolicyAssertion assertion(String type, String name, boolean required, boolean locked) {
        final IPolicyAssertion a = (IPolicyAssertion) thing(type, name);
        a.setRequired(required);
        a.setLocked(locked);
        _session.save(a);
        return a;
    }

    /**
     * @return a new policy of priority 10 with the assertion, targeted at the target (may be null)
     *         and with the condition statement (may be null) in the 4.0 condition grammar.
     */
    public IPolicy policy(String name, IThing target, String condition, IPolicyAssertion assertion) {
        final IPolicy p = (IPolicy) thing(PolicyOntology.Classes.POLICY_URI.toString(), name);
        p.setPriority(10);
        if (target != null) {
            p.setPolicyTarget(target.getURI());
        }
        if (condition != null) {
            final IPolicyCondition c = (IPolicyCondition) thing(PolicyOntology.Classes.POLICY_CONDITION_URI.toString(),
                    name + "-condition");
            c.setConditionGrammer(URI.create(LhsConditions.WSF_40_GRAMMAR));
            c.setConditionStatement(condition);
            _session.save(c);
            p.addPolicyCondition(c);
        }
        p.addPolicyAssertion(assertion);
        _session.save(p);
        return p;
    }

    /** @return a new web service of the interface ("ns#local"). */
    public IWebService webService(String name, String interfaceName) {
        final IServiceInterface i = (IServiceInterface) thing(SVC + "ServiceInterface", name + "-interface");
        i.setInterfaceName(URI.create(interfaceName));
        _session.save(i);
        final IWebService ws = (IWebService) thing(SVC + "WebService", name);
        ws.setServiceInterface(i);
        _session.save(ws);
        return ws;
    }

    /** @return a new SOAP/HTTP endpoint of the web service in the environment, with the assertions. */
    public IEndpoint endpoint(String name, IWebService ws, IEnvironment env, IPolicyAssertion... assertions) {
        final IHttpAddress address = (IHttpAddress) thing(SVC + "HttpAddress", name + "-address");
        address.setHttpUrl("http://localhost:1/" + name);
        address.setMessageProtocol("SOAP11");
        _session.save(address);
        final IEndpoint ep = (IEndpoint) thing(SVC + "Endpoint", name);
        ep.setAddress(address);
        ep.addSupportsService(ws);
        ep.addDeployedInEnvironment(env);
        for (IPolicyAssertion a : assertions) {
            ep.addEndpointAssertion(a);
        }
        _session.save(ep);
        return ep;
    }

    public void save(IThing thing) {
        _session.save(thing);
    }

    /** @return the thing of the given URI, for a link to a thing written through another API. */
    public IThing load(String uri) {
        return _session.createLoadOperation(URI.create(uri)).load();
    }

    public void commit() {
        _session.commit();
    }
}
