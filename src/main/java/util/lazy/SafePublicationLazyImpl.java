package util.lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

/**
 * Safe publication: concurrent first calls may each run the initializer, but only the first value stored is kept.
 */
public final class SafePublicationLazyImpl<T> implements Lazy<T>, Serializable {
    private static final AtomicReferenceFieldUpdater<SafePublicationLazyImpl, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazyImpl.class, Object.class, "value");
    public volatile Function0<? extends T> initializer;
    public volatile Object value;

    public SafePublicationLazyImpl(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        return this.value != UninitializedValue.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public T getValue() {
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            return (T) current;
        }
        Function0<? extends T> initializer = this.initializer;
        // Another thread may have stored a value and dropped the initializer meanwhile.
        if (initializer != null) {
            T computed = initializer.invoke();
            if (VALUE.compareAndSet(this, UninitializedValue.INSTANCE, computed)) {
                this.initializer = null;
                return computed;
            }
        }
        return (T) this.value;
    }
}
