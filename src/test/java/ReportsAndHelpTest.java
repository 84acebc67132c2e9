/*
 * Drives an installed MIDlet headless through MidletDriver to check the Summary, Quick Alerts,
 * Forecast and Help screens. Each test makes its own install of Ann at Uni with a 75 % minimum and
 * the subjects Maths and Phys. setHours enters absent and total hours through the Change Values
 * screens, and text reads a labelled string item off a form. One test checks the percentage bands
 * directly through AppSpecific, and one captures standard output to count the SMS sent.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;

public class ReportsAndHelpTest {

    /** Sets a subject's absent and total hours through Change Values → Attendance Values. */
    private static void setHours(MidletDriver driver, int subject, int absent, int total) {
        driver.select(driver.midlet.getMainMenu(), " Change Values");
        driver.select(driver.midlet.getChangeValues(), "Attendance Values");
        // Index 0 is Maths and 1 is Phys, the order they were entered at install, so the next form
        // is titled with that subject's name.
        driver.midlet.getChoiceGroup1().setSelectedIndex(subject, true);
        driver.press(driver.midlet.getOkCommand16(), "Change attendance values");
        driver.midlet.getTextField5().setString(Integer.toString(absent));
        driver.midlet.getTextField6().setString(Integer.toString(total));
        driver.press(driver.midlet.getOkCommand17(), subject == 0 ? "Maths" : "Phys");
        // Confirming shows a Success screen, and only after its OK does the main menu, titled
        // Welcome Back!, return.
        driver.press(driver.midlet.getOkCommand20(), "Success");
        driver.shown("Welcome Back!");
    }

    /** Maths 18 of 20 (90 %) above, Phys 10 of 20 (50 %) under the minimum of 75 %. */
    private static MidletDriver withHours() {
        MidletDriver driver = MidletDriver.installed();
        setHours(driver, 0, 2, 20);
        setHours(driver, 1, 10, 20);
        return driver;
    }

    /** The text of the form's string item with that label. */
    private static String text(Form form, String label) {
        // Returns the first StringItem with a matching label; the image and gauge items are
        // skipped by the instanceof check.
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            if (item instanceof StringItem && label.equals(item.getLabel())) {
                return ((StringItem) item).getText();
            }
        }
        // A missing label fails the test, naming the form's title.
        throw new AssertionError("no item " + label + " on " + form.getTitle());
    }

    @Test
    public void shortSummaryShowsEachSubjectAndTheirMean() {
        MidletDriver driver = withHours();
        driver.select(driver.midlet.getMainMenu(), " Summary");
        driver.select(driver.midlet.getSummary(), "Short Summary");
        Form summary = (Form) driver.shown("Attendance %");
        assertEquals("90.0%", text(summary, "Maths"));
        assertEquals("50.0%", text(summary, "Phys"));
        // Overall is 70.0 %, both the mean of 90 and 50 and the pooled 28 of 40, so these hours
        // cannot tell those two rules apart.
        assertEquals("70.0%", text(summary, "Overall"));
        driver.press(driver.midlet.getOkCommand8(), "Attendance %");
        driver.shown("Welcome Back!");
    }

    @Test
    public void longSummaryShowsEachSubjectThenOverallOnce() {
        MidletDriver driver = withHours();
        // Going through twice checks that a second visit shows Maths, Phys and Overall again from
        // the start.
        for (int visit = 0; visit < 2; visit++) {
            driver.select(driver.midlet.getMainMenu(), " Summary");
            driver.select(driver.midlet.getSummary(), "Long Summary");
            Form maths = (Form) driver.shown("Maths");
            // Item 0 is the avatar and item 5 the gauge, so these checks fix the form's layout as
            // well as its values.
            assertNotNull(((ImageItem) maths.get(0)).getImage());
            assertEquals("18", text(maths, "Present Hours"));
            assertEquals("2", text(maths, "Absent Hours"));
            assertEquals("20", text(maths, "Total Hours"));
            // Compared with AppSpecific's award for 90 %, the 75 to 99 band, rather than with
            // literal text.
            assertEquals(AppSpecific.returnStatus(90), text(maths, "Bunk Bazaar Award"));
            assertEquals(90, ((Gauge) maths.get(5)).getValue());
            assertEquals("90.0%", text(maths, "Percentage"));
            driver.press(driver.midlet.getOkCommand9(), "Maths");
            assertEquals("50.0%", text((Form) driver.shown("Phys"), "Percentage"));
            driver.press(driver.midlet.getOkCommand9(), "Phys");
            Form overall = (Form) driver.shown("Overall");
            assertNotNull(((ImageItem) overall.get(0)).getImage());
            // Present hours sum 18 + 10 = 28 over totals 20 + 20 = 40.
            assertEquals("28", text(overall, "Present Hours"));
            assertEquals("40", text(overall, "Total Hours"));
            assertEquals("70.0%", text(overall, "Percentage"));
            driver.press(driver.midlet.getOkCommand10(), "Overall");
        }
        driver.select(driver.midlet.getMainMenu(), " Summary");
        driver.select(driver.midlet.getSummary(), "Long Summary");
        // Cancel on the first subject form leaves the walk early and goes straight back to the
        // main menu.
        driver.press(driver.midlet.getCancelCommand(), "Maths");
        driver.shown("Welcome Back!");
    }

    @Test
    public void everyAttendanceBandHasAnAvatarAndAnAward() {
        // Each pair 100/99, 75/74 and 50/49 sits on both sides of a band limit, and 0 is the
        // lowest value, so all four avatars and awards are reached.
        int[] bands = { 100, 99, 75, 74, 50, 49, 0 };
        for (int percentage : bands) {
            // getResource checks that the avatar file exists on the classpath, not just that a
            // path came back.
            assertNotNull(percentage + " %", MainVisualMIDlet.class.getResource(AppSpecific.returnFilename(percentage)));
            assertNotNull(percentage + " %", AppSpecific.returnStatus(percentage));
        }
        assertEquals(false, AppSpecific.returnStatus(100).equals(AppSpecific.returnStatus(0)));
    }

    @Test
    public void quickAlertsListSubjectsAtOrUnderTheMinimum() throws Exception {
        MidletDriver driver = MidletDriver.installed();
        driver.select(driver.midlet.getMainMenu(), " Quick Alerts");
        // With no hours entered, no subject is flagged.
        assertEquals("Hey! Ann, No Alerts as of now. Enjoy your day!", driver.alertText("Quick Alerts"));
        driver.dismiss("Quick Alerts");
        // Maths 15 of 20 is exactly 75 % and Phys 12 of 20 is 60 %; both are listed, so a subject
        // at the minimum counts as needing to improve.
        setHours(driver, 0, 5, 20);
        setHours(driver, 1, 8, 20);
        driver.select(driver.midlet.getMainMenu(), " Quick Alerts");
        assertEquals("Hey! Ann, you've to improve your attendance in the following subject(s) : Maths, Phys", driver.alertText("Quick Alerts"));
        driver.dismiss("Quick Alerts");
        // Maths back at 18 of 20 (90 %) drops off the list while Phys stays.
        setHours(driver, 0, 2, 20);
        driver.select(driver.midlet.getMainMenu(), " Quick Alerts");
        assertEquals("Hey! Ann, you've to improve your attendance in the following subject(s) : Phys", driver.alertText("Quick Alerts"));
    }

    @Test
    public void forecastGivesCreditsAndDebitsAgainstTheMinimum() throws Exception {
        MidletDriver driver = MidletDriver.installed();
        driver.select(driver.midlet.getMainMenu(), " Forecast");
        Form forecast = (Form) driver.shown("Attendance Forecaster");
        assertEquals("No Credits", text(forecast, "Maths"));
        assertEquals("No Credits", text(forecast, "Phys"));
        driver.press(driver.midlet.getBackCommand(), "Attendance Forecaster");

        setHours(driver, 0, 2, 20);
        setHours(driver, 1, 8, 20);
        driver.select(driver.midlet.getMainMenu(), " Forecast");
        forecast = (Form) driver.shown("Attendance Forecaster");
        // The expected values match the 75 % minimum: Maths at 18 of 20 can miss 4 more and still
        // hold 18 of 24, while Phys at 12 of 20 must attend 12 more to reach 24 of 32.
        assertEquals("Credit : +4 Class(es)", text(forecast, "Maths"));
        assertEquals("Debit : -12 Class(es)", text(forecast, "Phys"));
        driver.press(driver.midlet.getHelpCommand(), "Attendance Forecaster");
        driver.shown("Help - Forecast");
        driver.dismiss("Help - Forecast");
        driver.press(driver.midlet.getBackCommand(), "Attendance Forecaster");

        // Exactly at the minimum there is nothing to spare.
        driver.select(driver.midlet.getMainMenu(), " Change Values");
        driver.select(driver.midlet.getChangeValues(), "Minimum %");
        driver.midlet.getTextField9().setString("90");
        // The minimum form is also titled Attendance %, like the short summary, so this awaited
        // title alone does not tell the two apart.
        driver.press(driver.midlet.getOkCommand21(), "Attendance %");
        driver.press(driver.midlet.getOkCommand20(), "Success");
        driver.select(driver.midlet.getMainMenu(), " Forecast");
        assertEquals("No Credits", text((Form) driver.shown("Attendance Forecaster"), "Maths"));
    }

    @Test
    public void registerAndReportBugsSendOneSmsEach() throws Exception {
        MidletDriver driver = MidletDriver.installed();
        // Standard output goes to a buffer so the emulator's printed SMS lines can be counted; the
        // finally block puts it back even when an assertion fails.
        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sent, true));
        try {
            String[][] kinds = { { "Register", "Register Information", "[R]" }, { "Report Bugs", "Report Bugs", "[B]" } };
            for (String[] kind : kinds) {
                driver.select(driver.midlet.getMainMenu(), " Help");
                driver.select(driver.midlet.getHelp(), kind[0]);
                // The first pass backs out to check the form returns to Help; the second reopens
                // it and goes on to the comment box.
                driver.press(kind[0].equals("Register") ? driver.midlet.getBackCommand17() : driver.midlet.getBackCommand18(), kind[1]);
                driver.shown("Help");
                driver.select(driver.midlet.getHelp(), kind[0]);
                driver.press(kind[0].equals("Register") ? driver.midlet.getOkCommand22() : driver.midlet.getOkCommand23(), kind[1]);
                TextBox comment = (TextBox) driver.shown("Comments?");
                comment.setString("hi " + kind[0]);
                // Cleared just before sending, so only this kind's output is counted.
                sent.reset();
                driver.press(driver.midlet.getOkCommand27(), "Comments?");
                driver.press(driver.midlet.getOkCommand28(), "Thank You!");
                driver.shown("Welcome Back!");
                // split with limit -1 keeps trailing empty pieces, so the piece count minus one is
                // the number of times "SMS to " occurs, which must be exactly one.
                assertEquals(1, sent.toString().split("SMS to ", -1).length - 1);
                // After the kind's tag come Ann, Uni and 75, then periods 3 before subject count
                // 2, then the comment, each in brackets.
                assertEquals(true, sent.toString().contains(": " + kind[2] + "[Ann][Uni][75][3][2][hi " + kind[0] + "]"));
            }
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void helpFormsReturnToHelpAndLicenseToWhereItCameFrom() {
        MidletDriver driver = MidletDriver.start();
        driver.dismissSplash();
        // Before install, License opens from Getting Started, and its back command returns there.
        driver.press(driver.midlet.getLicenseCmd(), "Getting Started...");
        driver.press(driver.midlet.getBackCommand3(), "GNU GPL");
        driver.shown("Getting Started...");

        // A new headless run starts with empty stores and the earlier driver is dropped.
        driver = MidletDriver.installed();
        driver.select(driver.midlet.getMainMenu(), " Help");
        driver.select(driver.midlet.getHelp(), "About");
        driver.press(driver.midlet.getBackCommand20(), "About");
        driver.select(driver.midlet.getHelp(), "Credits");
        driver.press(driver.midlet.getBackCommand19(), "Credits");
        driver.select(driver.midlet.getHelp(), "Privacy Statement");
        driver.press(driver.midlet.getOkCommand24(), "Privacy Policy");
        driver.select(driver.midlet.getHelp(), "License Statement");
        // The same back command now returns to Help, so the license screen goes back to whichever
        // screen opened it.
        driver.press(driver.midlet.getBackCommand3(), "GNU GPL");
        driver.shown("Help");
    }
}
