/*
 * Reads an OntPropertyInverse annotation on an interface method and, when present, resolves its
 * uri against the concept's namespace and stores it as the inverse on the member's property info.
 */
package com.galvofen.framework.model.reflection;

import com.galvofen.framework.model.metadata.ClassInfo;
import com.galvofen.framework.model.metadata.MemberInfo;
import com.galvofen.framework.model.spi.UserDeclarationException;
import com.galvofen.wsf.model.annotation.OntPropertyInverse;
import com.galvofen.wsf.support.uri.URIs;

import java.lang.reflect.Method;
import java.net.URI;

class InversesFromAnnotation extends MetadataSupplier {
	/**
	 * Accepts every method; methods without the annotation are filtered later, when
	 * determineAnyInverse returns null.
	 */
	public boolean recognizes(Method method) {
		return true;
	}

	public void supplyTo(Method method, ClassInfo concept, MemberInfo target) {
		URI inverse = determineAnyInverse(concept, method);
		if(inverse != null) {
			target.getPropertyInfo().setInverse(inverse);
		}
	}

	URI determineAnyInverse(ClassInfo concept, Method method) {
		OntPropertyInverse inverseAnnotation = MetadataFromReflection.getPropertyInverseAnnotation(method);
		if(inverseAnnotation == null) {
			return null; 
		}
		
		String specifiedUri = inverseAnnotation.getUri();
		// A present annotation with a null uri is a declaration error rather than a silent skip.
		if (specifiedUri == null) {
			throw new UserDeclarationException(
					"Must specify uri with OntPropertyInverse");
		}

		return URIs.toAbsoluteURI(concept.getNamespace(), specifiedUri);
	}
}
