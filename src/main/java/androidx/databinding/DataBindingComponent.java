package androidx.databinding;

/**
 * The component interface of the app's bindings; the app has no binding adapters that need one.
 */
public interface DataBindingComponent {
}
