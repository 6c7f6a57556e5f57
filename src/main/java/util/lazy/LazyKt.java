/*
 * Builds a Lazy for the given thread-safety mode by switching on the mode's ordinal and wrapping
 * the same initializer in one of three implementations.
 */
package util.lazy;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public class LazyKt {
    public static final <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // Ordinal 0 gets SynchronizedLazyImpl, 1 gets SafePublicationLazyImpl and 2 gets
        // UnsafeLazyImpl; any other ordinal throws NoWhenBranchMatchedException. Reordering the
        // enum constants would change which implementation each mode gets.
        int ordinal = mode.ordinal();
        Lazy<T> lazy;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                lazy = new UnsafeLazyImpl<>(initializer);
            } else {
                lazy = new SafePublicationLazyImpl<>(initializer);
            }
        } else {
            lazy = new SynchronizedLazyImpl<>(initializer, null, 2);
        }
        return lazy;
    }
}
