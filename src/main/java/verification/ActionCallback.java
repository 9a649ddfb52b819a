package verification;

import app.cache.state.ComposableLambda;

import app.compose.screens8.ComposeScreenLambda;

/**
 * Created once at class load, so every verification bottom sheet shares this one composable lambda
 * instance. Its block is the verification bottom screen of ComposeScreenLambda, which reads the
 * sheet model from the fragment arguments.
 */
public abstract class ActionCallback {
    public static final ComposableLambda composableLambda = new ComposableLambda(new ComposeScreenLambda(18), false, -1465217431);
}
