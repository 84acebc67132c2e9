/*
 * Holds the five setup values in static fields shared by every caller. storeFromScratch, change
 * and changeAtPer alter memory only. commit saves all five to the store, and load puts them back
 * into the same fields.
 */
import java.util.Vector;

/**
 * The user's name, college, minimum attendance %, number of subjects and periods per day. The
 * setup keeps them in memory; commit writes them to the "user_record" store and load reads them
 * back.
 */
public class UserInfoRecordStore {
    
    static final String STORE = "user_record";
    private static String userName, collegeName;
    private static int percentage, totalPeriods;
    /**
     * Public, so other code can set the subject count directly; like the other fields it stays
     * unsaved until commit runs.
     */
    public static int noOfSubjects;
    
    public static void storeFromScratch(String name, String college, int minimumPercentage, int subjects, int periods) {
        userName = name;
        collegeName = college;
        percentage = minimumPercentage;
        noOfSubjects = subjects;
        totalPeriods = periods;
    }
    
    public static String getUserName() {
        return userName;
    }
    
    public static String getCollegeName() {
        return collegeName;
    }
    
    public static int getPercentage() {
        return percentage;
    }
    
    public static int getNoOfSubjects() {
        return noOfSubjects;
    }
    
    public static int getTotalPeriods() {
        return totalPeriods;
    }
    
    /**
     * Only the name and college change; the minimum, subject count and periods keep their values.
     */
    public static void change(String name, String college) {
        userName = name;
        collegeName = college;
    }
    
    public static void changeAtPer(int minimumPercentage) {
        percentage = minimumPercentage;
    }
    
    /**
     * Writes five records in a fixed order: name, college, minimum %, subject count, periods per
     * day. load reads them back by position 0 to 4, and numbers go as decimal strings, so 75 is
     * stored as "75".
     */
    public static void commit() {
        Vector values = new Vector();
        values.addElement(userName);
        values.addElement(collegeName);
        values.addElement(Integer.toString(percentage));
        values.addElement(Integer.toString(noOfSubjects));
        values.addElement(Integer.toString(totalPeriods));
        AppSpecific.write(STORE, values);
    }
    
    public static void load() {
        Vector values = AppSpecific.read(STORE);
        // When the store cannot be read, read returns null and the values already in memory stay
        // as they were.
        if (values != null)
        {
            // Positions must match commit's order, since the three numbers are parsed by position
            // with no checks of their own.
            storeFromScratch((String) values.elementAt(0), (String) values.elementAt(1), Integer.parseInt((String) values.elementAt(2)), Integer.parseInt((String) values.elementAt(3)), Integer.parseInt((String) values.elementAt(4)));
        }
    }
    
    public static void delete() {
        AppSpecific.delete(STORE);
    }
}
