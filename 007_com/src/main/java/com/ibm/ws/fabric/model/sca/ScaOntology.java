/*
 * Collects the sca ontology's namespace and its class and property identifiers as constants, so
 * code can name a term without repeating its string. Each identifier is defined twice, once as a
 * java.net.URI and once as a CUri, both built from the same text. The annotations on the
 * interfaces in this package repeat these strings as literals, so a renamed term must be changed
 * in both places. The nested Classes and Properties interfaces keep constants with the same name
 * apart.
 */
package com.ibm.ws.fabric.model.sca;

import com.galvofen.wsf.ontology.WsfOntology;
import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * <p>Identifiers from the sca ontology.</p>
 */
public interface ScaOntology {

    /**
     * Namespace for ontology classes, properties, and identifiers.
     */
    public final static URI ONTOLOGY_NS_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#");

    /**
     * CUri form of the ontology namespace.
     */
    public final static CUri ONTOLOGY_NS_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#");

    /**
     * The OWL of this ontology (sca.owl beside this interface), as the model store's ontology
     * bootstrapper loads it.
     */
    public final static WsfOntology ONTOLOGY = new WsfOntology(ONTOLOGY_NS_URI.toString(), null) { };

    /**
     * Identifiers for classes from the sca  ontology.
     */
    public interface Classes {
        /**
         * A constant name is the local name split before each capital and upper-cased, so
         * ChannelReference becomes CHANNEL_REFERENCE; the _URI or _CURI suffix selects the type.
         */
        public final static URI CHANNEL_REFERENCE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#ChannelReference");
        /**
         * URI.create throws IllegalArgumentException on malformed text, which here would abort
         * initialisation of Classes, so every string must stay a valid URI.
         */
        public final static CUri CHANNEL_REFERENCE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#ChannelReference");
        /**
         * This is the class URI of the type that IDynamicAssemblyComponent extends.
         */
        public final static URI COMPONENT_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#Component");
        public final static CUri COMPONENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#Component");
        public final static URI COMPOSITE_SERVICE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#CompositeService");
        public final static CUri COMPOSITE_SERVICE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#CompositeService");
        public final static URI DYNAMIC_ASSEMBLY_COMPONENT_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#DynamicAssemblyComponent");
        public final static CUri DYNAMIC_ASSEMBLY_COMPONENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#DynamicAssemblyComponent");
        /**
         * Entries are in ASCII order of constant name, which puts EXPORTED_REFERENCE before
         * EXPORT_BINDING because E (69) sorts before underscore (95).
         */
        public final static URI EXPORTED_REFERENCE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#ExportedReference");
        public final static CUri EXPORTED_REFERENCE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#ExportedReference");
        public final static URI EXPORT_BINDING_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#ExportBinding");
        public final static CUri EXPORT_BINDING_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#ExportBinding");
        /**
         * The import pair is ordered the same way as the export pair above: IMPORTED_REFERENCE
         * comes before IMPORT_BINDING.
         */
        public final static URI IMPORTED_REFERENCE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#ImportedReference");
        public final static CUri IMPORTED_REFERENCE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#ImportedReference");
        public final static URI IMPORT_BINDING_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#ImportBinding");
        public final static CUri IMPORT_BINDING_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#ImportBinding");
        /**
         * Class URI #Reference differs from property URI #reference only by case, and URI equality
         * compares fragments case-sensitively, so the two never match.
         */
        public final static URI REFERENCE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#Reference");
        public final static CUri REFERENCE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#Reference");
        /**
         * StandAloneReference splits into STAND_ALONE_REFERENCE, with one underscore before each
         * capital after the first.
         */
        public final static URI STAND_ALONE_REFERENCE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#StandAloneReference");
        public final static CUri STAND_ALONE_REFERENCE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#StandAloneReference");
    }

    /**
     * Identifiers for properties from the sca  ontology.
     */
    public interface Properties {
        /**
         * Four constant names here also appear in Classes (CHANNEL_REFERENCE_URI, REFERENCE_URI,
         * EXPORTED_REFERENCE_URI and IMPORTED_REFERENCE_URI), so code must qualify them; on-demand
         * static imports of both nested interfaces make those names ambiguous at use.
         */
        public final static URI CHANNEL_REFERENCE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#channelReference");
        public final static CUri CHANNEL_REFERENCE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#channelReference");
        /**
         * componentName is the String property behind the name accessors of IComponent.
         */
        public final static URI COMPONENT_NAME_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#componentName");
        public final static CUri COMPONENT_NAME_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#componentName");
        /**
         * contextSpecification is the single-valued link declared on IDynamicAssemblyComponent.
         */
        public final static URI CONTEXT_SPECIFICATION_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#contextSpecification");
        public final static CUri CONTEXT_SPECIFICATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#contextSpecification");
        public final static URI EXPORTED_REFERENCE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#exportedReference");
        public final static CUri EXPORTED_REFERENCE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#exportedReference");
        /**
         * hasComponent and hasInterface are multi-valued; ICompositeService and IComponent expose
         * them through add, get, remove and set.
         */
        public final static URI HAS_COMPONENT_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#hasComponent");
        public final static CUri HAS_COMPONENT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#hasComponent");
        public final static URI HAS_INTERFACE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#hasInterface");
        public final static CUri HAS_INTERFACE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#hasInterface");
        public final static URI IMPORTED_REFERENCE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#importedReference");
        public final static CUri IMPORTED_REFERENCE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#importedReference");
        public final static URI MODULE_NAME_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#moduleName");
        public final static CUri MODULE_NAME_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#moduleName");
        /**
         * reference is the multi-valued property on IComponent, and referenceName, just below, is
         * the String property on IReference.
         */
        public final static URI REFERENCE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#reference");
        public final static CUri REFERENCE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#reference");
        public final static URI REFERENCE_NAME_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#referenceName");
        public final static CUri REFERENCE_NAME_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#referenceName");
        /**
         * refersToExport and refersToInterface are the two links declared on IChannelReference.
         */
        public final static URI REFERS_TO_EXPORT_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#refersToExport");
        public final static CUri REFERS_TO_EXPORT_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#refersToExport");
        public final static URI REFERS_TO_INTERFACE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#refersToInterface");
        public final static CUri REFERS_TO_INTERFACE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#refersToInterface");
        /**
         * The three represents properties belong to three different interfaces: ICompositeService,
         * IExportBinding and IDynamicAssemblyComponent.
         */
        public final static URI REPRESENTS_APPLICATION_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#representsApplication");
        public final static CUri REPRESENTS_APPLICATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#representsApplication");
        public final static URI REPRESENTS_CHANNEL_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#representsChannel");
        public final static CUri REPRESENTS_CHANNEL_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#representsChannel");
        public final static URI REPRESENTS_TASK_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#representsTask");
        public final static CUri REPRESENTS_TASK_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#representsTask");
        /**
         * Each capital of CBA becomes its own segment, so supportsCBAPattern yields
         * SUPPORTS_C_B_A_PATTERN rather than SUPPORTS_CBA_PATTERN; search by the URI string, not
         * by a guessed constant name.
         */
        public final static URI SUPPORTS_C_B_A_PATTERN_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#supportsCBAPattern");
        public final static CUri SUPPORTS_C_B_A_PATTERN_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#supportsCBAPattern");
        /**
         * usesInterface is the multi-valued property that every IReference subtype inherits.
         */
        public final static URI USES_INTERFACE_URI = URI.create("http://www.ibm.com/websphere/fabric/sca#usesInterface");
        public final static CUri USES_INTERFACE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/sca#usesInterface");
    }
}
