package android.support.v4.media;

/**
 * Shared helper for building strings.
 */
public final class e_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
