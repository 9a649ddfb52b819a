package app.mainscreen;

import app.cache.state.ComposableLambdaHolder;

import app.compose7.ComposeContentLambda;

import app.chat.screen.ScreenComposableDispatcher;

/**
 * All five holders are created once in the static initializer, in the order written. Each field
 * keeps the same instance for the life of the class.
 */
public abstract class MainScreenConstants {
    public static final ComposableLambdaHolder accentStyle;
    public static final ComposableLambdaHolder bodyStyle;
    public static final ComposableLambdaHolder captionStyle;
    public static final ComposableLambdaHolder footerStyle;
    public static final ComposableLambdaHolder titleStyle;

    static {
        ComposableLambdaHolder composableLambdaImpl = new ComposableLambdaHolder(new ComposeContentLambda(22), false, 1966589390);
        titleStyle = composableLambdaImpl;
        ComposableLambdaHolder composableLambdaImpl2 = new ComposableLambdaHolder(new ComposeContentLambda(23), false, 1696589370);
        bodyStyle = composableLambdaImpl2;
        // accentStyle alone is built from ScreenComposableDispatcher; the others use
        // ComposeContentLambda.
        ComposableLambdaHolder composableLambdaImpl3 = new ComposableLambdaHolder(new ScreenComposableDispatcher(10), false, 395140017);
        accentStyle = composableLambdaImpl3;
        ComposableLambdaHolder composableLambdaImpl4 = new ComposableLambdaHolder(new ComposeContentLambda(24), false, 1550622190);
        captionStyle = composableLambdaImpl4;
        ComposableLambdaHolder composableLambdaImpl5 = new ComposableLambdaHolder(new ComposeContentLambda(25), false, -1160245670);
        footerStyle = composableLambdaImpl5;
    }
}
