package card.model;

import app.cache.state.ComposableContent;
import app.navigation.screens.ScreenContentDispatcher;

/**
 * Base of the card screens. The six contents are built once, when the class loads, and every
 * subclass shares them.
 */
public abstract class CardDestination {

    public static final ComposableContent firstScreen;

    public static final ComposableContent secondScreen;

    public static final ComposableContent thirdScreen;

    public static final ComposableContent fourthScreen;

    public static final ComposableContent fifthScreen;

    public static final ComposableContent sixthScreen;

    static {
        // Dispatcher indexes run 11 to 16 in field order. Each is paired with false and its own
        // fixed integer.
        firstScreen = new ComposableContent(new ScreenContentDispatcher(11), false, -855869660);
        secondScreen = new ComposableContent(new ScreenContentDispatcher(12), false, 654152165);
        thirdScreen = new ComposableContent(new ScreenContentDispatcher(13), false, 1144429993);
        fourthScreen = new ComposableContent(new ScreenContentDispatcher(14), false, 558882656);
        fifthScreen = new ComposableContent(new ScreenContentDispatcher(15), false, 2068904481);
        sixthScreen = new ComposableContent(new ScreenContentDispatcher(16), false, -716040990);
    }
}
