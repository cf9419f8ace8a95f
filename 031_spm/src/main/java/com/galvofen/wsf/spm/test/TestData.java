/*
 * Publishes one sample service-invocation event as a JMS MapMessage, using a connection factory
 * and topic looked up by their JNDI names. The message carries fixed service and endpoint keys and
 * a random start and end time. Errors are logged rather than thrown.
 */
package com.galvofen.wsf.spm.test;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.jms.MapMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.InitialContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TestData {
	private static final String JNDI_PRISM_EVENT_TOPIC = "jms/PRISMEventTopic";
	private static final String JNDI_PRISM_CONNECTION_FACTORY = "jms/PRISMConnectionFactory";
	private static final String WS_KEY = "http://www.zalrodex.com/2005/10/catalog/service-inst#SPMLoadReportServiceEndpoint";
	private static final String BS_KEY = "http://www.zalrodex.com/2005/10/catalog/service-inst#SPMLoadReport";
	private static final Log log = LogFactory.getLog(TestData.class);

	public TestData() {
		super();
	}

	/**
	 * Publishes a test event to the PRISM event topic.
	 */
	public void execute() {
		try {
			InitialContext ctx = new InitialContext();

			TopicConnectionFactory tp = (TopicConnectionFactory) ctx
					.lookup(JNDI_PRISM_CONNECTION_FACTORY);
			TopicConnection conn = tp.createTopicConnection();
			// The finally block closes the connection even when session creation, the topic lookup
			// or publishing fails.
			try {
			TopicSession session = conn
					.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
			Topic topic = (Topic) ctx.lookup(JNDI_PRISM_EVENT_TOPIC);
			TopicPublisher publisher = session.createPublisher(topic);

			Random rand = new Random();

			// The bound of 1 means exactly one message is published per call.
			for (int i = 0; i < 1; i++) {
				MapMessage mapMessage = session.createMapMessage();

				String bsKey = new String(BS_KEY);
				String wsKey = new String(WS_KEY);
				mapMessage.setString("businessServiceKey", bsKey);
				mapMessage.setString("endpointId", wsKey);

				// nextInt(7) yields 0 to 6, and that many days are added to the current date. For
				// example, 3 puts the start three days after now.
				int randDays = rand.nextInt(7);
				Calendar today = Calendar.getInstance();
				Calendar someDaysAgo = (Calendar) today.clone();
				someDaysAgo.add(Calendar.DATE, randDays);

				int randSeconds = rand.nextInt(1000000);

				long start = someDaysAgo.getTime().getTime();

				Date startDate = new Date(start);
				mapMessage.setString("startDate", startDate.toGMTString());

				// Date times are in milliseconds, so the end is 0 to 999,999 ms after the start; a
				// draw of 250000 gives an end 250 seconds later.
				long end = start + randSeconds;

				Date endDate = new Date(end);
				mapMessage.setString("endDate", endDate.toGMTString());

				mapMessage.setString("url", "http");
				mapMessage.setString("useType", "http3");

				publisher.publish(mapMessage);
			}

			} finally {
			conn.close();
			}
		} catch (Exception e) {
			// Every failure, including JNDI lookup errors, stops here, so callers never see an
			// exception.
			log.error(e);
		}
	}
}
