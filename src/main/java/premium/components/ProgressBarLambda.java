/*
 * Holds arguments for ChevronCell (kind 0) or SegmentedProgressBar (kind 1) and replays them when
 * invoked with a Composer and an Integer. Fields change role by kind: content is a String or a
 * Modifier, and style is a Function0 or a SegmentedProgressBarStyle. The int that gets its low bit
 * set before k_2.w is index in kind 0 but changedFlags in kind 1.
 */
package premium.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.support.ComposeSupportHelpers;
import app.ui.compose19.ComposeUtilsKt;
import ru.telvoro.uiv2.compose.progress.progressBar.SegmentedProgressBarStyle;

public final class ProgressBarLambda implements Function2 {

    // Selects which composable this lambda invokes.
    public final int kind;
    public final Object content;
    public final int count;
    public final Object style;
    public final boolean animated;
    /**
     * Kind 0 stores its changed value here; only kind 1 treats it as the segment index passed to
     * SegmentedProgressBar.
     */
    public final int index;
    /**
     * Forwarded unchanged to ChevronCell in kind 0; in kind 1 it is the changed value, sent as
     * k_2.w(changedFlags | 1).
     */
    public final int changedFlags;

    public ProgressBarLambda(int i, String str, boolean z, Function0 function0, int i2, int i3) {
        this.kind = 0;
        this.content = str;
        this.count = i;
        this.style = function0;
        this.animated = z;
        this.index = i2;
        this.changedFlags = i3;
    }


    public ProgressBarLambda(Modifier modifier, int i, int i2, SegmentedProgressBarStyle segmentedProgressBarStyle, boolean z, int i3) {
        this.kind = 1;
        this.content = modifier;
        this.count = i;
        this.index = i2;
        this.style = segmentedProgressBarStyle;
        this.animated = z;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.content;
                Function0 function0 = (Function0) this.style;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int w = k_2.w(this.index | 1);
                // ChevronCell takes count and the two ints before the composer, so the String,
                // callback and flag follow it.
                ComposeUtilsKt.ChevronCell(this.count, w, this.changedFlags, composer, str, function0, this.animated);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.content;
                SegmentedProgressBarStyle segmentedProgressBarStyle = (SegmentedProgressBarStyle) this.style;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int w2 = k_2.w(this.changedFlags | 1);
                int i = this.count;
                int i2 = this.index;
                boolean z = this.animated;
                ComposeSupportHelpers.SegmentedProgressBar(modifier, i, i2, segmentedProgressBarStyle, z, composer2, w2);
                return Unit.INSTANCE;
        }
    }
}
