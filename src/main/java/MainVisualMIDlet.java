import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import org.netbeans.microedition.lcdui.SplashScreen;

/**
 * MIDlet for all screens of the attendance app. The first run goes through a setup wizard (user
 * info, subject names, then one timetable form per weekday). Later runs open the main menu. Each
 * screen is created on first use by its getter and cached in a field. Setting that field to null
 * makes the next getter call rebuild it with current data.
 */
public class MainVisualMIDlet extends MIDlet implements CommandListener {
    
    private boolean midletPaused = false;
    /**
     * countDays is the weekday being entered during setup (1..7, with 8 meaning done).
     * countSubjects is the next subject index for the long summary. OverallAbsent and OverallTotal
     * sum the hours of the subjects shown so far.
     */
    private int countDays,countSubjects,OverallAbsent,OverallTotal;
    /**
     * changeTotal and changeAbsent carry the loaded counts into the edit form's text fields.
     * changeSubject is the subject being edited. type is the SMS prefix, "[R]" or "[B]".
     */
    private String changeTotal,changeAbsent,changeSubject,type;
    private TextField tfSubjects[];
    /**
     * Built during setup. subjects keeps the names used to fill every period list. totalHours and
     * absentHours start as "0" strings, one per subject.
     */
    private Vector periodsOfADay,subjects,totalHours,absentHours;
    /**
     * periodCg holds one popup per period of the weekday currently being entered.
     * attendancePeriodCg holds the checkboxes of the attendance form.
     */
    private ChoiceGroup periodCg[],attendancePeriodCg;
    /**
     * Cleared by isItNotInstallation once read. While true, the end of the weekday loop shows the
     * "changes saved" alert instead of the setup-completed alert.
     */
    private boolean timetable_condition=false;
    
    /**
     * Switches the display to the previous displayable in the displayable stack.
     */
    private void switchToPreviousDisplayable() {
        // Goes back to whatever screen was current when this one was shown. The license form uses
        // this because it is reachable from both the first setup screen and Help.
        Displayable __currentDisplayable = getDisplay().getCurrent();
        if (__currentDisplayable != null) {
            Displayable __nextDisplayable = (Displayable) __previousDisplayables.get(__currentDisplayable);
            if (__nextDisplayable != null) {
                switchDisplayable(null, __nextDisplayable);
            }
        }
    }
    
    /**
     * Maps each displayable to the one that was current when it was last shown. It keeps one entry
     * per screen, not a stack.
     */
    private Hashtable __previousDisplayables = new Hashtable();
    private SplashScreen splashScreen;
    private Form Installation;
    private StringItem stringItem;
    private StringItem stringItem3;
    private StringItem stringItem4;
    private StringItem stringItem1;
    private StringItem stringItem2;
    private Form InstallationScreen1;
    private TextField textField1;
    private TextField textField;
    private Spacer spacer;
    private TextField textField3;
    private TextField textField2;
    private TextField textField4;
    private Alert alertEnterDetails;
    private Form SubjectNames;
    private Form periodDetails;
    private Alert alertEnterSubjects;
    private Alert alertCompleted;
    private List MainMenu;
    private Form AttendanceRegister;
    private DateField dateField;
    private Alert alert;
    private Form ChooseTheHours;
    private List Summary;
    private Form LicenseForm;
    private StringItem stringItem5;
    private Form LongSummary;
    private Form ShortSummary;
    private Form OverallPercentage;
    private Alert SelfDestruct;
    private List Settings;
    private Form Forecast;
    private Form TimeTable;
    private ChoiceGroup choiceGroup;
    private List ChangeValues;
    private Form ViewTimeTable;
    private Form ChangeSubjectAttendanceValues;
    private TextField textField6;
    private TextField textField5;
    private Form ChangeAttendanceValues;
    private ChoiceGroup choiceGroup1;
    private Alert alertChangeUserInformation;
    private Form changeMinimumAttendance;
    private TextField textField9;
    private Form changeUserInformation;
    private TextField textField8;
    private TextField textField7;
    private List Help;
    private Alert Register;
    private Form PrivacyStatement;
    private StringItem stringItem6;
    private Alert ReportBugs;
    private Form About;
    private StringItem stringItem17;
    private StringItem stringItem15;
    private StringItem stringItem16;
    private StringItem stringItem14;
    private StringItem stringItem13;
    private StringItem stringItem12;
    private StringItem stringItem11;
    private Form credits;
    private StringItem stringItem8;
    private StringItem stringItem7;
    private StringItem stringItem10;
    private StringItem stringItem9;
    private StringItem stringItem18;
    private StringItem stringItem19;
    private Alert QuickAlerts;
    private Alert HelpForecast;
    private Alert ThankYou;
    private Gauge indicator;
    private TextBox SMSTextBox;
    private Command okCommand;
    private Command exitCommand;
    private Command okCommand1;
    private Command exitCommand1;
    private Command okCommand2;
    private Command backCommand;
    private Command okCommand3;
    private Command okCommand4;
    private Command backCommand1;
    private Command okCommand5;
    private Command okCommand6;
    private Command backCommand2;
    private Command backCommand3;
    private Command licenseCmd;
    private Command okCommand7;
    private Command okCommand8;
    private Command backCommand4;
    private Command exitCommand2;
    private Command okCommand10;
    private Command cancelCommand;
    private Command okCommand9;
    private Command okCommand11;
    private Command cancelCommand1;
    private Command backCommand5;
    private Command okCommand12;
    private Command backCommand6;
    private Command okCommand14;
    private Command backCommand9;
    private Command backCommand7;
    private Command okCommand13;
    private Command backCommand8;
    private Command okCommand15;
    private Command okCommand16;
    private Command okCommand17;
    private Command backCommand13;
    private Command backCommand10;
    private Command backCommand11;
    private Command backCommand12;
    private Command okCommand19;
    private Command backCommand14;
    private Command okCommand20;
    private Command okCommand18;
    private Command backCommand16;
    private Command okCommand21;
    private Command backCommand15;
    private Command okCommand24;
    private Command okCommand23;
    private Command backCommand18;
    private Command backCommand17;
    private Command okCommand22;
    private Command okCommand25;
    private Command okCommand26;
    private Command exitCommand3;
    private Command backCommand20;
    private Command backCommand19;
    private Command helpCommand;
    private Command okCommand28;
    private Command cancelCommand2;
    private Command okCommand27;
    private Image image7;
    private Image image8;
    private Image image9;
    private Image image10;
    private Image image3;
    private Image image4;
    private Image image5;
    private Image image6;
    private Image image1;
    private Image image2;
    
    /**
     * The MainVisualMIDlet constructor.
     */
    public MainVisualMIDlet() {
    }
    
    /**
     * Initializes the application. Nothing needs to be set up here.
     */
    private void initialize() {
    }
    
    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {
        switchDisplayable(null, getSplashScreen());
    }
    
    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {
    }
    
    /**
     * Switches a current displayable in a display. The <code>display</code> instance is taken from <code>getDisplay</code> method. This method is used by all actions in the design for switching displayable.
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        Display display = getDisplay();
        Displayable __currentDisplayable = display.getCurrent();
        // Nothing is recorded when no screen is current yet, or when nextDisplayable is null as in
        // exitMIDlet. An alert shown in front is never recorded. If nextDisplayable is already
        // current, it is mapped to itself.
        if (__currentDisplayable != null && nextDisplayable != null) {
            __previousDisplayables.put(nextDisplayable, __currentDisplayable);
        }
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            // The alert stays up until dismissed (most alerts here use FOREVER), and then
            // nextDisplayable is shown.
            display.setCurrent(alert, nextDisplayable);
        }
    }
    
    /**
     * Called by a system to indicated that a command has been invoked on a particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == About) {
            if (command == backCommand20) {
                switchDisplayable(null, getHelp());
            }
        } else if (displayable == AttendanceRegister) {
            if (command == backCommand1) {
                switchDisplayable(null, getMainMenu());
            } else if (command == okCommand5) {
                // Dropped so the form is rebuilt for the date selected now. The cached form would
                // still list the previous day's periods.
                ChooseTheHours = null;
                switchDisplayable(null, getChooseTheHours());
            }
        } else if (displayable == ChangeAttendanceValues) {
            if (command == backCommand12) {
                switchDisplayable(null, getChangeValues());
            } else if (command == okCommand16) {
                // Dropped so the edit form is rebuilt for the subject chosen now.
                ChangeSubjectAttendanceValues = null;
                switchDisplayable(null, getChangeSubjectAttendanceValues());
            }
        } else if (displayable == ChangeSubjectAttendanceValues) {
            if (command == backCommand13) {
                switchDisplayable(null, getChangeValues());
            } else if (command == okCommand17) {
                AbsentHoursLessThanTotal();
            }
        } else if (displayable == ChangeValues) {
            if (command == List.SELECT_COMMAND) {
                ChangeValuesAction();
            } else if (command == backCommand10) {
                switchDisplayable(null, getMainMenu());
            }
        } else if (displayable == ChooseTheHours) {
            if (command == backCommand2) {
                switchDisplayable(null, getAttendanceRegister());
            } else if (command == okCommand6) {
                // The array length must equal the number of entries for getSelectedFlags to fill
                // it.
                boolean selectedFlags[] = new boolean[attendancePeriodCg.size()];
                attendancePeriodCg.getSelectedFlags(selectedFlags);
                // Every listed period adds one total hour to its subject, and a checked period
                // also adds one absent hour. Example: periods [A, B, A] with the first A checked
                // give A +2 total and +1 absent, and B +1 total.
                for (int iter=0;iter<selectedFlags.length;iter++)
                {
                    System.out.println(attendancePeriodCg.getString(iter)+" "+selectedFlags[iter]);
                    SubjectRecordStore.changeTotalHours(attendancePeriodCg.getString(iter), (SubjectRecordStore.fetchTotalHours(attendancePeriodCg.getString(iter)))+1);
                    if (selectedFlags[iter])
                    {
                        SubjectRecordStore.changeAbsentHours(attendancePeriodCg.getString(iter),(SubjectRecordStore.fetchAbsentHours(attendancePeriodCg.getString(iter))+1));
                    }
                }
                // Saved and reloaded before the confirmation, so later screens read the updated
                // counts.
                SubjectRecordStore.commit();
                SubjectRecordStore.load();
                // The confirmation is shown over this same form. Its OK command (okCommand7) leads
                // to the main menu.
                switchDisplayable(getAlert(), getChooseTheHours());
            }
        } else if (displayable == Forecast) {
            if (command == backCommand) {
                switchDisplayable(null, getMainMenu());
            } else if (command == helpCommand) {
                switchDisplayable(getHelpForecast(), getForecast());
            }
        } else if (displayable == Help) {
            if (command == List.SELECT_COMMAND) {
                HelpAction();
            } else if (command == backCommand16) {
                switchDisplayable(null, getMainMenu());
            }
        } else if (displayable == Installation) {
            // Both stores are deleted in one try block. If the first delete throws, for example
            // because the store does not exist, the second is skipped. The exception is ignored
            // either way.
            if (command == exitCommand) {
                try {
                    RecordStore.deleteRecordStore("subject_record");
                    RecordStore.deleteRecordStore("week_record");
                } catch (RecordStoreException rse) {}
                exitMIDlet();
            } else if (command == licenseCmd) {
                switchDisplayable(null, getLicenseForm());
            } else if (command == okCommand) {
                switchDisplayable(null, getInstallationScreen1());
            }
        } else if (displayable == InstallationScreen1) {
            if (command == exitCommand1) {
                try
                {
                    // Same order as the first screen's Exit. A failure on "subject_record" leaves
                    // "week_record" in place.
                    RecordStore.deleteRecordStore("subject_record");
                    RecordStore.deleteRecordStore("week_record");
                }
                catch(RecordStoreException rse){}
                exitMIDlet();
            } else if (command == okCommand1) {
                isTheFormComplete();
            }
        } else if (displayable == LicenseForm) {
            if (command == backCommand3) {
                switchToPreviousDisplayable();
            }
        } else if (displayable == LongSummary) {
            if (command == cancelCommand) {
                switchDisplayable(null, getMainMenu());
            } else if (command == okCommand9) {
                isTheSubjectNull();
            }
        } else if (displayable == MainMenu) {
            if (command == List.SELECT_COMMAND) {
                MainMenuAction();
            } else if (command == exitCommand3) {
                exitMIDlet();
            }
        } else if (displayable == OverallPercentage) {
            if (command == okCommand10) {
                switchDisplayable(null, getMainMenu());
            }
        } else if (displayable == PrivacyStatement) {
            if (command == okCommand24) {
                switchDisplayable(null, getHelp());
            }
        } else if (displayable == Register) {
            if (command == backCommand17) {
                switchDisplayable(null, getHelp());
            } else if (command == okCommand22) {
                type="[R]";
                switchDisplayable(null, getSMSTextBox());
            }
        } else if (displayable == ReportBugs) {
            if (command == backCommand18) {
                switchDisplayable(null, getHelp());
            } else if (command == okCommand23) {
                type="[B]";
                switchDisplayable(null, getSMSTextBox());
            }
        } else if (displayable == SMSTextBox) {
            // Cancel does nothing, so the text box stays on screen.
            if (command == cancelCommand2) {
                // cancelling keeps the text box open
            } else if (command == okCommand27) {
                // Fields are wrapped in brackets in a fixed order behind the type prefix. Example:
                // "[B]" + "[name][college][75][6][5]" + "[comment text]".
                String userInfo="["+UserInfoRecordStore.getUserName()+"]["+UserInfoRecordStore.getCollegeName()+"]["+UserInfoRecordStore.getPercentage()+"]["+UserInfoRecordStore.getTotalPeriods()+"]["+UserInfoRecordStore.getNoOfSubjects()+"]";
                // type is set by the Register or Report Bugs alert before the text box opens. It
                // is still null if the box is reached any other way.
                SMS.sendSMS(type+userInfo+"["+SMSTextBox.getString()+"]");
                // The thank-you alert appears over the text box, and its OK leads to the main
                // menu.
                switchDisplayable(getThankYou(), getSMSTextBox());
            }
        } else if (displayable == SelfDestruct) {
            if (command == cancelCommand1) {
                switchDisplayable(null, getMainMenu());
            } else if (command == okCommand11) {
                // All three stores are deleted before the MIDlet ends, so the next launch finds no
                // records.
                UserInfoRecordStore.delete();
                SubjectRecordStore.delete();
                WeekInformation.delete();
                exitMIDlet();
            }
        } else if (displayable == Settings) {
            if (command == List.SELECT_COMMAND) {
                SettingsAction();
            } else if (command == backCommand8) {
                switchDisplayable(null, getMainMenu());
            }
        } else if (displayable == ShortSummary) {
            if (command == okCommand8) {
                switchDisplayable(null, getMainMenu());
            }
        } else if (displayable == SubjectNames) {
            if (command == backCommand) {
                switchDisplayable(null, getInstallationScreen1());
            } else if (command == okCommand2) {
                isTheFormComplete2();
            }
        } else if (displayable == Summary) {
            if (command == List.SELECT_COMMAND) {
                SummaryAction();
            } else if (command == backCommand4) {
                switchDisplayable(null, getMainMenu());
            }
        } else if (displayable == ThankYou) {
            if (command == okCommand28) {
                switchDisplayable(null, getMainMenu());
            }
        } else if (displayable == TimeTable) {
            if (command == backCommand6) {
                switchDisplayable(null, getMainMenu());
            } else if (command == okCommand12) {
                // Dropped so the timetable is rebuilt for the day selected now.
                ViewTimeTable=null;
                switchDisplayable(null, getViewTimeTable());
            }
        } else if (displayable == ViewTimeTable) {
            if (command == backCommand7) {
                switchDisplayable(null, getTimeTable());
            } else if (command == okCommand13) {
                switchDisplayable(null, getMainMenu());
            }
        } else if (displayable == alert) {
            if (command == okCommand7) {
                switchDisplayable(null, getMainMenu());
            }
        } else if (displayable == alertChangeUserInformation) {
            if (command == okCommand20) {
                switchDisplayable(null, getMainMenu());
            }
        } else if (displayable == alertCompleted) {
            if (command == okCommand4) {
                // Setup data is committed only when the user confirms the final alert.
                // isAlreadyInstalled then loads it and opens the main menu.
                UserInfoRecordStore.commit();
                SubjectRecordStore.commit();
                WeekInformation.commit();
                isAlreadyInstalled();
            }
        } else if (displayable == changeMinimumAttendance) {
            if (command == backCommand15) {
                switchDisplayable(null, getChangeValues());
            } else if (command == okCommand21) {
                // textField9 takes at most two characters, so the new minimum is at most 99. An
                // empty field shows the "Missing Details" alert and saves nothing.
                if (textField9.getString().equals(""))
                {
                    switchDisplayable(getAlertEnterDetails(), getChangeMinimumAttendance());
                    return;
                }
                UserInfoRecordStore.changeAtPer(Integer.parseInt(textField9.getString()));
                UserInfoRecordStore.commit();
                // The "changes saved" alert is shown over the same form, and its OK leads to the
                // main menu.
                switchDisplayable(getAlertChangeUserInformation(), getChangeMinimumAttendance());
            }
        } else if (displayable == changeUserInformation) {
            if (command == backCommand14) {
                switchDisplayable(null, getChangeValues());
            } else if (command == okCommand19) {
                // Saves the name and college as typed. Empty strings are not checked for here.
                UserInfoRecordStore.change(textField7.getString(), textField8.getString());
                UserInfoRecordStore.commit();
                switchDisplayable(getAlertChangeUserInformation(), getChangeUserInformation());
            }
        } else if (displayable == credits) {
            if (command == backCommand19) {
                switchDisplayable(null, getHelp());
            }
        } else if (displayable == periodDetails) {
            if (command == okCommand3) {
                for (int i=0;i<periodCg.length;i++)
                {
                    // Stores the chosen label of each period, in period order. Index 0 is
                    // "Leisure" and the rest are subject names.
                    periodsOfADay.addElement(periodCg[i].getString(periodCg[i].getSelectedIndex()));
                }
                WeekInformation.storeFromScratch(countDays, periodsOfADay);
                // The same Vector collects the next day's periods, so it is emptied once the day
                // is stored.
                periodsOfADay.removeAllElements();
                // Advances to the next day, or finishes the setup after Sunday.
                isItSunday();
            }
        } else if (displayable == splashScreen) {
            // The splash screen's dismiss command is the only route into the install check.
            if (command == SplashScreen.DISMISS_COMMAND) {
                isAlreadyInstalled();
            }
        }
    }
    
    /**
     * Returns an initiliazed instance of splashScreen component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen() {
        if (splashScreen == null) {
            splashScreen = new SplashScreen(getDisplay());
            splashScreen.setTitle("(C) Alex Sample 2009-10");
            splashScreen.setCommandListener(this);
            splashScreen.setFullScreenMode(true);
            splashScreen.setImage(getImage10());
            splashScreen.setText("Loading...");
        }
        return splashScreen;
    }
    
    /**
     * Loads the stored records and opens the main menu, or starts the installation when no records exist.
     */
    public void isAlreadyInstalled() {
        
        // When stored records are found, all three stores are loaded and the main menu opens.
        // Otherwise, or when they cannot be loaded, the setup starts at the first screen.
        if (AppSpecific.checkRecordsOrCreate())
        {
            try
            {
                SubjectRecordStore.load();
                WeekInformation.load();
                UserInfoRecordStore.load();
                switchDisplayable(null, getMainMenu());
            }catch (Exception e)
            {
                switchDisplayable(new Alert("Exception in loading...", "There is a big time error in loading...!", null, AlertType.WARNING), getInstallation());
            }
        }
        else
        {
            switchDisplayable(null, getInstallation());
        }
        
    }
    
    /**
     * Returns an initiliazed instance of Installation component.
     * @return the initialized component instance
     */
    public Form getInstallation() {
        if (Installation == null) {
            Installation = new Form("Getting Started...", new Item[] { getStringItem(), getStringItem2(), getStringItem3(), getStringItem1(), getStringItem4() });
            Installation.addCommand(getOkCommand());
            Installation.addCommand(getExitCommand());
            Installation.addCommand(getLicenseCmd());
            Installation.setCommandListener(this);
        }
        return Installation;
    }
    
    /**
     * Returns an initiliazed instance of stringItem component.
     * @return the initialized component instance
     */
    public StringItem getStringItem() {
        if (stringItem == null) {
            stringItem = new StringItem("About the App", "Student Attendance Manager");
        }
        return stringItem;
    }
    
    /**
     * Returns an initiliazed instance of stringItem1 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem1() {
        if (stringItem1 == null) {
            stringItem1 = new StringItem("Copyright", "2009, Alex Sample");
        }
        return stringItem1;
    }
    
    /**
     * Returns an initiliazed instance of stringItem2 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem2() {
        if (stringItem2 == null) {
            stringItem2 = new StringItem("License", "GNU General Public License");
        }
        return stringItem2;
    }
    
    /**
     * Returns an initiliazed instance of stringItem3 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem3() {
        if (stringItem3 == null) {
            stringItem3 = new StringItem("License Agreement", "Click on License to see the statement.");
        }
        return stringItem3;
    }
    
    /**
     * Returns an initiliazed instance of stringItem4 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem4() {
        if (stringItem4 == null) {
            stringItem4 = new StringItem("Acceptance", "Click \"Go On!\" to agree the license statements");
        }
        return stringItem4;
    }
    
    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {
            okCommand = new Command("Go On!", Command.OK, 0);
        }
        return okCommand;
    }
    
    /**
     * Returns an initiliazed instance of exitCommand component.
     * @return the initialized component instance
     */
    public Command getExitCommand() {
        if (exitCommand == null) {
            exitCommand = new Command("Exit", Command.EXIT, 0);
        }
        return exitCommand;
    }
    
    /**
     * Returns an initiliazed instance of InstallationScreen1 component.
     * @return the initialized component instance
     */
    public Form getInstallationScreen1() {
        if (InstallationScreen1 == null) {
            InstallationScreen1 = new Form("Installation Wizard...", new Item[] { getTextField(), getTextField1(), getSpacer(), getTextField2(), getTextField3(), getTextField4() });
            InstallationScreen1.addCommand(getOkCommand1());
            InstallationScreen1.addCommand(getExitCommand1());
            InstallationScreen1.setCommandListener(this);
        }
        return InstallationScreen1;
    }
    
    /**
     * Returns an initiliazed instance of textField component.
     * @return the initialized component instance
     */
    public TextField getTextField() {
        if (textField == null) {
            textField = new TextField("What's your name?", null, 32, TextField.ANY);
        }
        return textField;
    }
    
    /**
     * Returns an initiliazed instance of textField1 component.
     * @return the initialized component instance
     */
    public TextField getTextField1() {
        if (textField1 == null) {
            textField1 = new TextField("College/University?", null, 32, TextField.ANY);
        }
        return textField1;
    }
    
    /**
     * Returns an initiliazed instance of textField2 component.
     * @return the initialized component instance
     */
    public TextField getTextField2() {
        if (textField2 == null) {
            textField2 = new TextField("Minimum Attendance %", null, 2, TextField.NUMERIC);
        }
        return textField2;
    }
    
    /**
     * Returns an initiliazed instance of textField3 component.
     * @return the initialized component instance
     */
    public TextField getTextField3() {
        if (textField3 == null) {
            textField3 = new TextField("Number of Subjects?", null, 2, TextField.NUMERIC);
        }
        return textField3;
    }
    
    /**
     * Returns an initiliazed instance of spacer component.
     * @return the initialized component instance
     */
    public Spacer getSpacer() {
        if (spacer == null) {
            spacer = new Spacer(16, 3);
        }
        return spacer;
    }
    
    /**
     * Returns an initiliazed instance of okCommand1 component.
     * @return the initialized component instance
     */
    public Command getOkCommand1() {
        if (okCommand1 == null) {
            okCommand1 = new Command("Continue", Command.OK, 0);
        }
        return okCommand1;
    }
    
    /**
     * Returns an initiliazed instance of exitCommand1 component.
     * @return the initialized component instance
     */
    public Command getExitCommand1() {
        if (exitCommand1 == null) {
            exitCommand1 = new Command("Quit", Command.EXIT, 0);
        }
        return exitCommand1;
    }
    
    /**
     * Performs an action assigned to the okCommand1 component on the InstallationScreen1 displayable. The assigned action is performed only if the 'commandAction()' method is set as a listener method for the okCommand1 command.
     */
    public void isTheFormComplete() {
        boolean condition=true;
        // All five fields must be non-empty. The three numeric fields take at most two characters,
        // so the minimum percentage, subject count and periods per day are each at most 99.
        condition = condition && (!textField.getString().equals(""));
        condition = condition && (!textField1.getString().equals(""));
        condition = condition && (!textField2.getString().equals(""));
        condition = condition && (!textField3.getString().equals(""));
        condition = condition && (!textField4.getString().equals(""));
        if (condition)
        {
            
            // The fields are NUMERIC, so parseInt gets digits here, possibly with a minus sign.
            UserInfoRecordStore.storeFromScratch(textField.getString(),textField1.getString(),Integer.parseInt(textField2.getString()),Integer.parseInt(textField3.getString()),Integer.parseInt(textField4.getString()));
            // Dropped when the subject count has changed since the form was built, so it is
            // rebuilt with one name field per subject.
            if (tfSubjects != null && tfSubjects.length != Integer.parseInt(textField3.getString()))
                SubjectNames = null;
            switchDisplayable(null, getSubjectNames());
            
        }
        else
        {
            switchDisplayable(null, getAlertEnterDetails());
        }
    }
    
    /**
     * Returns an initiliazed instance of alertEnterDetails component.
     * @return the initialized component instance
     */
    public Alert getAlertEnterDetails() {
        if (alertEnterDetails == null) {
            alertEnterDetails = new Alert("Missing Details", "Please enter all the text fields...", null, AlertType.ERROR);
            alertEnterDetails.setTimeout(Alert.FOREVER);
        }
        return alertEnterDetails;
    }
    
    /**
     * Returns an initiliazed instance of SubjectNames component.
     * @return the initialized component instance
     */
    public Form getSubjectNames() {
        if (SubjectNames == null) {
            SubjectNames = new Form("Enter your Course Names", new Item[] { });
            SubjectNames.addCommand(getOkCommand2());
            SubjectNames.addCommand(getBackCommand());
            SubjectNames.setCommandListener(this);
            // Read when the form is built. isTheFormComplete drops the cached form when the
            // subject count changes.
            int numberOfSubjects = Integer.parseInt(textField3.getString());
            tfSubjects = new TextField[numberOfSubjects];
            for (int iter=0;iter<numberOfSubjects;iter++)
            {
                // Course names are limited to 5 characters each.
                tfSubjects[iter]=new TextField("Course "+(iter+1),null,5,TextField.ANY);
                SubjectNames.append(tfSubjects[iter]);
            }
            
        }
        return SubjectNames;
    }
    
    /**
     * Returns an initiliazed instance of textField4 component.
     * @return the initialized component instance
     */
    public TextField getTextField4() {
        if (textField4 == null) {
            textField4 = new TextField("Number of Periods per day?", null, 2, TextField.NUMERIC);
        }
        return textField4;
    }
    
    /**
     * Returns an initiliazed instance of okCommand2 component.
     * @return the initialized component instance
     */
    public Command getOkCommand2() {
        if (okCommand2 == null) {
            okCommand2 = new Command("Continue", Command.OK, 0);
        }
        return okCommand2;
    }
    
    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {
            backCommand = new Command("Back", Command.BACK, 0);
        }
        return backCommand;
    }
    
    /**
     * Performs an action assigned to the okCommand2 component on the SubjectNames displayable. The assigned action is performed only if the 'commandAction()' method is set as a listener method for the okCommand2 command.
     */
    public void isTheFormComplete2() {
        boolean condition=true;
        for (int iter=0;iter<tfSubjects.length;iter++)
        {
            condition = condition && !(tfSubjects[iter].getString().equals(""));
        }
        // Reset before the check so a repeated Continue restarts the weekday loop at day 1 with an
        // empty period list.
        countDays = 0;
        periodsOfADay = new Vector();
        if (condition)
        {
            subjects = new Vector();
            totalHours = new Vector();
            absentHours = new Vector();
            // The bound is re-parsed from textField3, which equals tfSubjects.length.
            for (int iter=0;iter<Integer.parseInt(textField3.getString());iter++)
            {
                subjects.addElement((tfSubjects[iter].getString()));
                // Counts start at zero and are kept as strings in these vectors.
                totalHours.addElement("0");
                absentHours.addElement("0");
                
            }
            SubjectRecordStore.storeFromScratch(subjects, totalHours, absentHours);
            // Starts the weekday loop. The first call raises countDays to 1 and shows Monday's
            // form.
            isItSunday();
        }
        else
        {
            switchDisplayable(null, getAlertEnterSubjects());
        }
    }
    
    /**
     * Moves on to the next day's schedule form; after the seventh day the week is committed and the installation finishes.
     */
    public void isItSunday() {
        // countDays runs 1..7 for Monday..Sunday. Reaching 8 means all seven days are entered.
        // isTheFormComplete2 resets it to 0, so its first call here shows day 1.
        countDays++;
        // Dropped so getPeriodDetails builds a fresh form titled for the new day instead of
        // returning the previous day's form.
        periodDetails = null;
        // The commit order here is week, then subjects, then user info. Any change made before
        // this point is only written now.
        if (countDays == 8)
        {
            WeekInformation.commit();
            SubjectRecordStore.commit();
            UserInfoRecordStore.commit();
            SubjectRecordStore.load();
            System.out.println("Checking for proper commit process...");
            // The loop bounds come from the wizard fields. They must still hold the subject and
            // period counts stored at the start of setup.
            for (int i=0;i<Integer.parseInt(textField3.getString());i++)
            {
                System.out.println(SubjectRecordStore.fetchSubject(i)+" "+SubjectRecordStore.fetchTotalHours(i)+" "+SubjectRecordStore.fetchAbsentHours(i));
            }
            // Day numbers run 1 to 7 and period indices run from 0, matching the reads in
            // getChooseTheHours and getViewTimeTable.
            for (int i=1;i<=7;i++)
            {
                for (int j=0;j<Integer.parseInt(textField4.getString());j++)
                {
                    System.out.println(WeekInformation.fetchSubject(i, j));
                }
            }
            isItNotInstallation();
        }
        else
        {
            switchDisplayable(null, getPeriodDetails());
        }
    }
    
    /**
     * Returns an initiliazed instance of alertEnterSubjects component.
     * @return the initialized component instance
     */
    public Alert getAlertEnterSubjects() {
        if (alertEnterSubjects == null) {
            alertEnterSubjects = new Alert("Missing Details", "Please enter all the course names to continue...", null, AlertType.ERROR);
            alertEnterSubjects.setTimeout(Alert.FOREVER);
        }
        return alertEnterSubjects;
    }
    
    /**
     * Returns an initiliazed instance of okCommand3 component.
     * @return the initialized component instance
     */
    public Command getOkCommand3() {
        if (okCommand3 == null) {
            okCommand3 = new Command("Ok", Command.OK, 0);
        }
        return okCommand3;
    }
    
    /**
     * Returns an initiliazed instance of periodDetails component.
     * @return the initialized component instance
     */
    public Form getPeriodDetails() {
        if (periodDetails == null) {
            // countDays (1..7) picks the day name shown in the title.
            periodDetails = new Form(AppSpecific.returnDay(countDays)+" Schedule");
            periodDetails.addCommand(getOkCommand3());
            periodDetails.setCommandListener(this);
            // periodCg is replaced with each new day's form, so okCommand3 always reads the form
            // on screen.
            periodCg = new ChoiceGroup[Integer.parseInt(textField4.getString())];
            for (int iter=0;iter<Integer.parseInt(textField4.getString());iter++)
            {
                periodCg[iter] = new ChoiceGroup("Period "+(iter+1),Choice.POPUP);
                periodCg[iter].append("Leisure", null);
                for (int iter2=0;iter2<subjects.size();iter2++)
                {
                    periodCg[iter].append((String)(subjects.elementAt(iter2)), null);
                }
                periodDetails.append(periodCg[iter]);
            }
        }
        return periodDetails;
    }
    
    /**
     * Returns an initiliazed instance of alertCompleted component.
     * @return the initialized component instance
     */
    public Alert getAlertCompleted() {
        if (alertCompleted == null) {
            alertCompleted = new Alert("Completed", "That's it for now. Enjoy Bunk Bazaar Frisbee...", null, AlertType.INFO);
            alertCompleted.addCommand(getOkCommand4());
            alertCompleted.setCommandListener(this);
            alertCompleted.setTimeout(Alert.FOREVER);
        }
        return alertCompleted;
    }
    
    /**
     * Returns an initiliazed instance of MainMenu component.
     * @return the initialized component instance
     */
    public List getMainMenu() {
        if (MainMenu == null) {
            MainMenu = new List("Welcome Back!", Choice.IMPLICIT);
            MainMenu.append(" Attendance", getImage1());
            MainMenu.append(" Summary", getImage2());
            MainMenu.append(" Quick Alerts", getImage3());
            MainMenu.append(" Timetable", getImage4());
            MainMenu.append(" Forecast", getImage5());
            MainMenu.append(" Change Values", getImage6());
            MainMenu.append(" Help", getImage7());
            MainMenu.append(" Settings", getImage8());
            MainMenu.addCommand(getExitCommand3());
            MainMenu.setCommandListener(this);
            MainMenu.setSelectedFlags(new boolean[] { false, false, false, false, false, false, false, false });
        }
        return MainMenu;
    }
    
    /**
     * Performs an action assigned to the Select command on the MainMenu component.
     */
    
    public void MainMenuAction() {
        String __selectedString = getMainMenu().getString(getMainMenu().getSelectedIndex());
        
        if (__selectedString != null) {
            if (__selectedString.equals(" Attendance")) {
                switchDisplayable(null, getAttendanceRegister());
            } else if (__selectedString.equals(" Summary")) {
                switchDisplayable(null, getSummary());
            } else if (__selectedString.equals(" Quick Alerts")) {
                // Rebuilt on every visit so the message reflects the current counts. It appears
                // over the main menu.
                QuickAlerts=null;
                switchDisplayable(getQuickAlerts(), getMainMenu());
            } else if (__selectedString.equals(" Timetable")) {
                switchDisplayable(null, getTimeTable());
            } else if (__selectedString.equals(" Forecast")) {
                // Rebuilt on every visit so the credits and debits use the latest counts.
                Forecast = null; 
                switchDisplayable(null, getForecast());
            } else if (__selectedString.equals(" Change Values")) {
                switchDisplayable(null, getChangeValues());
            } else if (__selectedString.equals(" Help")) {
                switchDisplayable(null, getHelp());
            } else if (__selectedString.equals(" Settings")) {
                switchDisplayable(null, getSettings());
            }
        }
    }
    
    /**
     * Returns an initiliazed instance of okCommand4 component.
     * @return the initialized component instance
     */
    public Command getOkCommand4() {
        if (okCommand4 == null) {
            okCommand4 = new Command("Ok", Command.OK, 0);
        }
        return okCommand4;
    }
    
    /**
     * Returns an initiliazed instance of AttendanceRegister component.
     * @return the initialized component instance
     */
    public Form getAttendanceRegister() {
        if (AttendanceRegister == null) {
            AttendanceRegister = new Form("Attendance Register", new Item[] { getDateField() });
            AttendanceRegister.addCommand(getBackCommand1());
            AttendanceRegister.addCommand(getOkCommand5());
            AttendanceRegister.setCommandListener(this);
        }
        return AttendanceRegister;
    }
    
    /**
     * Returns an initiliazed instance of dateField component.
     * @return the initialized component instance
     */
    public DateField getDateField() {
        if (dateField == null) {
            dateField = new DateField("Select the date", DateField.DATE);
            // Defaults to today only when first created. Later visits keep the last chosen date.
            dateField.setDate(new Date(System.currentTimeMillis()));
        }
        return dateField;
    }
    
    /**
     * Returns an initiliazed instance of ChooseTheHours component.
     * @return the initialized component instance
     */
    public Form getChooseTheHours() {
        if (ChooseTheHours == null) {
            // Date.toString() starts with a three-letter English weekday, as in "Mon Jan 04 ...".
            // It is mapped to 1 (Monday) through 7 (Sunday), the same day numbers the setup wizard
            // stores. If nothing matches, dayValue stays 0.
            String day = dateField.getDate().toString().substring(0, 3);
            int dayValue = 0;
            if (day.equals("Mon")){dayValue=1;}
            else if (day.equals("Tue")){dayValue=2;}
            else if (day.equals("Wed")){dayValue=3;}
            else if (day.equals("Thu")){dayValue=4;}
            else if (day.equals("Fri")){dayValue=5;}
            else if (day.equals("Sat")){dayValue=6;}
            else if (day.equals("Sun")){dayValue=7;}
            // MULTIPLE lets several periods be marked absent at once. Each entry is one period,
            // not one subject.
            attendancePeriodCg = new ChoiceGroup("Absent Periods?",Choice.MULTIPLE);
            int period=0;
            String subjHolder = null;
            try
            {
                subjHolder=WeekInformation.fetchSubject(dayValue, period);
            }catch (Exception e)
            {
                switchDisplayable(null, new Alert("Exception here!"));
            }
            // Reads periods 0, 1, 2, ... of that day until fetchSubject returns null. A subject
            // taught in two periods gets two checkboxes.
            while (subjHolder!=null)
            {
                // "Leisure" is the free-period entry offered first in every period list during
                // setup, so it gets no checkbox.
                if (!subjHolder.equals("Leisure"))
                    attendancePeriodCg.append(subjHolder, null);
                try
                {
                    subjHolder=WeekInformation.fetchSubject(dayValue, ++period);
                }catch (Exception e)
                {
                }
            }
            ChooseTheHours = new Form("Choose the absent hours...", new Item[] {});
            ChooseTheHours.addCommand(getOkCommand6());
            ChooseTheHours.addCommand(getBackCommand2());
            ChooseTheHours.setCommandListener(this);
            ChooseTheHours.append(attendancePeriodCg);
        }
        return ChooseTheHours;
    }
    
    /**
     * Returns an initiliazed instance of backCommand1 component.
     * @return the initialized component instance
     */
    public Command getBackCommand1() {
        if (backCommand1 == null) {
            backCommand1 = new Command("Back", Command.BACK, 0);
        }
        return backCommand1;
    }
    
    /**
     * Returns an initiliazed instance of okCommand5 component.
     * @return the initialized component instance
     */
    public Command getOkCommand5() {
        if (okCommand5 == null) {
            okCommand5 = new Command("Ok", Command.OK, 0);
        }
        return okCommand5;
    }
    
    /**
     * Returns an initiliazed instance of alert component.
     * @return the initialized component instance
     */
    public Alert getAlert() {
        if (alert == null) {
            alert = new Alert("Hurray!", "Your attendance has been updated..!", null, AlertType.CONFIRMATION);
            alert.addCommand(getOkCommand7());
            alert.setCommandListener(this);
            alert.setTimeout(Alert.FOREVER);
        }
        return alert;
    }
    
    /**
     * Returns an initiliazed instance of okCommand6 component.
     * @return the initialized component instance
     */
    public Command getOkCommand6() {
        if (okCommand6 == null) {
            okCommand6 = new Command("Ok", Command.OK, 0);
        }
        return okCommand6;
    }
    
    /**
     * Returns an initiliazed instance of backCommand2 component.
     * @return the initialized component instance
     */
    public Command getBackCommand2() {
        if (backCommand2 == null) {
            backCommand2 = new Command("Back", Command.BACK, 0);
        }
        return backCommand2;
    }
    
    /**
     * Returns an initiliazed instance of okCommand7 component.
     * @return the initialized component instance
     */
    public Command getOkCommand7() {
        if (okCommand7 == null) {
            okCommand7 = new Command("Ok", Command.OK, 0);
        }
        return okCommand7;
    }
    
    /**
     * Returns an initiliazed instance of licenseCmd component.
     * @return the initialized component instance
     */
    public Command getLicenseCmd() {
        if (licenseCmd == null) {
            licenseCmd = new Command("License", Command.BACK, 0);
        }
        return licenseCmd;
    }
    
    /**
     * Returns an initiliazed instance of LicenseForm component.
     * @return the initialized component instance
     */
    public Form getLicenseForm() {
        if (LicenseForm == null) {
            LicenseForm = new Form("GNU GPL", new Item[] { getStringItem5() });
            LicenseForm.addCommand(getBackCommand3());
            LicenseForm.setCommandListener(this);
        }
        return LicenseForm;
    }
    
    /**
     * Returns an initiliazed instance of stringItem5 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem5() {
        if (stringItem5 == null) {
            stringItem5 = new StringItem("License Statement", "This program is free software: you can redistribute it and/or modify it under the terms of the GNU General Public  License as published by the Free Software Foundation, either version 3 of the License, or (at your option) any later  version. This program is distributed in the hope that it will be useful, but WITHOUT ANY WARRANTY; without even the  implied warranty of MERCHANTABILITY or FITNESS FOR A PARTICULAR PURPOSE.See the GNU General Public License for more  details. You should have received a copy of the GNU General Public License along with this program. If not, see  <http://www.gnu.org/licenses/>. ");
        }
        return stringItem5;
    }
    
    /**
     * Returns an initiliazed instance of backCommand3 component.
     * @return the initialized component instance
     */
    public Command getBackCommand3() {
        if (backCommand3 == null) {
            backCommand3 = new Command("Back", Command.BACK, 0);
        }
        return backCommand3;
    }
    
    /**
     * Returns an initiliazed instance of Summary component.
     * @return the initialized component instance
     */
    public List getSummary() {
        if (Summary == null) {
            Summary = new List("Summary", Choice.IMPLICIT);
            Summary.append("Short Summary", null);
            Summary.append("Long Summary", null);
            Summary.addCommand(getBackCommand4());
            Summary.setCommandListener(this);
            Summary.setSelectedFlags(new boolean[] { false, false });
        }
        return Summary;
    }
    
    /**
     * Performs an action assigned to the Select command on the Summary component.
     */
    public void SummaryAction() {
        String __selectedString = getSummary().getString(getSummary().getSelectedIndex());
        
        if (__selectedString != null) {
            if (__selectedString.equals("Short Summary")) {
                ShortSummary=null;
                switchDisplayable(null, getShortSummary());
            } else if (__selectedString.equals("Long Summary")) {
                // Resets the walk to the first subject and clears the running sums, so a second
                // visit does not add to the first.
                countSubjects = 0;
                OverallAbsent = 0;
                OverallTotal =0;
                isTheSubjectNull();
            }
        }
    }
    
    /**
     * Returns an initiliazed instance of ShortSummary component.
     * @return the initialized component instance
     */
    public Form getShortSummary() {
        if (ShortSummary == null) {
            int count=0;
            float sum = 0;
            // commit runs before load, so the figures are read after any pending changes.
            SubjectRecordStore.commit();
            SubjectRecordStore.load();
            ShortSummary = new Form("Attendance %");
            ShortSummary.addCommand(getOkCommand8());
            ShortSummary.setCommandListener(this);
            String SubjectName;
            // Walks indices 0, 1, 2, ... and stops on the first index where fetchSubject returns
            // null. The null pass still runs the percentage code before the loop ends.
            do
            {
                SubjectName=SubjectRecordStore.fetchSubject(count);
                float AbsentHours=(SubjectRecordStore.fetchAbsentHours(count));
                float totHours = (SubjectRecordStore.fetchTotalHours(count));
                count++;
                float attPercentage;
                // With no hours recorded the subject shows 100%, as in the long summary.
                if (totHours == 0.0f && AbsentHours == 0.0f)
                {
                    attPercentage = 100.0f;
                }
                else
                {
                    attPercentage = ((totHours-AbsentHours)/totHours*100);
                }
                if (SubjectName!=null) {
                    sum += attPercentage;
                    ShortSummary.append(new StringItem(SubjectName,Float.toString(attPercentage)+"%"));
                    ShortSummary.append(new Spacer(1, 1));
                }
                if ((SubjectName==null)&&(count!=0))
                {
                    System.out.println("Sum Value, Count value "+sum+" , "+count);
                    // count is incremented on the final pass too, the one that finds no subject,
                    // so count-1 is the number of subjects. Three subjects end with count 4, and
                    // the sum is divided by 3.
                    ShortSummary.append(new StringItem("Overall",Float.toString(sum/(count-1))+"%"));
                }
            } while(SubjectName!=null);
            
        }
        return ShortSummary;
    }
    
    /**
     * Returns an initiliazed instance of backCommand4 component.
     * @return the initialized component instance
     */
    public Command getBackCommand4() {
        if (backCommand4 == null) {
            backCommand4 = new Command("Back", Command.BACK, 0);
        }
        return backCommand4;
    }
    
    /**
     * Returns an initiliazed instance of exitCommand2 component.
     * @return the initialized component instance
     */
    public Command getExitCommand2() {
        if (exitCommand2 == null) {
            exitCommand2 = new Command("Exit", Command.EXIT, 0);
        }
        return exitCommand2;
    }
    
    /**
     * Returns an initiliazed instance of okCommand8 component.
     * @return the initialized component instance
     */
    public Command getOkCommand8() {
        if (okCommand8 == null) {
            okCommand8 = new Command("Ok", Command.OK, 0);
        }
        return okCommand8;
    }
    
    /**
     * Shows the long summary of the next subject, or the overall percentage once every subject has been shown.
     */
    public void isTheSubjectNull() {
        // A null subject means every subject has been shown, so the overall screen follows.
        if (SubjectRecordStore.fetchSubject(countSubjects) == null)
        {
            // Dropped so the overall figures are recomputed from the sums gathered on this walk.
            OverallPercentage = null;
            switchDisplayable(null, getOverallPercentage());
        }
        else
        {
            // Dropped so each Next builds the form for the subject at countSubjects.
            LongSummary=null;
            switchDisplayable(null, getLongSummary());
        }
        
    }
    
    /**
     * Returns an initiliazed instance of LongSummary component.
     * @return the initialized component instance
     */
    public Form getLongSummary() {
        if (LongSummary == null) {
            String subject = SubjectRecordStore.fetchSubject(countSubjects);
            int iAbsentHours = SubjectRecordStore.fetchAbsentHours(countSubjects);
            int totHours=SubjectRecordStore.fetchTotalHours(countSubjects);
            System.out.println("Subject : "+subject);
            System.out.println("iAbsentHours : "+iAbsentHours);
            System.out.println("Total Hours : "+totHours);
            // Accumulated for the overall screen. Each subject is added once, when its form is
            // built.
            OverallAbsent +=iAbsentHours;
            OverallTotal +=totHours;
            LongSummary = new Form(subject, new Item[] {});
            LongSummary.addCommand(getOkCommand9());
            LongSummary.addCommand(getCancelCommand());
            LongSummary.setCommandListener(this);
            // Advanced here, so the next Next (okCommand9) moves to the following subject.
            countSubjects++;
            float attPercentage;
            // With no hours recorded the subject shows 100%.
            if (totHours==0 && iAbsentHours == 0)
            {
                attPercentage = 100;
            }
            else
            {
                // Example: 6 absent of 40 gives 34*100/40 = 85.0.
                attPercentage = (float)((totHours-iAbsentHours)*100)/totHours;
                System.out.println("In non Zero Percentage  : "+attPercentage);
            }
            
            System.out.println("Percentage  : "+attPercentage);
            if (subject != null) {
                // The percentage is truncated to int for the image, the award text and the gauge,
                // so 84.9 becomes 84.
                Image avatar = null;
                
                try
                {
                    // If loading fails, avatar stays null and the item is added without an image.
                    avatar = Image.createImage(AppSpecific.returnFilename((int)attPercentage));
                }
                catch (Exception e)
                {
                }
                LongSummary.append(new ImageItem("Bunk Avatar", avatar, Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER, null));
                LongSummary.append(new StringItem("Present Hours",Integer.toString(totHours-iAbsentHours)));
                LongSummary.append(new StringItem("Absent Hours",Integer.toString(iAbsentHours)));
                LongSummary.append(new StringItem("Total Hours", Integer.toString(totHours)));
                LongSummary.append(new StringItem("Bunk Bazaar Award",AppSpecific.returnStatus((int)attPercentage)));
                // The gauge is non-interactive with a maximum of 100 and shows the truncated
                // percentage.
                LongSummary.append(new Gauge("Alert Level", false, 100, (int)attPercentage));
                LongSummary.append(new StringItem("Percentage", Float.toString(attPercentage)+"%"));
            }
            
        }
        return LongSummary;
    }
    
    /**
     * Returns an initiliazed instance of OverallPercentage component.
     * @return the initialized component instance
     */
    public Form getOverallPercentage() {
        if (OverallPercentage == null) {
            float attPercentage;
            OverallPercentage = new Form("Overall");
            OverallPercentage.addCommand(getOkCommand10());
            OverallPercentage.setCommandListener(this);
            // With no hours in any subject the overall figure is 100%.
            if (OverallTotal==0)
            {
                attPercentage = 100;
            }
            else
            {
                // Uses the summed hours, not the average of the subject percentages. Example: 30
                // absent of 200 gives 85.0.
                attPercentage = (float)((OverallTotal-OverallAbsent)*100)/OverallTotal;
                System.out.println("In non Zero Percentage  : "+attPercentage);
            }
            
            Image avatar = null;
            
            try
            {
                avatar = Image.createImage(AppSpecific.returnFilename((int)attPercentage));
            }
            catch (Exception e)
            {
            }
            OverallPercentage.append(new ImageItem("Bunk Avatar", avatar, Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER, null));
            OverallPercentage.append(new StringItem("Present Hours",Integer.toString(OverallTotal-OverallAbsent)));
            OverallPercentage.append(new StringItem("Absent Hours",Integer.toString(OverallAbsent)));
            OverallPercentage.append(new StringItem("Total Hours", Integer.toString(OverallTotal)));
            OverallPercentage.append(new StringItem("Overall Award",AppSpecific.returnStatus((int)attPercentage)));
            OverallPercentage.append(new Gauge("Alert Level", false, 100, (int)attPercentage));
            OverallPercentage.append(new StringItem("Percentage", Float.toString(attPercentage)+"%"));
        }
        return OverallPercentage;
    }
    
    /**
     * Returns an initiliazed instance of okCommand9 component.
     * @return the initialized component instance
     */
    public Command getOkCommand9() {
        if (okCommand9 == null) {
            okCommand9 = new Command("Next", Command.OK, 0);
        }
        return okCommand9;
    }
    
    /**
     * Returns an initiliazed instance of cancelCommand component.
     * @return the initialized component instance
     */
    public Command getCancelCommand() {
        if (cancelCommand == null) {
            cancelCommand = new Command("Skip", Command.CANCEL, 0);
        }
        return cancelCommand;
    }
    
    /**
     * Returns an initiliazed instance of okCommand10 component.
     * @return the initialized component instance
     */
    public Command getOkCommand10() {
        if (okCommand10 == null) {
            okCommand10 = new Command("Ok", Command.OK, 0);
        }
        return okCommand10;
    }
    
    /**
     * Returns an initiliazed instance of Forecast component.
     * @return the initialized component instance
     */
    public Form getForecast() {
        if (Forecast == null) {
            Forecast = new Form("Attendance Forecaster", new Item[] { });
            Forecast.addCommand(getBackCommand());
            Forecast.addCommand(getHelpCommand());
            Forecast.setCommandListener(this);
            // User info is reloaded before the subject count and minimum are read.
            UserInfoRecordStore.load();
            
            System.out.println(UserInfoRecordStore.getNoOfSubjects());
            for (int iter=0;iter < UserInfoRecordStore.getNoOfSubjects();iter++)
            {
                // pres and per are float, so per keeps its fraction: 5 present of 7 gives
                // 71.42857. Quick Alerts truncates the same case to 71.
                float pres = 100;
                float per = 100;
                // Subjects with no recorded hours skip both formulas and show "No Credits". This
                // also keeps the division off a zero total.
                if (SubjectRecordStore.fetchTotalHours(iter)>0)
                {
                    pres=(SubjectRecordStore.fetchTotalHours(iter) - SubjectRecordStore.fetchAbsentHours(iter));
                    per=((pres*100)/SubjectRecordStore.fetchTotalHours(iter));
                    System.out.println(UserInfoRecordStore.getPercentage());
                    System.out.println(per);
                    // This compares a float percentage with the int minimum, so only an exact hit
                    // such as 15 of 20 at 75 takes this branch.
                    if (per==UserInfoRecordStore.getPercentage())
                    {
                        Forecast.append(new StringItem(SubjectRecordStore.fetchSubject(iter), "No Credits"));
                        System.out.println("In safe Zone");
                    }
                    else if(per>UserInfoRecordStore.getPercentage())
                    {
                        // Credit is the number of classes that can still be missed. Solving
                        // p/(T+x) = P/100 gives x = (100*p - P*T)/P. Example: T=20, p=18, P=75
                        // gives (1800-1500)/75 = 4, and 18 of 24 is exactly 75%. Math.floor drops
                        // a partial class.
                        float formula = ((100*pres)-(UserInfoRecordStore.getPercentage()*SubjectRecordStore.fetchTotalHours(iter)))/UserInfoRecordStore.getPercentage();
                        Forecast.append(new StringItem(SubjectRecordStore.fetchSubject(iter), "Credit : +"+Integer.toString((int)Math.floor(formula))+" Class(es)"));
                        System.out.println("In very safe Zone");
                    }
                    else if(per<UserInfoRecordStore.getPercentage())
                    {
                        // Debit is the number of classes in a row to attend to get back to the
                        // minimum. With P the minimum, T total hours and p present hours, this
                        // expression reduces to (P*T - 100*p)/(100-P). Example: T=20, p=12, P=75
                        // gives (1500-1200)/25 = 12, and 24 of 32 is 75%.
                        float formula = ((((float)(UserInfoRecordStore.getPercentage()+100)/(100-UserInfoRecordStore.getPercentage()))* (SubjectRecordStore.fetchTotalHours(iter)-pres)) - (pres+SubjectRecordStore.fetchTotalHours(iter)))/2;
                        Forecast.append(new StringItem(SubjectRecordStore.fetchSubject(iter), "Debit : -"+Integer.toString((int)Math.floor(formula))+" Class(es)"));
                        System.out.println("In Non-safe Zone");
                    }
                    Forecast.append(new Spacer(1, 1));
                }
                else
                {
                    Forecast.append(new StringItem(SubjectRecordStore.fetchSubject(iter), "No Credits"));
                    System.out.println("In else Zone");
                }
            }
        }
        return Forecast;
    }
    
    /**
     * Returns an initiliazed instance of Settings component.
     * @return the initialized component instance
     */
    public List getSettings() {
        if (Settings == null) {
            Settings = new List("Settings", Choice.IMPLICIT);
            Settings.append("Self Destruct", null);
            Settings.addCommand(getBackCommand8());
            Settings.setCommandListener(this);
            Settings.setSelectedFlags(new boolean[] { false });
        }
        return Settings;
    }
    
    /**
     * Performs an action assigned to the Select command on the Settings component.
     */
    public void SettingsAction() {
        String __selectedString = getSettings().getString(getSettings().getSelectedIndex());
        
        if (__selectedString != null) {
            if (__selectedString.equals("Self Destruct")) {
                switchDisplayable(getSelfDestruct(), getSettings());
            }
        }
    }
    
    /**
     * Returns an initiliazed instance of SelfDestruct component.
     * @return the initialized component instance
     */
    public Alert getSelfDestruct() {
        if (SelfDestruct == null) {
            SelfDestruct = new Alert("Self Destruct", "This will delete all your information. Press OK to continue deleting or Press Cancel to skip.", null, AlertType.WARNING);
            SelfDestruct.addCommand(getCancelCommand1());
            SelfDestruct.addCommand(getOkCommand11());
            SelfDestruct.setCommandListener(this);
            SelfDestruct.setTimeout(Alert.FOREVER);
        }
        return SelfDestruct;
    }
    
    /**
     * Returns an initiliazed instance of cancelCommand1 component.
     * @return the initialized component instance
     */
    public Command getCancelCommand1() {
        if (cancelCommand1 == null) {
            cancelCommand1 = new Command("Cancel", Command.CANCEL, 0);
        }
        return cancelCommand1;
    }
    
    /**
     * Returns an initiliazed instance of okCommand11 component.
     * @return the initialized component instance
     */
    public Command getOkCommand11() {
        if (okCommand11 == null) {
            okCommand11 = new Command("Ok", Command.OK, 0);
        }
        return okCommand11;
    }
    
    /**
     * Returns an initiliazed instance of backCommand5 component.
     * @return the initialized component instance
     */
    public Command getBackCommand5() {
        if (backCommand5 == null) {
            backCommand5 = new Command("Back", Command.BACK, 0);
        }
        return backCommand5;
    }
    
    /**
     * Returns an initiliazed instance of TimeTable component.
     * @return the initialized component instance
     */
    public Form getTimeTable() {
        if (TimeTable == null) {
            TimeTable = new Form("TimeTable", new Item[] { getChoiceGroup() });
            TimeTable.addCommand(getBackCommand6());
            TimeTable.addCommand(getOkCommand12());
            TimeTable.setCommandListener(this);
        }
        return TimeTable;
    }
    
    /**
     * Returns an initiliazed instance of choiceGroup component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup() {
        if (choiceGroup == null) {
            choiceGroup = new ChoiceGroup("Choose the day", Choice.EXCLUSIVE);
            choiceGroup.append("Monday", null);
            choiceGroup.append("Tuesday", null);
            choiceGroup.append("Wednesday", null);
            choiceGroup.append("Thursday", null);
            choiceGroup.append("Friday", null);
            choiceGroup.append("Saturday", null);
            choiceGroup.append("Sunday", null);
            // In an EXCLUSIVE group, flags that are all false still select the first entry, so
            // Monday starts out selected.
            choiceGroup.setSelectedFlags(new boolean[] { false, false, false, false, false, false, false });
        }
        return choiceGroup;
    }
    
    /**
     * Returns an initiliazed instance of ViewTimeTable component.
     * @return the initialized component instance
     */
    public Form getViewTimeTable() {
        if (ViewTimeTable == null) {
            // The day list starts at Monday, so index+1 gives the same 1..7 day numbers used when
            // the week was stored.
            ViewTimeTable = new Form(AppSpecific.returnDay(choiceGroup.getSelectedIndex()+1)+"'s Timetable", new Item[] { });
            ViewTimeTable.addCommand(getBackCommand7());
            ViewTimeTable.addCommand(getOkCommand13());
            ViewTimeTable.setCommandListener(this);
            System.out.println(UserInfoRecordStore.getTotalPeriods());
            // One row per stored period of the chosen day, in period order.
            for (int iter=0;iter<UserInfoRecordStore.getTotalPeriods();iter++)
            {
                ViewTimeTable.append(new StringItem("Period "+(iter+1),WeekInformation.fetchSubject(choiceGroup.getSelectedIndex()+1,iter)));
                ViewTimeTable.append(new Spacer(1, 1));
            }
        }
        return ViewTimeTable;
    }
    
    /**
     * Returns an initiliazed instance of backCommand6 component.
     * @return the initialized component instance
     */
    public Command getBackCommand6() {
        if (backCommand6 == null) {
            backCommand6 = new Command("Back", Command.BACK, 0);
        }
        return backCommand6;
    }
    
    /**
     * Returns an initiliazed instance of okCommand12 component.
     * @return the initialized component instance
     */
    public Command getOkCommand12() {
        if (okCommand12 == null) {
            okCommand12 = new Command("Ok", Command.OK, 0);
        }
        return okCommand12;
    }
    
    /**
     * Returns an initiliazed instance of backCommand7 component.
     * @return the initialized component instance
     */
    public Command getBackCommand7() {
        if (backCommand7 == null) {
            backCommand7 = new Command("Back", Command.BACK, 0);
        }
        return backCommand7;
    }
    
    /**
     * Returns an initiliazed instance of okCommand13 component.
     * @return the initialized component instance
     */
    public Command getOkCommand13() {
        if (okCommand13 == null) {
            okCommand13 = new Command("Menu", Command.OK, 0);
        }
        return okCommand13;
    }
    
    /**
     * Returns an initiliazed instance of backCommand8 component.
     * @return the initialized component instance
     */
    public Command getBackCommand8() {
        if (backCommand8 == null) {
            backCommand8 = new Command("Back", Command.BACK, 0);
        }
        return backCommand8;
    }
    
    /**
     * Returns an initiliazed instance of ChangeValues component.
     * @return the initialized component instance
     */
    public List getChangeValues() {
        if (ChangeValues == null) {
            ChangeValues = new List("Change?", Choice.IMPLICIT);
            ChangeValues.append("Attendance Values", null);
            ChangeValues.append("User Information", null);
            ChangeValues.append("Minimum %", null);
            ChangeValues.addCommand(getBackCommand10());
            ChangeValues.setCommandListener(this);
            ChangeValues.setSelectedFlags(new boolean[] { false, false, false });
        }
        return ChangeValues;
    }
    
    /**
     * Performs an action assigned to the Select command on the ChangeValues component.
     */
    public void ChangeValuesAction() {
        String __selectedString = getChangeValues().getString(getChangeValues().getSelectedIndex());
        
        if (__selectedString != null) {
            if (__selectedString.equals("Attendance Values")) {
                switchDisplayable(null, getChangeAttendanceValues());
            } else if (__selectedString.equals("User Information")) {
                switchDisplayable(null, getChangeUserInformation());
            }else if (__selectedString.equals("Minimum %")) {
                switchDisplayable(null, getChangeMinimumAttendance());
            }
        }
    }
    
    /**
     * Returns an initiliazed instance of backCommand9 component.
     * @return the initialized component instance
     */
    public Command getBackCommand9() {
        if (backCommand9 == null) {
            backCommand9 = new Command("Back", Command.BACK, 0);
        }
        return backCommand9;
    }
    
    /**
     * Returns an initiliazed instance of okCommand14 component.
     * @return the initialized component instance
     */
    public Command getOkCommand14() {
        if (okCommand14 == null) {
            okCommand14 = new Command("Ok", Command.OK, 0);
        }
        return okCommand14;
    }
    
    /**
     * Returns an initiliazed instance of backCommand10 component.
     * @return the initialized component instance
     */
    public Command getBackCommand10() {
        if (backCommand10 == null) {
            backCommand10 = new Command("Back", Command.BACK, 0);
        }
        return backCommand10;
    }
    
    /**
     * Returns an initiliazed instance of ChangeAttendanceValues component.
     * @return the initialized component instance
     */
    public Form getChangeAttendanceValues() {
        if (ChangeAttendanceValues == null) {
            ChangeAttendanceValues = new Form("Change attendance values", new Item[] { getChoiceGroup1() });
            ChangeAttendanceValues.addCommand(getBackCommand12());
            ChangeAttendanceValues.addCommand(getOkCommand16());
            ChangeAttendanceValues.setCommandListener(this);
            // choiceGroup1 is filled once, when this form is first built, with one entry per
            // subject in index order.
            for (int iter=0;iter<UserInfoRecordStore.noOfSubjects;iter++)
            {
                choiceGroup1.append(SubjectRecordStore.fetchSubject(iter),null);
            }
        }
        return ChangeAttendanceValues;
    }
    
    /**
     * Returns an initiliazed instance of choiceGroup1 component.
     * @return the initialized component instance
     */
    public ChoiceGroup getChoiceGroup1() {
        if (choiceGroup1 == null) {
            choiceGroup1 = new ChoiceGroup("Subject?", Choice.EXCLUSIVE);
        }
        return choiceGroup1;
    }
    
    /**
     * Returns an initiliazed instance of backCommand11 component.
     * @return the initialized component instance
     */
    public Command getBackCommand11() {
        if (backCommand11 == null) {
            backCommand11 = new Command("Back", Command.BACK, 0);
        }
        return backCommand11;
    }
    
    /**
     * Returns an initiliazed instance of backCommand12 component.
     * @return the initialized component instance
     */
    public Command getBackCommand12() {
        if (backCommand12 == null) {
            backCommand12 = new Command("Back", Command.BACK, 0);
        }
        return backCommand12;
    }
    
    /**
     * Returns an initiliazed instance of okCommand15 component.
     * @return the initialized component instance
     */
    public Command getOkCommand15() {
        if (okCommand15 == null) {
            okCommand15 = new Command("Ok", Command.OK, 0);
        }
        return okCommand15;
    }
    
    /**
     * Returns an initiliazed instance of okCommand16 component.
     * @return the initialized component instance
     */
    public Command getOkCommand16() {
        if (okCommand16 == null) {
            okCommand16 = new Command("Ok", Command.OK, 0);
        }
        return okCommand16;
    }
    
    /**
     * Returns an initiliazed instance of ChangeSubjectAttendanceValues component.
     * @return the initialized component instance
     */
    public Form getChangeSubjectAttendanceValues() {
        if (ChangeSubjectAttendanceValues == null) {
            // The chosen subject's name is the key for both the reads here and the writes in
            // AbsentHoursLessThanTotal.
            changeSubject = choiceGroup1.getString(choiceGroup1.getSelectedIndex());
            SubjectRecordStore.load();
            try
            {
                // If a fetch throws, changeTotal and changeAbsent keep their earlier values, or
                // stay null before any successful read.
                changeTotal = Integer.toString(SubjectRecordStore.fetchTotalHours(changeSubject));
                changeAbsent = Integer.toString(SubjectRecordStore.fetchAbsentHours(changeSubject));
            }
            catch (Exception e){}
            // Dropped so the text fields are created again with this subject's loaded values.
            textField5 = null;
            textField6 = null;
            ChangeSubjectAttendanceValues = new Form(changeSubject, new Item[] {getTextField5(), getTextField6()});
            ChangeSubjectAttendanceValues.addCommand(getOkCommand17());
            ChangeSubjectAttendanceValues.addCommand(getBackCommand13());
            ChangeSubjectAttendanceValues.setCommandListener(this);
        }
        return ChangeSubjectAttendanceValues;
    }
    
    /**
     * Returns an initiliazed instance of textField5 component.
     * @return the initialized component instance
     */
    public TextField getTextField5() {
        if (textField5 == null) {
            textField5 = new TextField("Absent Hours?", changeAbsent, 32, TextField.NUMERIC);
        }
        return textField5;
    }
    
    /**
     * Returns an initiliazed instance of textField6 component.
     * @return the initialized component instance
     */
    public TextField getTextField6() {
        if (textField6 == null) {
            textField6 = new TextField("Total Hours?", changeTotal, 32, TextField.NUMERIC);
        }
        return textField6;
    }
    
    /**
     * Returns an initiliazed instance of okCommand17 component.
     * @return the initialized component instance
     */
    public Command getOkCommand17() {
        if (okCommand17 == null) {
            okCommand17 = new Command("Ok", Command.OK, 0);
        }
        return okCommand17;
    }
    
    /**
     * Returns an initiliazed instance of backCommand13 component.
     * @return the initialized component instance
     */
    public Command getBackCommand13() {
        if (backCommand13 == null) {
            backCommand13 = new Command("Back", Command.BACK, 0);
        }
        return backCommand13;
    }
    
    /**
     * Performs an action assigned to the okCommand17 component on the ChangeSubjectAttendanceValues displayable. The assigned action is performed only if the 'commandAction()' method is set as a listener method for the okCommand17 command.
     */
    public void AbsentHoursLessThanTotal() {
        boolean condition = true;
        // Absent hours may equal the total. Example: 5 of 5 is saved, while 6 of 5 leaves the same
        // form on screen with the entered values, and so does an empty field.
        condition = condition && !textField5.getString().equals("") && !textField6.getString().equals("");
        condition = condition && (Integer.parseInt(textField5.getString()) <= Integer.parseInt(textField6.getString()));
        if (condition)
        {
            // Both values are written, then committed and reloaded before the confirmation alert.
            SubjectRecordStore.changeAbsentHours(changeSubject, Integer.parseInt(textField5.getString()));
            SubjectRecordStore.changeTotalHours(changeSubject, Integer.parseInt(textField6.getString()));
            SubjectRecordStore.commit();
            SubjectRecordStore.load();
            switchDisplayable(null, getAlertChangeUserInformation());
        }
        else
        {
            switchDisplayable(null, getChangeSubjectAttendanceValues());
        }
    }
    
    /**
     * Returns an initiliazed instance of okCommand18 component.
     * @return the initialized component instance
     */
    public Command getOkCommand18() {
        if (okCommand18 == null) {
            okCommand18 = new Command("Ok", Command.OK, 0);
        }
        return okCommand18;
    }
    
    /**
     * Returns an initiliazed instance of changeUserInformation component.
     * @return the initialized component instance
     */
    public Form getChangeUserInformation() {
        if (changeUserInformation == null) {
            changeUserInformation = new Form("User Information", new Item[] { getTextField7(), getTextField8() });
            changeUserInformation.addCommand(getBackCommand14());
            changeUserInformation.addCommand(getOkCommand19());
            changeUserInformation.setCommandListener(this);
        }
        return changeUserInformation;
    }
    
    /**
     * Returns an initiliazed instance of textField7 component.
     * @return the initialized component instance
     */
    public TextField getTextField7() {
        if (textField7 == null) {
            // Prefilled from the stored name only when the field is first created.
            textField7 = new TextField("New Username?", UserInfoRecordStore.getUserName(), 32, TextField.ANY);
        }
        return textField7;
    }
    
    /**
     * Returns an initiliazed instance of textField8 component.
     * @return the initialized component instance
     */
    public TextField getTextField8() {
        if (textField8 == null) {
            textField8 = new TextField("New College Name?", UserInfoRecordStore.getCollegeName(), 32, TextField.ANY);
        }
        return textField8;
    }
    
    /**
     * Returns an initiliazed instance of alertChangeUserInformation component.
     * @return the initialized component instance
     */
    public Alert getAlertChangeUserInformation() {
        if (alertChangeUserInformation == null) {
            alertChangeUserInformation = new Alert("Success", "The changes have been saved.", null, AlertType.WARNING);
            alertChangeUserInformation.addCommand(getOkCommand20());
            alertChangeUserInformation.setCommandListener(this);
            alertChangeUserInformation.setTimeout(Alert.FOREVER);
        }
        return alertChangeUserInformation;
    }
    
    /**
     * Returns an initiliazed instance of changeMinimumAttendance component.
     * @return the initialized component instance
     */
    public Form getChangeMinimumAttendance() {
        if (changeMinimumAttendance == null) {
            changeMinimumAttendance = new Form("Attendance %", new Item[] { getTextField9() });
            changeMinimumAttendance.addCommand(getOkCommand21());
            changeMinimumAttendance.addCommand(getBackCommand15());
            changeMinimumAttendance.setCommandListener(this);
        }
        return changeMinimumAttendance;
    }
    
    /**
     * Returns an initiliazed instance of backCommand14 component.
     * @return the initialized component instance
     */
    public Command getBackCommand14() {
        if (backCommand14 == null) {
            backCommand14 = new Command("Back", Command.BACK, 0);
        }
        return backCommand14;
    }
    
    /**
     * Returns an initiliazed instance of okCommand19 component.
     * @return the initialized component instance
     */
    public Command getOkCommand19() {
        if (okCommand19 == null) {
            okCommand19 = new Command("Ok", Command.OK, 0);
        }
        return okCommand19;
    }
    
    /**
     * Returns an initiliazed instance of okCommand20 component.
     * @return the initialized component instance
     */
    public Command getOkCommand20() {
        if (okCommand20 == null) {
            okCommand20 = new Command("Ok", Command.OK, 0);
        }
        return okCommand20;
    }
    
    /**
     * Returns an initiliazed instance of textField9 component.
     * @return the initialized component instance
     */
    public TextField getTextField9() {
        if (textField9 == null) {
            // Loaded so the field is prefilled with the stored minimum. The field is built once
            // and is not refreshed on later visits.
            UserInfoRecordStore.load();
            textField9 = new TextField("New Minimum %", Integer.toString(UserInfoRecordStore.getPercentage()), 2, TextField.NUMERIC);
        }
        return textField9;
    }
    
    /**
     * Returns an initiliazed instance of okCommand21 component.
     * @return the initialized component instance
     */
    public Command getOkCommand21() {
        if (okCommand21 == null) {
            okCommand21 = new Command("Ok", Command.OK, 0);
        }
        return okCommand21;
    }
    
    /**
     * Returns an initiliazed instance of backCommand15 component.
     * @return the initialized component instance
     */
    public Command getBackCommand15() {
        if (backCommand15 == null) {
            backCommand15 = new Command("Back", Command.BACK, 0);
        }
        return backCommand15;
    }
    
    /**
     * Shows the success alert when the timetable was being changed, otherwise the installation-completed alert.
     */
    public void isItNotInstallation() {
        if (timetable_condition){
            // Cleared once read, so the next finished weekday loop shows the setup-completed alert
            // again.
            timetable_condition=false;
            switchDisplayable(null, getAlertChangeUserInformation());
        }else
        {
            switchDisplayable(null, getAlertCompleted());
        }
    }
    
    /**
     * Returns an initiliazed instance of Help component.
     * @return the initialized component instance
     */
    public List getHelp() {
        if (Help == null) {
            Help = new List("Help", Choice.IMPLICIT);
            Help.append("Register", null);
            Help.append("Report Bugs", null);
            Help.append("About", null);
            Help.append("Credits", null);
            Help.append("Privacy Statement", null);
            Help.append("License Statement", null);
            Help.addCommand(getBackCommand16());
            Help.setCommandListener(this);
            Help.setSelectedFlags(new boolean[] { false, false, false, false, false, false });
        }
        return Help;
    }
    
    /**
     * Performs an action assigned to the Select command on the Help component.
     */
    public void HelpAction() {
        String __selectedString = getHelp().getString(getHelp().getSelectedIndex());
        
        if (__selectedString != null) {
            if (__selectedString.equals("Register")) {
                switchDisplayable(getRegister(), getHelp());
            } else if (__selectedString.equals("Report Bugs")) {
                switchDisplayable(getReportBugs(), getHelp());
            } else if (__selectedString.equals("About")) {
                // Dropped so the About form is rebuilt on each visit.
                About = null;
                switchDisplayable(null, getAbout());
            } else if (__selectedString.equals("Credits")) {
                switchDisplayable(null, getCredits());
            } else if (__selectedString.equals("Privacy Statement")) {
                switchDisplayable(null, getPrivacyStatement());
            } else if (__selectedString.equals("License Statement")) {
                switchDisplayable(null, getLicenseForm());
            }
        }
    }
    
    /**
     * Returns an initiliazed instance of Register component.
     * @return the initialized component instance
     */
    public Alert getRegister() {
        if (Register == null) {
            Register = new Alert("Register Information", "Thank you for considering registration of this product. Registration will enable the developers to support you and the progress of this application. This will send your information to the developers via SMS. Standard SMS charges of your service provider apply. Please read privacy policy to learn how we use the information.", null, AlertType.CONFIRMATION);
            Register.addCommand(getOkCommand22());
            Register.addCommand(getBackCommand17());
            Register.setCommandListener(this);
            Register.setTimeout(Alert.FOREVER);
        }
        return Register;
    }
    
    /**
     * Returns an initiliazed instance of backCommand16 component.
     * @return the initialized component instance
     */
    public Command getBackCommand16() {
        if (backCommand16 == null) {
            backCommand16 = new Command("Back", Command.BACK, 0);
        }
        return backCommand16;
    }
    
    /**
     * Returns an initiliazed instance of okCommand22 component.
     * @return the initialized component instance
     */
    public Command getOkCommand22() {
        if (okCommand22 == null) {
            okCommand22 = new Command("Ok", Command.OK, 0);
        }
        return okCommand22;
    }
    
    /**
     * Returns an initiliazed instance of backCommand17 component.
     * @return the initialized component instance
     */
    public Command getBackCommand17() {
        if (backCommand17 == null) {
            backCommand17 = new Command("Back", Command.BACK, 0);
        }
        return backCommand17;
    }
    
    /**
     * Returns an initiliazed instance of ReportBugs component.
     * @return the initialized component instance
     */
    public Alert getReportBugs() {
        if (ReportBugs == null) {
            ReportBugs = new Alert("Report Bugs", "Thank you for coming forward to report bugs. This procedure will send a bug report to the developers via an SMS. Standard SMS charges of your Service provider apply.  Read privacy policy to know how we use the information.", null, AlertType.CONFIRMATION);
            ReportBugs.addCommand(getBackCommand18());
            ReportBugs.addCommand(getOkCommand23());
            ReportBugs.setCommandListener(this);
            ReportBugs.setTimeout(Alert.FOREVER);
        }
        return ReportBugs;
    }
    
    /**
     * Returns an initiliazed instance of backCommand18 component.
     * @return the initialized component instance
     */
    public Command getBackCommand18() {
        if (backCommand18 == null) {
            backCommand18 = new Command("Back", Command.BACK, 0);
        }
        return backCommand18;
    }
    
    /**
     * Returns an initiliazed instance of okCommand23 component.
     * @return the initialized component instance
     */
    public Command getOkCommand23() {
        if (okCommand23 == null) {
            okCommand23 = new Command("Ok", Command.OK, 0);
        }
        return okCommand23;
    }
    
    /**
     * Returns an initiliazed instance of PrivacyStatement component.
     * @return the initialized component instance
     */
    public Form getPrivacyStatement() {
        if (PrivacyStatement == null) {
            PrivacyStatement = new Form("Privacy Policy", new Item[] { getStringItem6() });
            PrivacyStatement.addCommand(getOkCommand24());
            PrivacyStatement.setCommandListener(this);
        }
        return PrivacyStatement;
    }
    
    /**
     * Returns an initiliazed instance of stringItem6 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem6() {
        if (stringItem6 == null) {
            stringItem6 = new StringItem("Privacy Statement", "This application does not involve in sending your information to any third party. It solely uses the information you've provided for customer support, bug reporting and other features that are a part of this application. The information sent via SMS for registrations and other features include user specific information provided during the installation.");
            stringItem6.setLayout(Item.LAYOUT_LEFT);
            stringItem6.setPreferredSize(-1, -1);
        }
        return stringItem6;
    }
    
    /**
     * Returns an initiliazed instance of credits component.
     * @return the initialized component instance
     */
    public Form getCredits() {
        if (credits == null) {
            credits = new Form("Credits", new Item[] { getStringItem7(), getStringItem8(), getStringItem9(), getStringItem10(), getStringItem19(), getStringItem18() });
            credits.addCommand(getBackCommand19());
            credits.setCommandListener(this);
        }
        return credits;
    }
    
    /**
     * Returns an initiliazed instance of stringItem7 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem7() {
        if (stringItem7 == null) {
            stringItem7 = new StringItem("Main Developer", "Alex Sample");
        }
        return stringItem7;
    }
    
    /**
     * Returns an initiliazed instance of stringItem8 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem8() {
        if (stringItem8 == null) {
            stringItem8 = new StringItem("E-mail ID", "developer@mail.example");
        }
        return stringItem8;
    }
    
    /**
     * Returns an initiliazed instance of stringItem9 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem9() {
        if (stringItem9 == null) {
            stringItem9 = new StringItem("Co-Developers", "Jordan Example, Casey Placeholder");
        }
        return stringItem9;
    }
    
    /**
     * Returns an initiliazed instance of stringItem10 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem10() {
        if (stringItem10 == null) {
            stringItem10 = new StringItem("Also Special thanks to", "GLOSS Community, SASTRA University");
        }
        return stringItem10;
    }
    
    /**
     * Returns an initiliazed instance of okCommand24 component.
     * @return the initialized component instance
     */
    public Command getOkCommand24() {
        if (okCommand24 == null) {
            okCommand24 = new Command("Ok", Command.OK, 0);
        }
        return okCommand24;
    }
    
    /**
     * Returns an initiliazed instance of About component.
     * @return the initialized component instance
     */
    public Form getAbout() {
        if (About == null) {
            About = new Form("About", new Item[] { getStringItem11(), getStringItem12(), getStringItem13(), getStringItem14(), getStringItem15(), getStringItem16(), getStringItem17() });
            About.addCommand(getBackCommand20());
            About.setCommandListener(this);
        }
        return About;
    }
    
    /**
     * Returns an initiliazed instance of backCommand19 component.
     * @return the initialized component instance
     */
    public Command getBackCommand19() {
        if (backCommand19 == null) {
            backCommand19 = new Command("Back", Command.BACK, 0);
        }
        return backCommand19;
    }
    
    /**
     * Returns an initiliazed instance of backCommand20 component.
     * @return the initialized component instance
     */
    public Command getBackCommand20() {
        if (backCommand20 == null) {
            backCommand20 = new Command("Back", Command.BACK, 0);
        }
        return backCommand20;
    }
    
    /**
     * Returns an initiliazed instance of exitCommand3 component.
     * @return the initialized component instance
     */
    public Command getExitCommand3() {
        if (exitCommand3 == null) {
            exitCommand3 = new Command("Exit", Command.EXIT, 0);
        }
        return exitCommand3;
    }
    
    /**
     * Returns an initiliazed instance of okCommand25 component.
     * @return the initialized component instance
     */
    public Command getOkCommand25() {
        if (okCommand25 == null) {
            okCommand25 = new Command("Ok", Command.OK, 0);
        }
        return okCommand25;
    }
    
    /**
     * Returns an initiliazed instance of okCommand26 component.
     * @return the initialized component instance
     */
    public Command getOkCommand26() {
        if (okCommand26 == null) {
            okCommand26 = new Command("Ok", Command.OK, 0);
        }
        return okCommand26;
    }
    
    /**
     * Returns an initiliazed instance of QuickAlerts component.
     * @return the initialized component instance
     */
    public Alert getQuickAlerts() {
        if (QuickAlerts == null) {
            boolean noAlerts = true;
            QuickAlerts = new Alert("Quick Alerts", null, null, AlertType.ALARM);
            QuickAlerts.setTimeout(Alert.FOREVER);
            String msg="";
            UserInfoRecordStore.load();
            float per = 100;
            System.out.println(UserInfoRecordStore.getNoOfSubjects());
            for (int iter=0;iter < UserInfoRecordStore.getNoOfSubjects();iter++)
            {
                per = 100;
                if (SubjectRecordStore.fetchTotalHours(iter)>0)
                {
                    // Every operand here is int, so the division truncates before the result is
                    // widened to float. 5 present of 7 gives 71, not 71.43.
                    per=(((SubjectRecordStore.fetchTotalHours(iter) - SubjectRecordStore.fetchAbsentHours(iter))*100)/SubjectRecordStore.fetchTotalHours(iter));
                    System.out.println(UserInfoRecordStore.getPercentage());
                    System.out.println(per);
                    // A subject sitting exactly at the minimum is listed as well.
                    if (per<=UserInfoRecordStore.getPercentage())
                    {
                        noAlerts = false;
                        msg +=SubjectRecordStore.fetchSubject(iter)+", ";
                    }
                }
            }
            if (!noAlerts)
            {
                try{
                    // Drops the ", " that follows the last listed subject, so "A, B, " becomes
                    // "A, B". noAlerts is false only after at least one subject was appended, so
                    // msg holds at least two characters here.
                    msg =msg.substring(0, (msg.length()-2));
                }
                catch (Exception e){}
                msg="Hey! "+UserInfoRecordStore.getUserName()+", you've to improve your attendance in the following subject(s) : "+msg;
            }
            else
            {
                msg="Hey! "+UserInfoRecordStore.getUserName()+", No Alerts as of now. Enjoy your day!";
            }
            QuickAlerts.setString(msg);
        }
        return QuickAlerts;
    }
    
    /**
     * Returns an initiliazed instance of stringItem11 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem11() {
        if (stringItem11 == null) {
            stringItem11 = new StringItem("Application Name", "Bunk Bazaar");
        }
        return stringItem11;
    }
    
    /**
     * Returns an initiliazed instance of stringItem12 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem12() {
        if (stringItem12 == null) {
            stringItem12 = new StringItem("Edition", "Frisbee (2.0)");
        }
        return stringItem12;
    }
    
    /**
     * Returns an initiliazed instance of stringItem13 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem13() {
        if (stringItem13 == null) {
            stringItem13 = new StringItem("Description", "Helps you maintain your attendance by providing you a variety of features.");
        }
        return stringItem13;
    }
    
    /**
     * Returns an initiliazed instance of stringItem14 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem14() {
        if (stringItem14 == null) {
            stringItem14 = new StringItem("Source Code and Download", "http://project.example/");
        }
        return stringItem14;
    }
    
    /**
     * Returns an initiliazed instance of stringItem15 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem15() {
        if (stringItem15 == null) {
            stringItem15 = new StringItem("E-Mail ID", "developer@mail.example");
        }
        return stringItem15;
    }
    
    /**
     * Returns an initiliazed instance of stringItem16 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem16() {
        if (stringItem16 == null) {
            stringItem16 = new StringItem("License", "Open Source under GNU GPL");
        }
        return stringItem16;
    }
    
    /**
     * Returns an initiliazed instance of stringItem17 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem17() {
        if (stringItem17 == null) {
            stringItem17 = new StringItem("Copyright (c)", "Alex Sample 2009-10");
        }
        return stringItem17;
    }
    
    /**
     * Returns an initiliazed instance of SMSTextBox component.
     * @return the initialized component instance
     */
    public TextBox getSMSTextBox() {
        if (SMSTextBox == null) {
            // A comment holds at most 90 characters.
            SMSTextBox = new TextBox("Comments?", "", 90, TextField.ANY);
            SMSTextBox.addCommand(getOkCommand27());
            SMSTextBox.addCommand(getCancelCommand2());
            SMSTextBox.setCommandListener(this);
        }
        return SMSTextBox;
    }
    
    /**
     * Returns an initiliazed instance of ThankYou component.
     * @return the initialized component instance
     */
    public Alert getThankYou() {
        if (ThankYou == null) {
            ThankYou = new Alert("Thank You!", "We sincerely thank for your support.", null, AlertType.INFO);
            ThankYou.addCommand(getOkCommand28());
            ThankYou.setCommandListener(this);
            try {
                ThankYou.setIndicator(getIndicator());
            } catch (IllegalArgumentException e) {
                // MicroEmulator 2.0.4 takes no gauge as an alert indicator, so the alert shows
                // without it there.
            }
            ThankYou.setTimeout(Alert.FOREVER);
        }
        return ThankYou;
    }
    
    /**
     * Returns an initiliazed instance of indicator component.
     * @return the initialized component instance
     */
    public Gauge getIndicator() {
        if (indicator == null) {
            indicator = new Gauge(null, false, 100, 50);
        }
        return indicator;
    }
    
    /**
     * Returns an initiliazed instance of okCommand27 component.
     * @return the initialized component instance
     */
    public Command getOkCommand27() {
        if (okCommand27 == null) {
            okCommand27 = new Command("Ok", Command.OK, 0);
        }
        return okCommand27;
    }
    
    /**
     * Returns an initiliazed instance of cancelCommand2 component.
     * @return the initialized component instance
     */
    public Command getCancelCommand2() {
        if (cancelCommand2 == null) {
            cancelCommand2 = new Command("Cancel", Command.CANCEL, 0);
        }
        return cancelCommand2;
    }
    
    /**
     * Returns an initiliazed instance of okCommand28 component.
     * @return the initialized component instance
     */
    public Command getOkCommand28() {
        if (okCommand28 == null) {
            okCommand28 = new Command("Ok", Command.OK, 0);
        }
        return okCommand28;
    }
    
    /**
     * Returns an initiliazed instance of HelpForecast component.
     * @return the initialized component instance
     */
    public Alert getHelpForecast() {
        if (HelpForecast == null) {
            HelpForecast = new Alert("Help - Forecast", "Credit - Number of classes you can afford to miss;\nDebit - Number of classes you need to attend;", null, AlertType.INFO);
            HelpForecast.setTimeout(Alert.FOREVER);
        }
        return HelpForecast;
    }
    
    /**
     * Returns an initiliazed instance of helpCommand component.
     * @return the initialized component instance
     */
    public Command getHelpCommand() {
        if (helpCommand == null) {
            helpCommand = new Command("Help", Command.HELP, 0);
        }
        return helpCommand;
    }
    
    /**
     * Returns an initiliazed instance of image1 component.
     * @return the initialized component instance
     */
    public Image getImage1() {
        if (image1 == null) {
            try {
                image1 = Image.createImage("/Attendance_Register.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image1;
    }
    
    /**
     * Returns an initiliazed instance of image2 component.
     * @return the initialized component instance
     */
    public Image getImage2() {
        if (image2 == null) {
            try {
                image2 = Image.createImage("/Summary.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image2;
    }
    
    /**
     * Returns an initiliazed instance of image3 component.
     * @return the initialized component instance
     */
    public Image getImage3() {
        if (image3 == null) {
            try {
                image3 = Image.createImage("/Quick Alerts.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image3;
    }
    
    /**
     * Returns an initiliazed instance of image4 component.
     * @return the initialized component instance
     */
    public Image getImage4() {
        if (image4 == null) {
            try {
                image4 = Image.createImage("/Time_Table.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image4;
    }
    
    /**
     * Returns an initiliazed instance of image5 component.
     * @return the initialized component instance
     */
    public Image getImage5() {
        if (image5 == null) {
            try {
                image5 = Image.createImage("/Forecast.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image5;
    }
    
    /**
     * Returns an initiliazed instance of image6 component.
     * @return the initialized component instance
     */
    public Image getImage6() {
        if (image6 == null) {
            try {
                image6 = Image.createImage("/Change_Values.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image6;
    }
    
    /**
     * Returns an initiliazed instance of image7 component.
     * @return the initialized component instance
     */
    public Image getImage7() {
        if (image7 == null) {
            try {
                image7 = Image.createImage("/Help.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image7;
    }
    
    /**
     * Returns an initiliazed instance of image8 component.
     * @return the initialized component instance
     */
    public Image getImage8() {
        if (image8 == null) {
            try {
                image8 = Image.createImage("/Settings.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image8;
    }
    
    /**
     * Returns an initiliazed instance of image9 component.
     * @return the initialized component instance
     */
    public Image getImage9() {
        if (image9 == null) {
            image9 = Image.createImage(1, 1);
        }
        return image9;
    }
    
    /**
     * Returns an initiliazed instance of image10 component.
     * @return the initialized component instance
     */
    public Image getImage10() {
        if (image10 == null) {
            try {
                image10 = Image.createImage("/Splash.png");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image10;
    }
    
    /**
     * Returns an initiliazed instance of stringItem18 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem18() {
        if (stringItem18 == null) {
            stringItem18 = new StringItem("Sincere Thanks to Icon Providers", "www.visualpharm.com, www.artistsvalley.com, www.artua.com, icons-one.example, icons-two.example, www.stardock.com/weather.asp, www.webdesignerdepot.com");
        }
        return stringItem18;
    }
    
    /**
     * Returns an initiliazed instance of stringItem19 component.
     * @return the initialized component instance
     */
    public StringItem getStringItem19() {
        if (stringItem19 == null) {
            stringItem19 = new StringItem("Dedicated to", "My dad, mom and sister for being ever supportive in every step that I take. My friends and my college faculties for being with me and guiding me towards the right direction.");
        }
        return stringItem19;
    }
    
    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay () {
        return Display.getDisplay(this);
    }
    
    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {
        // Setting no current displayable asks the platform to move the MIDlet to the background
        // before it is destroyed.
        switchDisplayable (null, null);
        destroyApp(true);
        notifyDestroyed();
    }
    
    /**
     * Called when MIDlet is started.
     * Checks whether the MIDlet have been already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {
        // midletPaused tells a resume after pauseApp apart from the first start. Only the first
        // start shows the splash screen, and resumeMIDlet leaves the current screen as it was.
        if (midletPaused) {
            resumeMIDlet ();
        } else {
            initialize ();
            startMIDlet ();
        }
        midletPaused = false;
    }
    
    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        midletPaused = true;
    }
    
    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
    }
}
