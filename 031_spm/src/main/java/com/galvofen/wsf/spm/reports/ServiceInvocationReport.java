package com.galvofen.wsf.spm.reports;

import com.galvofen.wsf.client.query.ClientQueryAdmin;

import java.util.HashMap;
import java.util.Map;

/**
 * Report of service invocations; passes the query admin to the report as "Catalog".
 */
public class ServiceInvocationReport extends AbstractJasperReport {

	private ClientQueryAdmin _queryAdmin;
	
	public Map getParameters() {
		Map map = new HashMap();
		// The key must match the parameter name declared in the template. The value is null if
		// setQueryAdmin was never called.
		map.put("Catalog",_queryAdmin);
		return map;
	}

	/**
	 * @param queryAdmin The _queryAdmin to set.
	 */
	public void setQueryAdmin(ClientQueryAdmin queryAdmin) {
		_queryAdmin = queryAdmin;
	}
}
