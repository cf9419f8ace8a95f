/*
 * Renders the correlations of the current detail item as tabbed tables, one tab per correlation
 * type reported by the page's CorrelationsForThings. Each table-model getter picks a type by its
 * position in getCorrelationTypes, gathers the correlation instances recorded for the item's id
 * under that type, and turns each instance into an info bean by reflection. The info beans copy
 * only the properties whose labels they seed in their map, and expose them as string getters. The
 * selected tab is cleared when the page is detached and defaults to the first type at render start
 * when unset.
 */
package com.galvofen.framework.bsc.pages.detail;

import com.galvofen.framework.bsc.correlations.Correlation;
import com.galvofen.framework.bsc.correlations.CorrelationInstance;
import com.galvofen.framework.bsc.correlations.CorrelationInstancePropertyInfo;
import com.galvofen.framework.bsc.correlations.CorrelationsForThing;
import com.galvofen.framework.bsc.correlations.CorrelationsForThings;
import com.galvofen.framework.bsc.correlations.HyperlinkedCorrelationInstancePropertyInfo;
import com.galvofen.framework.bsc.pages.model.BasicTableModel;
import com.galvofen.wsf.support.uri.URIs;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.tapestry.IRequestCycle;
import org.apache.tapestry.contrib.table.model.IBasicTableModel;
import org.apache.tapestry.event.PageBeginRenderListener;
import org.apache.tapestry.event.PageEndRenderListener;
import org.apache.tapestry.event.PageEvent;

public abstract class CorrelationDetails extends DetailPage implements PageBeginRenderListener, PageEndRenderListener {
    
    private static final Log LOG = LogFactory.getLog(CorrelationDetails.class);
    
    /**
     * Tapestry implements these abstract accessors; the correlations object is the single source
     * that the tab list and every table model read from.
     */
    public abstract CorrelationsForThings getCorrelationsForThings();
    
    public abstract void setCorrelationsForThings(CorrelationsForThings corrsForThings);
    
    /**
     * Holds a correlation-type string: the tab listeners and the render default take it from
     * getCorrelationTypes, while DetailPage.onCorrelations sets it from its corrType argument.
     */
    public abstract String getSelectedTab();
    
    public abstract void setSelectedTab(String selectedTab);
    
    /**
     * Clearing the tab means the next render of this instance falls back to the first type unless
     * a caller, as DetailPage.onCorrelations does, sets it before activation.
     */
    public void pageDetached(PageEvent event) {
        super.pageDetached(event);
        setSelectedTab(null);
    }
    
    /**
     * Requires a non-empty type list, since get(0) throws IndexOutOfBoundsException when there are
     * no types.
     */
    public void pageBeginRender(PageEvent event) {
        if (this.getSelectedTab() == null) {
            setSelectedTab((String)this.getCorrelationTypes().get(0));
        }
    }
    
    /**
     * Runs after the table models have been read during render and calls clear() on the shared
     * correlations object, so anything needing its contents must read them before this point.
     */
    public void pageEndRender(PageEvent event) {
        getCorrelationsForThings().clear();
    }
    
    /**
     * The tab listeners select by position: firstForm takes index 0, secondForm 1 and thirdForm 2,
     * so thirdForm needs at least three correlation types.
     */
    public void firstForm(IRequestCycle cycle) {
        setSelectedTab((String)getCorrelationTypes().get(0));
    }
    
    public void secondForm(IRequestCycle cycle) {
        setSelectedTab((String)getCorrelationTypes().get(1));
    }
    
    public void thirdForm(IRequestCycle cycle) {
        setSelectedTab((String)getCorrelationTypes().get(2));
    }
    
    public List getCorrelationTypes() {
        return getCorrelationsForThings().getCorrelationTypes();
    }
    
    /**
     * Keyed by the item's declared type, so getItem must already be set, as goTo and
     * onCorrelations do before activating the page.
     */
    public CorrelationsForThing getCorrelationsForThing() {
        return getCorrelationsForThings().getCorrelationsFor(getItem().getDeclaredType());
    }
    
    /**
     * Reads type index 0; the subscriber, policy and soba tables read 1, 2 and 3, so all four
     * tables need at least four correlation types.
     */
    public IBasicTableModel getResourcesTableModel() {
    	List correlationInstances = getCorrelationInstancesForCurrentItem(0);
    	List infoBeans = getInfoBeanListFor(ResourceInfoBean.class, correlationInstances);
        return new BasicTableModel(infoBeans);
    }

    public IBasicTableModel getSubscribersTableModel() {
    	List correlationInstances = getCorrelationInstancesForCurrentItem(1);
    	List infoBeans = getInfoBeanListFor(SubscriberInfoBean.class, correlationInstances);
        return new BasicTableModel(infoBeans);
    }

    public IBasicTableModel getPoliciesTableModel() {
    	List correlationInstances = getCorrelationInstancesForCurrentItem(2);
    	List infoBeans = getInfoBeanListFor(PolicyInfoBean.class, correlationInstances);
        return new BasicTableModel(infoBeans);
    }

    /**
     * Index 3 is read here, so this table needs a fourth correlation type in the list.
     */
    public IBasicTableModel getSobasTableModel() {
    	List correlationInstances = getCorrelationInstancesForCurrentItem(3);
    	List infoBeans = getInfoBeanListFor(SobaInfoBean.class, correlationInstances);
        return new BasicTableModel(infoBeans);
    }
    
    /**
     * With types [a, b, c, d] and corrType 2 it picks "c", takes the CorrelationsForThing for the
     * item's declared type, gets the specific correlations of "c", and collects every instance
     * each one holds for the item's id converted to a URI.
     */
    private List getCorrelationInstancesForCurrentItem(int corrType) {
        List corrTypes = this.getCorrelationsForThings().getCorrelationTypes();
        CorrelationsForThing cft = this.getCorrelationsForThings().getCorrelationsFor(getItem().getDeclaredType());
        List correlations = cft.getCorrelations ((String)corrTypes.get(corrType)).getSpecificCorrelations();
        List correlationInstances = new ArrayList();
        for (Iterator iter = correlations.iterator(); iter.hasNext();) {
            Correlation corr = (Correlation)iter.next();
            List cis = corr.getInstancesFor(URIs.create(getItem().getId()));
            // Correlations with no instances for this id return null and are skipped, so an item
            // with no links yields an empty list.
            if (cis != null) {
            	correlationInstances.addAll(cis);
            }
        }
        return correlationInstances;
    }

    /**
     * Keeps the order of the input instances; an instance whose bean could not be built is left
     * out, so the table can be shorter than the instance list.
     */
    private List getInfoBeanListFor(Class infoBeanClass, List corrInsts) {
    	List infoBeans = new ArrayList();
        for (Iterator iter = corrInsts.iterator(); iter.hasNext();) {
        	CorrelationInstance corrInst = (CorrelationInstance)iter.next();
        	Object obj = genericCtorInvocation(infoBeanClass, corrInst);
        	if (obj != null) {
        		infoBeans.add(obj);
        	}
		}
    	return infoBeans;
    }

    /**
     * Looks up the public constructor taking one CorrelationInstance, which each bean class below
     * declares, since getConstructor finds only public constructors. Any reflection failure,
     * including an exception thrown inside the constructor, leaves obj null.
     */
    private Object genericCtorInvocation(Class infoBeanClass, CorrelationInstance corrInst) {
    	Constructor ctor = null;
    	Object obj = null;
    	try {
			ctor = infoBeanClass.getConstructor(new Class[]{CorrelationInstance.class});
			obj = ctor.newInstance(new Object[]{corrInst});
		} catch (SecurityException e) {
			//eat it
		} catch (NoSuchMethodException e) {
			//eat it
		} catch (IllegalArgumentException e) {
			//eat it
		} catch (InstantiationException e) {
			//eat it
		} catch (IllegalAccessException e) {
			//eat it
		} catch (InvocationTargetException e) {
			//eat it
		}
    	return obj;
    }
    
    /**
     * Base for the table row beans: a map keyed by property labels, whose seeded keys decide which
     * properties of a CorrelationInstance are kept.
     */
    public static abstract class InfoBeanSupport {
    	/**
    	 * Appended to a label to form the key that holds that label's link parameter, so "Owner"
    	 * becomes "Owner Link Parameter Value".
    	 */
    	protected static final String PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE = " Link Parameter Value";
    	protected static final String PROPERTY_NAME_TYPE = "Type";
    	protected static final String PROPERTY_NAME_LAST_MODIFIED = "Last Modified";
    	protected static final String PROPERTY_NAME_RESOURCE_NAME = "Resource Name";
    	protected static final String PROPERTY_NAME_OWNER = "Owner";
    	protected static final String PROPERTY_NAME_DISPLAY_NAME = "Display Name";
    	protected static final String PROPERTY_NAME_NAME = "Name";
    	protected static final String PROPERTY_NAME_DESCRIPTION = "Description";
    	protected static final String PROPERTY_NAME_EFFECTIVE_DATE = "Effective Date";
    	protected static final String PROPERTY_NAME_EXPIRATION_DATE = "Expiration Date";

    	/**
    	 * Keys are seeded with null by initializePropertiesMap and filled by
    	 * populatePropertiesMapFrom; a seeded key with no matching property stays null.
    	 */
    	protected Map _propertiesMap;
    	
    	/**
    	 * Calls the abstract initializePropertiesMap from the constructor, before any subclass
    	 * field initializers run, so implementations may only use _propertiesMap.
    	 */
    	protected InfoBeanSupport() {
    		_propertiesMap = new HashMap();
    		initializePropertiesMap();
    	}
    	
    	/**
    	 * Chains to the no-argument constructor so the keys exist before population; against an
    	 * empty map nothing would be copied.
    	 */
    	protected InfoBeanSupport(CorrelationInstance correlationInstance) {
    		this();
    		populatePropertiesMapFrom(correlationInstance);
    	}
    	
    	protected abstract void initializePropertiesMap();
    	
    	/**
    	 * For each property, scans the seeded keys and stores the value under the key equal to its
    	 * label; unseeded labels are dropped, and a repeated label keeps the last value seen.
    	 */
    	protected void populatePropertiesMapFrom(CorrelationInstance correlationInstance) {
    		List props = correlationInstance.getProperties();
    		Iterator iter = props.iterator();
    		while (iter.hasNext()) {
				CorrelationInstancePropertyInfo cipi = (CorrelationInstancePropertyInfo)iter.next();
				Iterator iterator = _propertiesMap.keySet().iterator();
				while(iterator.hasNext()) {
					String propName = (String)iterator.next();
					if (propName.equals(cipi.getLabel())) {
                        // Replacing the value of an existing key does not structurally modify the
                        // HashMap, so these puts fit the ongoing keySet iteration as long as
                        // initializePropertiesMap seeded the key.
                        if (cipi instanceof HyperlinkedCorrelationInstancePropertyInfo) {
                        	HyperlinkedCorrelationInstancePropertyInfo hcipi = (HyperlinkedCorrelationInstancePropertyInfo)cipi;
                        	_propertiesMap.put(propName, hcipi.getValue());
                        	_propertiesMap.put(propName + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE, hcipi.getLinkParameterValue());
                        }
                        else {
                        	_propertiesMap.put(propName, cipi.getValue());
                        }
					}
				}
			}
    	}
    	
    	/**
    	 * Produces text like "...$TypeInfoBean:...$TypeInfoBean@1b6d3586{Type=[null], }": entries
    	 * follow HashMap iteration order, which is unspecified, and every entry, the last
    	 * included, is followed by ", ".
    	 */
    	public String toString() {
    		StringBuffer sb = new StringBuffer();
    		sb.append(this.getClass().getName());
    		sb.append(":");
    		sb.append(super.toString());
        	sb.append("{");
    		Iterator iter = _propertiesMap.keySet().iterator();
			while (iter.hasNext()) {
				String propName = (String)iter.next();
				sb.append(propName);
				sb.append("=");
				sb.append("[");
				sb.append(_propertiesMap.get(propName));
				sb.append("]");
				sb.append(", ");
			}

			sb.append("}");
    		return sb.toString();
    	}
    }
    
    /**
     * Row bean that getResourcesTableModel builds for correlation type index 0.
     */
    public static class ResourceInfoBean extends InfoBeanSupport implements Serializable{
    	public ResourceInfoBean() {
    		//explicit no-op constructor for bean introspection
    		super();
    	}
    	
    	public ResourceInfoBean(CorrelationInstance correlationInstance) {
    		super(correlationInstance);
    	}
    	
    	/**
    	 * Seeds six keys: resource name and owner, each with its link key, plus type and last
    	 * modified; only these labels are copied from an instance.
    	 */
    	protected void initializePropertiesMap() {
    		_propertiesMap.put(PROPERTY_NAME_RESOURCE_NAME, null);
    		_propertiesMap.put(PROPERTY_NAME_RESOURCE_NAME + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE, null);
    		_propertiesMap.put(PROPERTY_NAME_OWNER, null);
    		_propertiesMap.put(PROPERTY_NAME_OWNER + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE, null);
    		_propertiesMap.put(PROPERTY_NAME_TYPE, null);
    		_propertiesMap.put(PROPERTY_NAME_LAST_MODIFIED, null);
    	}
    	
    	/**
    	 * Null when the instance carried no property labelled "Resource Name".
    	 */
    	public String getResourceName() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_RESOURCE_NAME);
    	}
    	
    	public String getResourceNameLinkParameterValue() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_RESOURCE_NAME + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE);
    	}
    	
    	public String getOwner() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_OWNER);
    	}
    	
    	public String getOwnerLinkParameterValue() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_OWNER + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE);
    	}
    	
    	public String getType() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_TYPE);
    	}
    	
    	public String getLastModified() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_LAST_MODIFIED);
    	}
    	
    }
    
    /**
     * Row bean that getSubscribersTableModel builds for correlation type index 1.
     */
    public static class SubscriberInfoBean extends InfoBeanSupport implements Serializable {
    	public SubscriberInfoBean() {
    		//explicit no-op constructor for bean introspection
    		super();
    	}
    	
    	public SubscriberInfoBean(CorrelationInstance correlationInstance) {
    		super(correlationInstance);
    	}
    	
    	/**
    	 * Seeds four keys, with display name as the only label that has a link key.
    	 */
    	protected void initializePropertiesMap() {
    		_propertiesMap.put(PROPERTY_NAME_DISPLAY_NAME, null);
    		_propertiesMap.put(PROPERTY_NAME_DISPLAY_NAME + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE, null);
    		_propertiesMap.put(PROPERTY_NAME_TYPE, null);
    		_propertiesMap.put(PROPERTY_NAME_LAST_MODIFIED, null);
    	}
    	
    	public String getDisplayName() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_DISPLAY_NAME);
    	}
    	
    	public String getDisplayNameLinkParameterValue() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_DISPLAY_NAME + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE);
    	}
    	
    	public String getType() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_TYPE);
    	}
    	
    	public String getLastModified() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_LAST_MODIFIED);
    	}
    }

    /**
     * Row bean for type index 2, built by getPoliciesTableModel; its date values are returned
     * through String casts, not parsed.
     */
    public static class PolicyInfoBean extends InfoBeanSupport implements Serializable {
    	public PolicyInfoBean() {
    		//explicit no-op constructor for bean introspection
    		super();
    	}
    	
    	public PolicyInfoBean(CorrelationInstance correlationInstance) {
    		super(correlationInstance);
    	}
    	
    	/**
    	 * Seeds name with its link key, plus description and the effective and expiration dates.
    	 */
    	protected void initializePropertiesMap() {
    		_propertiesMap.put(PROPERTY_NAME_NAME, null);
    		_propertiesMap.put(PROPERTY_NAME_NAME + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE, null);
    		_propertiesMap.put(PROPERTY_NAME_DESCRIPTION, null);
    		_propertiesMap.put(PROPERTY_NAME_EFFECTIVE_DATE, null);
    		_propertiesMap.put(PROPERTY_NAME_EXPIRATION_DATE, null);
    	}
    	
    	public String getName() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_NAME);
    	}
    	
    	public String getNameLinkParameterValue() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_NAME + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE);
    	}
    	
    	public String getDescription() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_DESCRIPTION);
    	}
    	
    	public String getEffectiveDate() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_EFFECTIVE_DATE);
    	}
    	
    	public String getExpirationDate() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_EXPIRATION_DATE);
    	}
    	
    }

    /**
     * Row bean for type index 3, built by getSobasTableModel; it seeds the same keys as
     * SubscriberInfoBean but with "Name" in place of "Display Name".
     */
    public static class SobaInfoBean extends InfoBeanSupport implements Serializable {
    	public SobaInfoBean() {
    		//explicit no-op constructor for bean introspection
    		super();
    	}
    	
    	public SobaInfoBean(CorrelationInstance correlationInstance) {
    		super(correlationInstance);
    	}
    	
    	protected void initializePropertiesMap() {
    		_propertiesMap.put(PROPERTY_NAME_NAME, null);
    		_propertiesMap.put(PROPERTY_NAME_NAME + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE, null);
    		_propertiesMap.put(PROPERTY_NAME_TYPE, null);
    		_propertiesMap.put(PROPERTY_NAME_LAST_MODIFIED, null);
    	}
    	
    	public String getName() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_NAME);
    	}
    	
    	public String getNameLinkParameterValue() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_NAME + PROPERTY_NAME_SUFFIX_LINK_PARAMETER_VALUE);
    	}
    	
    	public String getType() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_TYPE);
    	}
    	
    	/**
    	 * Null when the instance carried no "Last Modified" property.
    	 */
    	public String getLastModified() {
    		return (String)_propertiesMap.get(PROPERTY_NAME_LAST_MODIFIED);
    	}
    	
    }
}
