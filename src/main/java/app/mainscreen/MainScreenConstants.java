/*
 * Holds five composable lambdas, created once in the static initializer and shared as constants.
 * Four wrap ComposeContentLambda with selectors 22 to 25, and one wraps ScreenComposableDispatcher
 * with selector 10. Each selector picks which content its dispatcher runs, so changing a number
 * changes what that constant draws.
 */
package app.mainscreen;

import app.cache.state.ComposableLambda;

import app.compose7.ComposeContentLambda;

import app.chat.screen.ScreenComposableDispatcher;

public abstract class MainScreenConstants {
    public static final ComposableLambda accentStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda footerStyle;
    public static final ComposableLambda titleStyle;

    static {
        // Each constant gets its own integer beside the shared false flag, and both are passed
        // unchanged to ComposableLambda.
        ComposableLambda composableLambdaImpl = new ComposableLambda(new ComposeContentLambda(22), false, 1966589390);
        titleStyle = composableLambdaImpl;
        ComposableLambda composableLambdaImpl2 = new ComposableLambda(new ComposeContentLambda(23), false, 1696589370);
        bodyStyle = composableLambdaImpl2;
        ComposableLambda composableLambdaImpl3 = new ComposableLambda(new ScreenComposableDispatcher(10), false, 395140017);
        accentStyle = composableLambdaImpl3;
        ComposableLambda composableLambdaImpl4 = new ComposableLambda(new ComposeContentLambda(24), false, 1550622190);
        captionStyle = composableLambdaImpl4;
        ComposableLambda composableLambdaImpl5 = new ComposableLambda(new ComposeContentLambda(25), false, -1160245670);
        footerStyle = composableLambdaImpl5;
    }
}
