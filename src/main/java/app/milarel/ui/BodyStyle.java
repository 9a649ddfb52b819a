package app.milarel.ui;

import app.compose.screens7.ScreenComposables;

public abstract class BodyStyle {

    /**
     * Uses ScreenComposables index 9; built once at class load.
     */
    public static final v2.l_2 bodyStyle = new v2.l_2(
            new ScreenComposables(9),
            false,
            444859432);

}
