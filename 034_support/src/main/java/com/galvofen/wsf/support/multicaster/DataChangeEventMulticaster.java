package com.galvofen.wsf.support.multicaster;

/**
 * Multicaster of DataChangeEvents to interested DataChangeEventListeners.
 * 
 * This type uses the <code>interested</code> method of
 * <code>DataChangeEventListeners</code> and <code>getObjectClass</code>
 * of <code>DataChangeEvent</code> as the mapped attributes.
 */
public class DataChangeEventMulticaster extends AbstractEventMulticaster {

    /*
     * The stereotype of a DataChangeEvent is its object class.
     */
    protected Object stereotypeEvent(Object event) {
        // Any other event type fails here with ClassCastException. Listeners must declare interest
        // in this same object-class value.
        return ((DataChangeEvent) event).getObjectClass();
    }

    /**
     * Multicast a data change event to all interested EventListeners.
     * @param type the object class of the changed data
     * @param object the changed data
     * @see #multicast(Object)
     */
    public void multicast(String type, Object object) {
        // Goes through the base multicast so stereotype filtering applies.
        multicast(new DataChangeEvent(type, object));
    }

}
