package com.ibm.ws.fabric.vmm;

/**
 * Gives the one provider over the application server's local VMM service, made on first use.
 */
public final class VmmProviderFactory {

	private static VmmProvider _instance;

	private VmmProviderFactory() {
	}

	/**
	 * @return the provider; a RuntimeException when the VMM service cannot be reached
	 */
	public static synchronized VmmProvider getInstance() {
		if (_instance == null) {
			_instance = new LocalVmmProvider();
		}
		return _instance;
	}
}
