package com.ibm.websphere.fabric.da.util;

import com.ibm.ws.sibx.mediation.primitives.util.xpath.patch.DataObjectPointerFactory;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathContextFactory;
import org.apache.commons.jxpath.JXPathException;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.ri.JXPathContextReferenceImpl;

public final class SdoXPathUtil {

  private SdoXPathUtil() {
    
  }

  private static final String ROOT = "/root";
  private static final String NULL_IN_XPATH = "null()";

  private static final Logger LOG = Logger.getLogger(SdoXPathUtil.class.getName());
  /**
   * Field initializers run before the static block, but no context is created until a method runs.
   * By then the DataObject pointer factory below is registered.
   */
  public static final JXPathContextFactory FACTORY = JXPathContextFactory.newInstance();
  static {
    // This registers SDO DataObject navigation with JXPath once, when the class is initialized and
    // before any query in this class can run.
    JXPathContextReferenceImpl.addNodePointerFactory(new DataObjectPointerFactory());
  }

  /**
   * Retrieve a single element via xpath.
   * @param dobj DataObject to search.
   * @param xpath XPath expression.
   * @return XPathSearchResult (null if not found).
   */
  @SuppressWarnings("unchecked")
  public static XPathSearchResult getViaXpath(DataObject dobj, String xpath) {
    // Returns the first match in iteration order, or null when nothing matches.
    List<XPathSearchResult> rv = getListViaXpath(dobj, xpath);
    if (rv == null) {
      return null;
    } else if (rv.size() < 1) {
      return null;
    } else {
      return rv.get(0);
    }
  }

  private static XPathSearchResult buildOneXPathSearchResult(Pointer ptr) {
    //build an XPATH search result from the pointer
    if (ptr == null) {
      return null;
    }
    
    XPathSearchResult result;
    String fullPath = ptr.asPath();
    // A pointer whose path is "null()" counts as no match and is dropped.
    if (NULL_IN_XPATH.equals(fullPath)) {
      return null;
    }
    
    // The name is the last path segment. For example, "/root/order/item[2]" gives "item[2]". A
    // path without "/" gives the whole string.
    String name = fullPath.substring(fullPath.lastIndexOf("/") + 1);
    Object o = ptr.getValue();
    // Values other than DataObject, List and null are turned into strings, so a number comes back
    // as its toString form.
    if (o == null) {
      result = new XPathSearchResult(name, null);
    } else if (o instanceof DataObject) {
      result = new XPathSearchResult(name, (DataObject) o);
    } else if (o instanceof List) {
      result = new XPathSearchResult(name, (List) o);
    } else {
      result = new XPathSearchResult(name, o.toString());
    }
    return result;
  }

  /**
   * Find the list of elements via an xpath expression.
   * @param dobj DataObject to search.
   * @param xpath XPath expression to find elements.
   * @return List<XPathSearchResult>.
   */
  public static List<XPathSearchResult> getListViaXpath(DataObject dobj, String xpath) {
    JXPathContext context = FACTORY.newContext(null, dobj);
    ArrayList<XPathSearchResult> resultList = new ArrayList<XPathSearchResult>();
    // A JXPath error is logged at FINE and the matches collected so far are returned. The result
    // is never null, but it may be empty.
    try {
      Iterator<Pointer> iterator = context.iteratePointers(xpath);
      while (iterator.hasNext()) {
        Pointer singleResult = iterator.next();
        XPathSearchResult xpsr = buildOneXPathSearchResult(singleResult);
        if (xpsr != null) {
          resultList.add(xpsr);
        }
      }
    } catch (JXPathException e){
      LOG.log(Level.FINE, e.getMessage());
    }
    return resultList;
  }

  /**
   * Find the full xpath of an element xpath for cases where a wildcard
   * "*" was used.
   * @param dobj DataObject to search.
   * @param xpath XPath expression.
   * @return Full xpath expression.
   */
  public static String getFullXpath(DataObject dobj, String xpath) {
    JXPathContext context = FACTORY.newContext(null, dobj);
    try {
      Pointer ptr = context.getPointer(xpath);
      String r = ptr.asPath();
      if (r.startsWith(ROOT)) {
        r = r.substring(ROOT.length());
      } else if (NULL_IN_XPATH.equals(r)) {
        return null;
      }
      r = r.replace("/:0", "/*");
      return r;
    } catch (JXPathException e) {
      LOG.log(Level.FINE, e.getMessage());
      return null;
    }
  }
}
