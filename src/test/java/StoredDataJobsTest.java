/*
 * Drives the attendance MIDlet through MidletDriver and checks what it persists. Each test moves
 * through screens with select and press, sets form fields directly, and then reloads
 * SubjectRecordStore or UserInfoRecordStore to check the stored values. The expectations assume
 * the installed fixture: user Ann at Uni, a 75% minimum, two subjects (Maths and Phys), Monday
 * periods Maths, Phys, Maths, and a Tuesday of Leisure only. Loads come after the driver's last
 * navigation step, so they see what the MIDlet has written. Tests that delete data expect
 * listRecordStores to return null, meaning no store is left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class StoredDataJobsTest {

    @Test
    public void attendanceRegisterAddsHoursOfTheDatesPeriods() {
        MidletDriver driver = MidletDriver.installed();
        driver.select(driver.midlet.getMainMenu(), " Attendance");
        // Setting Monday before OK makes the register list Monday's periods.
        driver.midlet.getDateField().setDate(MidletDriver.MONDAY);
        driver.press(driver.midlet.getOkCommand5(), "Attendance Register");
        Form hours = (Form) driver.shown("Choose the absent hours...");
        ChoiceGroup periods = (ChoiceGroup) hours.get(0);
        // Entries are per period, not per subject, so Maths appears twice.
        assertEquals(3, periods.size());
        assertEquals("Maths", periods.getString(0));
        assertEquals("Phys", periods.getString(1));
        assertEquals("Maths", periods.getString(2));
        // Only the third period, the second Maths, is marked absent.
        periods.setSelectedIndex(2, true);
        driver.midlet.commandAction(driver.midlet.getOkCommand6(), hours);
        driver.press(driver.midlet.getOkCommand7(), "Hurray!");
        driver.shown("Welcome Back!");
        // Reloading reads the stored values rather than whatever the MIDlet left in memory.
        SubjectRecordStore.load();
        // Worked totals: Maths fills two Monday periods with one ticked, giving total 2 and absent
        // 1; Phys fills one unticked period, giving 1 and 0.
        assertEquals(2, SubjectRecordStore.fetchTotalHours("Maths"));
        assertEquals(1, SubjectRecordStore.fetchAbsentHours("Maths"));
        assertEquals(1, SubjectRecordStore.fetchTotalHours("Phys"));
        assertEquals(0, SubjectRecordStore.fetchAbsentHours("Phys"));

        // A day of Leisure periods only lists nothing and changes nothing.
        driver.select(driver.midlet.getMainMenu(), " Attendance");
        driver.midlet.getDateField().setDate(MidletDriver.TUESDAY);
        driver.press(driver.midlet.getOkCommand5(), "Attendance Register");
        hours = (Form) driver.shown("Choose the absent hours...");
        // A day with only Leisure periods produces an empty choice group.
        assertEquals(0, ((ChoiceGroup) hours.get(0)).size());
        driver.midlet.commandAction(driver.midlet.getOkCommand6(), hours);
        driver.press(driver.midlet.getOkCommand7(), "Hurray!");
        SubjectRecordStore.load();
        // The totals are still 2 and 1, so submitting the empty register added nothing.
        assertEquals(2, SubjectRecordStore.fetchTotalHours("Maths"));
        assertEquals(1, SubjectRecordStore.fetchTotalHours("Phys"));
    }

    @Test
    public void timetableShowsTheChosenDaysPeriods() {
        MidletDriver driver = MidletDriver.installed();
        driver.select(driver.midlet.getMainMenu(), " Timetable");
        driver.press(driver.midlet.getOkCommand12(), "TimeTable");
        Form monday = (Form) driver.shown("Monday's Timetable");
        for (int period = 0; period < 3; period++) {
            // Items alternate, so period i's StringItem sits at index 2*i; three periods therefore
            // give the size of 6 checked below.
            StringItem row = (StringItem) monday.get(2 * period);
            assertEquals("Period " + (period + 1), row.getLabel());
            assertEquals(MidletDriver.WEEK[0][period], row.getText());
        }
        assertEquals(6, monday.size());
        driver.press(driver.midlet.getBackCommand7(), "Monday's Timetable");
        // Index 1 of the day choice picks Tuesday.
        driver.midlet.getChoiceGroup().setSelectedIndex(1, true);
        driver.press(driver.midlet.getOkCommand12(), "TimeTable");
        assertEquals("Leisure", ((StringItem) ((Form) driver.shown("Tuesday's Timetable")).get(0)).getText());
        driver.press(driver.midlet.getOkCommand13(), "Tuesday's Timetable");
        driver.shown("Welcome Back!");
    }

    @Test
    public void changeAttendanceValuesStoresOnlyAbsentUpToTotal() {
        MidletDriver driver = MidletDriver.installed();
        driver.select(driver.midlet.getMainMenu(), " Change Values");
        driver.select(driver.midlet.getChangeValues(), "Attendance Values");
        driver.midlet.getChoiceGroup1().setSelectedIndex(1, true);
        driver.press(driver.midlet.getOkCommand16(), "Change attendance values");
        driver.shown("Phys");
        // The fixture starts every subject at zero hours.
        assertEquals("0", driver.midlet.getTextField5().getString());
        assertEquals("0", driver.midlet.getTextField6().getString());
        // Field 5 holds absent hours and field 6 holds total hours, judging by the stored results
        // below; here absent 6 exceeds total 5.
        driver.midlet.getTextField5().setString("6");
        driver.midlet.getTextField6().setString("5");
        driver.press(driver.midlet.getOkCommand17(), "Phys");
        // The pause gives any screen change time to happen before the test asserts that Phys is
        // still shown.
        MidletDriver.sleep(300);
        driver.shown("Phys");
        SubjectRecordStore.load();
        // The rejected pair left Phys's total at 0.
        assertEquals(0, SubjectRecordStore.fetchTotalHours("Phys"));

        // Absent 2 against total 5 is within range, so this pair is accepted and stored.
        driver.midlet.getTextField5().setString("2");
        driver.press(driver.midlet.getOkCommand17(), "Phys");
        driver.press(driver.midlet.getOkCommand20(), "Success");
        driver.shown("Welcome Back!");
        SubjectRecordStore.load();
        assertEquals(5, SubjectRecordStore.fetchTotalHours("Phys"));
        assertEquals(2, SubjectRecordStore.fetchAbsentHours("Phys"));
        // Changing Phys leaves Maths untouched.
        assertEquals(0, SubjectRecordStore.fetchTotalHours("Maths"));
    }

    @Test
    public void changeUserInformationAndMinimumAreStored() {
        MidletDriver driver = MidletDriver.installed();
        driver.select(driver.midlet.getMainMenu(), " Change Values");
        driver.select(driver.midlet.getChangeValues(), "User Information");
        driver.shown("User Information");
        // The form is prefilled from the stored user record.
        assertEquals("Ann", driver.midlet.getTextField7().getString());
        assertEquals("Uni", driver.midlet.getTextField8().getString());
        driver.midlet.getTextField7().setString("Bob");
        driver.midlet.getTextField8().setString("Tech");
        driver.press(driver.midlet.getOkCommand19(), "User Information");
        driver.press(driver.midlet.getOkCommand20(), "Success");

        driver.select(driver.midlet.getMainMenu(), " Change Values");
        driver.select(driver.midlet.getChangeValues(), "Minimum %");
        driver.shown("Attendance %");
        // The fixture's minimum of 75 appears as the field's initial value.
        assertEquals("75", driver.midlet.getTextField9().getString());
        driver.midlet.getTextField9().setString("60");
        driver.press(driver.midlet.getOkCommand21(), "Attendance %");
        driver.press(driver.midlet.getOkCommand20(), "Success");
        driver.shown("Welcome Back!");

        // Blanking the in-memory values makes the next load show only what was written to storage.
        UserInfoRecordStore.storeFromScratch(null, null, 0, 0, 0);
        UserInfoRecordStore.load();
        assertEquals("Bob", UserInfoRecordStore.getUserName());
        assertEquals("Tech", UserInfoRecordStore.getCollegeName());
        assertEquals(60, UserInfoRecordStore.getPercentage());
        // Editing the user information and the minimum left the subject count at 2.
        assertEquals(2, UserInfoRecordStore.getNoOfSubjects());
    }

    @Test
    public void quitDuringSetupDeletesSubjectAndWeekStores() throws Exception {
        // start() skips installation, so the MIDlet opens on the setup path.
        MidletDriver driver = MidletDriver.start();
        driver.dismissSplash();
        // These are the stores setup creates, so quitting must remove them.
        createSetupStores();
        driver.press(driver.midlet.getExitCommand(), "Getting Started...");
        driver.ended();
        // Null means no record store remains.
        assertNull(RecordStore.listRecordStores());

        // The second run quits from the installation wizard screen through a different exit
        // command.
        driver = MidletDriver.restart();
        driver.press(driver.midlet.getOkCommand(), "Getting Started...");
        createSetupStores();
        driver.press(driver.midlet.getExitCommand1(), "Installation Wizard...");
        driver.ended();
        assertNull(RecordStore.listRecordStores());
        // With no stores, a new start begins setup again.
        MidletDriver.restart().shown("Getting Started...");
    }

    /**
     * Opening with create set to true and then closing leaves both stores present but empty.
     */
    private static void createSetupStores() throws Exception {
        RecordStore.openRecordStore("subject_record", true).closeRecordStore();
        RecordStore.openRecordStore("week_record", true).closeRecordStore();
    }

    @Test
    public void selfDestructDeletesAllStoresAndCancelKeepsThem() throws Exception {
        MidletDriver driver = MidletDriver.installed();
        driver.select(driver.midlet.getMainMenu(), " Settings");
        driver.select(driver.midlet.getSettings(), "Self Destruct");
        driver.press(driver.midlet.getCancelCommand1(), "Self Destruct");
        driver.shown("Welcome Back!");
        // Cancelling keeps all three stores.
        assertEquals(3, RecordStore.listRecordStores().length);

        driver.select(driver.midlet.getMainMenu(), " Settings");
        driver.select(driver.midlet.getSettings(), "Self Destruct");
        // Confirming deletes every store and ends the MIDlet.
        driver.press(driver.midlet.getOkCommand11(), "Self Destruct");
        driver.ended();
        assertNull(RecordStore.listRecordStores());
        MidletDriver.restart().shown("Getting Started...");
    }

    @Test
    public void exitThenStartLoadsTheStoredRecords() throws Exception {
        MidletDriver driver = MidletDriver.installed();
        driver.select(driver.midlet.getMainMenu(), " Attendance");
        driver.midlet.getDateField().setDate(MidletDriver.MONDAY);
        driver.press(driver.midlet.getOkCommand5(), "Attendance Register");
        // Nothing is ticked, so Monday adds only total hours.
        driver.press(driver.midlet.getOkCommand6(), "Choose the absent hours...");
        driver.press(driver.midlet.getOkCommand7(), "Hurray!");
        driver.press(driver.midlet.getExitCommand3(), "Welcome Back!");
        driver.ended();

        // Forget what the ended run held in memory, as a new emulator process would.
        UserInfoRecordStore.storeFromScratch(null, null, 0, 0, 0);
        SubjectRecordStore.storeFromScratch(new Vector(), new Vector(), new Vector());
        // Days 1 to 7 cover every day's period list, so nothing from the earlier run stays in
        // memory.
        for (int day = 1; day <= 7; day++) {
            WeekInformation.storeFromScratch(day, new Vector());
        }
        // After the reset, only the load done at startup can restore these values.
        MidletDriver.restart().shown("Welcome Back!");
        assertEquals("Ann", UserInfoRecordStore.getUserName());
        assertEquals(3, UserInfoRecordStore.getTotalPeriods());
        assertEquals(2, SubjectRecordStore.fetchTotalHours("Maths"));
        assertEquals(1, SubjectRecordStore.fetchTotalHours("Phys"));
        // Phys is Monday's second period, so these arguments match the stored timetable.
        assertEquals("Phys", WeekInformation.fetchSubject(1, 1));
    }
}
