/*
 * Checks the first start and the install wizard. It covers the splash screen giving way to Getting
 * Started, what the finished wizard leaves in the three record stores, the alerts for missing
 * details, and the course name fields rebuilt after Back changes the subject count. Each test
 * starts its own headless MIDlet through MidletDriver.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.TextField;

import org.junit.Test;

public class StartAndSetupTest {

    @Test
    public void firstRunShowsSplashThenGettingStarted() {
        MidletDriver driver = MidletDriver.start();
        driver.shown(driver.midlet.getSplashScreen());
        // Left alone, the splash screen dismisses itself.
        driver.shown("Getting Started...");
    }

    @Test
    public void setupWizardStoresEverythingAndOpensMainMenu() {
        MidletDriver.installed();
        // Loading the committed stores back into the static fields makes the asserts check what
        // was written, not only what the wizard held in memory.
        UserInfoRecordStore.load();
        SubjectRecordStore.load();
        WeekInformation.load();
        assertEquals("Ann", UserInfoRecordStore.getUserName());
        assertEquals("Uni", UserInfoRecordStore.getCollegeName());
        assertEquals(75, UserInfoRecordStore.getPercentage());
        assertEquals(2, UserInfoRecordStore.getNoOfSubjects());
        assertEquals(3, UserInfoRecordStore.getTotalPeriods());
        assertEquals("Maths", SubjectRecordStore.fetchSubject(0));
        assertEquals("Phys", SubjectRecordStore.fetchSubject(1));
        // Index 2 is past the two subjects, so it gives null.
        assertEquals(null, SubjectRecordStore.fetchSubject(2));
        // A new subject starts with 0 total hours.
        assertEquals(0, SubjectRecordStore.fetchTotalHours("Phys"));
        for (int day = 0; day < 7; day++) {
            for (int period = 0; period < 3; period++) {
                // WEEK is indexed from 0 while WeekInformation numbers days 1 (Monday) to 7, hence
                // day + 1.
                assertEquals(MidletDriver.WEEK[day][period], WeekInformation.fetchSubject(day + 1, period));
            }
            // Period 3 is past the three periods per day, giving null on every day.
            assertEquals(null, WeekInformation.fetchSubject(day + 1, 3));
        }
    }

    @Test
    public void wizardRefusesAnEmptyFieldOrCourseName() throws Exception {
        MidletDriver driver = MidletDriver.start();
        driver.dismissSplash();
        driver.press(driver.midlet.getOkCommand(), "Getting Started...");
        driver.fillSetup("Ann", "", "75", "2", "3");
        driver.press(driver.midlet.getOkCommand1(), "Installation Wizard...");
        // An empty college keeps the wizard on its first form with this alert.
        assertEquals("Please enter all the text fields...", driver.alertText("Missing Details"));
        driver.dismiss("Missing Details");
        driver.midlet.getTextField1().setString("Uni");
        driver.press(driver.midlet.getOkCommand1(), "Installation Wizard...");
        ((TextField) driver.midlet.getSubjectNames().get(0)).setString("Maths");
        // Only the first of the two course names is filled, so the names form refuses to go on.
        driver.press(driver.midlet.getOkCommand2(), "Enter your Course Names");
        assertEquals("Please enter all the course names to continue...", driver.alertText("Missing Details"));
    }

    @Test
    public void courseNamesFollowASubjectCountChangedAfterBack() {
        MidletDriver driver = MidletDriver.start();
        driver.dismissSplash();
        driver.press(driver.midlet.getOkCommand(), "Getting Started...");
        driver.fillSetup("Ann", "Uni", "75", "1", "3");
        driver.press(driver.midlet.getOkCommand1(), "Installation Wizard...");
        driver.press(driver.midlet.getBackCommand(), "Enter your Course Names");
        driver.midlet.getTextField3().setString("2");
        driver.press(driver.midlet.getOkCommand1(), "Installation Wizard...");
        // After Back and a count of 2, the names form is rebuilt with two fields rather than the
        // first pass's one.
        assertEquals(2, driver.midlet.getSubjectNames().size());
        ((TextField) driver.midlet.getSubjectNames().get(0)).setString("Maths");
        ((TextField) driver.midlet.getSubjectNames().get(1)).setString("Phys");
        driver.press(driver.midlet.getOkCommand2(), "Enter your Course Names");
        driver.shown("Monday Schedule");
        // The second name reached SubjectRecordStore, so the subjects kept in memory follow the
        // changed count.
        assertEquals("Phys", SubjectRecordStore.fetchSubject(1));
    }
}
