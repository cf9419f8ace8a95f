/*
 * Converts a model address description into the matching mediation Address. It tests the interface
 * type in the order HTTP, JMS, Java, UDDI and copies that type's fields across. The first match
 * wins, so an object implementing several of these interfaces is built as the earliest one. Any
 * other type yields null, which callers must check.
 */
package com.galvofen.wsf.engine.mediation.impl;

import com.galvofen.wsf.engine.mediation.Address;
import com.galvofen.wsf.engine.mediation.HttpAddress;
import com.galvofen.wsf.engine.mediation.JavaAddress;
import com.galvofen.wsf.engine.mediation.JmsAddress;
import com.galvofen.wsf.engine.mediation.MessageProtocol;
import com.galvofen.wsf.engine.mediation.UddiAddress;
import com.galvofen.wsf.model.service.IAddress;
import com.galvofen.wsf.model.service.IHttpAddress;
import com.galvofen.wsf.model.service.IJavaAddress;
import com.galvofen.wsf.model.service.IJmsAddress;
import com.galvofen.wsf.model.service.IUddiAddress;

import javax.jms.DeliveryMode;

import org.apache.commons.lang.StringUtils;

public final class AddressFactory {

	public static Address getAddress(IAddress addr) {
		// The protocol is parsed before the type test, so this runs even for a Java address, which
		// is built from its component name alone.
		MessageProtocol protocol =
			MessageProtocol.parse(addr.getMessageProtocol());

		if (addr instanceof IHttpAddress) {
			HttpAddress address = new HttpAddress(protocol);
			address.setHttpUrl(((IHttpAddress) addr).getHttpUrl());

			return address;
		} else if (addr instanceof IJmsAddress) {
			IJmsAddress jms = (IJmsAddress) addr;
			JmsAddress address = new JmsAddress(protocol);
			address.setConnectionFactoryName(jms.getJmsConnectionFactoryName());
			address.setDestinationName(jms.getJmsDestinationName());
			address.setInitialConextFactory(
				jms.getJndiInitialContextFactory());
			address.setProviderUrl(jms.getJndiProviderUrl());
			address.setReplyTo(jms.getJmsReplyTo());
			address.setExpiration(jms.getJmsExpiration());
			
			// Only the exact string "PERSISTENT" sets persistent delivery. Any other value,
			// including null or lower case, leaves the JmsAddress at its own default.
			if (StringUtils.equals("PERSISTENT", jms.getJmsDeliveryMode())) {
				address.setDeliveryMode(DeliveryMode.PERSISTENT);
			}
			return address;
		} else if (addr instanceof IJavaAddress) {
			IJavaAddress javaAddr = (IJavaAddress) addr;
			String componentName = javaAddr.getComponentName();

			JavaAddress address = new JavaAddress(componentName);
			return address;
		} else if (addr instanceof IUddiAddress) {
			IUddiAddress uddi = (IUddiAddress) addr;

			UddiAddress address = new UddiAddress(protocol);
			address.setBindingKey(uddi.getUddiBindingKey());
			address.setInquiryUrl(uddi.getUddiInquiryUrl());
			address.setUddiVersion(uddi.getUddiVersion());

			return address;
		}

		// unknown type
		return null;
	}

	/**
	 * The constructor is private, so the class is used only through its static method.
	 */
	private AddressFactory() {
        super();
    }
    
}
