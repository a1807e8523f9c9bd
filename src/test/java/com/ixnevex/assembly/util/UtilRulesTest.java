/*
 * Pins down small rules of shared utilities with sample inputs and expected outputs: file names
 * without their extension, date parsing, reformatting with offsets and weekday numbers, mobile
 * number checks, and the guard that ignores a second tap too soon after the first.
 */
package com.ixnevex.assembly.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixnevex.assembly.clickutils.NoDoubleClickUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

/** The rules of the shared utilities that the jobs rest on but do not each check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilRulesTest {

    @Test
    public void namesDatesAndPhoneNumbers() {
        // Resource names come from config paths and URLs.
        assertEquals("g1", FileUtil.getFileNameNoSuffix("a/b/g1.png"));
        assertEquals("loading", FileUtil.getFileNameNoSuffix("http://h.example/img/loading.png"));
        assertNull(FileUtil.getFileNameNoSuffix(null));

        // Program times: default pattern, bad text gives null, getDate reformats with offsets.
        Date start = DateParse.parseDate("2017-03-05 20:30:00", null);
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        assertEquals(20, c.get(Calendar.HOUR_OF_DAY));
        // A time without a date does not match the default pattern and gives null.
        assertNull(DateParse.parseDate("20:30", null));
        assertEquals("20:30", DateParse.getDate(0, 0, 0, 0, "2017-03-05 20:30:00", null, "HH:mm"));
        // With offsets 1 and 1 the time moves one day and one hour: 03-05 20:30 becomes 03-06
        // 21:30.
        assertEquals("2017-03-06 21:30", DateParse.getDate(1, 1, 0, 0, "2017-03-05 20:30:00", null, "yyyy-MM-dd HH:mm"));
        assertEquals(7, DateParse.getWeek(c)); // 2017-03-05 was a Sunday
        c.add(Calendar.DATE, 1);
        // Monday is 1 and Sunday is 7, so weeks count from Monday.
        assertEquals(1, DateParse.getWeek(c));

        assertTrue(Utility.isMobileNO("13800138000"));
        // Rejected because the second digit is 2; the next case has only ten digits.
        assertFalse(Utility.isMobileNO("12800138000"));
        assertFalse(Utility.isMobileNO("1380013800"));
        assertFalse(Utility.isMobileNO(null));
    }

    @Test
    public void secondTapWithinTheIntervalIsIgnored() {
        // The clock is moved on first so no earlier tap counts as recent.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertFalse(NoDoubleClickUtils.isDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        // 300 ms after an accepted tap counts as a double tap; a further 900 ms later a tap is
        // accepted again.
        assertTrue(NoDoubleClickUtils.isDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(900));
        assertFalse(NoDoubleClickUtils.isDoubleClick());
    }
}
