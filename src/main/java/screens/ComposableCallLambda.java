/*
 * Captures the arguments of one of two composable calls and replays that call when invoked with a
 * Composer. Both call shapes share the same fields, so payload and extra hold different types in
 * each mode, and invoke casts them back according to mode.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableLambda;
import app.common.ui.ComponentFactory2;

import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    /**
     * Holds the String in mode 0 and the ComposableLambda content in mode 1.
     */
    public final Object extra;
    public final Function0 onClick;
    /**
     * Holds the BasePainter in mode 0 and the Modifier in mode 1.
     */
    public final Object payload;
    public final boolean enabled;
    public final long colorOne;
    public final long colorTwo;
    /**
     * Mode 0 ORs 1 into this value before the k_2.w call; mode 1 passes it unchanged as the last
     * PullToRefresh argument.
     */
    public final int changed;
    // 0: CategoryIcon call, otherwise PullToRefresh call
    public final int mode;

    // 7-arg ctor: mode 0
    public ComposableCallLambda(BasePainter payload, String extra, long colorOne, long colorTwo, boolean enabled, Function0 onClick, int changed) {
        mode = 0;
        this.payload = payload;
        this.extra = extra;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    // 8-arg ctor: mode 1
    public ComposableCallLambda(Function0 onClick, Modifier payload, boolean enabled, long colorOne, long colorTwo, ComposableLambda extra, int flags, int changed) {
        mode = 1;
        this.onClick = onClick;
        this.payload = payload;
        this.enabled = enabled;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int type = mode;
        // mode is final and set only by the chosen constructor, so the casts below match the types
        // that constructor stored.
        if (type == 0) {
            int changedFlags = this.changed | 1;
            int updated = k_2.w(changedFlags);
            ChangeCategoryKt.CategoryIcon((BasePainter) payload, (String) extra, colorOne, colorTwo, enabled, onClick, composer, updated);
            return Unit.INSTANCE;
        }
        Modifier modifier = (Modifier) payload;
        ComposableLambda content = (ComposableLambda) extra;
        // Mode 1 computes this flag argument from a fixed constant instead of from the captured
        // values.
        int changedFlags = k_2.w(1572865);
        ComponentFactory2.PullToRefresh(onClick, modifier, enabled, colorOne, colorTwo, content, composer, changedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
