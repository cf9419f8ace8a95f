/*
 * Filter-type names inherited by the DAO interfaces that extend this one, compared against the
 * search filter type.
 */
package com.galvofen.wsf.spm.domain.dao;

public interface IBaseDAO {

		String APPLICATION_SUITE = "ApplicationSuite";
        String APPLICATION = "Application";
        String BUSINESS_SERVICE_TYPE = "BusinessServiceType";
}
