package selfemployed.ui;

import app.ui.compose.ScreenLambda4;

public abstract class ThemeHolder {

    /**
     * Built once when the class loads and shared by every reader of theme.
     */
    public static final v2.l_2 theme = new v2.l_2(new ScreenLambda4(24), false, 115294354);
}
