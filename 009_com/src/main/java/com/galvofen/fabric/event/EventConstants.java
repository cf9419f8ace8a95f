/*
 * Shared names for the event XML format: namespace URIs and preferred prefixes for the two event
 * namespaces and the xml namespace, the local names of every element and attribute the event
 * classes read and write, and the SimpleDateFormat pattern for the ReportTime attribute, which
 * carries no time zone.
 */
package com.galvofen.fabric.event;

public interface EventConstants {

    String NS_MUWS1 = "http://docs.oasis-open.org/wsdm/muws1-2.xsd";
    String NS_MUWS2 = "http://docs.oasis-open.org/wsdm/muws2-2.xsd";
    String NS_XML = "http://www.w3.org/XML/1998/namespace";
    
    String PREFIX_MUWS1 = "muws1";
    String PREFIX_MUWS2 = "muws2";
    String PREFIX_XML = "xml";

    String MANAGEMENT_EVENT = "ManagementEvent";
    String REPORT_TIME = "ReportTime";
    String EVENT_ID = "EventId";
    String SOURCE_COMPONENT = "SourceComponent";
    String REPORTER_COMPONENT = "ReporterComponent";
    String RESOURCE_ID = "ResourceId";
    String COMPONENT_ADDRESS = "ComponentAddress";
    String SITUATION = "Situation";
    String SITUATION_CATEGORY = "SituationCategory";
    String SUCCESS_DISPOSITION = "SuccessDisposition";
    String SITUATION_TIME = "SituationTime";
    String PRIORITY = "Priority";
    String SEVERITY = "Severity";
    String MESSAGE = "Message";
    String LANG = "lang";
    
    String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    
}
