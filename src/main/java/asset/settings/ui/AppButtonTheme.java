package asset.settings.ui;

import app.compose.content.ContentLambda;

public abstract class AppButtonTheme {
    /**
     * Built once during class initialization and shared by every reader.
     */
    public static final v2.l_2 defaultButtonStyle;

    static {
        ContentLambda content = new ContentLambda(24);
        defaultButtonStyle = new v2.l_2(content, false, 2132215094);
    }
}
