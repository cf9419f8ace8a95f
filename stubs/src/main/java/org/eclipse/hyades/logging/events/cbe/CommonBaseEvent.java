/*
 * Small working replacement of the Common Base Event 1.0.1 model (no registry serves it): an event
 * with its situation, source component, context data and "any" XML content; toString gives the
 * event as CBE XML.
 */
package org.eclipse.hyades.logging.events.cbe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A plain class in this stub, unlike the Common Base Event model, where CommonBaseEvent is an
 * interface and events carry more fields, such as severity and message, than these.
 */
public class CommonBaseEvent {

    private final ContentHandler _contentHandler;
    private final String _globalInstanceId = "CE" + UUID.randomUUID().toString().replace("-", "");
    private String _version;
    private String _extensionName;
    private long _creationTime;
    private Situation _situation;
    private ComponentIdentification _sourceComponentId;
    private final List<ContextDataElement> _contextDataElements = new ArrayList<ContextDataElement>();
    private final List<String> _any = new ArrayList<String>();
    private boolean _completed;

    CommonBaseEvent(ContentHandler contentHandler) {
        _contentHandler = contentHandler;
    }

    /**
     * Lets the content handler of the event's factory fill in the event, once.
     */
    public void complete() throws CompletionException {
        if (!_completed && _contentHandler != null) {
            _contentHandler.completeEvent(this);
        }
        _completed = true;
    }

    public String getGlobalInstanceId() {
        return _globalInstanceId;
    }

    public String getVersion() {
        return _version;
    }

    public void setVersion(String version) {
        _version = version;
    }

    public String getExtensionName() {
        return _extensionName;
    }

    public void setExtensionName(String extensionName) {
        _extensionName = extensionName;
    }

    public long getCreationTimeAsLong() {
        return _creationTime;
    }

    public void setCreationTimeAsLong(long creationTime) {
        _creationTime = creationTime;
    }

    public Situation getSituation() {
        return _situation;
    }

    public void setSituation(Situation situation) {
        _situation = situation;
    }

    public ComponentIdentification getSourceComponentId() {
        return _sourceComponentId;
    }

    public void setSourceComponentId(String application, String component, String subComponent,
            String componentType, String componentIdType, String executionEnvironment,
            String instanceId, String location, String locationType, String processId,
            String threadId) {
        _sourceComponentId = new ComponentIdentification(application, component, subComponent,
            componentType, componentIdType, executionEnvironment, instanceId, location,
            locationType, processId, threadId);
    }

    public ContextDataElement addContextDataElementWithValue(String type, String name, String value) {
        ContextDataElement element = new ContextDataElement(type, name, value);
        _contextDataElements.add(element);
        return element;
    }

    /**
     * The list is read-only here, unlike the Common Base Event model, whose getter gives the
     * event's live, changeable list; elements are added only through
     * addContextDataElementWithValue.
     */
    public List<ContextDataElement> getContextDataElements() {
        return Collections.unmodifiableList(_contextDataElements);
    }

    /**
     * @param any an XML fragment carried by the event
     */
    public void addAny(String any) {
        _any.add(any);
    }

    public List<String> getAny() {
        return Collections.unmodifiableList(_any);
    }

    public String toString() {
        StringBuffer xml = new StringBuffer();
        xml.append("<CommonBaseEvent globalInstanceId=\"").append(_globalInstanceId).append('"');
        attribute(xml, "version", _version);
        attribute(xml, "extensionName", _extensionName);
        attribute(xml, "creationTime", String.valueOf(_creationTime));
        xml.append('>');
        for (ContextDataElement element : _contextDataElements) {
            xml.append("<contextDataElements");
            attribute(xml, "name", element.getName());
            attribute(xml, "type", element.getType());
            xml.append("><contextValue>").append(escape(element.getContextValue())).append("</contextValue></contextDataElements>");
        }
        if (_sourceComponentId != null) {
            xml.append("<sourceComponentId");
            for (Map.Entry<String, String> entry : _sourceComponentId.values().entrySet()) {
                attribute(xml, entry.getKey(), entry.getValue());
            }
            xml.append("/>");
        }
        if (_situation != null) {
            xml.append("<situation");
            attribute(xml, "categoryName", _situation.getCategoryName());
            xml.append("><situationType");
            attribute(xml, "reasoningScope", _situation.getReasoningScope());
            attribute(xml, "availabilityDisposition", _situation.getAvailabilityDisposition());
            attribute(xml, "operationDisposition", _situation.getOperationDisposition());
            attribute(xml, "processingDisposition", _situation.getProcessingDisposition());
            xml.append("/></situation>");
        }
        for (String any : _any) {
            xml.append(any);
        }
        return xml.append("</CommonBaseEvent>").toString();
    }

    private static void attribute(StringBuffer xml, String name, String value) {
        if (value != null) {
            xml.append(' ').append(name).append("=\"").append(escape(value)).append('"');
        }
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
