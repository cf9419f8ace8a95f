package com.ibm.ws.fabric.da.sca.context.mapping;

import com.ibm.websphere.fabric.da.util.SdoXPathUtil;
import com.ibm.websphere.fabric.da.util.XPathSearchResult;
import com.ibm.ws.fabric.da.sca.g11n.DaScaMessages;

import commonj.sdo.DataObject;

/**
 * An instance of this class represents information needed to find a
 * string in a message.
 */
public abstract class Finder {

  /**
   * Returns null when nothing matches, and throws NonLeafObjectException when the match is not a
   * string.
   */
  public abstract String find(DataObject sdo) throws NonLeafObjectException;

  /** Static factory method to create a string XPath finder. */
  public static Finder createXPathFinder(String xpath) {
    return new XPathFinder(xpath);
  }

  static class XPathFinder extends Finder {

    private String _xpath;

    private XPathFinder(String xpath) {
      _xpath = xpath;
    }

    @Override
    public String find(DataObject sdo) throws NonLeafObjectException {

      XPathSearchResult xpsr = SdoXPathUtil.getViaXpath(sdo, _xpath);
      // No match gives null rather than an exception.
      if (xpsr == null) return null;
      if (xpsr.isString()) return (String)xpsr.getValue();

      String msg = DaScaMessages.getString("XPATH_DID_NOT_RETURN_STRING", _xpath);
      // A match that is not a string, such as a data object, is reported as an error.
      throw new NonLeafObjectException(msg);
    }

    @Override
    public String toString() {
      return "XPath: " + _xpath;
    }
  }

}
