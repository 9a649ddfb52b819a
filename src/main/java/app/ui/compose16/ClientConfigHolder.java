package app.ui.compose16;

import app.cache.key.ScreenDispatchLambda;
import app.cache.state.ComposableBlock;

/**
 * Each block is created once at class load and shared by every caller.
 */
public abstract class ClientConfigHolder {
    public static final ComposableBlock firstContent = new ComposableBlock(new ScreenDispatchLambda(28), false, -1152149315);
    public static final ComposableBlock secondContent = new ComposableBlock(new ScreenDispatchLambda(29), false, -1955311789);
    public static final ComposableBlock thirdContent = new ComposableBlock(new ComposeScreenDispatcher(0), false, 432062229);
}
