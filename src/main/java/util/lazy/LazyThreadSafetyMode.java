package util.lazy;

/**
 * How a lazy value guards its initialization; LazyKt maps by this declaration order.
 */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
