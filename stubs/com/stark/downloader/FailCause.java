/* Stand-in for the maker's download library (not to be had here): why a download failed. */
package com.stark.downloader;

public class FailCause {
    public final Exception exception;

    public FailCause(Exception exception) {
        this.exception = exception;
    }
}
