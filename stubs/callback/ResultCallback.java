package callback;

import androidx.annotation.Nullable;

/** Stand-in for the maker's framework callback (not to be had here): the result of a resource request. */
public interface ResultCallback<T> {
    void onResult(boolean isSuc, String msg, @Nullable T data);
}
