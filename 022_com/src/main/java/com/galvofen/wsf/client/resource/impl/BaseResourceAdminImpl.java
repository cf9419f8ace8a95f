package com.galvofen.wsf.client.resource.impl;

import com.galvofen.wsf.client.BaseAdminImpl;
import com.galvofen.wsf.client.resource.BaseResourceObject;
import com.galvofen.wsf.client.resource.ResourcePattern;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectTemplate;

import java.net.URI;
import java.util.Collection;

/**
 * Base of the resource admins: resources live in the service ontology and its instance namespace.
 */
public abstract class BaseResourceAdminImpl extends BaseAdminImpl {

    protected URI getOntologyNamespace() {
        return BaseResourceObject.ONT_NAMESPACE;
    }

    protected URI getInstanceNamespace() {
        return BaseResourceObject.INST_NAMESPACE;
    }

    /**
     * Finds the resources matching a pattern.
     *
     * @param adaptType the client class of the results.
     * @param pattern   the type, id and label to match.
     * @return the matching resources as <code>adaptType</code>.
     */
    protected Collection getResources(Class adaptType, ResourcePattern pattern) {
        PatternCompiler compiler = new PatternCompiler(pattern);
        AdapterObjectTemplate template = getTemplate();
        return template.find(new Class[] {adaptType}, compiler.compile(template));
    }
}
