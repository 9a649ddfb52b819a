package recognizecardui;

import app.cache.state.ComposableLambda;
import app.ui.compose16.ComposeScreenDispatcher;

/**
 * Content of ZendeVikFragment: dispatcher kind 21 reads the recognition strategy from the
 * fragment's arguments and shows the card recognition screen with its view model.
 */
public abstract class ZendeVikContent {
    public static final ComposableLambda content = new ComposableLambda(new ComposeScreenDispatcher(21), false, 1263510621);
}
