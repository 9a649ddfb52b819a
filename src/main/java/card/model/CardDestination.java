/*
 * CardDestination is the abstract base of the card destination singletons. When the class is first
 * initialized, it builds six static composable lambdas. Each lambda wraps a
 * ScreenContentDispatcher with its own number and gets its own integer key.
 */
package card.model;

import app.cache.state.ComposableLambda;
import app.navigation.screens.ScreenContentDispatcher;

public abstract class CardDestination {

    public static final ComposableLambda firstScreen;

    public static final ComposableLambda secondScreen;

    public static final ComposableLambda thirdScreen;

    public static final ComposableLambda fourthScreen;

    public static final ComposableLambda fifthScreen;

    public static final ComposableLambda sixthScreen;

    static {
        // The dispatchers get 11 through 16 in field order, first to sixth. Every lambda also gets
        // false as its second argument, and each has a different key.
        firstScreen = new ComposableLambda(new ScreenContentDispatcher(11), false, -855869660);
        secondScreen = new ComposableLambda(new ScreenContentDispatcher(12), false, 654152165);
        thirdScreen = new ComposableLambda(new ScreenContentDispatcher(13), false, 1144429993);
        fourthScreen = new ComposableLambda(new ScreenContentDispatcher(14), false, 558882656);
        fifthScreen = new ComposableLambda(new ScreenContentDispatcher(15), false, 2068904481);
        sixthScreen = new ComposableLambda(new ScreenContentDispatcher(16), false, -716040990);
    }
}
