package android.databinding;

/**
 * The component DataBindingUtil hands to bindings for instance binding adapters. Every binding
 * adapter in this app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
