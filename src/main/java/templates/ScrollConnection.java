/*
 * Runs a callback before every nested scroll and consumes none of the scroll delta.
 */
package templates;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function0;

public final class ScrollConnection implements NestedScrollConnection {
    public final Function0 onScroll;

    public ScrollConnection(Function0 function0) {
        this.onScroll = function0;
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        onScroll.invoke();
        // 0L is a zero Offset, so the whole available delta is left for the child.
        return 0L;
    }
}
