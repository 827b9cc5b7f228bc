// Stands in for the DataBindingComponent interface that the AndroidX data-binding compiler generates per app.
package androidx.databinding;

/**
 * Holds the binding-adapter instances of an app. The layouts of this app use only static
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
