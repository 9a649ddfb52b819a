/*
 * Restart lambda for SquircleComponents.SquircleContent: it stores the arguments and flag words of
 * one call, and when invoked with a Composer it calls that function again with them.
 * SquircleComponents creates it at the end of each call and hands it to the restart scope, so a
 * replay receives the arguments after defaults were resolved.
 */
package app.screen2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;

public final class SquircleContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String prefix;
    public final String suffix;
    public final String caption;
    public final long containerColor;
    public final Integer iconRes;
    public final ViennaSquircleColors squircleColors;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final String contentDescription;
    /**
     * On replay this word gets its low bit set. SquircleContent reads that bit in its skip check,
     * and also as the sign that defaults need not be recomputed.
     */
    public final int changedFlags;
    public final int changedAll;
    /**
     * Same mask as the first call. With the low bit set and valid defaults it changes nothing,
     * because the defaults group is skipped.
     */
    public final int defaultMask;

    public SquircleContent(Modifier modifier, String title, String subtitle, String prefix, String suffix, String caption, long containerColor, Integer iconRes, ViennaSquircleColors squircleColors, Function0 onClick, Function0 onLongClick, Function0 onDismiss, boolean enabled, String contentDescription, int changedFlags, int changedAll, int defaultMask) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.prefix = prefix;
        this.suffix = suffix;
        this.caption = caption;
        this.containerColor = containerColor;
        this.iconRes = iconRes;
        this.squircleColors = squircleColors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.changedFlags = changedFlags;
        this.changedAll = changedAll;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming flag is unboxed only as a type check; the stored words drive the call, in
        // the same argument order as the constructor.
        SquircleComponents.SquircleContent(this.modifier, this.title, this.subtitle, this.prefix, this.suffix, this.caption, this.containerColor, this.iconRes, this.squircleColors, this.onClick, this.onLongClick, this.onDismiss, this.enabled, this.contentDescription, composer, k_2.w(this.changedFlags | 1), k_2.w(this.changedAll), this.defaultMask);
        return Unit.INSTANCE;
    }
}
