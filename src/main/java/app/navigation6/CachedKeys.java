package app.navigation6;

import screens.ScreenContentLambda;

import app.cache.state.ComposableBlock;

/**
 * Composable blocks built once at class initialisation, so every read returns the same shared
 * instance.
 */
public abstract class CachedKeys {

    public static final ComposableBlock keyOne;
    public static final ComposableBlock keyTwo;
    public static final ComposableBlock keyThree;
    public static final ComposableBlock keyFour;
    public static final ComposableBlock keyFive;
    public static final ComposableBlock keySix;

    static {
        // Blocks one to five use ScreenContentLambda with indices 25 to 29, and the sixth uses
        // RouteContentLambda with 0. Keep each int key paired with its lambda.
        ScreenContentLambda contentOne = new ScreenContentLambda(25);
        keyOne = new ComposableBlock(contentOne, false, 1667800741);

        ScreenContentLambda contentTwo = new ScreenContentLambda(26);
        keyTwo = new ComposableBlock(contentTwo, false, 1461770509);

        ScreenContentLambda contentThree = new ScreenContentLambda(27);
        keyThree = new ComposableBlock(contentThree, false, 217729193);

        ScreenContentLambda contentFour = new ScreenContentLambda(28);
        keyFour = new ComposableBlock(contentFour, false, 2102973772);

        ScreenContentLambda contentFive = new ScreenContentLambda(29);
        keyFive = new ComposableBlock(contentFive, false, 741764441);

        RouteContentLambda contentSix = new RouteContentLambda(0);
        keySix = new ComposableBlock(contentSix, false, -583660405);
    }
}
