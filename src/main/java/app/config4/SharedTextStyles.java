/*
 * Holds five composable lambdas, built once during class initialization, each wrapping a
 * ScreenRouteContent paired with its own constant key. The selectors run in declaration order from
 * 23 for titleStyle to 27 for buttonStyle. Because the fields are static and final, every reader
 * shares the same five instances.
 */
package app.config4;

import app.cache.state.ComposableLambda;

import app.screens3.ScreenRouteContent;

public abstract class SharedTextStyles {
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda buttonStyle;

    static {
        ScreenRouteContent titleContent = new ScreenRouteContent(23);
        titleStyle = new ComposableLambda(titleContent, false, 1873979360);
        ScreenRouteContent bodyContent = new ScreenRouteContent(24);
        bodyStyle = new ComposableLambda(bodyContent, false, 35845123);
        ScreenRouteContent captionContent = new ScreenRouteContent(25);
        captionStyle = new ComposableLambda(captionContent, false, 1388122476);
        ScreenRouteContent labelContent = new ScreenRouteContent(26);
        labelStyle = new ComposableLambda(labelContent, false, -883345269);
        ScreenRouteContent buttonContent = new ScreenRouteContent(27);
        buttonStyle = new ComposableLambda(buttonContent, false, -1691401719);
    }
}
