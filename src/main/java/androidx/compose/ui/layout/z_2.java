package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * The minified name under which the callers reach the layout package's layout-id and size-change
 * functions: each member is the library function of the same job.
 */
public final class z_2 {
    private z_2() {
    }

    /** Measurable.layoutId: the id its layoutId modifier gave it, or null. */
    public static Object c(Measurable measurable) {
        return LayoutIdKt.getLayoutId(measurable);
    }

    /** Modifier.layoutId(id). */
    public static Modifier e(Modifier modifier, Object layoutId) {
        return LayoutIdKt.layoutId(modifier, layoutId);
    }

    /** Modifier.onSizeChanged(onSizeChanged): the callback gets the node's new size. */
    public static Modifier g(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
