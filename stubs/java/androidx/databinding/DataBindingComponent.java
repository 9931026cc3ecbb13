/*
 * Stand-in for androidx.databinding's DataBindingComponent (the data-binding runtime is not served by
 * the registry). The app's bindings only hand it on; it carries no binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
