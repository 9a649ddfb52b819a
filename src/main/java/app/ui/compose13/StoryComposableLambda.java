/*
 * Composable wrapper that draws a vote progress bar with the track, content and text colors, the
 * stroke width and the modifier captured at construction.
 */
package app.ui.compose13;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoryComposableLambda implements Function2 {
    public final long $contentColor;
    public final long $textColor;
    public final long $trackColor;
    public final Modifier $modifier;
    public final int $strokeWidth;

    public StoryComposableLambda(long j, int i, long j2, Modifier modifier, long j3, int i2) {
        this.$trackColor = j;
        this.$strokeWidth = i;
        this.$contentColor = j2;
        this.$modifier = modifier;
        this.$textColor = j3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. Every call passes the fixed result of k_2.w(3073) as the
        // changed value, so the caller's flags never reach VoteProgressBar.
        VoteListKt.VoteProgressBar(this.$trackColor, this.$strokeWidth, this.$contentColor, this.$modifier, this.$textColor, composer, k_2.w(3073));
        return Unit.INSTANCE;
    }
}
