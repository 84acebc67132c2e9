/*
 * Stand-in for the NetBeans MIDP components' SplashScreen, which no registry serves: only what the
 * MIDlet calls. It draws its image and text and is dismissed by a key press or after a few seconds.
 */
package org.netbeans.microedition.lcdui;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {

    /**
     * The command the listener receives when the splash screen is dismissed.
     */
    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    private static final long TIMEOUT = 3000;

    private final Display display;
    private CommandListener listener;
    private Image image;
    private String text;
    private Timer timer;

    public SplashScreen(Display display) {
        this.display = display;
    }

    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        this.listener = listener;
    }

    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (image != null) {
            g.drawImage(image, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
        if (text != null) {
            g.setColor(0x000000);
            g.drawString(text, getWidth() / 2, getHeight(), Graphics.HCENTER | Graphics.BOTTOM);
        }
    }

    protected void showNotify() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                dismiss();
            }
        }, TIMEOUT);
    }

    protected void hideNotify() {
        stopTimer();
    }

    protected void keyPressed(int keyCode) {
        dismiss();
    }

    private synchronized void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Hands DISMISS_COMMAND to the listener while this screen is still the one shown.
     */
    private void dismiss() {
        stopTimer();
        if (listener != null && display.getCurrent() == this) {
            listener.commandAction(DISMISS_COMMAND, this);
        }
    }
}
