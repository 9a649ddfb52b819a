package theme2;

import app.cache.state.ComposableLambda;
import sybeza.insurance2.ComposeLambdaDispatcher;

/**
 * Holds a shared composable lambda.
 */
public abstract class SharedStateHolder {

    /**
     * The shared composable lambda instance, keyed -640423236.
     */
    public static final ComposableLambda sharedState;

    static {
        // Built once when the class is initialised, so every reader of sharedState gets this same
        // instance.
        sharedState = new ComposableLambda(new ComposeLambdaDispatcher(5), false, -640423236);
    }

}
