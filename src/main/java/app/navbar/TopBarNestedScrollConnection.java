/*
 * Connects nested scrolling to a NavBarController reached through holder.primary, so the bar's
 * current value moves with the vertical part of scroll deltas. Pre-scroll applies zero or negative
 * vertical deltas to the bar before the content scrolls. Post-scroll applies either a positive
 * leftover or the consumed amount, and reports only the change actually made, with a zero
 * horizontal part. Pre-fling launches a coroutine on the controller's animation scope when current
 * is above zero.
 */
package app.navbar;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import app.auth3.TaggedDelegate;

import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

import app.compose6.CoroutineLaunchBlock;
import app.coroutines12.CoroutineLauncher;

public final class TopBarNestedScrollConnection implements NestedScrollConnection {
    public final TaggedDelegate holder;

    public TopBarNestedScrollConnection(TaggedDelegate scrollController) {
        this.holder = scrollController;
    }

    // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // Only the low 32 bits, the y part of available, are read; x never affects the result.
        int availableY = (int) (available & 0xffffffffL);
        float availableYValue = Float.intBitsToFloat(availableY);
        TaggedDelegate holder = this.holder;
        // When both available y and consumed y are non-negative, only a positive leftover is
        // applied. When either is negative, the consumed y is added to the bar instead.
        if (!(availableYValue < 0.0F) && !(Float.intBitsToFloat((int) (consumed & 0xffffffffL)) < 0.0F)) {
            // A positive available y moves current upward. For source 2 the result is capped at 0;
            // for example, current -10 with available 25 gives 0, not 15.
            if (Float.intBitsToFloat(availableY) > 0.0F) {
                float bytesBufCache = ((NavBarController) holder.primary).getCurrent();
                NavBarController scrollController = (NavBarController) holder.primary;
                float current = scrollController.getCurrent();
                float target = Float.intBitsToFloat(availableY) + current;
                scrollController.setCurrent(source == 2 ? RangesKt.coerceAtMost(target, 0.0F) : target);
                // The returned y is the change actually applied. For example, -10 raised to 0
                // reports 10, which is less than the 25 available.
                float delta = ((NavBarController) holder.primary).getCurrent() - bytesBufCache;
                long zeroX = Float.floatToRawIntBits(0.0F);
                return Float.floatToRawIntBits(delta) & 0xffffffffL | zeroX << 32;
            }
            // A zero available y with no negative consumed y leaves the bar unchanged and consumes
            // nothing.
            return 0L;
        }
        float bytesBufCache = ((NavBarController) holder.primary).getCurrent();
        NavBarController scrollController = (NavBarController) holder.primary;
        float current = scrollController.getCurrent();
        // This branch adds consumed y, not available y, and has no cap. For example, current -5
        // with consumed -20 becomes -25, and the method returns a delta of -20.
        scrollController.setCurrent(Float.intBitsToFloat((int) (consumed & 0xffffffffL)) + current);
        float delta = ((NavBarController) holder.primary).getCurrent() - bytesBufCache;
        return (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(delta) & 0xffffffffL;
    }

    @Override
    public final Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        NavBarController scrollController = (NavBarController) holder.primary;
        // Only a positive current starts the coroutine. The launch is not awaited, so the method
        // returns d5.p_2 of 0L immediately after it.
        if (scrollController.getCurrent() > 0.0F) {
            CoroutineLauncher.launch(scrollController.animationScope, null, null,
                    new CoroutineLaunchBlock(scrollController, null, 28), 3);
        }
        return new d5.p_2(0L);
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        NavBarController navBarController = (NavBarController) holder.primary;
        int availableY = (int) (0xffffffffL & available);
        // A positive y is left for post-scroll. Zero or negative y moves the bar at once; for
        // example, current 0 with y -30 becomes -30.
        if (!(Float.intBitsToFloat(availableY) > 0.0F)) {
            float bytesBufCache = navBarController.getCurrent();
            float current = navBarController.getCurrent();
            navBarController.setCurrent(Float.intBitsToFloat(availableY) + current);
            // If setCurrent leaves the value unchanged, 0L is returned, so nothing is reported
            // consumed and the content receives the whole delta.
            if (bytesBufCache != navBarController.getCurrent()) {
                return i3.b.b(0.0F, 2, available);
            }
        }
        return 0L;
    }
}
