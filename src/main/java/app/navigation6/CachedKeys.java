/*
 * Builds six composable content holders once, when the class first loads, and keeps them in static
 * fields so callers share the same instances rather than creating new ones. Each holder wraps a
 * content lambda chosen by an integer index, together with a false flag and a fixed integer.
 */
package app.navigation6;

import screens.ScreenContentLambda;

import app.cache.state.ComposableLambda;

public abstract class CachedKeys {

    public static final ComposableLambda keyOne;
    public static final ComposableLambda keyTwo;
    public static final ComposableLambda keyThree;
    public static final ComposableLambda keyFour;
    public static final ComposableLambda keyFive;
    public static final ComposableLambda keySix;

    static {
        ScreenContentLambda contentOne = new ScreenContentLambda(25);
        keyOne = new ComposableLambda(contentOne, false, 1667800741);

        ScreenContentLambda contentTwo = new ScreenContentLambda(26);
        keyTwo = new ComposableLambda(contentTwo, false, 1461770509);

        ScreenContentLambda contentThree = new ScreenContentLambda(27);
        keyThree = new ComposableLambda(contentThree, false, 217729193);

        ScreenContentLambda contentFour = new ScreenContentLambda(28);
        keyFour = new ComposableLambda(contentFour, false, 2102973772);

        ScreenContentLambda contentFive = new ScreenContentLambda(29);
        keyFive = new ComposableLambda(contentFive, false, 741764441);

        // Unlike the first five, the sixth content comes from RouteContentLambda with index 0
        // instead of ScreenContentLambda.
        RouteContentLambda contentSix = new RouteContentLambda(0);
        keySix = new ComposableLambda(contentSix, false, -583660405);
    }
}
