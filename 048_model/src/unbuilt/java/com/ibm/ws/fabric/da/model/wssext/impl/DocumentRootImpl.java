package com.ibm.ws.fabric.da.model.wssext.impl;

import com.ibm.ws.fabric.da.model.wssext.BinarySecurityTokenType;
import com.ibm.ws.fabric.da.model.wssext.DocumentRoot;
import com.ibm.ws.fabric.da.model.wssext.EmbeddedType;
import com.ibm.ws.fabric.da.model.wssext.EncodedString;
import com.ibm.ws.fabric.da.model.wssext.KeyIdentifierType;
import com.ibm.ws.fabric.da.model.wssext.PasswordString;
import com.ibm.ws.fabric.da.model.wssext.ReferenceType;
import com.ibm.ws.fabric.da.model.wssext.SecurityHeaderType;
import com.ibm.ws.fabric.da.model.wssext.SecurityTokenReferenceType;
import com.ibm.ws.fabric.da.model.wssext.TransformationParametersType;
import com.ibm.ws.fabric.da.model.wssext.UsernameTokenType;
import com.ibm.ws.fabric.da.model.wssext.WSSExtPackage;

import commonj.sdo.Sequence;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.sdo.util.ESequence;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getBinarySecurityToken <em>Binary Security Token</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getEmbedded <em>Embedded</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getKeyIdentifier <em>Key Identifier</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getNonce <em>Nonce</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getPassword <em>Password</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getReference <em>Reference</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getSecurity <em>Security</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getSecurityTokenReference <em>Security Token Reference</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getTransformationParameters <em>Transformation Parameters</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getUsernameToken <em>Username Token</em>}</li>
 *   <li>{@link com.ibm.ws.fabric.da.model.wssext.impl.DocumentRootImpl#getUsage <em>Usage</em>}</li>
 * </ul>
 * </p>
 *
 */
public class DocumentRootImpl extends EDataObjectImpl implements DocumentRoot {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMixed()
	 * @generated
	 * @ordered
	 */
	protected ESequence mixed = null;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXMLNSPrefixMap()
	 * @generated
	 * @ordered
	 */
	protected EMap xMLNSPrefixMap = null;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXSISchemaLocation()
	 * @generated
	 * @ordered
	 */
	protected EMap xSISchemaLocation = null;

	/**
	 * The default value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsage()
	 * @generated
	 * @ordered
	 */
	protected static final List USAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsage()
	 * @generated
	 * @ordered
	 */
	protected List usage = USAGE_EDEFAULT;

	protected DocumentRootImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return WSSExtPackage.Literals.DOCUMENT_ROOT;
	}

	public Sequence getMixed() {
		if (mixed == null) {
			mixed = new BasicESequence(new BasicFeatureMap(this, 0));
		}
		return mixed;
	}

	public Map getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap.map();
	}

	public Map getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation.map();
	}

	public BinarySecurityTokenType getBinarySecurityToken() {
		return (BinarySecurityTokenType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WSSExtPackage.Literals.DOCUMENT_ROOT__BINARY_SECURITY_TOKEN, true);
	}

	public NotificationChain basicSetBinarySecurityToken(BinarySecurityTokenType newBinarySecurityToken, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WSSExtPackage.Literals.DOCUMENT_ROOT__BINARY_SECURITY_TOKEN, newBinarySecurityToken, msgs);
	}

	public void setBinarySecurityToken(BinarySecurityTokenType newBinarySecurityToken) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WSSExtPackage.Literals.DOCUMENT_ROOT__BINARY_SECURITY_TOKEN, newBinarySecurityToken);
	}

	public EmbeddedType getEmbedded() {
		return (EmbeddedType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WSSExtPackage.Literals.DOCUMENT_ROOT__EMBEDDED, true);
	}

	public NotificationChain basicSetEmbedded(EmbeddedType newEmbedded, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WSSExtPackage.Literals.DOCUMENT_ROOT__EMBEDDED, newEmbedded, msgs);
	}

	public void setEmbedded(EmbeddedType newEmbedded) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WSSExtPackage.Literals.DOCUMENT_ROOT__EMBEDDED, newEmbedded);
	}

	public KeyIdentifierType getKeyIdentifier() {
		return (KeyIdentifierType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WSSExtPackage.Literals.DOCUMENT_ROOT__KEY_IDENTIFIER, true);
	}

	public NotificationChain basicSetKeyIdentifier(KeyIdentifierType newKeyIdentifier, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WSSExtPackage.Literals.DOCUMENT_ROOT__KEY_IDENTIFIER, newKeyIdentifier, msgs);
	}

	public void setKeyIdentifier(KeyIdentifierType newKeyIdentifier) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WSSExtPackage.Literals.DOCUMENT_ROOT__KEY_IDENTIFIER, newKeyIdentifier);
	}

	public EncodedString getNonce() {
		return (EncodedString)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WSSExtPackage.Literals.DOCUMENT_ROOT__NONCE, true);
	}

	public NotificationChain basicSetNonce(EncodedString newNonce, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WSSExtPackage.Literals.DOCUMENT_ROOT__NONCE, newNonce, msgs);
	}

	public void setNonce(EncodedString newNonce) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WSSExtPackage.Literals.DOCUMENT_ROOT__NONCE, newNonce);
	}

	public PasswordString getPassword() {
		return (PasswordString)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WSSExtPackage.Literals.DOCUMENT_ROOT__PASSWORD, true);
	}

	public NotificationChain basicSetPassword(PasswordString newPassword, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WSSExtPackage.Literals.DOCUMENT_ROOT__PASSWORD, newPassword, msgs);
	}

	public void setPassword(PasswordString newPassword) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WSSExtPackage.Literals.DOCUMENT_ROOT__PASSWORD, newPassword);
	}

	public ReferenceType getReference() {
		return (ReferenceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WSSExtPackage.Literals.DOCUMENT_ROOT__REFERENCE, true);
	}

	public NotificationChain basicSetReference(ReferenceType newReference, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WSSExtPackage.Literals.DOCUMENT_ROOT__REFERENCE, newReference, msgs);
	}

	public void setReference(ReferenceType newReference) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WSSExtPackage.Literals.DOCUMENT_ROOT__REFERENCE, newReference);
	}

	public SecurityHeaderType getSecurity() {
		return (SecurityHeaderType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WSSExtPackage.Literals.DOCUMENT_ROOT__SECURITY, true);
	}

	public NotificationChain basicSetSecurity(SecurityHeaderType newSecurity, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WSSExtPackage.Literals.DOCUMENT_ROOT__SECURITY, newSecurity, msgs);
	}

	public void setSecurity(SecurityHeaderType newSecurity) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WSSExtPackage.Literals.DOCUMENT_ROOT__SECURITY, newSecurity);
	}

	public SecurityTokenReferenceType getSecurityTokenReference() {
		return (SecurityTokenReferenceType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WSSExtPackage.Literals.DOCUMENT_ROOT__SECURITY_TOKEN_REFERENCE, true);
	}

	public NotificationChain basicSetSecurityTokenReference(SecurityTokenReferenceType newSecurityTokenReference, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WSSExtPackage.Literals.DOCUMENT_ROOT__SECURITY_TOKEN_REFERENCE, newSecurityTokenReference, msgs);
	}

	public void setSecurityTokenReference(SecurityTokenReferenceType newSecurityTokenReference) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WSSExtPackage.Literals.DOCUMENT_ROOT__SECURITY_TOKEN_REFERENCE, newSecurityTokenReference);
	}

	public TransformationParametersType getTransformationParameters() {
		return (TransformationParametersType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WSSExtPackage.Literals.DOCUMENT_ROOT__TRANSFORMATION_PARAMETERS, true);
	}

	public NotificationChain basicSetTransformationParameters(TransformationParametersType newTransformationParameters, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WSSExtPackage.Literals.DOCUMENT_ROOT__TRANSFORMATION_PARAMETERS, newTransformationParameters, msgs);
	}

	public void setTransformationParameters(TransformationParametersType newTransformationParameters) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WSSExtPackage.Literals.DOCUMENT_ROOT__TRANSFORMATION_PARAMETERS, newTransformationParameters);
	}

	public UsernameTokenType getUsernameToken() {
		return (UsernameTokenType)((FeatureMap.Internal.Wrapper)getMixed()).featureMap().get(WSSExtPackage.Literals.DOCUMENT_ROOT__USERNAME_TOKEN, true);
	}

	public NotificationChain basicSetUsernameToken(UsernameTokenType newUsernameToken, NotificationChain msgs) {
		return ((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicAdd(WSSExtPackage.Literals.DOCUMENT_ROOT__USERNAME_TOKEN, newUsernameToken, msgs);
	}

	public void setUsernameToken(UsernameTokenType newUsernameToken) {
		((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(WSSExtPackage.Literals.DOCUMENT_ROOT__USERNAME_TOKEN, newUsernameToken);
	}

	public List getUsage() {
		return usage;
	}

	public void setUsage(List newUsage) {
		List oldUsage = usage;
		usage = newUsage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldUsage, usage));
	}

	// Feature IDs 0 to 13 follow the order of the features listed in the class comment.
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetBinarySecurityToken(null, msgs);
			case 4:
				return basicSetEmbedded(null, msgs);
			case 5:
				return basicSetKeyIdentifier(null, msgs);
			case 6:
				return basicSetNonce(null, msgs);
			case 7:
				return basicSetPassword(null, msgs);
			case 8:
				return basicSetReference(null, msgs);
			case 9:
				return basicSetSecurity(null, msgs);
			case 10:
				return basicSetSecurityTokenReference(null, msgs);
			case 11:
				return basicSetTransformationParameters(null, msgs);
			case 12:
				return basicSetUsernameToken(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (coreType) return ((FeatureMap.Internal.Wrapper)getMixed()).featureMap();
				return getMixed();
			case 1:
				if (coreType) return ((EMap.InternalMapView)getXMLNSPrefixMap()).eMap();
				else return getXMLNSPrefixMap();
			case 2:
				if (coreType) return ((EMap.InternalMapView)getXSISchemaLocation()).eMap();
				else return getXSISchemaLocation();
			case 3:
				return getBinarySecurityToken();
			case 4:
				return getEmbedded();
			case 5:
				return getKeyIdentifier();
			case 6:
				return getNonce();
			case 7:
				return getPassword();
			case 8:
				return getReference();
			case 9:
				return getSecurity();
			case 10:
				return getSecurityTokenReference();
			case 11:
				return getTransformationParameters();
			case 12:
				return getUsernameToken();
			case 13:
				return getUsage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal)((FeatureMap.Internal.Wrapper)getMixed()).featureMap()).set(newValue);
				return;
			case 1:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXMLNSPrefixMap()).eMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)((EMap.InternalMapView)getXSISchemaLocation()).eMap()).set(newValue);
				return;
			case 3:
				setBinarySecurityToken((BinarySecurityTokenType)newValue);
				return;
			case 4:
				setEmbedded((EmbeddedType)newValue);
				return;
			case 5:
				setKeyIdentifier((KeyIdentifierType)newValue);
				return;
			case 6:
				setNonce((EncodedString)newValue);
				return;
			case 7:
				setPassword((PasswordString)newValue);
				return;
			case 8:
				setReference((ReferenceType)newValue);
				return;
			case 9:
				setSecurity((SecurityHeaderType)newValue);
				return;
			case 10:
				setSecurityTokenReference((SecurityTokenReferenceType)newValue);
				return;
			case 11:
				setTransformationParameters((TransformationParametersType)newValue);
				return;
			case 12:
				setUsernameToken((UsernameTokenType)newValue);
				return;
			case 13:
				setUsage((List)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal.Wrapper)getMixed()).featureMap().clear();
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				setBinarySecurityToken((BinarySecurityTokenType)null);
				return;
			case 4:
				setEmbedded((EmbeddedType)null);
				return;
			case 5:
				setKeyIdentifier((KeyIdentifierType)null);
				return;
			case 6:
				setNonce((EncodedString)null);
				return;
			case 7:
				setPassword((PasswordString)null);
				return;
			case 8:
				setReference((ReferenceType)null);
				return;
			case 9:
				setSecurity((SecurityHeaderType)null);
				return;
			case 10:
				setSecurityTokenReference((SecurityTokenReferenceType)null);
				return;
			case 11:
				setTransformationParameters((TransformationParametersType)null);
				return;
			case 12:
				setUsernameToken((UsernameTokenType)null);
				return;
			case 13:
				setUsage(USAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return mixed != null && !mixed.featureMap().isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				return getBinarySecurityToken() != null;
			case 4:
				return getEmbedded() != null;
			case 5:
				return getKeyIdentifier() != null;
			case 6:
				return getNonce() != null;
			case 7:
				return getPassword() != null;
			case 8:
				return getReference() != null;
			case 9:
				return getSecurity() != null;
			case 10:
				return getSecurityTokenReference() != null;
			case 11:
				return getTransformationParameters() != null;
			case 12:
				return getUsernameToken() != null;
			case 13:
				return USAGE_EDEFAULT == null ? usage != null : !USAGE_EDEFAULT.equals(usage);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(", usage: ");
		result.append(usage);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
