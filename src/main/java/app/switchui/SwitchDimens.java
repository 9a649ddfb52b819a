/*
 * Fixed sizes for a switch row and a factory that builds the default switch colors from theme
 * tokens.
 */
package app.switchui;

import androidx.compose.runtime.Composer;

import app.ui.theme2.ColorTokens;

public abstract class SwitchDimens {
    public static final float gap = 4;
    public static final float horizontalPadding = 16;
    public static final float iconSize = 24;
    public static final float rowHeight = 52;
    public static final float thumbSize = 32;
    /**
     * Worked value: 52 - 24 - 4 = 24.
     */
    public static final float trackInset = (float) (rowHeight - iconSize - gap);

    /**
     * When bit 4 of mask is set, the passed checkedTrack is ignored and the theme's disabled-track
     * color is used instead.
     */
    public static SwitchColorSet defaultSwitchColors(long checkedTrack, Composer composer, int mask) {
        long thumb = ColorTokens.checkedThumbColor;
        long track = ColorTokens.checkedTrackColor(composer);
        checkedTrack = (mask & 4) != 0 ? ColorTokens.checkedDisabledTrackColor(composer) : checkedTrack;
        long unchecked = ColorTokens.uncheckedColor(composer);
        long uncheckedTrack = ColorTokens.uncheckedColor(composer);
        // The enabled and disabled slots get the same thumb and unchecked colors, so only the
        // checked track differs between enabled and disabled.
        return new SwitchColorSet(thumb, track, thumb, checkedTrack, unchecked, uncheckedTrack, unchecked, uncheckedTrack);
    }
}
