package paging;

import app.cache.state.ComposableLambda;
import sybeza.insurance2.ComposeLambdaDispatcher;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda strategyOperationDetailsContent;

    static {
        // Created once when the class loads and shared by every caller; kind 23 is the strategy
        // operation details screen.
        ComposeLambdaDispatcher composable = new ComposeLambdaDispatcher(23);
        strategyOperationDetailsContent = new ComposableLambda(composable, false, -1375609831);
    }
}
