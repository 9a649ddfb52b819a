/*
 * Three composable lambdas shared app-wide, created once at class load. Each wraps a ScreenLambda
 * or SheetContentLambda variant with its own fixed key and the given false flag.
 */
package accountdetails.widgets;

import app.lambdas.SheetContentLambda;
import app.ui.compose5.ScreenLambda;
import app.cache.state.ComposableLambda;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda styleA = new ComposableLambda(new ScreenLambda(23), false, 2096723839);
    public static final ComposableLambda styleB = new ComposableLambda(new ScreenLambda(24), false, -1242576357);
    public static final ComposableLambda styleC = new ComposableLambda(new SheetContentLambda(17), false, -1532885655);
}
