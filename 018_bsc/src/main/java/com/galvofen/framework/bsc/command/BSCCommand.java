/*
 * Base for these commands, binding each one to the Suite class through the ClientCommand
 * constructor.
 */
package com.galvofen.framework.bsc.command;

import com.galvofen.framework.bsc.Suite;
import com.galvofen.webapp.web.ClientCommand;

public abstract class BSCCommand extends ClientCommand {
  public BSCCommand() {
    super(Suite.class);
  }
}
