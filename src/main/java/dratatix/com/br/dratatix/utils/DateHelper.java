package dratatix.com.br.dratatix.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Every method writes to the single shared cal field. The Calendar methods return a copy of it,
 * so a Calendar returned earlier keeps its date when this helper is used again.
 */
public class DateHelper {

    private static DateHelper instance;
    private Calendar cal = Calendar.getInstance();
    private final String TAG = "DateHelper";

    public DateHelper() {
    }

    public static DateHelper getInstance() {
        if (instance == null)
            instance = new DateHelper();
        return instance;
    }

    /**
     * On a parse failure, cal keeps its previous value and is formatted in the input pattern,
     * because applyPattern is skipped.
     */
    public String formatDateToComments(String dateString){
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt = simpleDateFormat.parse(dateString);
            toLocal(dt, tz);
            simpleDateFormat.applyPattern("dd/MM/yyyy HH:mm:ss");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(cal.getTime());
    }


    public String formatDate(String dateString) {
        String date = "";
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Characters 0-9 are the date and 11-18 the time, so the character at index 10 (such
            // as an ISO 'T') and anything after index 18 are ignored. Input shorter than 19
            // characters throws and returns "Data Incorreta".
            Date dt = simpleDateFormat.parse(dateString.substring(0, 10) + " " + dateString.substring(11, 19));
            toLocal(dt, tz);
            simpleDateFormat.applyPattern("dd/MM/yyyy HH:mm:ss");
            date = simpleDateFormat.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "Data Incorreta";
        }catch (Exception e) {
            e.printStackTrace();
            return "Data Incorreta";
        }
        return date;
    }

    public String getTime(String dateString) {
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt = simpleDateFormat.parse(dateString);
            toLocal(dt, tz);
            simpleDateFormat.applyPattern("HH:mm:ss");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Remaining time: cal's time minus now.
            long howLongUntil = cal.getTime().getTime() - new Date().getTime();
            // From here cal holds a millisecond difference read as an instant, and HH:mm:ss
            // renders it in UTC.
            cal.setTimeInMillis(howLongUntil);
        } catch (ParseException e) {
            e.printStackTrace();
            return "Data Incorreta";
        }
        return simpleDateFormat.format(cal.getTime());
    }

    public Calendar getCalendar(String dateString) {
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt = simpleDateFormat.parse(dateString);
            toLocal(dt, tz);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (Calendar) cal.clone();
    }

    /**
     * Returns the parsed date shifted by the zone offset. A parse failure returns a copy of cal
     * unchanged, and input shorter than 19 characters throws.
     */
    public Calendar getRightCalendar(String dateString) {
        TimeZone tz = TimeZone.getDefault();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Log.d(TAG, "INICIO " + dateString);
            String data = dateString.substring(0, 10);
            String time = dateString.substring(11, 19);
            Log.d(TAG, data + " " + time);
            Date dt = simpleDateFormat.parse(data + " " + time);
            Log.d("APAGAR", String.valueOf(dt));
            toLocal(dt, tz);
            Log.d("APAGAR", String.valueOf(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (Calendar) cal.clone();
    }

    public long getMilleSeconds(String dateString) {
        TimeZone tz = TimeZone.getDefault();
        // The quoted Z is a literal, so the string is parsed in the default zone, not as UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        try {
            Date dt = simpleDateFormat.parse(dateString);
            Log.d("APAGAR", String.valueOf(dt));
            toLocal(dt, tz);
            Log.d("APAGAR", String.valueOf(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal.getTimeInMillis();
    }

    /**
     * Sets cal to dt in zone tz, then adds tz's offset at that instant to it, in whole
     * minutes. UTC-3 gives -10,800,000 ms / 1000 / 60 = -180, so cal moves back 3 hours. UTC+5:30
     * gives 19,800,000 ms, which is 330 minutes.
     */
    private void toLocal(Date dt, TimeZone tz) {
        cal.setTime(dt);
        cal.setTimeZone(tz);
        long timeZoneOffset = tz.getOffset(cal.getTimeInMillis());
        cal.add(Calendar.MINUTE, (int) (timeZoneOffset / 1000 / 60));
    }


    /**
     * miles is epoch milliseconds. Thresholds are in minutes: under 1 (including future times),
     * under 60, under 1440 (90 gives "1 h"), under 10080 days, then whole weeks.
     */
    public String howLong(long miles) {
        long howlong = (new Date().getTime() - miles) / 60000;
        String result = "";
        int r = 0;
        if (howlong < 1) {
            result = "enviou agora";
        } else if (howlong < 60) {
            result = "" + howlong + " min";
        } else if (howlong < 1440) {
            r = (int) (howlong / 60);
            result = r + " h";
        } else if (howlong < (1440 * 7) && howlong / 1440 > 1) {
            r = (int) (howlong / 1440);
            result = r + " dias";
        } else if (howlong < (1440 * 7)) {
            r = (int) (howlong / 1440);
            result = r + " dia";
        } else {
            r = (int) (howlong / (1440 * 7));
            result = r + " sem";
        }
        return result;
    }


}
