/*
 * Holds one static l_2 created once from ComposableLambdaFactory(27), false and a fixed integer.
 */
package taxdeduction.ui;

import app.bottomsheet4.ComposableLambdaFactory;

import app.cache.state.l_2;

public abstract class SharedStateHolder {
    public static final l_2 state = new l_2(new ComposableLambdaFactory(27), false, 444629660);
}
