/*
 * Captures the arguments of a Notice call so it can be run later with a Composer. invoke forwards
 * style, title, subtitle, the background and content longs and the click handler to
 * SelfEmployedScreens.Notice, together with flag values taken from the stored masks.
 */
package selfemployed.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int $style;
    public final long $background;
    public final long $content;
    public final Function0 $onClick;
    public final String $subtitle;
    public final String $title;
    /**
     * The stored masks are used instead of the mask passed to invoke, which is only checked to be
     * an Integer; $$default goes to Notice unchanged.
     */
    public final int $$changed;
    public final int $$default;

    public SectionLambda(int style, String title, String subtitle, long background, long content, Function0 function0, int mask, int mask2) {
        this.$style = style;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$background = background;
        this.$content = content;
        this.$onClick = function0;
        this.$$changed = mask;
        this.$$default = mask2;
    }

    // Param 1 is Composer, Param 2 is Changed (Int)
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // Bit 0 is always set before the call, so a stored mask of 6 becomes 7; the result then
        // passes through k_2.w.
        int l = this.$$changed | 1;
        int w = androidx.compose.runtime.k_2.w(l);
        SelfEmployedScreens.Notice(this.$style, $title, $subtitle, $background, $content, $onClick, composer, w, $$default);
        return Unit.INSTANCE;
    }
}
