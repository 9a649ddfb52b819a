package app.ui.compose15;

import app.cache.key.ScreenDispatchLambda;

import app.cache.state.ComposableLambda;

import app.quasatra.PreviewLambda;

/**
 * Creates three ComposableLambda singletons once at class initialization, each wrapping a body
 * object with its own fixed key and false as the second argument, so every reader gets the same
 * three instances.
 */
public abstract class ComposeLambdaHolder {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        ScreenDispatchLambda lambda = new ScreenDispatchLambda(1);
        firstLambda = new ComposableLambda(lambda, false, 41074007);
        // PreviewLambda 6 and 7 are separate instances of one class, told apart only by index.
        PreviewLambda lambda2 = new PreviewLambda(6);
        secondLambda = new ComposableLambda(lambda2, false, 1025992241);
        PreviewLambda lambda3 = new PreviewLambda(7);
        thirdLambda = new ComposableLambda(lambda3, false, 1819931190);
    }
}
