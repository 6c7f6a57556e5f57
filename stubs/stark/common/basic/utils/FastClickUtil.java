package stark.common.basic.utils;

import android.os.SystemClock;

/** Stand-in for the maker's framework click filter (not to be had here): a tap within 500 ms of the last is fast. */
public class FastClickUtil {
    private static final long WINDOW_MS = 500;
    private static long sLastClick = -WINDOW_MS;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long since = now - sLastClick;
        if (since >= 0 && since < WINDOW_MS) return true;
        sLastClick = now;
        return false;
    }
}
