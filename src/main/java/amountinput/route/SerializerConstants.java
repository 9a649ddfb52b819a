/*
 * Builds two ComposableLambda instances once, when the class loads. Each wraps a
 * ScreenContentDispatcher constructed with a different argument (20 or 21) and a fixed integer
 * key, and each is exposed through its own static field.
 */
package amountinput.route;

import app.cache.state.ComposableLambda;

import app.navigation.screens.ScreenContentDispatcher;

public abstract class SerializerConstants {

    public static final ComposableLambda primarySerializer;

    public static final ComposableLambda secondarySerializer;

    static {
        ScreenContentDispatcher primaryContent = new ScreenContentDispatcher(20);
        // The false flag and the integer key go to ComposableLambda as they are.
        primarySerializer = new ComposableLambda(primaryContent, false, -1216903177);
        ScreenContentDispatcher secondaryContent = new ScreenContentDispatcher(21);
        secondarySerializer = new ComposableLambda(secondaryContent, false, -914018848);
    }

}
