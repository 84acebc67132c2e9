import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.microemu.MIDletBridge;
import org.microemu.app.CommonInterface;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;
import org.netbeans.microedition.lcdui.SplashScreen;

/**
 * Runs the real MIDlet headless in MicroEmulator with an in-memory record store, and presses its
 * commands as a user would.
 */
public class MidletDriver {

    /** Two subjects; Monday has Maths twice and Phys, Tuesday only Leisure, other days Phys, Maths, Leisure. */
    public static final String[][] WEEK = {
        { "Maths", "Phys", "Maths" }, { "Leisure", "Leisure", "Leisure" }, { "Phys", "Maths", "Leisure" },
        { "Phys", "Maths", "Leisure" }, { "Phys", "Maths", "Leisure" }, { "Phys", "Maths", "Leisure" },
        { "Phys", "Maths", "Leisure" } };
    public static final String[] DAYS = { "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday" };
    /** A Monday and a Tuesday for the attendance register. */
    public static final Date MONDAY = new Date(1262606400000L), TUESDAY = new Date(1262692800000L);

    public MainVisualMIDlet midlet;

    /** Starts the MIDlet with new, empty record stores. */
    public static MidletDriver start() {
        Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "MainVisualMIDlet" });
        return attach();
    }

    /** Takes the MIDlet that the emulator runs now. */
    public static MidletDriver attach() {
        MidletDriver driver = new MidletDriver();
        driver.midlet = (MainVisualMIDlet) MIDletBridge.getCurrentMIDlet();
        return driver;
    }

    /** Starts the MIDlet and completes the setup: Ann of Uni, 75 %, Maths and Phys, the WEEK. */
    public static MidletDriver installed() {
        MidletDriver driver = start();
        driver.dismissSplash();
        driver.press(driver.midlet.getOkCommand(), "Getting Started...");
        driver.fillSetup("Ann", "Uni", "75", "2", "3");
        driver.press(driver.midlet.getOkCommand1(), "Installation Wizard...");
        ((TextField) driver.midlet.getSubjectNames().get(0)).setString("Maths");
        ((TextField) driver.midlet.getSubjectNames().get(1)).setString("Phys");
        driver.press(driver.midlet.getOkCommand2(), "Enter your Course Names");
        for (int day = 0; day < 7; day++) {
            Form form = (Form) driver.shown(DAYS[day] + " Schedule");
            for (int period = 0; period < 3; period++) {
                ChoiceGroup group = (ChoiceGroup) form.get(period);
                for (int i = 0; i < group.size(); i++) {
                    if (group.getString(i).equals(WEEK[day][period])) {
                        group.setSelectedIndex(i, true);
                    }
                }
            }
            driver.midlet.commandAction(driver.midlet.getOkCommand3(), form);
        }
        driver.press(driver.midlet.getOkCommand4(), "Completed");
        driver.shown("Welcome Back!");
        return driver;
    }

    /** Waits until the MIDlet has ended and the emulator's launcher runs in its place. */
    public void ended() {
        for (int wait = 0; wait < 100 && !(MIDletBridge.getCurrentMIDlet() instanceof Launcher); wait++) {
            sleep(50);
        }
        if (!(MIDletBridge.getCurrentMIDlet() instanceof Launcher)) {
            throw new AssertionError("the MIDlet still runs");
        }
    }

    /**
     * Starts the MIDlet again in the same emulator, with the record stores it left, as the
     * launcher's Start does.
     */
    public static MidletDriver restart() throws Exception {
        Field common = Launcher.class.getDeclaredField("common");
        common.setAccessible(true);
        ((CommonInterface) common.get(MIDletBridge.getCurrentMIDlet())).initMIDlet(true);
        MidletDriver driver = attach();
        driver.dismissSplash();
        return driver;
    }

    public void dismissSplash() {
        midlet.commandAction(SplashScreen.DISMISS_COMMAND, shown(midlet.getSplashScreen()));
    }

    public void fillSetup(String name, String college, String minimum, String subjects, String periods) {
        midlet.getTextField().setString(name);
        midlet.getTextField1().setString(college);
        midlet.getTextField2().setString(minimum);
        midlet.getTextField3().setString(subjects);
        midlet.getTextField4().setString(periods);
    }

    /** Presses the command on the screen with that title once it is shown. */
    public Displayable press(Command command, String title) {
        Displayable screen = shown(title);
        midlet.commandAction(command, screen);
        return screen;
    }

    /** Selects the entry of an implicit list, as a user's select does. */
    public void select(List list, String entry) {
        shown(list);
        for (int i = 0; i < list.size(); i++) {
            if (list.getString(i).equals(entry)) {
                list.setSelectedIndex(i, true);
            }
        }
        midlet.commandAction(List.SELECT_COMMAND, list);
    }

    /** Waits until the screen with that title is shown, and returns it. */
    public Displayable shown(String title) {
        for (int wait = 0; wait < 100; wait++) {
            Displayable current = current();
            if (current != null && title.equals(current.getTitle())) {
                return current;
            }
            sleep(50);
        }
        throw new AssertionError("not shown: " + title + ", shown: " + (current() == null ? null : current().getTitle()));
    }

    /** Waits until that screen is shown, and returns it. */
    public Displayable shown(Displayable screen) {
        for (int wait = 0; wait < 100 && current() != screen; wait++) {
            sleep(50);
        }
        if (current() != screen) {
            throw new AssertionError("not shown: " + screen.getTitle() + ", shown: " + (current() == null ? null : current().getTitle()));
        }
        return screen;
    }

    /** Dismisses the alert with that title by its default Done command, as a user does. */
    public void dismiss(String title) throws Exception {
        Displayable alert = shown(title);
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        ((CommandListener) listener.invoke(alert)).commandAction(Alert.DISMISS_COMMAND, alert);
    }

    public Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** The text of the alert shown now. */
    public String alertText(String title) {
        return ((Alert) shown(title)).getString();
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
