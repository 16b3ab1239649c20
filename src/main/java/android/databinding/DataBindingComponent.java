package android.databinding;

/**
 * The app's binding component type, passed through every binding's bind(); the app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
