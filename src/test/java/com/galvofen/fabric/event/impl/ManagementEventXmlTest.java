/*
 * Builds management events through the program's event factory, writes each one into an element
 * with its XmlSerializable write, and reads it back with parseEvent from a StAX reader over the
 * written text. Round trips are checked by comparing the written XML text before and after, so any
 * field lost or changed in either direction shows up as a text difference. performanceEvent fills
 * every optional part, while event gives only an id, a source component and a situation category.
 * A Notify carrying both kinds is also validated against the generated schema types, and bad
 * inputs are checked for the exact EventException message.
 */
package com.galvofen.fabric.event.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.util.Calendar;
import java.util.Date;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;

import org.junit.Test;

import com.galvofen.fabric.event.EventException;
import com.galvofen.fabric.event.EventFactory;
import com.galvofen.fabric.event.LangString;
import com.galvofen.fabric.event.ManagementEvent;
import com.galvofen.fabric.event.Messages;
import com.galvofen.fabric.event.Situation;
import com.galvofen.fabric.event.SituationCategory;
import com.galvofen.fabric.event.SituationCategoryHelper;
import com.galvofen.fabric.schema.event.NotifyDocument;
import com.galvofen.fabric.schema.muws1.ManagementEventType;
import com.galvofen.fabric.xml.XmlDocumentFactory;
import com.galvofen.fabric.xml.XmlElement;
import com.galvofen.fabric.xml.XmlException;
import com.galvofen.fabric.xml.XmlSerializable;
import com.galvofen.webapp.RunningProgram;

/**
 * Management events of the program's event factory (bean fabric.eventFactory) written into
 * a Notify, as the gateway's event sender writes them, and read back.
 */
public class ManagementEventXmlTest {

    private static final String NS_EVENT = "http://www.zalrodex.com/2006/06/prism-event";

    /**
     * Both beans come from the running program, so each test uses the same factories that the
     * program itself uses.
     */
    private final EventFactory _events = (EventFactory) RunningProgram.bean("fabric.eventFactory");
    private final XmlDocumentFactory _xml = (XmlDocumentFactory) RunningProgram.bean("fabric.xmlDocumentFactory");
    private final SituationCategoryHelper _categories = new SituationCategoryHelper(_events);
    /**
     * One fixed instant, 2 January 2020 16:05:30.000 in the JVM's default zone, shared by the
     * situation time set in performanceEvent and the assertion that reads it back.
     */
    private final Date _afternoon = afternoon();

    @Test
    public void eachEventKindGoesIntoAValidNotifyAndReadsBackFromIt() throws Exception {
        final ManagementEvent performance = performanceEvent();
        final ManagementEvent capability = event("cap-1", _categories.getCapabilitySituation());
        // The Notify wrapper is built by hand, and the written events become its children in the
        // order they are added.
        final XmlElement notify = _xml.createElement(new QName(NS_EVENT, "Notify", "event"));
        notify.addChildElement(written(performance));
        notify.addChildElement(written(capability));

        // Parsing the serialized Notify into the generated schema document and validating it
        // checks the written events against the schema; the XML text is the failure message, so an
        // invalid document can be inspected.
        final NotifyDocument doc = NotifyDocument.Factory.parse(notify.toXmlString());
        assertTrue(doc.xmlText(), doc.validate());
        final ManagementEventType[] sent = doc.getNotify().getManagementEventArray();
        assertEquals(2, sent.length);
        // Index 0 is the performance event because it was added to the Notify first.
        final ManagementEvent back = _events.parseEvent(sent[0].newXMLStreamReader());
        // Date equality compares milliseconds, so the instant must survive the write and the read
        // exactly.
        assertEquals("the situation time keeps its hour (HH)", _afternoon, back.getSituation().getSituationTime());
        assertEquals(text(performance), text(back));
        assertEquals(text(capability), text(_events.parseEvent(sent[1].newXMLStreamReader())));
    }

    /** The stream read of components (ComponentAddress kept once, not wrapped again). */
    @Test
    public void eventReadFromAnXmlDocumentIsWrittenBackUnchanged() throws Exception {
        final ManagementEvent event = performanceEvent();
        // text(event) is both the source of the reader and the expected value, so the read must
        // reproduce every element and attribute the writer produced.
        assertEquals(text(event), text(_events.parseEvent(reader(text(event)))));
    }

    @Test
    public void aSituationTimeWithItsZoneOffsetReadsAsThatInstant() throws Exception {
        final String event = text(performanceEvent());
        final String[] offsets = {"+05:00", "-05:00"};
        final long[] utcHours = {11, 21};
        for (int i = 0; i < offsets.length; i++) {
            // Group 1 keeps the opening tag, [^<]* drops the old value up to the closing tag, and
            // the new value carries an explicit offset.
            final String zoned = event.replaceAll("(<muws2:SituationTime>)[^<]*", "$1" + "2020-01-02T16:05:30" + offsets[i]);
            final Date read = _events.parseEvent(reader(zoned)).getSituation().getSituationTime();
            // The remainder modulo one day is the milliseconds since UTC midnight, which depends
            // only on the offset in the text and not on the JVM zone: with +05:00, 16:05:30 is
            // 11:05:30 UTC, 11*3600000 + 5*60000 + 30000 = 39930000; with -05:00 it is 21:05:30
            // UTC.
            assertEquals(offsets[i], utcHours[i] * 3600000L + 5 * 60000L + 30000L, read.getTime() % (24 * 3600000L));
        }
    }

    @Test
    public void whatIsNoEventIsRefused() throws Exception {
        try {
            // The refusal message must name the root element that was found.
            _events.parseEvent(reader(changeEndpointStatus().toXmlString()));
            fail("a ChangeEndpointStatus document read as an event");
        } catch (EventException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("ChangeEndpointStatus"));
        }
        try {
            // createEvent alone sets no source component, so the write must fail with the
            // SOURCE_COMPONENT_NULL message.
            written(_events.createEvent("no-source"));
            fail("an event without source component written");
        } catch (EventException e) {
            assertEquals(Messages.getString("SOURCE_COMPONENT_NULL"), e.getMessage());
        }
        // Removing the only wsa:To element leaves the source component's ComponentAddress with no
        // content, which parseEvent must reject.
        final String noAddress = text(performanceEvent()).replaceAll("<wsa:To .*</wsa:To>", "");
        try {
            _events.parseEvent(reader(noAddress));
            fail("an empty ComponentAddress read");
        } catch (EventException e) {
            assertEquals(Messages.getString("EMPTY_COMPONENT_ADDRESS"), e.getMessage());
        }
    }

    /** A performance event as the gateway reports one, with every optional part set. */
    private ManagementEvent performanceEvent() {
        final ManagementEvent event = event("perf-1", _categories.getPerformanceSituation());
        // The address element makes the source component carry a ComponentAddress, which the
        // stream-read round trip must keep.
        final XmlElement address = _xml.createElement(new QName("http://www.w3.org/2005/08/addressing", "To", "wsa"));
        address.setText("http://localhost/endpoint");
        event.getSourceComponent().addComponentAddress(address);
        event.setReporterComponent(_events.createReporterComponent("gateway"));
        final Situation situation = event.getSituation();
        situation.setSuccessDisposition(Situation.UNSUCCESSFUL);
        situation.setPriority(Situation.PRIORITY_HIGH);
        situation.setSeverity(Situation.SEVERITY_MAJOR);
        situation.setSituationTime(_afternoon);
        situation.setMessage(new LangString("de", "Antwortzeit zu lang"));
        // The message content is the same ChangeEndpointStatus element that whatIsNoEventIsRefused
        // uses as a document that is not an event.
        event.addMessageContent(changeEndpointStatus());
        return event;
    }

    private ManagementEvent event(String id, SituationCategory category) {
        // Both event kinds share this minimum; the callers add any optional parts afterwards.
        final ManagementEvent event = _events.createEvent(id);
        event.setSourceComponent(_events.createSourceComponent("endpoint-1"));
        final Situation situation = _events.createSituation();
        situation.setSituationCategory(category);
        event.setSituation(situation);
        return event;
    }

    private XmlElement changeEndpointStatus() {
        final XmlElement change = _xml.createElement(new QName(NS_EVENT, "ChangeEndpointStatus", "event"));
        final XmlElement selection = _xml.createElement(new QName(NS_EVENT, "SelectionId", "event"));
        selection.setText("selection-1");
        change.addChildElement(selection);
        final XmlElement status = _xml.createElement(new QName(NS_EVENT, "ChangeStatus", "event"));
        status.setAttributeValue(new QName("targetStatus"), "standby");
        change.addChildElement(status);
        return change;
    }

    private XmlElement written(ManagementEvent event) throws XmlException {
        final XmlElement element = _xml.createElement();
        ((XmlSerializable) event).write(element);
        return element;
    }

    private String text(ManagementEvent event) throws XmlException {
        return written(event).toXmlString();
    }

    private XMLStreamReader reader(String xml) throws Exception {
        // The reader is created from the document factory's own input factory over the given text.
        return _xml.getInputFactory().createXMLStreamReader(new StringReader(xml));
    }

    private static Date afternoon() {
        final Calendar time = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so each call yields the same Date.
        time.clear();
        time.set(2020, Calendar.JANUARY, 2, 16, 5, 30);
        return time.getTime();
    }
}
