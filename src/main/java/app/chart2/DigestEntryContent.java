/*
 * Captures the arguments of a period label and replays them as a two-argument composable function
 * that calls ChartComposables.PeriodLabel with the given Composer. The Integer argument is only
 * null-checked. The final argument passed on comes from k_2.w with a fixed constant, not from the
 * caller's flags.
 */
package app.chart2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.cache.state.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DigestEntryContent implements Function2 {
    public final String text;
    public final ComposableLambda textStyle;
    public final boolean enabled;
    public final Modifier modifier;
    public final long color;
    public final boolean visible;

    /**
     * The trailing int i is not stored.
     */
    public DigestEntryContent(Modifier modifier, String text, boolean enabled, boolean visible, long color, ComposableLambda textStyle, int i) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.visible = visible;
        this.color = color;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int byte1 = k_2.w(196609);
        ChartComposables.PeriodLabel(modifier, text, enabled, visible, color, textStyle, composer, byte1);
        return Unit.INSTANCE;
    }

}
