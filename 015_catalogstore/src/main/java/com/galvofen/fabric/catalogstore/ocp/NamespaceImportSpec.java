/*
 * An ImportSpec built from a parsed Namespace element of a content pack manifest. The subject URI
 * is derived from the element id through Namespaces.getSubjectURIForNamespace, and the namespace
 * passed in becomes the spec's own namespace. The spec also keeps the prefix, the element id as a
 * URI, the type as a string and the optional Content.
 */
package com.galvofen.fabric.catalogstore.ocp;

import com.galvofen.fabric.catalogstore.Namespaces;
import com.galvofen.fabric.ocp.schema.Content;
import com.galvofen.fabric.ocp.schema.ContentFormatType;
import com.galvofen.fabric.ocp.schema.Namespace;

import java.net.URI;

class NamespaceImportSpec extends ImportSpec {

    private final String _prefix;
    private final URI _namespaceURI;
    private final String _namespaceType;
    private Content _contentAggregate;


    public NamespaceImportSpec(Namespace nsElement, String govNamespace) {
        super(nsElement.getName(),
                nsElement.getDescription(),
                Namespaces.getSubjectURIForNamespace(URI.create(nsElement.getId())).
                    toString(), govNamespace);
        this._prefix = nsElement.getPrefix();
        this._namespaceURI = URI.create(nsElement.getId());
        this._namespaceType = nsElement.getType().toString();
        this._contentAggregate = nsElement.getContent();
    }

    /**
     * True only when the element's type string is exactly "Schema".
     */
    public boolean isSchema() {
        return "Schema".equals(this._namespaceType);
    }

    /**
     * False when the element has no content; otherwise it compares the format's string form with
     * that of CHANGELIST_XML.
     */
    public boolean isChangelist() {
        if (this._contentAggregate == null) return false;
        if (ContentFormatType.CHANGELIST_XML.toString().equals(this._contentAggregate.getFormat().toString())) {
            return true;
        }
        return false;
    }

    /**
     * The content element is optional, so callers should test this before using
     * getContentAggregate.
     */
    public boolean hasContent() {
        return (this._contentAggregate != null);
    }

    public Content getContentAggregate() {
        return _contentAggregate;
    }

    public String getPrefix() {
        return _prefix;
    }

    public String getNamespaceType() {
        return _namespaceType;
    }

    public URI getNamespaceURI() {
        return _namespaceURI;
    }
}
