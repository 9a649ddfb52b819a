/*
 * Supplies ready-made progress bar sizes and a style factory that can fall back to the theme's
 * track colour for the background. Each call creates a new size or style object.
 */
package app.progressbar;

import androidx.compose.runtime.Composer;

import app.ui.theme2.ColorTokens;

public final class ProgressBarDefaults {
    public static DefaultProgressBarSize defaultSize() {
        // The three presets differ only in the first argument: 4 for small, 6 for default and 8
        // for large. All three share 16 as the second.
        return new DefaultProgressBarSize(6, 16);
    }

    public static DefaultProgressBarSize largeSize() {
        return new DefaultProgressBarSize(8, 16);
    }

    public static DefaultProgressBarSize smallSize() {
        return new DefaultProgressBarSize(4, 16);
    }

    // Bit 0 of the mask means the background colour was not passed and the theme default is used.
    public static DefaultProgressBarStyle createStyle(long colorBackground, long colorProgress, Composer composer, int mask) {
        // With mask 1 the passed background is replaced by ColorTokens.trackColor; with mask 0 it
        // is kept. Only bit 0 is tested, so mask 2 also keeps the passed colour.
        if ((mask & 1) != 0) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            colorBackground = ColorTokens.trackColor(composer);
        }
        return new DefaultProgressBarStyle(colorBackground, colorProgress);
    }
}
