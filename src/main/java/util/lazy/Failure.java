/*
 * Wraps a Throwable as a serializable failure value whose equality, hash and text all come from
 * the wrapped exception.
 */
package util.lazy;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Two failures are equal when their exceptions match under Intrinsics.areEqual, which also
        // treats two nulls as equal.
        return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as Failure(java.lang.IllegalStateException: boom).
        StringBuilder builder = new StringBuilder("Failure(");
        builder.append(this.exception);
        builder.append(')');
        return builder.toString();
    }
}
