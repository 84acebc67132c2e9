import java.util.Vector;

/**
 * The period labels of each day, 1 (Monday) to 7 (Sunday). The setup keeps them in memory; commit
 * writes them to the "week_record" store and load reads them back.
 */
public class WeekInformation {
    
    static final String STORE = "week_record";
    private static Vector week[] = new Vector[8];
    
    /**
     * Keeps a copy of the day's labels, since the caller empties the Vector right after.
     */
    public static void storeFromScratch(int day, Vector periods) {
        week[day] = new Vector();
        for (int iter=0;iter<periods.size();iter++)
        {
            week[day].addElement(periods.elementAt(iter));
        }
    }
    
    /**
     * Returns the label of the day's period, or null past its last period or for a day with
     * nothing stored.
     */
    public static String fetchSubject(int day, int period) {
        if (day < 1 || day > 7 || week[day] == null || period >= week[day].size())
            return null;
        return (String) week[day].elementAt(period);
    }
    
    /**
     * Writes each day as its number of periods followed by its labels.
     */
    public static void commit() {
        Vector values = new Vector();
        for (int day=1;day<=7;day++)
        {
            int periods = week[day] == null ? 0 : week[day].size();
            values.addElement(Integer.toString(periods));
            for (int iter=0;iter<periods;iter++)
            {
                values.addElement(week[day].elementAt(iter));
            }
        }
        AppSpecific.write(STORE, values);
    }
    
    public static void load() {
        Vector values = AppSpecific.read(STORE);
        int index = 0;
        for (int day=1;values != null && day<=7;day++)
        {
            int periods = Integer.parseInt((String) values.elementAt(index++));
            week[day] = new Vector();
            for (int iter=0;iter<periods;iter++)
            {
                week[day].addElement(values.elementAt(index++));
            }
        }
    }
    
    public static void delete() {
        AppSpecific.delete(STORE);
    }
}
