/*
 * Stand-in for the Wireless Messaging API (JSR 120), which no registry serves: only what SMS calls.
 */
package javax.wireless.messaging;

/**
 * A message sent through a MessageConnection.
 */
public interface Message {
}
