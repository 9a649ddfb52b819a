/*
 * Holds three shared ComposableLambda constants. Each is built once, when the class loads, from a
 * lambda object, the flag false and a fixed integer, so callers reuse the same instances instead
 * of building new ones.
 */
package app.daldevan.ui;

import app.cache.state.ComposableLambda;

import app.events10.ComposeLambdaSwitch;

import app.ui.cytelix.CyteLixLambda;

public abstract class ComposableLambdas {

    public static final ComposableLambda cacheOne = new ComposableLambda(
            new CyteLixLambda(28), false, 1422698690
    );

    public static final ComposableLambda cacheTwo = new ComposableLambda(
            new ComposeLambdaSwitch(16), false, 282262492
    );

    public static final ComposableLambda cacheThree = new ComposableLambda(
            new ComposeLambdaSwitch(17), false, 182269395
    );

}
