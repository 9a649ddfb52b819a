/*
 * Wraps a cashback banner icon call as a Compose content lambda that takes a Composer and a
 * changed Integer. The constructor used fixes kind: kind 0 routes to
 * CashbackBannerComposables.CashbackBannerIcon and kind 1 to
 * CashbackBannerScreens.CashbackBannerIconContent, both with the same stored arguments. The
 * Integer passed to invoke is unboxed but not used.
 */
package app.composeui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.barcode2.LuminanceSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final LuminanceSource source;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * Modifier-first overload; it sets kind 1, so invoke takes the CashbackBannerIconContent
     * branch.
     */
    public ComposeContentWrapper(Modifier modifier, String str, LuminanceSource luminanceSource, boolean z, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = str;
        this.source = luminanceSource;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Text-first overload; it sets kind 0 and otherwise stores the same fields as the other
     * constructor.
     */
    public ComposeContentWrapper(String str, LuminanceSource luminanceSource, Modifier modifier, boolean z, Function0 function0, int i, int i2) {
        this.kind = 0;
        this.text = str;
        this.source = luminanceSource;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The stored changed bits get their lowest bit set before k_2.w, while
                // defaultFlags passes through unchanged.
                CashbackBannerComposables.CashbackBannerIcon(k_2.w(this.changed | 1), this.defaultFlags, composer, this.modifier, this.source, this.text, this.onClick, this.enabled);
                return Unit.INSTANCE;
            default:
                CashbackBannerScreens.CashbackBannerIconContent(k_2.w(this.changed | 1), this.defaultFlags, composer, this.modifier, this.source, this.text, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
