/*
 * Builds two ComposableLambda values once at class load, wrapping ScreenLambda cases 26 and 27,
 * each with a false flag and its own fixed key.
 */
package app.animation4;

import app.cache.state.ComposableLambda;
import app.screens2.ScreenLambda;

public abstract class SpecHolder {

    public static final ComposableLambda primarySpec;
    public static final ComposableLambda secondarySpec;

    static {
        ScreenLambda lambda1 = new ScreenLambda(26);
        primarySpec = new ComposableLambda(lambda1, false, -1750743934);
        ScreenLambda lambda2 = new ScreenLambda(27);
        secondarySpec = new ComposableLambda(lambda2, false, 567047200);
    }
}
