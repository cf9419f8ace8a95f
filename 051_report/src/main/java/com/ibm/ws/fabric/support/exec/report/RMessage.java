/*
 * Report object carrying free message text; handlers must render it through handleMessage,
 * prettyString gives the bare text and toString a prefixed form.
 */
package com.ibm.ws.fabric.support.exec.report;

public class RMessage extends RObject {

    public static final String MESSAGE_URI= "http\\://www.ibm.com/2007/08/wbsf/da/mediation/selection/type#Message";

    private final String _message;

    /**
     * Creates a new message.
     * @param message The message text.
     */
    public RMessage(String message) {
        super(MESSAGE_URI);
        _message = message;
    }

    /**
     * Dispatches to the one abstract hook, so every handler decides how messages are rendered.
     */
    void callback(ReportHandler handler) {
        handler.handleMessage(this);
    }

    public String toString() {
        return "Message:"+_message;
    }

    public String prettyString() {
        return _message;
    }
}
