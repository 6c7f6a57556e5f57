package androidx.databinding;

/** Stand-in for androidx.databinding's runtime (not served here): the component type the bindings pass on. */
public interface DataBindingComponent {
}
