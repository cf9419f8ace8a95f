/*
 * Abstract base for governance client commands; its constructor passes the GovernanceSuite class
 * to ClientCommand.
 */
package com.galvofen.wsf.governance.command;

import com.galvofen.webapp.web.ClientCommand;

public abstract class GOVCommand extends ClientCommand {
    public GOVCommand() {
        super(com.galvofen.wsf.governance.portal.suite.GovernanceSuite.class);
    }
}
