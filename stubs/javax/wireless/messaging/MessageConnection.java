/*
 * Stand-in for the Wireless Messaging API (JSR 120), which no registry serves: only what SMS calls.
 */
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

/**
 * A connection, opened by Connector.open("sms://number"), that creates and sends messages.
 */
public interface MessageConnection extends Connection {

    String TEXT_MESSAGE = "text";

    Message newMessage(String type);

    void send(Message message) throws IOException;
}
