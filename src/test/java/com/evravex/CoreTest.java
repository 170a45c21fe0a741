/*
 * Checks the pure date and version helpers without any screen or server.
 */
package com.evravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evravex.utils.DateUtils;
import com.evravex.utils.update.UpdateUtil;

import org.junit.Test;

/**
 * The core that every job rests on: the date and version rules.
 */
public class CoreTest extends AppTest {

    @Test
    public void dateRules() {
        // Counts days from the first argument to the second: two dates three days apart give 3.
        assertEquals(3, DateUtils.dateDiff("2026-03-28", "2026-03-31", "yyyy-MM-dd"));
        // With the arguments in reverse order the result is zero or less, so order matters to
        // callers.
        assertTrue(DateUtils.dateDiff("2026-04-02", "2026-04-01", "yyyy-MM-dd") <= 0);
        // isHave is a membership test of the string in the array.
        assertTrue(DateUtils.isHave(new String[]{"2026-03-05", "2026-03-09"}, "2026-03-09"));
        assertTrue(!DateUtils.isHave(new String[]{"2026-03-05"}, "2026-03-06"));
        // Parses with the given pattern and keeps only hours and minutes.
        assertEquals("09:30", DateUtils.getTime("2026-03-05 09:30:00", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void serverVersionIsComparedNumerically() {
        // Segments compare as numbers: 10 is greater than 9, although the string "10" sorts before
        // "9".
        assertTrue(UpdateUtil.compareVersion("1.10.0", "1.9.3") > 0);
        assertTrue(UpdateUtil.compareVersion("1.0.0", "1.0.1") < 0);
        // Missing trailing segments count as zero, so two and three segments can be equal.
        assertEquals(0, UpdateUtil.compareVersion("1.0", "1.0.0"));
    }
}
