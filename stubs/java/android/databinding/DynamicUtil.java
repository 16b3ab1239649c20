// Stand-in for android.databinding.DynamicUtil (data binding runtime helper, not in the served
// 1.3.1 library): unboxes nullable values read in generated bindings, null giving the default.
package android.databinding;

public class DynamicUtil {

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
