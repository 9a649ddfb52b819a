package cashback.ui2;

import app.cache.state.ComposableLambda;
import app.ui.bank.ScreenLambda;

/**
 * Holds a shared composable lambda.
 */
public abstract class MotionHolder {

    /**
     * The shared composable lambda instance, keyed -667972997.
     */
    public static final ComposableLambda sharedMotion;

    static {
        // Created once at class initialisation; all readers share this single instance.
        sharedMotion = new ComposableLambda(new ScreenLambda(4), false, -667972997);
    }

}
