/*
 * Creates four shared ComposableLambda values once, during class initialisation. Each one gets a
 * freshly built object, the flag false and its own integer key. Because the fields are static
 * final, every reader shares the same four objects.
 */
package cache.primary;

import app.cache.state.ComposableLambda;
import app.events10.ComposeLambdaSwitch;
import talnenor.ui.ConstantFunction;

public abstract class PrimaryValueHolders {

    public static final ComposableLambda cacheEntryFourth;
    public static final ComposableLambda cacheEntryThird;
    public static final ComposableLambda cacheEntrySecond;
    public static final ComposableLambda cacheEntryFirst;

    static {
        ComposeLambdaSwitch composeLambdaSwitch = new ComposeLambdaSwitch(24);
        cacheEntryFirst = new ComposableLambda(composeLambdaSwitch, false, 832846744);
        ComposeLambdaSwitch composeLambdaSwitch2 = new ComposeLambdaSwitch(25);
        cacheEntrySecond = new ComposableLambda(composeLambdaSwitch2, false, 799808048);
        ConstantFunction constantFunction = new ConstantFunction(8);
        // Only this entry wraps a ConstantFunction. The other three take ComposeLambdaSwitch
        // arguments 24, 25 and 26.
        cacheEntryThird = new ComposableLambda(constantFunction, false, -1371316);
        ComposeLambdaSwitch composeLambdaSwitch3 = new ComposeLambdaSwitch(26);
        cacheEntryFourth = new ComposableLambda(composeLambdaSwitch3, false, 1132526008);
    }
}
