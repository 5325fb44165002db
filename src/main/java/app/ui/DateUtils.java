/*
 * Static helpers that parse date strings with SimpleDateFormat and format them again, often moving
 * from UTC to the device's default time zone. Each call builds its own formatters, so no formatter
 * instance is shared between threads. Failures are handled differently per method: false, an empty
 * string or null is returned after logging or silently, while convertDateFormat rethrows the
 * ParseException unchecked.
 */
package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {

    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final DateUtils INSTANCE = new DateUtils();
    private static final String TAG = DateUtils.class.getSimpleName();

    /**
     * Returns true when the second date is the same as or later than the first.
     */
    public static boolean isDateAfter(String mDate1, String mDate2) {
        Intrinsics.checkNotNullParameter(mDate1, "mDate1");
        Intrinsics.checkNotNullParameter(mDate2, "mDate2");

        boolean frag = false;
        try {
            // Both formatters use the default locale and time zone. The first date has no time
            // part, so it parses as midnight, and any time on that same day or later counts as
            // after. A parse failure prints the stack trace and returns false.
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat inputFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = inputFormat.parse(mDate1);
            Date date2 = inputFormat2.parse(mDate2);
            if (date2.compareTo(date) >= 0) {
                frag = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return frag;
    }


    /**
     * Convert Date Format; a parse failure is rethrown unchecked.
     */
    public static String convertDateFormat(String inputDate, String outputFormat, String inputFormat) {
        String result = null;
        try {
            Intrinsics.checkNotNullParameter(inputDate, "inputDate");
            Intrinsics.checkNotNullParameter(outputFormat, "outputFormat");
            Intrinsics.checkNotNullParameter(inputFormat, "inputFormat");
            // Both parser and formatter use the default zone, so the wall-clock time is carried
            // over unchanged and only the layout changes.
            SimpleDateFormat parser = new SimpleDateFormat(inputFormat, Locale.getDefault());

            Date parsed = parser.parse(inputDate);
            if (parsed != null) {
                SimpleDateFormat formatter = new SimpleDateFormat(outputFormat, Locale.getDefault());
                result = formatter.format(parsed);
            }

            return result;
        } catch(ParseException er) {
            // Lets the checked ParseException escape without a throws clause, so callers receive
            // it at runtime even though the compiler does not require them to catch it.
            throw sneakyThrow(er);
        }
    }


    /**
     * Format UTC date and time to desire time zone format
     */
    public static String formatUtcDate(String date, String outputFormat) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(outputFormat, "outputFormat");
        String convertDate = "";
        try {
            // The input must match this fixed pattern and is read as UTC. For example, a time of
            // 12:00:00 formatted with "HH:mm" on a device at UTC+05:30 gives "17:30". Any failure
            // leaves the empty string.
            SimpleDateFormat dateFormatUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            dateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = dateFormatUTC.parse(date);
            SimpleDateFormat dateFormat = new SimpleDateFormat(outputFormat, Locale.US);
            dateFormat.setTimeZone(TimeZone.getDefault());
            convertDate = String.valueOf(value != null ? dateFormat.format(value) : null);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return convertDate;
    }

    /**
     * Convert Date from UTC to the default time zone
     */
    public static String convertDate(String date, String inputFormat, String outputFormat) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(inputFormat, "inputFormat");
        Intrinsics.checkNotNullParameter(outputFormat, "outputFormat");
        String result;
        try {
            // Same conversion as formatUtcDate, but with a caller-given input pattern. The
            // constructors sit inside the try, so an invalid pattern also yields "" rather than an
            // exception.
            SimpleDateFormat e = new SimpleDateFormat(inputFormat, Locale.US);
            e.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dateValue = e.parse(date);
            SimpleDateFormat dateFormat = new SimpleDateFormat(outputFormat, Locale.US);
            dateFormat.setTimeZone(TimeZone.getDefault());
            String convertDate = dateFormat.format(dateValue);
            Intrinsics.checkNotNullExpressionValue(convertDate, "dateFormat.format(parsed)");
            result = convertDate;
        } catch(Exception er) {
            er.printStackTrace();
            result = "";
        }
        return  result;
    }

    /**
     * Get Time Ago
     */
    public static String getTimeAgo(String UTCdatetime) {
        Intrinsics.checkNotNullParameter(UTCdatetime, "UTCdatetime");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(UTCdatetime);
            if (date != null) {
                // Milliseconds from the parsed UTC time to now. A future time gives a negative
                // value, which falls below one day and rounds to "just now".
                var futureDate = Calendar.getInstance().getTimeInMillis() - date.getTime();
                if (futureDate < 1000 * 60 * 60 * 24) {
                    // Hours are truncated. For example, 90 minutes is 5,400,000 ms, divided by
                    // 3,600,000 gives 1, returning "1 hour ago"; 59 minutes gives 0, returning
                    // "just now". Ages of a day or more switch to a day-month-year date in the
                    // default zone.
                    long hours = futureDate / (1000 * 60 * 60);
                    int wholeHours = (int)hours;
                    if (wholeHours <= 0) return "just now";
                    return wholeHours == 1 ? hours + " hour ago" : hours + " hours ago";
                } else {
                    SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                    sdf2.setTimeZone(TimeZone.getDefault());
                    String formatted = sdf2.format(date);
                    Intrinsics.checkNotNullExpressionValue(formatted, "{\n                    //…t(date)\n                }");
                    return formatted;
                }
            }
        } catch(ParseException er) {
            er.printStackTrace();
        }
        return "";
    }


    /**
     * Format Timestamp
     */
    public static String formatTimestamp(String timestamp) {
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");

        // The fraction is six digits followed by a literal Z, read as UTC. A parse failure returns
        // null.
        SimpleDateFormat dateFormatUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US);
        dateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, hh.mm aa", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());

        try {
            // Trims the fraction to three digits. SimpleDateFormat reads the whole digit run as
            // milliseconds, so ".123456" would add 123456 ms, about two minutes, while ".123" adds
            // 123 ms. A three-digit fraction does not match the pattern and passes through as is.
            String convertedDate = dateFormat.format(dateFormatUTC.parse(timestamp.replaceFirst("(\\.\\d{3})\\d+", "$1")));
            return convertedDate;
        } catch (Exception ignored) {

        }

        return null;

    }


    /**
     * Get Current Date
     */
    public static String getCurrentDate(String outputFormat) {

        Intrinsics.checkNotNullParameter(outputFormat, "outputFormat");

        // Current instant in the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(outputFormat, Locale.getDefault());
        Date currentDate = new Date();

        String convertedDate = dateFormat.format(currentDate);

        return convertedDate;

    }

    private DateUtils() {
    }

    /**
     * The cast to T is erased and T is inferred as an unchecked type at the call site, so a
     * checked exception is thrown without being declared. The return type only lets callers write
     * "throw sneakyThrow(e)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
