package com.ibm.ws.fabric.da.model.wssutil.util;

import com.ibm.ws.fabric.da.model.wssutil.WSSUtilPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

/**
 * This class contains helper methods to serialize and deserialize XML documents <!-- begin-user-doc
 * --> <!-- end-user-doc -->
 * 
 * @generated
 */
public class WSSUtilXMLProcessor extends XMLProcessor {

    /**
     * Public constructor to instantiate the helper. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    public WSSUtilXMLProcessor() {
        super((EPackage.Registry.INSTANCE));
        WSSUtilPackage.eINSTANCE.eClass();
    }

    /**
     * Register for "*" and "xml" file extensions the WSSUtilResourceFactoryImpl factory. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    @Override
    protected Map getRegistrations() {
        if (registrations == null) {
            super.getRegistrations();
            registrations.put(XML_EXTENSION, new WSSUtilResourceFactoryImpl());
            registrations.put(STAR_EXTENSION, new WSSUtilResourceFactoryImpl());
        }
        return registrations;
    }

}
