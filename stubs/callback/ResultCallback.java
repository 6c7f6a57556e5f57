/* Stand-in for the maker's framework callback (not to be had here): the result of a resource request. */
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean isSuc, String msg, @Nullable T data);
}
