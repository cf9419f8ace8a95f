/*
 * Declares a model type with three properties, port as an int and protocol and server as strings,
 * each with a getter and a setter.
 */
package com.galvofen.wsf.model.governance;

import com.galvofen.wsf.model.IThing;

public interface ICatalogStoreAssociation extends IThing {

   int getPort();

   void setPort(int theInt);

   String getProtocol();

   void setProtocol(String theString);

   String getServer();

   void setServer(String theString);

}
