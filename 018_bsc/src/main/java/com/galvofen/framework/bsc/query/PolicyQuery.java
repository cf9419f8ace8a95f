/*
 * Searches policies in the model store by target type and target name, then narrows them in memory
 * to those whose effective period overlaps an optional From/To range. executeInternal builds a
 * query string with numbered placeholders, binds the values in the same order through the admin
 * given to setClientQueryAdmin, and wraps each surviving Policy in a serializable ResultBean. The
 * inherited cache keeps the first result list until reset, which also clears all four parameters;
 * saveParamsToMap and restoreParamsFromMap carry those parameters under fixed keys.
 */
package com.galvofen.framework.bsc.query;

import com.galvofen.wsf.client.BaseClientObject;
import com.galvofen.wsf.client.core.ServiceLevel;
import com.galvofen.wsf.client.policy.Policy;
import com.galvofen.wsf.client.resource.SubscribableService;
import com.galvofen.wsf.client.resource.WebService;
import com.galvofen.wsf.modelstore.adapter.AdapterObjectQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PolicyQuery extends AbstractQuery {
  private static Log logger = LogFactory.getLog(PolicyQuery.class);

  private String _name;
  private String _type;
  private Date _start;
  private Date _end;

  private static final String ATTRIB_NAME = "bsc.query.policy.name";
  private static final String ATTRIB_TYPE = "bsc.query.policy.type";
  private static final String ATTRIB_START = "bsc.query.policy.start";
  private static final String ATTRIB_END = "bsc.query.policy.end";


  public PolicyQuery() {
    super();
  }

  public void reset() {
    super.reset();
    _name = null;
    _type = null;
    _start = null;
    _end = null;
  }

  /**
   * Only a range with both ends set is checked; equal dates pass because after is strict, and the
   * message is read back through getValidateMessage.
   */
  public boolean validate() {
    if (getStart() != null && getEnd() != null) {
      if (getStart().after(getEnd())) {
        _error = "From date must be before To date.";
        return false;
      }
    }
    return true;
  }

  protected List executeInternal() {

    StringBuffer query = new StringBuffer();
    query.append("select ?r where ");
    query.append("(?r <wsf:classInstanceOf> <pol:Policy>) ");

    // param numbers the placeholders in order of appearance, so with both type and name set the
    // type is ?_0 and the name is ?_1; the uriParam and literalParam calls below must run in that
    // same order.
    boolean addedTarget = false;
    int param = 0;

    if (!empty(_type)) {
      query.append(", (?r <pol:policyTarget> ?targ)");
      query.append(", (?targ <wsf:classInstanceOf> ?_" + param++ + ")");
      addedTarget = true;
    }

    // Reuses ?targ from the type clause and adds the policyTarget join only when it is not there
    // yet, so both conditions test the same target.
    if (!empty(_name)) {
      if (!addedTarget) {
        query.append(", (?r <pol:policyTarget> ?targ)");
      }
      query.append(", (?targ <rdfs:label> ?name)");
      query.append(", (?name <wsf:ilike> ?_" + param++ + ")");
    }

    query.append(" USING pol FOR <" + Policy.ONT_NAMESPACE + ">");

    AdapterObjectQuery q =
        _admin.newQuery("bsc.adhoc.policy.search", query.toString());

    if (!empty(_type)) {
      q.uriParam(_type);
    }

    if (!empty(_name)) {
      // The trailing % makes the name a prefix pattern, e.g. "ord" is sent as "ord%".
      q.literalParam(_name + "%");
    }

    List local = _admin.find(q);
    return toResults(local);
  }

  private List toResults(List local) {
    List results = new ArrayList();
    for (Iterator it = local.iterator(); it.hasNext();) {
      Policy policy = (Policy) it.next();
      if (filter(policy)) {
        results.add(new ResultBean(policy));
      }
    }
    return results;
  }

  /**
   * Keeps a policy whose period overlaps the range: it is dropped only if it expired before From
   * or becomes effective after To, and a missing date on either side never excludes it.
   */
  private boolean filter(Policy policy) {
    if (_start != null) {
      if (policy.getExpirationDate() != null) {
        if (policy.getExpirationDate().before(_start)) {
          return false;
        }
      }
    }

    if (_end != null) {
      if (policy.getEffectiveDate() != null) {
        if (policy.getEffectiveDate().after(_end)) {
          return false;
        }
      }
    }

    return true;
  }

  public void saveParamsToMap(Map map) {
    map.put(ATTRIB_NAME, getName());
    map.put(ATTRIB_TYPE, getType());
    map.put(ATTRIB_START, getStart());
    map.put(ATTRIB_END, getEnd());
  }

  public void restoreParamsFromMap(Map map) {
    setName((String) map.get(ATTRIB_NAME));
    setType((String) map.get(ATTRIB_TYPE));
    setStart((Date) map.get(ATTRIB_START));
    setEnd((Date) map.get(ATTRIB_END));
  }

  public void setName(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public Date getEnd() {
    return _end;
  }

  public void setEnd(Date end) {
    _end = end;
  }

  public Date getStart() {
    return _start;
  }

  public void setStart(Date start) {
    _start = start;
  }

  public String getType() {
    return _type;
  }

  public void setType(String type) {
    _type = type;
  }

  public static final class ResultBean implements Serializable {
    private String _id;
    private String _name;
    private String _targetName;
    private String _targetType;
    private String _desc;
    private Date _start;
    private Date _end;

    private ResultBean(Policy policy) {
      _id = policy.getId();
      _name = policy.getName();
      _desc = policy.getDescription();
      _start = policy.getEffectiveDate();
      _end = policy.getExpirationDate();
      _targetName = policy.getTargetObject() == null ? null : policy.getTargetObject().getName();
      _targetType = getDisplayType(policy.getTargetObject());
    }

    /**
     * Checks run in this order, so an object that is an instance of more than one listed class
     * gets the first label; any other object shows the fragment of its declared type URI.
     */
    private String getDisplayType(BaseClientObject obj) {
      if (obj == null) {
        return null;
      }
      if (obj instanceof SubscribableService) {
        return "Business Service";
      } else if (obj instanceof WebService) {
        return "Web Service";
      } else if (obj instanceof ServiceLevel) {
        return "Service Level";
      } else {
        return obj.getDeclaredType().getFragment();
      }
    }

    public String getId() {
      return _id;
    }

    public String getName() {
      return _name;
    }

    public Date getStart() {
      return _start;
    }

    public Date getEnd() {
      return _end;
    }

    public String toString() {
      return "PolicyResult: " + _name;
    }

    public String getDescription() {
      return _desc;
    }

    public String getTargetName() {
      return _targetName;
    }

    public String getTargetType() {
      return _targetType;
    }
  }
}
