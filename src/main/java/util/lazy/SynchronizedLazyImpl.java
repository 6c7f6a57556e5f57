/*
 * Computes a value on the first getValue and caches it. The computation is guarded by a lock, so
 * concurrent first callers run the initializer once per instance.
 */
package util.lazy;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public final Object lock;
    /**
     * Holds UninitializedValue.INSTANCE until computed. It is volatile, so a thread that reads the
     * computed value without locking also sees it fully published.
     */
    public volatile Object value;

    public SynchronizedLazyImpl(Function0 initializer, Object obj, int flags) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        // The instance itself serves as the monitor.
        this.lock = this;
    }

    @Override
    public String toString() {
        // Reports the not-initialized text rather than forcing the computation.
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        // The fast path reads the volatile field without locking. Only an uninitialized value
        // enters the synchronized block, where it is checked again because another thread may have
        // finished while this one waited.
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            return (T) current;
        }
        Object result;
        synchronized (this.lock) {
            result = this.value;
            if (result == UninitializedValue.INSTANCE) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                result = initializer.invoke();
                this.value = result;
                // Dropping the initializer lets whatever it captures be collected. If invoke
                // throws, value and initializer stay unchanged and the next call retries.
                this.initializer = null;
            }
        }
        return (T) result;
    }
}
