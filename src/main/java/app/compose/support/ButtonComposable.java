/*
 * Holds every argument of an ActionButton call so the call can be replayed as a composable lambda
 * that takes a Composer and an int. invoke() casts the first argument to Composer, unboxes and
 * ignores the second, and forwards the stored values unchanged except for changedFlags.
 */
package app.compose.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final int iconRes;
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final String text;
    public final long backgroundColor;
    public final long pressedColor;
    public final long textColor;
    public final boolean singleLine;
    /**
     * Sent to ActionButton only after being ORed with 1 and passed through k_2.w.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonComposable(int iconRes, String label, boolean enabled, Function0 onClick, String text, long backgroundColor, long pressedColor, long textColor, boolean singleLine, int changedFlags, int defaultFlags) {
        this.iconRes = iconRes;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.pressedColor = pressedColor;
        this.textColor = textColor;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 here means, for example, that changedFlags 6 becomes 7 and 7 stays 7
        // before k_2.w sees it.
        int w = k_2.w(this.changedFlags | 1);
        int iconRes = this.iconRes;
        long backgroundColor = this.backgroundColor;
        long pressedColor = this.pressedColor;
        long textColor = this.textColor;
        boolean singleLine = this.singleLine;
        int defaultFlags = this.defaultFlags;
        // defaultFlags goes through as given, in the last position after composer and w.
        ActionButtonKt.ActionButton(iconRes, this.label, this.enabled, this.onClick, this.text, backgroundColor, pressedColor, textColor, singleLine, composer, w, defaultFlags);
        return Unit.INSTANCE;
    }
}
