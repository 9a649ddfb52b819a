package app.valmenix;

import app.cache.state.ComposableLambdaHolder;

import app.chat.screen.ScreenComposableDispatcher;

/**
 * constantValue is created once when the class loads and is shared by all readers.
 */
public abstract class ValmeNix {
    public static final ComposableLambdaHolder constantValue = new ComposableLambdaHolder(new ScreenComposableDispatcher(9), false, 829993929);
}
