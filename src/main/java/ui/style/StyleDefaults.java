/*
 * Creates four shared l_2 values once, at class initialization. Each pairs a content object, built
 * with its own integer argument, with false and a fixed integer, and the four are exposed as
 * primaryStyle, secondaryStyle, tertiaryStyle and accentStyle.
 */
package ui.style;

import app.cache.state.l_2;

import app.compose.content.ContentLambda;
import app.navigation17.ScreenContent;

public abstract class StyleDefaults {

    public static final l_2 primaryStyle;
    public static final l_2 secondaryStyle;
    public static final l_2 tertiaryStyle;
    public static final l_2 accentStyle;

    static {
        // Only the primary style uses ContentLambda; the other three use ScreenContent.
        ContentLambda content = new ContentLambda(8);
        l_2 primary = new l_2(content, false, -877857454);
        primaryStyle = primary;
        ScreenContent content2 = new ScreenContent(4);
        l_2 secondary = new l_2(content2, false, -2090126234);
        secondaryStyle = secondary;
        ScreenContent content3 = new ScreenContent(5);
        l_2 tertiary = new l_2(content3, false, 547483270);
        tertiaryStyle = tertiary;
        ScreenContent content4 = new ScreenContent(6);
        l_2 accent = new l_2(content4, false, 1966657190);
        accentStyle = accent;
    }
}
