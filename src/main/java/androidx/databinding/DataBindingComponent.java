package androidx.databinding;

/** The binding component the Impl classes take; every binding adapter of the app is static, so it names none. */
public interface DataBindingComponent {
}
