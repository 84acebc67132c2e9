import java.util.Vector;

/**
 * The subject names with their total and absent hours, kept as strings at the same index. The
 * setup keeps them in memory; commit writes them to the "subject_record" store and load reads
 * them back.
 */
public class SubjectRecordStore {
    
    static final String STORE = "subject_record";
    private static Vector subjects = new Vector(), totalHours = new Vector(), absentHours = new Vector();
    
    public static void storeFromScratch(Vector subjectNames, Vector total, Vector absent) {
        subjects = subjectNames;
        totalHours = total;
        absentHours = absent;
    }
    
    /**
     * Returns the subject at index, or null past the last subject.
     */
    public static String fetchSubject(int index) {
        return index < subjects.size() ? (String) subjects.elementAt(index) : null;
    }
    
    /**
     * Returns the hours at index, or 0 past the last subject.
     */
    private static int hours(Vector hours, int index) {
        return index < hours.size() ? Integer.parseInt((String) hours.elementAt(index)) : 0;
    }
    
    public static int fetchTotalHours(int index) {
        return hours(totalHours, index);
    }
    
    public static int fetchAbsentHours(int index) {
        return hours(absentHours, index);
    }
    
    public static int fetchTotalHours(String subject) {
        return hours(totalHours, subjects.indexOf(subject));
    }
    
    public static int fetchAbsentHours(String subject) {
        return hours(absentHours, subjects.indexOf(subject));
    }
    
    public static void changeTotalHours(String subject, int hours) {
        totalHours.setElementAt(Integer.toString(hours), subjects.indexOf(subject));
    }
    
    public static void changeAbsentHours(String subject, int hours) {
        absentHours.setElementAt(Integer.toString(hours), subjects.indexOf(subject));
    }
    
    /**
     * Writes name, total and absent hours of each subject in turn.
     */
    public static void commit() {
        Vector values = new Vector();
        for (int iter=0;iter<subjects.size();iter++)
        {
            values.addElement(subjects.elementAt(iter));
            values.addElement(totalHours.elementAt(iter));
            values.addElement(absentHours.elementAt(iter));
        }
        AppSpecific.write(STORE, values);
    }
    
    public static void load() {
        Vector values = AppSpecific.read(STORE);
        if (values != null)
        {
            subjects = new Vector();
            totalHours = new Vector();
            absentHours = new Vector();
            for (int iter=0;iter+2<values.size();iter+=3)
            {
                subjects.addElement(values.elementAt(iter));
                totalHours.addElement(values.elementAt(iter+1));
                absentHours.addElement(values.elementAt(iter+2));
            }
        }
    }
    
    public static void delete() {
        AppSpecific.delete(STORE);
    }
}
