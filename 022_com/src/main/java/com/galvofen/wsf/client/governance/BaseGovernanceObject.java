/*
 * Base class for the governance client wrappers. It supplies the governance ontology namespace and
 * a default instance namespace, which subclasses such as Environment may override.
 */
package com.galvofen.wsf.client.governance;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.governance.GovernanceOntology;

import java.net.URI;

public class BaseGovernanceObject extends BaseClientObject {
    public static final URI INSTANCE_NS_URI = URI.create("http://fabric/governance/enterprise-governance-inst#");
    public URI getOntologyNamespace() {
        return GovernanceOntology.ONTOLOGY_NS_URI;
    }
    public URI getInstanceNamespace(){
        return INSTANCE_NS_URI;
    }
}
