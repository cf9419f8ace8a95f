package com.galvofen.webapp.web.spring;

import javax.servlet.ServletContext;

import org.apache.hivemind.lib.SpringBeanFactorySource;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * The web application's root Spring context as the bean factory of HiveMind's "spring:" object
 * prefix (hivemind-lib), so page and component specifications inject its beans with
 * <tt>&lt;inject property="userAdmin" object="spring:wsf.userAdmin"/&gt;</tt>.
 */
public class WebApplicationContextSource implements SpringBeanFactorySource {

    private ServletContext _servletContext;

    public BeanFactory getBeanFactory() {
        return WebApplicationContextUtils.getRequiredWebApplicationContext(_servletContext);
    }

    public void setServletContext(ServletContext servletContext) {
        _servletContext = servletContext;
    }
}
