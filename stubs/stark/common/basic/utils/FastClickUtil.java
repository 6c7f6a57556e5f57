/* Stand-in for the maker's framework click filter (not to be had here): a tap within 500 ms of the last is fast. */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long WINDOW_MS = 500;
    private static long sLastClick;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClick < WINDOW_MS) return true;
        sLastClick = now;
        return false;
    }
}
