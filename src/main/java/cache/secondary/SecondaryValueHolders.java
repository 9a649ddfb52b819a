/*
 * Creates three shared ComposableLambda values once, during class initialisation. Each wraps its
 * own ComposeLambdaSwitch with the flag false and a distinct integer key.
 */
package cache.secondary;

import app.cache.state.ComposableLambda;
import app.events10.ComposeLambdaSwitch;

public abstract class SecondaryValueHolders {

    public static final ComposableLambda cacheEntryFirst;
    public static final ComposableLambda cacheEntrySecond;
    public static final ComposableLambda cacheEntryThird;

    static {
        // Switch arguments 27, 28 and 29 carry on from the 24 to 26 used in PrimaryValueHolders.
        ComposeLambdaSwitch composeLambdaSwitch = new ComposeLambdaSwitch(27);
        cacheEntryFirst = new ComposableLambda(composeLambdaSwitch, false, -1152421130);
        ComposeLambdaSwitch composeLambdaSwitch2 = new ComposeLambdaSwitch(28);
        cacheEntrySecond = new ComposableLambda(composeLambdaSwitch2, false, 537509298);
        ComposeLambdaSwitch composeLambdaSwitch3 = new ComposeLambdaSwitch(29);
        cacheEntryThird = new ComposableLambda(composeLambdaSwitch3, false, 792948352);
    }
}
