/*
 * Holds nine ComposableLambda values. Each is built once at class initialization around a
 * ScreenLambda4 with a consecutive kind from 15 to 23, so every reference to a field shares one
 * object. The class is abstract and has only static fields, so no instance of it can be created
 * directly.
 */
package app.lounge.nav;

import app.cache.state.ComposableLambda;
import app.ui.compose.ScreenLambda4;

public abstract class PrivilegeKeyHolder {
    /**
     * The third argument is a fixed int, and no two of the nine fields here use the same value.
     */
    public static final ComposableLambda firstKey = new ComposableLambda(new ScreenLambda4(15), false, -1527958160);
    public static final ComposableLambda secondKey = new ComposableLambda(new ScreenLambda4(16), false, -1759408616);
    public static final ComposableLambda thirdKey = new ComposableLambda(new ScreenLambda4(17), false, 57521476);
    public static final ComposableLambda fourthKey = new ComposableLambda(new ScreenLambda4(18), false, -1960377499);
    public static final ComposableLambda fifthKey = new ComposableLambda(new ScreenLambda4(19), false, 1628125647);
    public static final ComposableLambda sixthKey = new ComposableLambda(new ScreenLambda4(20), false, 1126043297);
    public static final ComposableLambda seventhKey = new ComposableLambda(new ScreenLambda4(21), false, -1479112851);
    public static final ComposableLambda eighthKey = new ComposableLambda(new ScreenLambda4(22), false, 1174571674);
    public static final ComposableLambda ninthKey = new ComposableLambda(new ScreenLambda4(23), false, 449332430);
}
