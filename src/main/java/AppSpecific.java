import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Helpers shared by the MIDlet and the record store classes: the install check, day names, the
 * avatar and award of a percentage, and the saving of a store's values as one record per string.
 */
public class AppSpecific {
    
    private static final String DAYS[] = { null, "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday" };
    /**
     * One avatar and one award per percentage band, from full attendance down to poor.
     */
    private static final String FILENAMES[] = { "/Avatar_Full.png", "/Avatar_Good.png", "/Avatar_Average.png", "/Avatar_Poor.png" };
    private static final String STATUSES[] = { "Never Bunked", "Sincere Student", "Part-time Bunker", "Bunk Master" };
    
    /**
     * Returns true when the setup has stored all three record stores, false on a first run.
     */
    public static boolean checkRecordsOrCreate() {
        String stores[] = RecordStore.listRecordStores();
        int found = 0;
        for (int iter=0;stores != null && iter<stores.length;iter++)
        {
            if (stores[iter].equals(UserInfoRecordStore.STORE) || stores[iter].equals(SubjectRecordStore.STORE) || stores[iter].equals(WeekInformation.STORE))
                found++;
        }
        return found == 3;
    }
    
    /**
     * Returns the name of day 1 (Monday) to 7 (Sunday).
     */
    public static String returnDay(int day) {
        return DAYS[day];
    }
    
    /**
     * Returns the resource path of the avatar image for an attendance percentage.
     */
    public static String returnFilename(int percentage) {
        return FILENAMES[band(percentage)];
    }
    
    /**
     * Returns the award text for an attendance percentage.
     */
    public static String returnStatus(int percentage) {
        return STATUSES[band(percentage)];
    }
    
    private static int band(int percentage) {
        if (percentage >= 100) return 0;
        if (percentage >= 75) return 1;
        if (percentage >= 50) return 2;
        return 3;
    }
    
    /**
     * Replaces the store's records with one record per string of values, in order.
     */
    static void write(String store, Vector values) {
        delete(store);
        try {
            RecordStore rs = RecordStore.openRecordStore(store, true);
            for (int iter=0;iter<values.size();iter++)
            {
                byte data[] = ((String) values.elementAt(iter)).getBytes("UTF-8");
                rs.addRecord(data, 0, data.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Reads the store's records back as strings in the order written, or returns null when the
     * store cannot be read.
     */
    static Vector read(String store) {
        try {
            RecordStore rs = RecordStore.openRecordStore(store, false);
            Vector values = new Vector();
            for (int id=1;id<rs.getNextRecordID();id++)
            {
                // An empty string was stored as an empty record, which reads back as null.
                byte data[] = rs.getRecord(id);
                values.addElement(data == null ? "" : new String(data, "UTF-8"));
            }
            rs.closeRecordStore();
            return values;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Removes the store; a store that does not exist is left as it is.
     */
    static void delete(String store) {
        try {
            RecordStore.deleteRecordStore(store);
        } catch (RecordStoreException e) {
        }
    }
}
