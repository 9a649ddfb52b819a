package app.compose.wrappers2;

import app.navigation6.ScreenContentLambda;
import app.cache.state.ComposableLambda;

// Static wrapper for a shared composable lambda.
public abstract class SharedComposableHolder {
    /**
     * Created once when the class loads and shared by every reader of this field.
     */
    public static final ComposableLambda cachedLambda = new ComposableLambda(new ScreenContentLambda(5), false, 155133429);
}
