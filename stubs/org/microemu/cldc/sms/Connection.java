/*
 * Stand-in for the SMS network: MicroEmulator opens "sms://..." through this class. Sending prints
 * the address and the text to standard output instead of reaching a phone network.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {

    private String address;

    public javax.microedition.io.Connection open(String name) throws IOException {
        address = name;
        return this;
    }

    public Message newMessage(String type) {
        if (!TEXT_MESSAGE.equals(type)) {
            throw new IllegalArgumentException(type);
        }
        return new TextMessage() {
            private String text;

            public void setPayloadText(String payload) {
                text = payload;
            }

            public String getPayloadText() {
                return text;
            }
        };
    }

    public void send(Message message) throws IOException {
        if (address == null) {
            throw new IOException("connection closed");
        }
        System.out.println("SMS to " + address + ": " + ((TextMessage) message).getPayloadText());
    }

    public void close() {
        address = null;
    }
}
