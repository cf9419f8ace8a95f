/*
 * Static helpers that move content and properties between JMS messages and gateway messages. They
 * detect a message's protocol, open its body as a stream, and write a stream into a bytes or
 * stream message. They convert any of the five JMS body types into a bytes, stream or text
 * message, and copy properties in three directions. Byte conversions read in chunks of a buffer
 * size the caller gives. A map message carries its body under the key payload, and an object body
 * becomes bytes through Java serialization. All three property copiers share one exclusion rule.
 */
package com.galvofen.fabric.engine.gateway.jms;

import com.galvofen.fabric.engine.gateway.GatewayMessage;
import com.galvofen.wsf.engine.mediation.MessageProtocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageEOFException;
import javax.jms.MessageFormatException;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

import org.apache.commons.lang.SerializationException;
import org.apache.commons.lang.SerializationUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class JmsUtils {

    /**
     * Every copyProperties overload skips this property, matching the name without regard to case.
     */
    private static final String JMS_IBM_CHARACTER_SET = "JMS_IBM_CHARACTER_SET";

    private static final Log LOG = LogFactory.getLog(JmsUtils.class);

    /**
     * The body used when an object message holds null or a map message has no payload entry.
     */
    private static final byte[] EMPTY_CONTENT = new byte[0];

    /**
     * Classes that may appear in an object read from a message body: those of the packages (and
     * their subpackages) that the gateway's connection factory trusts in object messages.
     */
    private static final ObjectInputFilter OBJECT_FILTER = ObjectInputFilter.Config.createFilter(
            "java.lang.**;java.util.**;!*");
    
    /**
     * An explicit PRISM_Message_Protocol property takes precedence. Any error reading or parsing
     * it is ignored and the body type decides instead; BytesMessage and any unlisted type map to
     * BINARY.
     */
    public static MessageProtocol protocolForMessage(Message message) {
        try {
            String protocol = message.getStringProperty("PRISM_Message_Protocol");
            if (protocol != null) {
                return MessageProtocol.parse(protocol);
            }
        }
        catch (Exception ex) {
            // do nothing here
        }
        
        if (message instanceof StreamMessage) {
            return MessageProtocol.STREAM;
        }
        else if (message instanceof TextMessage) {
            return MessageProtocol.TEXT;
        }
        else if (message instanceof MapMessage) {
            return MessageProtocol.MAP;
        }
        else if (message instanceof ObjectMessage) {
            return MessageProtocol.OBJECT;
        }
        else {
            return MessageProtocol.BINARY;
        }
    }
    
    /**
     * Returns null both when the property is absent and when reading it fails.
     */
    public static String contentTypeOfMessage(Message requestMsg) {
        try {
            return requestMsg.getStringProperty("Content_Type");
        } catch (JMSException e) {
            return null;
        }
    }
    
    /**
     * Return an input stream over the JMS message content.
     */
    public static InputStream toStream(Message msg) throws JMSException {
        // Text is encoded with the platform default charset and an object by Java serialization. A
        // missing map payload or a null object gives an empty stream, whereas getMapMessagePayload
        // throws in that case.
        if (msg instanceof BytesMessage) {
            return new BytesMessageInputStream((BytesMessage) msg);
            
        } else if (msg instanceof StreamMessage) {
            return new StreamMessageInputStream((StreamMessage) msg);
            
        } else if (msg instanceof TextMessage) {
            return new ByteArrayInputStream(((TextMessage) msg).getText().getBytes());
            
        } else if (msg instanceof ObjectMessage) {
            byte[] data = EMPTY_CONTENT;
            
            Serializable obj = ((ObjectMessage) msg).getObject();
            if (obj != null) {
                data = SerializationUtils.serialize(obj);
            }
            return new ByteArrayInputStream(data);
            
        } else if (msg instanceof MapMessage) {
            MapMessage map = (MapMessage) msg;
            byte[] data = map.getBytes("payload");
            if (data == null) {
                data = EMPTY_CONTENT;
            }
            return new ByteArrayInputStream(data);
            
        } else {
            
            throw new JMSException("Unrecognized JMS message type " + msg);
        }
    }

    /**
     * Copy the content of the input stream to a JMS message.
     */
    public static void copy(InputStream in, Message msg, int bufferSz) throws JMSException {

        // With a bufferSz of zero the first read returns 0, so nothing is copied. The input stream
        // is left open.
        byte[] buf = new byte[bufferSz];
        if (LOG.isInfoEnabled()) {
            LOG.info("Using buffer size " + bufferSz);
        }
        
        while (true) {
            int len;
            try {
                len = in.read(buf);
            } catch (IOException ex) {
                String txt = "I/O error copying stream to JMS message";
                LOG.error(txt, ex);
                throw new JMSException(txt + ": " + ex.getMessage());
            }

            if (len <= 0) {
                // eof
                break;
            }

            // The message type is checked only once a chunk has been read, so an empty stream
            // never throws, even for an unsupported message type.
            if (msg instanceof BytesMessage) {
                ((BytesMessage) msg).writeBytes(buf, 0, len);

            } else if (msg instanceof StreamMessage) {
                ((StreamMessage) msg).writeBytes(buf, 0, len);

            } else {
                throw new JMSException("Message is not a bytes or stream message: " + msg);
            }
        }
    }

    /**
     * reset() puts a bytes or stream source into read-only mode at the start of its body, so the
     * whole body is copied whatever was read before. A map source must hold its payload entry, and
     * an object source is serialized.
     */
    public static BytesMessage convertToBytesMessage(Message msg, Session sess, int buffSz) throws JMSException {
        BytesMessage bytesMsg = sess.createBytesMessage();
        if (msg instanceof BytesMessage) {
            BytesMessage bytes = (BytesMessage) msg;
            byte[] buf = new byte[buffSz];
            bytes.reset();
            int len;
            while ((len = bytes.readBytes(buf)) != -1) {
                bytesMsg.writeBytes(buf, 0, len);
            }
            
        } else if (msg instanceof TextMessage) {
            bytesMsg.writeBytes(((TextMessage) msg).getText().getBytes());
            
        } else if (msg instanceof StreamMessage) {
            StreamMessage stream = (StreamMessage) msg;
            byte[] buf = new byte[buffSz];
            try {
                stream.reset();
                int len;
                while (true) {
                    // -1 ends one byte field only; the end of the message throws MessageEOFException
                    if ((len = stream.readBytes(buf)) != -1) {
                        bytesMsg.writeBytes(buf, 0, len);
                    }
                }
            } catch (MessageEOFException ex) {
                // do nothing
            }

        } else if (msg instanceof MapMessage) {
            byte[] payload = getMapMessagePayload((MapMessage) msg);
            bytesMsg.writeBytes(payload);
            
        } else if (msg instanceof ObjectMessage) {
            byte[] payload = getSerializedObject((ObjectMessage) msg);
            bytesMsg.writeBytes(payload);

        } else {
            throw new JMSException("Unrecognized JMS message type " + msg);
        }
        return bytesMsg;
    }

    /**
     * Same conversions as convertToBytesMessage, but each chunk becomes a separate byte-array
     * field of the new stream message. A text, map or object source becomes a single field.
     */
    public static StreamMessage convertToStreamMessage(Message msg, Session sess, int buffSz) throws JMSException {
        StreamMessage streamMsg = sess.createStreamMessage();
        if (msg instanceof BytesMessage) {
            BytesMessage bytes = (BytesMessage) msg;
            byte[] buf = new byte[buffSz];
            bytes.reset();
            int len;
            while ((len = bytes.readBytes(buf)) != -1) {
                streamMsg.writeBytes(buf, 0, len);
            }
            
        } else if (msg instanceof TextMessage) {
            streamMsg.writeBytes(((TextMessage) msg).getText().getBytes());

        } else if (msg instanceof StreamMessage) {
            StreamMessage stream = (StreamMessage) msg;
            byte[] buf = new byte[buffSz];
            try {
                stream.reset();
                int len;
                while (true) {
                    // -1 ends one byte field only; the end of the message throws MessageEOFException
                    if ((len = stream.readBytes(buf)) != -1) {
                        streamMsg.writeBytes(buf, 0, len);
                    }
                }
            } catch (MessageEOFException ex) {
                // do nothing
            }

        } else if (msg instanceof MapMessage) {
            byte[] payload = getMapMessagePayload((MapMessage) msg);
            streamMsg.writeBytes(payload);
            
        } else if (msg instanceof ObjectMessage) {
            byte[] payload = getSerializedObject((ObjectMessage) msg);
            streamMsg.writeBytes(payload);

        } else {
            throw new JMSException("Unrecognized JMS message type " + msg);
        }
        return streamMsg;
    }

    /**
     * Byte bodies are gathered whole before UTF-8 decoding, so a multi-byte character is never
     * split across buffers. An object source gives its toString, not its serialized form, and a
     * null object leaves the text unset.
     */
    public static TextMessage convertToTextMessage(Message msg, Session sess, int buffSz) throws JMSException {
        TextMessage textMsg = sess.createTextMessage();
        if (msg instanceof BytesMessage) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            BytesMessage bytes = (BytesMessage) msg;
            byte[] buf = new byte[buffSz];
            bytes.reset();
            int len;
            while ((len = bytes.readBytes(buf)) != -1) {
                baos.write(buf, 0, len);
            }
            textMsg.setText(new String(baos.toByteArray(), StandardCharsets.UTF_8));
            
        } else if (msg instanceof TextMessage) {
            textMsg.setText(((TextMessage) msg).getText());

        } else if (msg instanceof StreamMessage) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            StreamMessage stream = (StreamMessage) msg;
            byte[] buf = new byte[buffSz];
            try {
                stream.reset();
                int len;
                while (true) {
                    // -1 ends one byte field only; the end of the message throws MessageEOFException
                    if ((len = stream.readBytes(buf)) != -1) {
                        baos.write(buf, 0, len);
                    }
                }
            } catch (MessageEOFException ex) {
                // do nothing
            }
            textMsg.setText(new String(baos.toByteArray(), StandardCharsets.UTF_8));

        } else if (msg instanceof MapMessage) {
            byte[] payload = getMapMessagePayload((MapMessage) msg);
            textMsg.setText(new String(payload, StandardCharsets.UTF_8));
            
        } else if (msg instanceof ObjectMessage) {
            ObjectMessage objMsg = (ObjectMessage) msg;
            Serializable obj = objMsg.getObject();
            
            if (obj != null) {
                textMsg.setText(obj.toString());
            }

        } else {
            throw new JMSException("Unrecognized JMS message type " + msg);
        }
        return textMsg;
    }

    /**
     * A null object is still serialized, giving a non-empty array.
     */
    public static byte[] getSerializedObject(ObjectMessage msg) throws JMSException {
        Serializable obj = msg.getObject();
        
        return SerializationUtils.serialize(obj);
    }
    
    /**
     * Reads the serialized object of the stream, and closes it.
     */
    static Serializable deserialize(InputStream in) {
        // The filter is set before readObject. A rejected class surfaces as an
        // InvalidClassException, which is wrapped in a SerializationException like any other I/O
        // failure. Closing the object stream also closes in.
        try (ObjectInputStream ois = new ObjectInputStream(in)) {
            ois.setObjectInputFilter(OBJECT_FILTER);
            return (Serializable) ois.readObject();
        } catch (IOException | ClassNotFoundException ex) {
            throw new SerializationException(ex);
        }
    }

    /**
     * Unlike toStream, a missing payload entry is an error here.
     */
    public static byte[] getMapMessagePayload(MapMessage msg) throws JMSException {
        byte[] payload = msg.getBytes("payload");
        if (payload == null) {
            throw new JMSException("Payload missing from incoming MapMessage");
        }
        return payload;
    }

    @SuppressWarnings("unchecked")
    public static void copyProperties(Message message, GatewayMessage gm) throws JMSException {

        // Each JMS property with a non-null value is copied under its own name, except the
        // excluded one.
        Enumeration enumeration = message.getPropertyNames();
        while (enumeration.hasMoreElements()) {
            String name = (String) enumeration.nextElement();

            if (excludeProperty(name)) {
                continue;
            }

            Object value = message.getObjectProperty(name);
            if (value != null) {
                if (LOG.isInfoEnabled()) {
                    LOG.info("(JMS-to-GW) Setting gateway message property [" + name + "] with value [" + value + "]");
                }
                gm.setProperty(name, value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static void copyProperties(Message fromMsg, Message toMsg) throws JMSException {

        // The same loop as the gateway overload, writing into another JMS message through
        // setObjectProperty.
        Enumeration enumeration = fromMsg.getPropertyNames();
        while (enumeration.hasMoreElements()) {
            String name = (String) enumeration.nextElement();

            if (excludeProperty(name)) {
                continue;
            }

            Object value = fromMsg.getObjectProperty(name);
            if (value != null) {
                if (LOG.isInfoEnabled()) {
                    LOG.info("(JMS-to-JMS) Setting message property [" + name + "] with value [" + value + "]");
                }
                toMsg.setObjectProperty(name, value);
            }
        }
    }

    
    @SuppressWarnings("unchecked")
    public static void copyProperties(GatewayMessage gm, Message message) throws JMSException {
        // Only names that are JMS identifiers and values that are Serializable are copied. A
        // non-serializable value is skipped silently; a value whose type JMS rejects with
        // MessageFormatException is skipped with a warning.
        Set names = gm.getPropertyNames();
        Iterator iter = names.iterator();
        while (iter.hasNext()) {
            String name = (String) iter.next();
            Object value = gm.getProperty(name);

            if (!isJmsIdentifier(name) || excludeProperty(name)) {
                continue;
            }
            
            if (value instanceof Serializable) {
                if (LOG.isInfoEnabled()) {
                    LOG.info("(GW-to-JMS) Setting message property [" + name + "] with value [" + value + "]");
                }
                try {
                    message.setObjectProperty(name, value);
                } catch (MessageFormatException ex) {
                    LOG.warn("(GW-to-JMS) Skipping message property [" + name + "] of unsupported type "
                            + value.getClass().getName());
                }
            }
        }
    }

    /**
     * Follows Java identifier rules. For example, Content_Type passes, 1abc fails at its first
     * character, a-b fails at the hyphen, and an empty name fails.
     */
    public static boolean isJmsIdentifier(String s) {
        int n = s.length();
        if (n == 0) {
            return false;
        }
        if (!Character.isJavaIdentifierStart(s.charAt(0))) {
            return false;
        }
        for (int i = 1; i < n; i++) {
            if (!Character.isJavaIdentifierPart(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Exclude certain properties from being copied over.
     * @param s the property name
     * @return true if the property should be excluded
     */
    private static boolean excludeProperty(String s) {
        if (JMS_IBM_CHARACTER_SET.equalsIgnoreCase(s)) {
            return true;
        }
        
        return false;
    }
    

    /**
     * Private because the class holds only static members.
     */
    private JmsUtils() {
    }
}
