/*
 * Holds four l_2 values built once in the static initializer. Each wraps a
 * ScreenComposableDispatcher or a StorefrontContentLambda created with its own int, together with
 * the flag false and a fixed int constant.
 */
package app.compose.zaldemex;

import app.chat.screen.ScreenComposableDispatcher;
import app.compose.adapters.StorefrontContentLambda;

import app.cache.state.l_2;

// Four composable lambda singletons, each created once with a fixed key
public abstract class LimitStateKeys {

    public static final l_2 keyOne;

    public static final l_2 keyTwo;

    public static final l_2 keyThree;

    public static final l_2 keyFour;

    static {
        // These run in declaration order on first use of the class, and every reader then shares
        // the same four objects.
        ScreenComposableDispatcher keyOneDispatcher = new ScreenComposableDispatcher(17);
        keyOne = new l_2(keyOneDispatcher, false, -2085855835);
        StorefrontContentLambda keyTwoContent = new StorefrontContentLambda(3);
        keyTwo = new l_2(keyTwoContent, false, -1225569953);
        StorefrontContentLambda keyThreeContent = new StorefrontContentLambda(4);
        keyThree = new l_2(keyThreeContent, false, -1858158024);
        ScreenComposableDispatcher keyFourDispatcher = new ScreenComposableDispatcher(18);
        keyFour = new l_2(keyFourDispatcher, false, 1709164196);
    }
}
