/*
 * Adapts an SDO DataObject so that JXPath can treat its properties as child nodes, and so that
 * XPath expressions can read, create, set and remove values on it. getPropertyNames builds the
 * list of property names once per pointer and caches it. For a sequenced object with entries, the
 * list holds the sequence entries first, then each declared property not already listed, together
 * with a per-name list of values and a sequence position for each name slot. JXPath moves the
 * pointer through setPropertyIndex or setPropertyName, and getPropertyName turns that into a bare
 * name. getImmediateNode, setValue and remove then act on the property of that name, and the
 * inherited index picks one element of a many-valued property. Values are unwrapped from any-type
 * wrappers when read and converted to the property's type when written.
 */
package com.ibm.ws.sibx.mediation.primitives.util.xpath.patch;

import com.ibm.websphere.bo.BOCopy;
import com.ibm.ws.bo.service.BOCopyImpl;
import com.ibm.ws.ffdc.FFDCFilter;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathException;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyPointer;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EDataObjectAnyType;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;

/**
 * This pointer is invoked to manipulate a DataObject's property on an xml (structured) tree.
 * 
 */
public class DataObjectPropertyPointer extends PropertyPointer {

    public static final String $sccsid = "@(#) 1.20 SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/DataObjectPropertyPointer.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09 08/05/15 03:58:41 [7/16/08 00:56:23]";

    private static final long serialVersionUID = 1L;

    /**
     * Shared by all instances and created on first use by getCopyService. setValue uses it to copy
     * DataObject elements before adding them to a list property.
     */
    private static BOCopy boCopy=null;
    //
    // Constants
    //
    private static final int PROPERTY_NOT_SET = -1;
    /**
     * Source key of the EMF extended-metadata annotation. Under the "name" key, its details map
     * holds the XML name, and all three naming loops in getPropertyNames prefer it over
     * Property.getName.
     */
    private static final String EXTENDED_METADATA_ANNOTATION_SOURCE = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
    private static final String EXTENDED_METADATA_ANNOTATION_NAME_KEY = "name";

    //
    // Class variables
    //
    private static final String CLASS_NAME = DataObjectPropertyPointer.class
            .getName();
    /**
     * Every log call below is guarded by isLoggable(FINEST), so message strings and argument
     * arrays are only built when tracing is on.
     */
    private final static Logger logger = Logger.getLogger(CLASS_NAME);

    //
    // Instance variables
    //
    private DataObject _obj;

    /**
     * Cache for list of property names
     */
    private String[] _names;

    /**
     * List of sequence index per property
     */
    private int[] _sequenceIndex;

    /**
     * Per sequence information map the name to its values
     */
    private Map _sequenceValueMap;

    /**
     * Cache for current property name
     */
    private String _name;

    static {
        // Runs once at class load and only emits anything when FINEST tracing is enabled.
        if ( logger.isLoggable(Level.FINEST ) ) {
            logger.logp(Level.FINEST, CLASS_NAME, "", "Source info: @" + "(#)" //$NON-NLS-1$
                    + "SIBXSRVR/ws/code/sibx.mediation.components/src/com/ibm/ws/sibx/mediation/primitives/util/xpath/DataObjectPropertyPointer.java, WESB.medprim, WBIX.SIBXSRVR, o0828.09"
                    + " 1.20"); //$NON-NLS-1$
        }
    }

    /**
     * The parent goes to PropertyPointer, which keeps the inherited propertyIndex and index. The
     * name caches start null, so nothing is computed until a name is first asked for.
     */
    public DataObjectPropertyPointer(NodePointer parent, DataObject obj) {
        super(parent);
        _obj = obj;
    }

    /**
     * Always true, whatever property the pointer is on.
     */
    public boolean isContainer() {
        return true;
    }

    /**
     * Reads straight through DataObject.get by the current name, with none of the sequence lookup,
     * index selection, DateTime conversion or unwrapping that getImmediateNode applies.
     */
    public Object getBaseValue() {
        return _obj.get(getPropertyName());
    }

    /**
     * Calling getPropertyNames here builds the name cache on the first call.
     */
    public int getPropertyCount() {
        return getPropertyNames().length;
    }

    /**
     * Get the names of the properties defined in the object. If the object if
     * based on a open property type, then these names are looked up by the
     * Sequence and Property objects associated with the DataObject. The results
     * of this lookup is cached.
     * 
     * @return array of property names
     */
    public String[] getPropertyNames() {

        // If we have no casched names then build them up
        if (_names == null) {

            // Check to see if the DataObject is sequenced and has any values in
            // the sequence
            if (_obj.getType().isSequenced()
                    && _obj.getSequence() != null
                    && _obj.getSequence().size() > 0) {
                if ( logger.isLoggable(Level.FINEST ) ) {
                    logger.logp(Level.FINEST, CLASS_NAME, "getPropertyNames", //$NON-NLS-1$
                                "DataObject with open content - actual size {0}", //$NON-NLS-1$
                                new Object[] {new Integer(_obj.getSequence().size())});
                }
                // Create a list of names from the sequence size and the instance types size
                Sequence seq = _obj.getSequence();
                // The capacity is the sequence size plus the declared property count. This is
                // enough because each sequence entry and each declared property adds at most one
                // name.
                List names = new ArrayList(seq.size() + _obj.getType().getProperties().size());
                // Maps each name to the list of its sequence values. getImmediateNode later reads
                // from this snapshot instead of the live sequence.
                _sequenceValueMap = new HashMap(seq.size());
                // Sized like the names list. Slots past the number of names actually added keep
                // the default 0 and are never reached through getSequenceIndex's bounds check,
                // since that check uses the array length.
                _sequenceIndex = new int[seq.size() + _obj.getType().getProperties().size()];

                // s is the next name slot. It only advances when a name is added, so
                // _sequenceIndex[k] always describes the k-th entry of names.
                int s = 0;
                for (int i = 0; i < seq.size(); i++) {
                    Property property = seq.getProperty(i);
                    // A sequence entry whose getProperty returns null gets no name, no value and
                    // no slot.
                    if (property != null) {

                        // Works for both EMF-based property kinds; see featureOf.
                        EStructuralFeature feature = featureOf(property);
                        EAnnotation annotation = feature.getEAnnotation(EXTENDED_METADATA_ANNOTATION_SOURCE);

                        String name = null;

                        // The name comes from the annotation only when the annotation, its details
                        // map and the "name" entry are all present. Otherwise it falls back to the
                        // SDO property name.
                        if (annotation != null
                                && annotation.getDetails() != null
                                && annotation.getDetails().get(EXTENDED_METADATA_ANNOTATION_NAME_KEY) != null) {
                            name = (String)annotation.getDetails().get(EXTENDED_METADATA_ANNOTATION_NAME_KEY);
                        } else {
                            name = property.getName();
                        }

                        // A name is added once per sequence entry, so a repeated element yields
                        // repeated names. Example: entries a, b, a with declared properties a, b,
                        // c give names [a, b, a, c] and _sequenceIndex [0, 1, 2, -1].
                        names.add(name);

                        // Create a map of names -> values
                        // There may be more values associated with a single
                        // name
                        // so keep a list of the values mapped to a name
                        List values = (List)_sequenceValueMap.get(name);
                        // The first entry with a given name creates its value list. Later entries
                        // append in sequence order, so in the example above a maps to [v0, v2] and
                        // b maps to [v1].
                        if (values == null) {
                            values = new ArrayList();
                            _sequenceValueMap.put(name, values);
                        }
                        // Values are stored already unwrapped, so getImmediateNode can return them
                        // as they are.
                        values.add(unwrapAnyType(seq.getValue(i)));
                        // Records the entry's position in the sequence for this name slot.
                        _sequenceIndex[s++] = i;
                    }
                }

                // Declared properties go after the sequence names, so names that occur in content
                // keep their document order.
                List properties = _obj.getType().getProperties();
                int size = properties.size();
                for (int i = 0; i < size; i++) {
                    EStructuralFeature feature = featureOf(properties.get(i));
                    EAnnotation annotation = feature.getEAnnotation(EXTENDED_METADATA_ANNOTATION_SOURCE);
                    String name;
                    if (annotation != null
                            && annotation.getDetails() != null
                            && annotation.getDetails().get(EXTENDED_METADATA_ANNOTATION_NAME_KEY) != null) {
                        name = (String)annotation.getDetails().get(EXTENDED_METADATA_ANNOTATION_NAME_KEY);
                    }else{
                    	name = ((Property) properties.get(i)).getName();
                    }
                    // Only declared names with no sequence entry are added. PROPERTY_NOT_SET marks
                    // that such a slot has no sequence value, which makes getImmediateNode read it
                    // through DataObject.get instead.
                    if (!names.contains(name)) {
                        names.add(name);
                        _sequenceIndex[s++] = PROPERTY_NOT_SET;
                    }
                }
                // Save the cached names
                _names = new String[names.size()];
                // Copies the list into the cached array, which is kept for the life of this
                // pointer even if the DataObject changes later.
                for (int i = 0; i < names.size(); i++) {
                    _names[i] = (String)names.get(i);
                }
            } else {

                // Reached when the object is not sequenced or its sequence is empty. The names
                // then follow the declared property order, so name slot i is declared property i.
                List properties = _obj.getType().getProperties();
                int size = properties.size();

                // Create a list of names
                _names = new String[size];
                for (int i = 0; i < size; i++) {
                    EStructuralFeature feature = featureOf(properties.get(i));
                    EAnnotation annotation = feature.getEAnnotation(EXTENDED_METADATA_ANNOTATION_SOURCE);
                    if (annotation != null
                            && annotation.getDetails() != null
                            && annotation.getDetails().get(EXTENDED_METADATA_ANNOTATION_NAME_KEY) != null) {
                        _names[i] = (String)annotation.getDetails().get(EXTENDED_METADATA_ANNOTATION_NAME_KEY);
                    } else {
                        _names[i] = ((Property) properties.get(i)).getName();
                    }
                }
                // Not used for non-sequenced properties
                _sequenceIndex = null;
            }
        }
        
        // The trace runs on every call, not only when the cache is built.
        if ( logger.isLoggable(Level.FINEST ) ) { 
            StringBuffer propertyNames = new StringBuffer("Property names are: ");
            for (int i = 0; i < _names.length; i++) {
                propertyNames.append(_names[i]);
                if (i < _names.length - 1) {
                    propertyNames.append(",");
                }
            }
            logger.logp(Level.FINEST, CLASS_NAME, "getPropertyNames", propertyNames.toString());
        }
        
        // Returns the cached array itself, not a copy.
        return _names;
    }

    public String getPropertyName() {

        // Check to see if we have a 'cached' property value
        if(_name == null) {
            // If the property index indicates a place in the property
            // list then fetch the name for the property
            if (propertyIndex >= 0 && propertyIndex < getPropertyNames().length) {
                // getPropertyNames in the condition above has already filled _names, so indexing
                // the field directly is valid here.
                _name = _names[propertyIndex];
            }
            // If there is no index then assume we are being requested for all
            else {
                // An index outside the name list, including the Integer.MIN_VALUE marker set by
                // setPropertyName, yields "*". getImmediateNode treats "*" as no value.
                _name = "*"; //$NON-NLS-1$
            }
        }

        /* Need to take the namespace qualifier off the tag.
         * For example: tns:addElement1 -> addElement1
         */
        if (_name != null && _name.indexOf(":") > 0) {
            // Only the text after the first colon is kept, and the result is written back to
            // _name, so later calls skip this step. Example: "a:b:c" becomes "b:c". A name that
            // starts with a colon is left as it is, because indexOf must be greater than 0.
            _name = _name.substring(_name.indexOf(":") + 1);
        }

        return _name;
    }
    
    /**
     * Integer.MIN_VALUE marks that the property is known by name rather than by position, and
     * getPropertyIndex resolves it later. The order matters: setPropertyIndex clears _name, so the
     * name must be assigned after it.
     */
    @Override
    public void setPropertyName(String propertyName) {
        setPropertyIndex(Integer.MIN_VALUE);
        _name = propertyName;
    }

    /**
     * Get an index for the named property
     * 
     * @return int index of named property
     */
    @Override
    public int getPropertyIndex() {
        // Caution - calling super.getPropertyIndex() below reverts to
        // the default behavior of PropertyPointer
        if(propertyIndex == Integer.MIN_VALUE) {
            // A linear search of the cached names for the name given to setPropertyName; the first
            // match wins. If nothing matches, propertyIndex stays Integer.MIN_VALUE, and
            // getPropertyName keeps the name set earlier.
            String[] pn = getPropertyNames();
            for (int i = 0; i < pn.length; i++) {
                if (pn[i].equals(_name)) {
                    // The inherited setPropertyIndex also resets the element index, so the current
                    // index is saved and restored around it. The call also clears _name, so
                    // afterwards the name is read back from the cached array.
                    int stashedIndex = index;
                    setPropertyIndex(i);
                    setIndex(stashedIndex);
                    break;
                }
            }
        }
        return super.getPropertyIndex();
    }

    /**
     * Set the property index. If the current propertyIndex is equal the new one
     * this is a no-op. 
     * 
     * @param index
     *            new index for property
     */
    @Override
    public void setPropertyIndex(int index) {
        // Only an actual change resets state. Setting the same index again keeps the cached name
        // and leaves the inherited element index untouched.
        if (propertyIndex != index) {
            super.setPropertyIndex(index);
            _name = null;
        }
    }

    /**
     * Get the sequence index recorded for the current property index.
     * 
     * @return the sequence index, or PROPERTY_NOT_SET if there is none
     */
    private int getSequenceIndex() {
        // Only called after the same sequenced-and-non-empty check that getPropertyNames uses to
        // build _sequenceIndex. An out-of-range property index, such as the unresolved
        // Integer.MIN_VALUE marker, maps to PROPERTY_NOT_SET.
        int pi = getPropertyIndex();
        return (pi >= 0 && pi < _sequenceIndex.length) ? _sequenceIndex[pi] : PROPERTY_NOT_SET;
    }

    /**
     * Create the indicated path from the context.
     * 
     * @see org.apache.commons.jxpath.ri.model.NodePointer#createPath(org.apache.commons.jxpath.JXPathContext)
     */
    public NodePointer createPath(JXPathContext context) {
        // Creates a node only when nothing exists at this name and index. The factory receives the
        // owning DataObject, the stripped name and the inherited element index, and on failure its
        // reason is copied into the thrown JXPathException.
        if (getImmediateNode() == null) {
            DataObjectFactory factory = new DataObjectFactory();
            boolean success = factory.createObject(context, this, _obj, getPropertyName(), index);
            if (!success) {
                throw new JXPathException("Factory " + factory.getClass().getName() + " could not create an object for path: " + asPath() + ". \n" + factory.getReason() + "\n");
            }
        }
        // Returns this pointer, so JXPath carries on from the node that now exists.
        return this;
    }

    /**
     * Override createPath to create non-leaf nodes automatically.
     * 
     * @see org.apache.commons.jxpath.ri.model.beans.PropertyPointer#createPath(org.apache.commons.jxpath.JXPathContext,
     *      java.lang.Object)
     */
    public NodePointer createPath(JXPathContext context, Object value) {
        
        //if property is EObject skip non-leaf node
        if(getPropertyName() != null && _obj != null && _obj.getType() != null && 
           _obj.getType().getProperty(getPropertyName()) != null && _obj.getType().getProperty(getPropertyName()).getType() != null &&
           _obj.getType().getProperty(getPropertyName()).getType().getInstanceClass() != null ) {
            // The null checks above mean that a property not declared on the type skips node
            // creation and goes straight to setValue.
            String propertyTypeName = _obj.getType().getProperty(getPropertyName()).getType().getInstanceClass().getName();
            // Properties whose instance class is EObject skip createPath. For any other declared
            // type, the node at this position is created before the value is written.
            if (!propertyTypeName.equals(EObject.class.getName())) {
                /* If there are non-leaf nodes, they must be created since the DataObject will automatically create
                 * the parent if the child is set. 
                 */
                createPath(context);
            }
        }
        // The value is written whether or not a node was created above.
        setValue(value);
        return this;
    }
    
    public Object getImmediateNode() {
        Object value = null;
        String propertyName = getPropertyName();
        Integer indexObj = null;
        
        // "*" comes from getPropertyName when no single property is selected, so there is no one
        // node to return.
        if(propertyName.equals("*")) {
            value = null;
        }else {
            // If the DataObject is dynamic get the appropriate representation
            // of the value
            if (_obj.getType().isSequenced() && _obj.getSequence() != null
                    && _obj.getSequence().size() > 0
                    && getSequenceIndex() != PROPERTY_NOT_SET) {
                if ( logger.isLoggable(Level.FINEST ) ) {
                    logger.logp(Level.FINEST, CLASS_NAME, "getImmediateNode", //$NON-NLS-1$
                                "Getting value for property index {0} at sequence index {1}", //$NON-NLS-1$
                                new Object[] {new Integer(getPropertyIndex()), new Integer(getSequenceIndex())});
                }
                _obj.getSequence();
                // Reads from the snapshot map built by getPropertyNames. A name with one value
                // returns that value, and a repeated name returns the whole list. In the earlier
                // example, b gives v1 and a gives [v0, v2].
                List list = (List)_sequenceValueMap.get(propertyName);
                if (list.size() == 1) {
                    value = list.get(0);
                } else {
                    value = list;
                }
            } else {
                // Declared properties without sequence entries, and objects that are not
                // sequenced, are read directly from the DataObject.
                value = _obj.get(propertyName);
            }
    
            // Integer.MIN_VALUE means the whole value is requested. Any other index selects one
            // element, but only from a Sequence or List; any other value is returned unchanged.
            if (index != Integer.MIN_VALUE) {
                if ( logger.isLoggable(Level.FINEST ) ) {
                    indexObj = new Integer(index);
                    logger.logp(Level.FINEST, CLASS_NAME, "getImmediateNode", //$NON-NLS-1$
                                "Getting value for {0}[{1}]", //$NON-NLS-1$
                                new Object[] {propertyName, indexObj});
                }
                if (value instanceof Sequence) {
                    // An index outside 0 to size-1 yields null instead of throwing, so a missing
                    // element reads as an absent node.
                    if (index < ((Sequence)value).size() && (index >= 0)) {
                        value = ((Sequence)value).getValue(index);
                    } else {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASS_NAME, "getImmediateNode", //$NON-NLS-1$
                                        "Specified index does not exist: {0}", indexObj); //$NON-NLS-1$
                        }
                        value = null;
                    }
                } else if (value instanceof List) {
                    // Same bounds rule as for a Sequence. For example, index 2 on a two-element
                    // list gives null.
                    if (index < ((List)value).size() && (index >= 0)) {
                        value = ((List)value).get(index);
                    } else {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASS_NAME, "getImmediateNode", //$NON-NLS-1$
                                        "Specified index does not exist: {0}", indexObj); //$NON-NLS-1$
                        }
                        value = null;
                    }
                }
            } else {
                // Attempt type conversion if necessary
                Property property = _obj.getType().getProperty(propertyName);
                // Conversion applies only to whole-value reads of a declared property whose type
                // is named DateTime. A literal the converter recognises becomes a calendar; any
                // other literal is returned as its String form.
                if(property != null && value != null && property.getType().getName().equals("DateTime")) {
                    String literal = value.toString();
                    if(Iso8601ToJavaConverter.isDateTime(literal)) {
                        value = Iso8601ToJavaConverter.dateTime2GregorianCalendar(literal);
                    }else {
                        value = literal;
                    }
                }
                if ( logger.isLoggable(Level.FINEST ) ) {
                    logger.logp(Level.FINEST, CLASS_NAME, "getImmediateNode", //$NON-NLS-1$
                                "Getting value for {0}", //$NON-NLS-1$
                                propertyName);
                }
            }
        }

        // Every result passes through unwrapping, including elements picked by index.
        value = unwrapAnyType(value);

        return value;
    }

    /**
     * This is a private method to unwrap instances of EDataObjectAnyType and
     * SimpleAnyType
     * 
     * @param value
     * @return Object
     */
    private Object unwrapAnyType(Object value) {

        // null passes through unchanged.
        if (value != null) {
            if ( logger.isLoggable(Level.FINEST ) ) { 
                logger.logp(Level.FINEST, CLASS_NAME, "getImmediateNode", //$NON-NLS-1$
                            "instance class: {0}", //$NON-NLS-1$
                            new Object[] {value.getClass().getName()});
            }
            // If the value is a SimpleAnyType, just return the value
            if (value instanceof SimpleAnyType) {
                if ( logger.isLoggable(Level.FINEST ) ) {
                    logger.logp(Level.FINEST, CLASS_NAME, "getImmediateNode", //$NON-NLS-1$
                                "SimpleAnyType wrapper removed"); //$NON-NLS-1$
                }
                // For a SimpleAnyType, the wrapped simple value is held in its "value" property.
                value = ((DataObject)value).get("value");
            }//If the value is a EDataObjectAnyType, just return the value
            else if (value instanceof EDataObjectAnyType) {
                EDataObjectAnyType edoany = (EDataObjectAnyType)value;
                // EDataObjectAnyType may have its own any, anyAttribute, or
                // mixed
                // If the contents of the EDataObjectAnyType is just a text
                // node, we can ignore it and just return a String
                // The mixed list will have at least one element (a ANY_TEXT
                // node)
                if (edoany.getAny().size() == 0
                        && edoany.getAnyAttribute().size() == 0
                        && edoany.getMixed().size() == 1) {
                    // The wrapper is dropped only when it has no any or anyAttribute content and
                    // exactly one mixed entry, that entry's feature is named "text", and its value
                    // is a String. In every other case the EDataObjectAnyType is returned as it
                    // is.
                    EStructuralFeature esf = edoany.getMixed().getEStructuralFeature(0);
                    Object wrappedValue = edoany.getMixed().getValue(0);
                    if (esf.getName().equals("text") && wrappedValue instanceof String) {
                        if ( logger.isLoggable(Level.FINEST ) ) {
                            logger.logp(Level.FINEST, CLASS_NAME, "getImmediateNode", //$NON-NLS-1$
                                        "EDataObjectAnyType wrapper removed"); //$NON-NLS-1$
                        }
                        value = wrappedValue;
                    }
                }
            }
        }
        return value;
    }

    public void setValue(Object value) {
        // The property is looked up by the stripped name from the object's type, so only declared
        // properties resolve here.
        Property p = _obj.getType().getProperty(getPropertyName());
        if (value instanceof Sequence) {
            if ( logger.isLoggable(Level.FINEST ) ) {
                logger.logp(Level.FINEST, CLASS_NAME, "setValue", //$NON-NLS-1$
                            "Setting sequence value ({0}): {1}", //$NON-NLS-1$
                            new Object[] {getPropertyName(), value});
            }
            // Each property and value pair of the source is appended to the Sequence currently at
            // this node, which getImmediateNode returns. Existing entries are kept.
            Sequence source = (Sequence)value;
            // Get the sequence from this object and set the value from the sequence passed in
            Object target = getImmediateNode();
            for (int i = 0; i < source.size(); i++) {
                ((Sequence)target).add(source.getProperty(i), source.getValue(i));
            }
        } else if (index != Integer.MIN_VALUE && p.isMany()) {
            if ( logger.isLoggable(Level.FINEST ) ) {
                logger.logp(Level.FINEST, CLASS_NAME, "setValue", //$NON-NLS-1$
                            "Setting list value ({0}[{1}]): {2}", //$NON-NLS-1$
                            new Object[] {getPropertyName(), new Integer(index), value});
            }
            // An indexed write to a many-valued property: null removes the element at that index,
            // which shifts later elements down. Any other value is converted and replaces the
            // element in place, so the index must already exist.
            List list = _obj.getList(p);
            if (value == null) {
                list.remove(index);
            } else {
                // Converts the value with getTypeCorrectedValue before it is stored in the list.
                Object val = getTypeCorrectedValue(value, p);
                list.set(index, val);
            }
        } else {
            if ( logger.isLoggable(Level.FINEST ) ) {
                logger.logp(Level.FINEST, CLASS_NAME, "setValue", //$NON-NLS-1$
                            "Setting simple value ({0}): {1}", //$NON-NLS-1$
                            new Object[] {getPropertyName(), value});
            }
            // From here on, whole-value writes are handled. For an enum-typed property, the String
            // is first turned into its enum instance.
            EClassifier ec = ((EType)p.getType()).getEClassifier();
            if (ec instanceof EEnum) {
                // Enum targets accept only Strings. This exception is thrown before the try block,
                // so it is not passed to FFDC.
                if (!(value instanceof String)) {
                    if ( logger.isLoggable(Level.FINEST ) ) {
                        logger.logp(Level.FINEST, CLASS_NAME, "setValue", //$NON-NLS-1$
                        		 "value is not a String");
                    }
                    throw new JXPathException("Data conversion error - target property type is " //$NON-NLS-1$
                            + p.getType().getName());
                }
                // The lookup goes through EEnum.getEEnumLiteral(String), which matches by literal
                // name; an unknown name throws below.
                EEnumLiteral el = ((EEnum)ec).getEEnumLiteral((String)value);
                if (el == null) {
                    if ( logger.isLoggable(Level.FINEST ) ) {
                        logger.logp(Level.FINEST, CLASS_NAME, "setValue", //$NON-NLS-1$
                                    "{0} is not a valid enumeration value for {1}", //$NON-NLS-1$
                                    new Object[] {value.toString(), ec.getName()});
                    }
                    throw new JXPathException("Data conversion error - target property type is " //$NON-NLS-1$
                            + p.getType().getName());
                }
                // The enum instance is what gets stored, not the String.
                value = el.getInstance();
            }
            // Any exception from the SDO setters below is recorded through FFDCFilter and rethrown
            // wrapped in a JXPathException.
            try {
                // DataObject with simple array
                if (value instanceof List) {
                    if ( logger.isLoggable(Level.FINEST ) ) {
                        logger.logp(Level.FINEST, CLASS_NAME, "setValue", //$NON-NLS-1$
                                    "Simple type is a list {0}", //$NON-NLS-1$
                                    p.getType().getName());
                    }
                    // A List value replaces the property's whole content. Each DataObject element
                    // is copied through the copy service, and the copy is added, so the source
                    // element stays in its own graph.
                    _obj.getList(p).clear();
                    for (int i = 0; i < ((List)value).size(); i++) {
                        Object element = ((List)value).get(i);
                        if(element instanceof DataObject) {
                            element = getCopyService().copy((DataObject)element); 
                        }
                        _obj.getList(p).add(element);
                    }
                    // Simple type
                } else if (value == null || value instanceof DataObject) {
                    // null and DataObject values are set directly, with no copying or conversion.
                    _obj.set(p, value);
                } else {
                    if ( logger.isLoggable(Level.FINEST ) ) {
                        logger.logp(Level.FINEST, CLASS_NAME, "setValue", //$NON-NLS-1$
                                    "Type conversion from {0} to {1}", //$NON-NLS-1$
                                    new Object[] {value.getClass().getName(),
                                             p.getType().getInstanceClass().getName()});
                    }
                    // For a many-valued property written without an index, the value is appended
                    // rather than replacing the list.
                    if(p.isMany()) {
                        _obj.getList(p).add(value);
                    } else {
                        // Dispatches on the value's Java type to the matching typed setter, which
                        // leaves any conversion to the property's type to the SDO implementation.
                        if(value instanceof Double) {
                            _obj.setDouble(p, ((Double)value).doubleValue());
                        } else if(value instanceof Boolean) {
                            _obj.setBoolean(p, ((Boolean)value).booleanValue());
                        } else if(value instanceof String) {
                            _obj.setString(p, (String)value);
                        } else if(value instanceof Integer) {
                            _obj.setInt(p, ((Integer)value).intValue());
                        } else if(value instanceof Long) {
                            _obj.setLong(p, ((Long)value).longValue());
                        } else if(value instanceof Short) {
                            _obj.setShort(p, ((Short)value).shortValue());
                        } else if(value instanceof Float) {
                            _obj.setFloat(p, ((Float)value).floatValue());
                        } else if(value instanceof BigDecimal) {
                            _obj.setBigDecimal(p, (BigDecimal)value);
                        } else if(value instanceof BigInteger) {
                            _obj.setBigInteger(p, (BigInteger)value);
                        } else if(value instanceof Date) {
                            _obj.setDate(p, (Date)value);
                        } else {
                            // Any other type, including enum instances from above, goes through
                            // the generic setter.
                            _obj.set(p, value);
                        }
                    }
                }
            } catch (Exception e) {
                // The exception is first recorded through FFDCFilter and then rethrown as a
                // JXPathException to the XPath caller.
                FFDCFilter.processException(e, "com.ibm.ws.sibx.mediation.primitives.util.xpath.patch.DataObjectPropertyPointer.setValue", "1:660:1.20", this);//$NON-NLS-1$//$NON-NLS-2$
                throw new JXPathException(e);
            }
        }
    }

    /**
     * The EMF feature of a property: the property itself where the SDO implementation's
     * properties are EMF features, else the feature that an EMF-SDO property wraps.
     */
    private static EStructuralFeature featureOf(Object property) {
        // Depending on the SDO implementation, a property either is an EStructuralFeature itself
        // or is an EProperty wrapping one. This resolves both cases to the feature that carries
        // the extended-metadata annotation.
        return (property instanceof EStructuralFeature) ? (EStructuralFeature) property
            : ((EProperty) property).getEStructuralFeature();
    }

    /**
     * A non-public method to convert the value before passing to the
     * DataObject.
     * 
     * @param value
     * @param p
     * @return object
     */
    private Object getTypeCorrectedValue(Object value, Property p) {

        // The value is returned unchanged unless one of the branches below replaces it.
        Object ret = value;

        // Enum handling matches setValue: a non-String value or an unknown literal name throws a
        // JXPathException outside the try block.
        EClassifier ec = ((EType)p.getType()).getEClassifier();
        if (ec instanceof EEnum) {
            if (!(value instanceof String)) {
                if ( logger.isLoggable(Level.FINEST ) ) {
                    logger.logp(Level.FINEST, CLASS_NAME, "getTypeCorrectedValue", //$NON-NLS-1$
                                "value is not a String");
                }
                throw new JXPathException("Data Conversion: " //$NON-NLS-1$
                        + p.getType().getName());
            }
            EEnumLiteral el = ((EEnum)ec).getEEnumLiteral((String)value);
            if (el == null) {
                if ( logger.isLoggable(Level.FINEST ) ) {
                    logger.logp(Level.FINEST, CLASS_NAME, "getTypeCorrectedValue", //$NON-NLS-1$
                                "{0} is not a valid enumeration value for {1}", //$NON-NLS-1$
                                new Object[] {value.toString(), ec.getName()});
                }
                throw new JXPathException("Data Conversion: " //$NON-NLS-1$
                        + p.getType().getName());
            }
            // Because of the ec check in the condition below, the enum instance set here skips all
            // further conversion.
            ret = el.getInstance();
        }
        try {
            // Simple type
            if (value == null || value instanceof DataObject || ec instanceof EEnum) {
                // Do nothing
            } else {
                if ( logger.isLoggable(Level.FINEST ) ) {
                    logger.logp(Level.FINEST, CLASS_NAME, "getTypeCorrectedValue", //$NON-NLS-1$
                                "Type conversion from {0} to {1}", //$NON-NLS-1$
                                new Object[] {value.getClass().getName(),
                                         p.getType().getInstanceClass().getName()});
                }
                // Compares the instance class name of the property type. Primitives appear as
                // "int", "long" and so on, and a byte array appears as "[B", so both primitive and
                // wrapper names are listed.
                String targetTypeName = p.getType().getInstanceClass().getName();
                if( targetTypeName.equals("int") || 
                        targetTypeName.equals("java.lang.Integer") ) {
                    if(value instanceof Integer) {
                        ret = value;
                    } else {
                        // Converts through the value's String form, so a non-integral value fails.
                        // For example, Double 3.0 gives "3.0", which throws NumberFormatException,
                        // and the catch block below turns that into a JXPathException.
                        ret = new Integer(value.toString());
                    }
                }else if (targetTypeName.equals("long") || 
                        targetTypeName.equals("java.lang.Long") ) {
                    if(value instanceof Long) {
                        ret = value;
                    } else {
                        ret = new Long(value.toString());
                    }
                } else if(targetTypeName.equals("[B") ) {
                    if(value instanceof byte[]) {
                        ret = value;
                    } else {
                        // A value that is not already a byte array is decoded from its String form
                        // as Base64.
                        ret = Base64.decode(value.toString());
                    }
                } else if(targetTypeName.equals("double") || 
                        targetTypeName.equals("java.lang.Double") ) {
                    if(value instanceof Double) {
                        ret = value;
                    } else {
                        ret = new Double(value.toString());
                    }
                } else if(targetTypeName.equals("float") || 
                        targetTypeName.equals("java.lang.Float") ) {
                    if(value instanceof Float) {
                        ret = value;
                    } else {
                        ret = new Float(value.toString());
                    }
                }else if(targetTypeName.equals("boolean") || 
                        targetTypeName.equals("java.lang.Boolean") ) {
                    if(value instanceof Boolean) {
                        ret = value;
                    } else {
                        // Boolean(String) is true only for "true" in any letter case. Every other
                        // string, such as "1" or "yes", gives false.
                        ret = new Boolean(value.toString());
                    }
                } else if( targetTypeName.equals("java.lang.String") ) {
                    if(value instanceof String) {
                        ret = value;
                    } else {
                        ret = value.toString();
                    }
                } else if( targetTypeName.equals("java.util.Date") ) {
                    if(value instanceof Date) {
                        ret = value;
                    } else {
                        // A Date is kept as it is, and any other value is parsed from its String
                        // form.
                        ret = UTCDate.parse(value.toString());
                    }
                } else {
                    // Target types not listed above get the value unchanged.
                    ret = value; 
                }
            }
        } catch (Exception e) {
            // Conversion failures are recorded through FFDCFilter and then surface as a
            // JXPathException.
            FFDCFilter.processException(e, "com.ibm.ws.sibx.mediation.primitives.util.xpath.patch.DataObjectPropertyPointer.getTypeCorrectedValue", "1:760:1.20", this);//$NON-NLS-1$//$NON-NLS-2$
            throw new JXPathException(e);
        }
        return ret;
    }

    public void remove() {
        // As in setValue, the property is found by the stripped name among the declared
        // properties.
        Property p = _obj.getType().getProperty(getPropertyName());
        // With an index set, only that element of the list is removed, and the elements after it
        // move down by one.
        if (index != Integer.MIN_VALUE) {
            if ( logger.isLoggable(Level.FINEST ) ) {
                logger.logp(Level.FINEST, CLASS_NAME, "remove", //$NON-NLS-1$
                		 "removing list value({0}[{1}])",
                		 new Object[] {getPropertyName(),  new Integer(index)});
            }
            List list = _obj.getList(p);
            list.remove(index);
        } else {
            if ( logger.isLoggable(Level.FINEST ) ) {
                logger.logp(Level.FINEST, CLASS_NAME, "remove", //$NON-NLS-1$
               		 "removing simple value ({0})",
               		 getPropertyName());
            }
            // A contained child is removed by deleting that child DataObject. A non-containment
            // property is unset instead.
            if (p.isContainment()) {
                _obj.getDataObject(p).delete();
            } else {
                _obj.unset(p);
            }
        }
    }

    protected boolean isActualProperty() {
        // True for any declared property. For an open, sequenced type it is also true when some
        // sequence entry's property has the current name.
        boolean ret = (_obj.getType().getProperty(getPropertyName()) != null);
        // if property doesn't exist check if DataObject is dynamic
        if (!ret && _obj.getType().isOpen() && _obj.getType().isSequenced()) {
            Sequence seq = _obj.getSequence();
            if ( logger.isLoggable(Level.FINEST ) ) {
                logger.logp(Level.FINEST, CLASS_NAME, "isActualProperty", //$NON-NLS-1$
                        "check open content");  
            }
            // Compares against Property.getName, not the annotation name, and stops at the first
            // match.
            for (int i = 0; i < seq.size(); i++) {
                Property property = seq.getProperty(i);
                if (property != null && property.getName().equals(getPropertyName())) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    protected boolean isIndexedProperty() {
        // Starts with the declared property. For an open, sequenced type it falls back to the
        // first sequence entry whose property has the current name.
        Property prop = _obj.getType().getProperty(getPropertyName());
        // if property doesn't exist check if DataObject is dynamic
        if (prop == null && _obj.getType().isOpen() && _obj.getType().isSequenced()) {
            Sequence seq = _obj.getSequence();

            if ( logger.isLoggable(Level.FINEST ) ) {
                logger.logp(Level.FINEST, CLASS_NAME, "isIndexedProperty", //$NON-NLS-1$
                        "check open content");  
            }
            for (int i = 0; i < seq.size(); i++) {
                Property openProp = seq.getProperty(i);
                if (openProp != null && openProp.getName().equals(getPropertyName())) {
                    prop = openProp;
                    break;
                }
            }
        }
        // A property found in neither place counts as not indexed.
        boolean ret = (prop != null ? prop.isMany() : false);
        return ret;
    }
    
    private static BOCopy getCopyService()
    {
      // Created once on first use, after which the same instance is returned to every caller.
      if(boCopy==null) boCopy = new BOCopyImpl();
      return boCopy; 
    }    

    
}
