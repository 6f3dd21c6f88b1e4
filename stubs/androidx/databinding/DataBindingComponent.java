// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served by
// Maven Central). The app's binding adapters are static, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
