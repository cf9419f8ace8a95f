package com.ibm.ws.fabric.da.model.wssutil.util;

import com.ibm.ws.fabric.da.model.wssutil.AttributedDateTime;
import com.ibm.ws.fabric.da.model.wssutil.AttributedURI;
import com.ibm.ws.fabric.da.model.wssutil.DocumentRoot;
import com.ibm.ws.fabric.da.model.wssutil.TimestampType;
import com.ibm.ws.fabric.da.model.wssutil.WSSUtilFactory;
import com.ibm.ws.fabric.da.model.wssutil.WSSUtilPackage;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc --> The <b>Validator</b> for the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.ws.fabric.da.model.wssutil.WSSUtilPackage
 * @generated
 */
public class WSSUtilValidator extends EObjectValidator {
    /**
     * The cached validator instance <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static final WSSUtilValidator INSTANCE = new WSSUtilValidator();

    /**
     * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of
     * diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see org.eclipse.emf.common.util.Diagnostic#getSource()
     * @see org.eclipse.emf.common.util.Diagnostic#getCode()
     * @generated
     */
    public static final String DIAGNOSTIC_SOURCE = "com.ibm.ws.fabric.da.model.wssutil";

    /**
     * A constant with a fixed name that can be used as the base value for additional hand written
     * constants. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

    /**
     * A constant with a fixed name that can be used as the base value for additional hand written
     * constants in a derived class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

    /**
     * A reference to the {@link org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator validator} for
     * validating the XML Schema types used by XML Schema models.
     * 
     * @generated
     */
    protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

    /**
     * Returns the package of this validator switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EPackage getEPackage() {
        return WSSUtilPackage.eINSTANCE;
    }

    /**
     * Calls <code>validateXXX</code> for the corresponding classifier of the model. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated NOT
     */
    @Override
    protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics,
            Map context) {
        switch (classifierID) {
            case 0:
                return validateAttributedDateTime((AttributedDateTime) value, diagnostics, context);
            case 1:
                return validateAttributedURI((AttributedURI) value, diagnostics, context);
            case 2:
                return validateDocumentRoot((DocumentRoot) value, diagnostics, context);
            case 3:
                return validateTimestampType((TimestampType) value, diagnostics, context);
            case 4:
                return validateTTimestampFault(value, diagnostics, context);
            default:
                return true;
        }
    }

    /**
     * Validates the Default constraint of '<em>Attributed Date Time</em>'. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean validateAttributedDateTime(AttributedDateTime attributedDateTime,
            DiagnosticChain diagnostics, Map context) {
        return validate_EveryDefaultConstraint((EObject) attributedDateTime, diagnostics, context);
    }

    /**
     * Validates the Default constraint of '<em>Attributed URI</em>'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public boolean validateAttributedURI(AttributedURI attributedURI, DiagnosticChain diagnostics,
            Map context) {
        return validate_EveryDefaultConstraint((EObject) attributedURI, diagnostics, context);
    }

    /**
     * Validates the Default constraint of '<em>Document Root</em>'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public boolean validateDocumentRoot(DocumentRoot documentRoot, DiagnosticChain diagnostics,
            Map context) {
        return validate_EveryDefaultConstraint((EObject) documentRoot, diagnostics, context);
    }

    /**
     * Validates the Default constraint of '<em>Timestamp Type</em>'. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    public boolean validateTimestampType(TimestampType timestampType, DiagnosticChain diagnostics,
            Map context) {
        return validate_EveryDefaultConstraint((EObject) timestampType, diagnostics, context);
    }

    /**
     * Validates the Default constraint of '<em>TTimestamp Fault</em>'. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean validateTTimestampFault(Object tTimestampFault, DiagnosticChain diagnostics,
            Map context) {
        boolean result = validateTTimestampFault_Enumeration(tTimestampFault, diagnostics, context);
        return result;
    }

    /**
     * The allowed values for the Enumeration constraint of '<em>TTimestamp Fault</em>'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static final Collection TTIMESTAMP_FAULT__ENUMERATION__VALUES = wrapEnumerationValues(new Object[] {
        WSSUtilFactory.eINSTANCE.createFromString(
                WSSUtilPackage.eINSTANCE.getTTimestampFault(),
                "wsu:MessageExpired")
    });

    public boolean validateTTimestampFault_Enumeration(Object tTimestampFault,
            DiagnosticChain diagnostics, Map context) {
        boolean result = TTIMESTAMP_FAULT__ENUMERATION__VALUES.contains(tTimestampFault);
        if (!result && diagnostics != null)
            reportEnumerationViolation(WSSUtilPackage.Literals.TTIMESTAMP_FAULT, tTimestampFault,
                    TTIMESTAMP_FAULT__ENUMERATION__VALUES, diagnostics, context);
        return result;
    }

} // WSSUtilValidator
