package app.compose.screens3;

import composition.ComposableBlock;
import app.ui.compose.ScreenLambda4;

public abstract class ComposeDefaults  {

    public static final ComposableBlock defaultStyle;

    static {
        // Built once when the class loads and shared by every caller.
        defaultStyle = new ComposableBlock(new ScreenLambda4(29), false, -545765486);
    }
}
