package com.galvofen.webapp.web.suite;

import com.galvofen.webapp.wlib.shell.Controller;

/**
 * The suite of the portal shell's own pages (Home, Subscribe, the first-login pages, the inbox
 * settings): the admins of the framework without menu entries of its own; the suites that plug in
 * (catalog viewer, subscriber manager, ...) add theirs to the shared Controller.
 */
public class PortalSuite extends FrameworkSuite {

    protected void initLeftMenu(Controller controller) {
        // the shell adds no application to the menu
    }
}
