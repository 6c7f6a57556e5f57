/* Stand-in for androidx.databinding's runtime (not served here): BRVAH's holders ask it for a view's binding. */
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    /** Gives the binding already made for this root view, or null when none was made. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        return tag instanceof ViewDataBinding ? (T) tag : null;
    }
}
