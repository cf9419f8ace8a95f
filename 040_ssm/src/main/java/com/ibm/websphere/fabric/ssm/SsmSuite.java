package com.ibm.websphere.fabric.ssm;

import com.galvofen.webapp.web.suite.FrameworkSuite;
import com.galvofen.webapp.wlib.shell.Controller;

/**
 * Provides suite-specific initialization, such as menu creation
 * 
 */
public class SsmSuite extends FrameworkSuite {

    /**
     * Menu setup is delegated so all menu entries live in MenuMapping.
     */
    protected void initLeftMenu(Controller controller) {
       MenuMapping.initLeftMenu(controller);
    }

}
