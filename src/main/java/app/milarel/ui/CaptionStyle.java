package app.milarel.ui;

import app.compose.screens7.ScreenComposables;

public abstract class CaptionStyle {

    /**
     * Uses ScreenComposables index 5, the one skipped in SharedTextStyles.
     */
    public static final v2.l_2 captionStyle = new v2.l_2(
            new ScreenComposables(5),
            false,
            1227772210);

}
