import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends the registration and bug report texts to the developers as one SMS each.
 */
public class SMS {
    
    /**
     * The developers' number (a fictional one).
     */
    private static final String NUMBER = "+15555550123";
    
    public static void sendSMS(String text) {
        try {
            MessageConnection connection = (MessageConnection) Connector.open("sms://" + NUMBER);
            TextMessage message = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE);
            message.setPayloadText(text);
            connection.send(message);
            connection.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
