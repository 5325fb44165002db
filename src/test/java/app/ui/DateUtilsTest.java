/*
 * Pins the default time zone to Asia/Kolkata around each test, restores the saved zone afterward,
 * and checks DateUtils' handling of UTC server times. Kolkata is UTC+5:30, so 14:30 UTC shows as
 * 08:00 PM, and 20:00 UTC on 10 March falls on 11 March locally. Text that does not match the
 * pattern gives an empty string.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The date rules the match lists rest on: server times are UTC "yyyy-MM-dd HH:mm:ss". */
public class DateUtilsTest {
    private TimeZone saved;

    @Before
    public void inIndia() {
        saved = TimeZone.getDefault();
        // The default zone is JVM-wide, so restore must put the saved one back after each test, or
        // the change would carry into later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void utcMatchTimesShowInTheDeviceZoneAndBadTextGivesEmpty() {
        assertEquals("08:00 PM", DateUtils.formatUtcDate("2024-03-10 14:30:00", "hh:mm a"));
        assertEquals("11 Mar 2024", DateUtils.convertDate("2024-03-10 20:00:00", "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        assertEquals("", DateUtils.formatUtcDate("10-03-2024", "hh:mm a"));
        assertEquals("", DateUtils.convertDate("soon", "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
        // the feed's "time ago" reads the same UTC form: twelve hours back is twelve hours ago here too
        String twelveHoursBack = java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).minusHours(12).minusMinutes(5)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        assertEquals("12 hours ago", DateUtils.getTimeAgo(twelveHoursBack));
    }

    @Test
    public void fixtureDaysConvertAndCompare() {
        assertEquals("10-03-2024", DateUtils.convertDateFormat("2024-03-10 14:30:00", "dd-MM-yyyy", "yyyy-MM-dd HH:mm:ss"));
        // Midnight on 10 March counts as after day 10-03-2024, and 23:59:59 on 10 March does not
        // count as after day 11-03-2024. Unparseable text gives false.
        assertTrue(DateUtils.isDateAfter("10-03-2024", "2024-03-10 00:00:00"));
        assertFalse(DateUtils.isDateAfter("11-03-2024", "2024-03-10 23:59:59"));
        assertFalse(DateUtils.isDateAfter("not a day", "2024-03-10 23:59:59"));
    }
}
