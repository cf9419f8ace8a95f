/*
 * Gives process-side client objects the process ontology namespace and a fixed process instance
 * namespace, the two values the base client object asks subclasses for.
 */
package com.galvofen.wsf.client.process;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.model.process.ProcessOntology;

import java.net.URI;

public class BaseProcessObject extends BaseClientObject  {

    @Override
    public URI getOntologyNamespace() {
        return ProcessOntology.ONTOLOGY_NS_URI;
    }

    @Override
    public URI getInstanceNamespace() {
        return URI.create("http://www.zalrodex.com/2005/10/catalog/process-inst#");
    }
}
