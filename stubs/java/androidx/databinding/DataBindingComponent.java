// Stand-in for the androidx.databinding runtime (not served by any registry): only the members this app calls.
package androidx.databinding;

/** Holder of binding-adapter instances; this app's layouts use only static adapters, so it is empty. */
public interface DataBindingComponent {
}
