package paging;

import app.cache.state.ComposableLambda;
import sybeza.insurance2.ComposeLambdaDispatcher;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composableLambda;

    static {
        // Created once when the class loads and shared by every caller.
        ComposeLambdaDispatcher composable = new ComposeLambdaDispatcher(23);
        composableLambda = new ComposableLambda(composable, false, -1375609831);
    }
}
