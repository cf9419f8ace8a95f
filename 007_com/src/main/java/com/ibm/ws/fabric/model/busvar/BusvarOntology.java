package com.ibm.ws.fabric.model.busvar;

import com.galvofen.wsf.support.uri.CUri;

import java.net.URI;

/**
 * The repository constants for the 'busvar' ontology namespace.
 **/
public interface BusvarOntology {

    /** The ontology namespace URI. **/
    URI ONTOLOGY_NS_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#");

    /** The ontology namespace curi. **/
    CUri ONTOLOGY_NS_CURI = CUri.create(ONTOLOGY_NS_URI.toString());

    /** Class constants for the ontology namespace. **/
    interface Classes {

        /** The uri of class 'BusinessBooleanVariable'. **/
        URI BUSINESS_BOOLEAN_VARIABLE_URI = URI
            .create("http://www.ibm.com/websphere/fabric/busvar#BusinessBooleanVariable");

        /** The curi of class 'BusinessBooleanVariable'. **/
        CUri BUSINESS_BOOLEAN_VARIABLE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#BusinessBooleanVariable");

        /** The uri of class 'BusinessEnumerationVariable'. **/
        URI BUSINESS_ENUMERATION_VARIABLE_URI = URI
            .create("http://www.ibm.com/websphere/fabric/busvar#BusinessEnumerationVariable");

        /** The curi of class 'BusinessEnumerationVariable'. **/
        CUri BUSINESS_ENUMERATION_VARIABLE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#BusinessEnumerationVariable");

        /** The uri of class 'BusinessFloatVariable'. **/
        URI BUSINESS_FLOAT_VARIABLE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#BusinessFloatVariable");

        /** The curi of class 'BusinessFloatVariable'. **/
        CUri BUSINESS_FLOAT_VARIABLE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#BusinessFloatVariable");

        /** The uri of class 'BusinessIntegerVariable'. **/
        URI BUSINESS_INTEGER_VARIABLE_URI = URI
            .create("http://www.ibm.com/websphere/fabric/busvar#BusinessIntegerVariable");

        /** The curi of class 'BusinessIntegerVariable'. **/
        CUri BUSINESS_INTEGER_VARIABLE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#BusinessIntegerVariable");

        /** The uri of class 'BusinessMultiselectVariable'. **/
        URI BUSINESS_MULTISELECT_VARIABLE_URI = URI
            .create("http://www.ibm.com/websphere/fabric/busvar#BusinessMultiselectVariable");

        /** The curi of class 'BusinessMultiselectVariable'. **/
        CUri BUSINESS_MULTISELECT_VARIABLE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#BusinessMultiselectVariable");

        /** The uri of class 'BusinessNumericVariable'. **/
        URI BUSINESS_NUMERIC_VARIABLE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#BusinessNumericVariable");

        /** The curi of class 'BusinessNumericVariable'. **/
        CUri BUSINESS_NUMERIC_VARIABLE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#BusinessNumericVariable");

        /** The uri of class 'BusinessSelectVariable'. **/
        URI BUSINESS_SELECT_VARIABLE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#BusinessSelectVariable");

        /** The curi of class 'BusinessSelectVariable'. **/
        CUri BUSINESS_SELECT_VARIABLE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#BusinessSelectVariable");

        /** The uri of class 'BusinessStringVariable'. **/
        URI BUSINESS_STRING_VARIABLE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#BusinessStringVariable");

        /** The curi of class 'BusinessStringVariable'. **/
        CUri BUSINESS_STRING_VARIABLE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#BusinessStringVariable");

        /** The uri of class 'BusinessVariable'. **/
        URI BUSINESS_VARIABLE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#BusinessVariable");

        /** The curi of class 'BusinessVariable'. **/
        CUri BUSINESS_VARIABLE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#BusinessVariable");

        /** The uri of class 'PermissionEnumeration'. **/
        URI PERMISSION_ENUMERATION_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#PermissionEnumeration");

        /** The curi of class 'PermissionEnumeration'. **/
        CUri PERMISSION_ENUMERATION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#PermissionEnumeration");

    }

    /** Instance constants for the ontology namespace. **/
    interface Instances {

        /** The uri of instance 'Permission-EDITABLE'. **/
        URI PERMISSION_E_D_I_T_A_B_L_E_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#Permission-EDITABLE");

        /** The curi of instance 'Permission-EDITABLE'. **/
        CUri PERMISSION_E_D_I_T_A_B_L_E_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#Permission-EDITABLE");

        /** The uri of instance 'Permission-HIDDEN'. **/
        URI PERMISSION_H_I_D_D_E_N_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#Permission-HIDDEN");

        /** The curi of instance 'Permission-HIDDEN'. **/
        CUri PERMISSION_H_I_D_D_E_N_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#Permission-HIDDEN");

        /** The uri of instance 'Permission-READONLY'. **/
        URI PERMISSION_R_E_A_D_O_N_L_Y_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#Permission-READONLY");

        /** The curi of instance 'Permission-READONLY'. **/
        CUri PERMISSION_R_E_A_D_O_N_L_Y_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#Permission-READONLY");

    }

    /** Property constants for the ontology namespace. **/
    interface Properties {

        /** The uri of property 'booleanValue'. **/
        URI BOOLEAN_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#booleanValue");

        /** The curi of property 'booleanValue'. **/
        CUri BOOLEAN_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#booleanValue");

        /** The uri of property 'enumerationBaseUri'. **/
        URI ENUMERATION_BASE_URI_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#enumerationBaseUri");

        /** The curi of property 'enumerationBaseUri'. **/
        CUri ENUMERATION_BASE_URI_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#enumerationBaseUri");

        /** The uri of property 'fieldLabel'. **/
        URI FIELD_LABEL_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#fieldLabel");

        /** The curi of property 'fieldLabel'. **/
        CUri FIELD_LABEL_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#fieldLabel");

        /** The uri of property 'floatMax'. **/
        URI FLOAT_MAX_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#floatMax");

        /** The curi of property 'floatMax'. **/
        CUri FLOAT_MAX_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#floatMax");

        /** The uri of property 'floatMin'. **/
        URI FLOAT_MIN_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#floatMin");

        /** The curi of property 'floatMin'. **/
        CUri FLOAT_MIN_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#floatMin");

        /** The uri of property 'floatValue'. **/
        URI FLOAT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#floatValue");

        /** The curi of property 'floatValue'. **/
        CUri FLOAT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#floatValue");

        /** The uri of property 'integerMax'. **/
        URI INTEGER_MAX_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#integerMax");

        /** The curi of property 'integerMax'. **/
        CUri INTEGER_MAX_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#integerMax");

        /** The uri of property 'integerMin'. **/
        URI INTEGER_MIN_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#integerMin");

        /** The curi of property 'integerMin'. **/
        CUri INTEGER_MIN_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#integerMin");

        /** The uri of property 'integerValue'. **/
        URI INTEGER_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#integerValue");

        /** The curi of property 'integerValue'. **/
        CUri INTEGER_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#integerValue");

        /** The uri of property 'multiselectValue'. **/
        URI MULTISELECT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#multiselectValue");

        /** The curi of property 'multiselectValue'. **/
        CUri MULTISELECT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#multiselectValue");

        /** The uri of property 'permission'. **/
        URI PERMISSION_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#permission");

        /** The curi of property 'permission'. **/
        CUri PERMISSION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#permission");

        /** The uri of property 'precision'. **/
        URI PRECISION_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#precision");

        /** The curi of property 'precision'. **/
        CUri PRECISION_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#precision");

        /** The uri of property 'selectValue'. **/
        URI SELECT_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#selectValue");

        /** The curi of property 'selectValue'. **/
        CUri SELECT_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#selectValue");

        /** The uri of property 'stringValue'. **/
        URI STRING_VALUE_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#stringValue");

        /** The curi of property 'stringValue'. **/
        CUri STRING_VALUE_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#stringValue");

        /** The uri of property 'tag'. **/
        URI TAG_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#tag");

        /** The curi of property 'tag'. **/
        CUri TAG_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#tag");

        /** The uri of property 'unitsLabel'. **/
        URI UNITS_LABEL_URI = URI.create("http://www.ibm.com/websphere/fabric/busvar#unitsLabel");

        /** The curi of property 'unitsLabel'. **/
        CUri UNITS_LABEL_CURI = CUri.create("http://www.ibm.com/websphere/fabric/busvar#unitsLabel");

    }

    /** Enumeration constants for the ontology namespace. **/
    interface Enumerations {

        /** The value of enumeration instance 'Permission-EDITABLE'. **/
        String PERMISSION_EDITABLE = "EDITABLE";

        /** The value of enumeration instance 'Permission-HIDDEN'. **/
        String PERMISSION_HIDDEN = "HIDDEN";

        /** The value of enumeration instance 'Permission-READONLY'. **/
        String PERMISSION_READONLY = "READONLY";

    }

}
