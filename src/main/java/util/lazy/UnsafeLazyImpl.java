/*
 * Computes a value on the first getValue and caches it, with no locking around the check and the
 * store.
 */
package util.lazy;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazyImpl<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    @Override
    public String toString() {
        // Reports the not-initialized text without triggering the computation.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        // The sentinel marks the uncomputed state, so a null result is cached like any other
        // value. If invoke throws, nothing changes and the next call runs the initializer again.
        if (this.value == UninitializedValue.INSTANCE) {
            Function0<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    public UnsafeLazyImpl(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }
}
