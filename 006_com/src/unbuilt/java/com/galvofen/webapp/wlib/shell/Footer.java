package com.galvofen.webapp.wlib.shell;

import com.galvofen.webapp.web.LocaleUtils;
import com.galvofen.wsf.support.spring.environment.EnvironmentResolver;
import com.galvofen.wsf.tools.util.BasicSecurityUtils;

import wicket.extensions.debug.InspectorBug;
import wicket.markup.html.WebMarkupContainer;
import wicket.markup.html.WebPage;
import wicket.markup.html.basic.Label;
import wicket.markup.html.panel.Panel;

/**
 * Common footer holding displaying web UI status etc.
 */
public final class Footer extends Panel {

    /**
     * Instantiates a footer item.
     *
     * @param id
     *            the id reference.
     * @param page
     *            the page inspected by the debug inspector.
     */
    public Footer(final String id, WebPage page) {
        super(id);

        add(new Label("productVersion", BasicSecurityUtils.getInstance().getProductVersion()));

        final WebMarkupContainer showLocale = new WebMarkupContainer("showLocale");
        // The locale, session size and inspector are shown only in development. They are still
        // built on every construction.
        showLocale.setVisible(EnvironmentResolver.isDevelopment());
        add(showLocale);
        // LocaleUtils throws when globalization is unset, even while this container is hidden.
        final Label locale = new Label("locale", LocaleUtils.getCurrentLocale().toString());
        showLocale.add(locale);

        // The label gets a fixed string, so the size is the one measured when the footer was
        // built.
        final Label ssize = new Label("ssize", getRequestCycle().getSession().getSizeInBytes() + "");
        showLocale.add(ssize);
        
        showLocale.add(new InspectorBug("inspector", page));
    }
}
