/*
 * Feeds a two-event Notify to the program's event consumer service and captures what it logs under
 * the event package logger. The first event has no EventId and must give a SEVERE record with the
 * EVENT_ID_NULL message. The second, which has an id, must still come through as an INFO record
 * whose text is the event written out again with the muws1 prefix. The capturing handler is
 * attached only for the notify call.
 */
package com.galvofen.fabric.event.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

import com.galvofen.fabric.event.Messages;
import com.galvofen.fabric.schema.event.NotifyDocument;
import com.galvofen.webapp.RunningProgram;

/**
 * A remote Notify given to the program's event consumer service (bean
 * fabric.eventConsumerService). Its consumer writes each event to the log; an event that cannot be
 * read is logged as an error and the others still go through.
 */
public class EventConsumerServiceAdapterTest {

    /**
     * %s is where an optional EventId goes, ahead of the required source component; formatting
     * with an empty string leaves it out.
     */
    private static final String EVENT = "<m:ManagementEvent m:ReportTime=\"2020-01-02T16:05:30\">%s"
            + "<m:SourceComponent><m:ResourceId>endpoint-1</m:ResourceId></m:SourceComponent></m:ManagementEvent>";

    @Test
    public void eachEventOfANotifyReachesTheConsumerThatLogsIt() throws Exception {
        final EventConsumerService service = (EventConsumerService) RunningProgram.bean("fabric.eventConsumerService");
        final NotifyDocument notify = NotifyDocument.Factory.parse("<e:Notify xmlns:e=\"http://www.zalrodex.com/2006/06/prism-event\""
                + " xmlns:m=\"http://docs.oasis-open.org/wsdm/muws1-2.xsd\">" + String.format(EVENT, "")
                + String.format(EVENT, "<m:EventId>remote-1</m:EventId>") + "</e:Notify>");

        final Logger logger = Logger.getLogger("com.galvofen.fabric.event");
        final List<LogRecord> records = new ArrayList<LogRecord>();
        // The handler only collects records in order, so the assertions can check each one's level
        // and message.
        final Handler handler = new Handler() {
            public void publish(LogRecord record) {
                records.add(record);
            }

            public void flush() {
            }

            public void close() {
            }
        };
        logger.addHandler(handler);
        try {
            service.notify(notify);
        } finally {
            // Removing the handler in finally keeps the capture from reaching later tests, even
            // when notify throws.
            logger.removeHandler(handler);
        }

        // Exactly two records means one per event: the failure of the first event did not stop the
        // second.
        assertEquals(2, records.size());
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        assertTrue(records.get(0).getMessage(), records.get(0).getMessage().contains(Messages.getString("EVENT_ID_NULL")));
        assertEquals(Level.INFO, records.get(1).getLevel());
        final String logged = records.get(1).getMessage();
        // The input uses the prefix m, but the logged text uses muws1, so the event is written out
        // anew rather than logged as its input text.
        assertTrue(logged, logged.startsWith("Management event remote-1: <muws1:ManagementEvent"));
        assertTrue(logged, logged.contains("ReportTime=\"2020-01-02T16:05:30\""));
        assertTrue(logged, logged.contains("<muws1:ResourceId>endpoint-1</muws1:ResourceId>"));
    }
}
