package com.ibm.ws.fabric.da.model.wssutil.util;

import com.ibm.ws.fabric.da.model.wssutil.AttributedDateTime;
import com.ibm.ws.fabric.da.model.wssutil.AttributedURI;
import com.ibm.ws.fabric.da.model.wssutil.DocumentRoot;
import com.ibm.ws.fabric.da.model.wssutil.TimestampType;
import com.ibm.ws.fabric.da.model.wssutil.WSSUtilPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * 
 * @see com.ibm.ws.fabric.da.model.wssutil.WSSUtilPackage
 * @generated
 */
public class WSSUtilAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static WSSUtilPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public WSSUtilAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = WSSUtilPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or
     * is an instance object of the model. <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject) object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected WSSUtilSwitch modelSwitch = new WSSUtilSwitch() {
        public Object caseAttributedDateTime(AttributedDateTime object) {
            return createAttributedDateTimeAdapter();
        }

        public Object caseAttributedURI(AttributedURI object) {
            return createAttributedURIAdapter();
        }

        public Object caseDocumentRoot(DocumentRoot object) {
            return createDocumentRootAdapter();
        }

        public Object caseTimestampType(TimestampType object) {
            return createTimestampTypeAdapter();
        }

        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.ws.fabric.da.model.wssutil.AttributedDateTime
     * <em>Attributed Date Time</em>}'. <!-- begin-user-doc --> This default implementation returns
     * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
     * catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.ws.fabric.da.model.wssutil.AttributedDateTime
     * @generated
     */
    public Adapter createAttributedDateTimeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.ws.fabric.da.model.wssutil.AttributedURI
     * <em>Attributed URI</em>}'. <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
     * the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.ws.fabric.da.model.wssutil.AttributedURI
     * @generated
     */
    public Adapter createAttributedURIAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.ws.fabric.da.model.wssutil.DocumentRoot
     * <em>Document Root</em>}'. <!-- begin-user-doc --> This default implementation returns null so
     * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
     * the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.ws.fabric.da.model.wssutil.DocumentRoot
     * @generated
     */
    public Adapter createDocumentRootAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.ws.fabric.da.model.wssutil.TimestampType
     * <em>Timestamp Type</em>}'. <!-- begin-user-doc --> This default implementation returns null
     * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
     * all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.ws.fabric.da.model.wssutil.TimestampType
     * @generated
     */
    public Adapter createTimestampTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This default
     * implementation returns null. <!-- end-user-doc -->
     *
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
