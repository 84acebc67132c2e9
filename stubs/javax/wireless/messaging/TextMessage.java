/*
 * Stand-in for the Wireless Messaging API (JSR 120), which no registry serves: only what SMS calls.
 */
package javax.wireless.messaging;

/**
 * A message whose payload is text.
 */
public interface TextMessage extends Message {

    void setPayloadText(String text);

    String getPayloadText();
}
