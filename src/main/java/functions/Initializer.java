package functions;

/**
 * Computes the value of a lazy.
 */
public interface Initializer<T> {
    T invoke();
}
