package util.lazy;

import java.io.Serializable;

import functions.Initializer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unsynchronized: concurrent first calls may each run the initializer.
 */
public final class UnsafeLazyImpl<T> implements Lazy<T>, Serializable {
    public Initializer<? extends T> initializer;
    public Object value;

    @Override

    public String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            Initializer<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            // Released once the value is stored; if invoke throws, the next call retries.
            this.initializer = null;
        }
        return (T) this.value;
    }

    public UnsafeLazyImpl(Initializer<? extends T> initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }
}
