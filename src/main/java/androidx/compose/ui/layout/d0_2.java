package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The minified name under which the callers reach the layout package's modifier and coordinate
 * functions: each member is the library function of the same job.
 */
public final class d0_2 {
    private d0_2() {
    }

    /** Modifier.layout(measure). */
    public static Modifier f(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }

    /** Modifier.onGloballyPositioned(onPositioned): the callback gets the node's LayoutCoordinates. */
    public static Modifier h(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** LayoutCoordinates.findRootCoordinates(). */
    public static LayoutCoordinates e(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.findRootCoordinates(coordinates);
    }
}
