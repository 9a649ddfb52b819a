package accountdetails.widgets;

import app.lambdas.SheetContentLambda;
import app.ui.compose5.ScreenLambda;

/**
 * Three shared instances created once at class load: two wrap ScreenLambda cases, one wraps a
 * SheetContentLambda case.
 */
public abstract class ComposeLambdaHolder {
    public static final v2.l_2 styleA = new v2.l_2(new ScreenLambda(23), false, 2096723839);
    public static final v2.l_2 styleB = new v2.l_2(new ScreenLambda(24), false, -1242576357);
    public static final v2.l_2 styleC = new v2.l_2(new SheetContentLambda(17), false, -1532885655);
}
