/*
 * Holds one shared ComposableLambda, created once when the class initializes and wrapping a
 * SuccessScreenState2.
 */
package app.cashorder;

import app.cache.state.ComposableLambda;
import app.ui.compose11.SuccessScreenState2;

public abstract class SharedStateHolder {
    public static final ComposableLambda cachedState = new ComposableLambda(new SuccessScreenState2(17), false, 269840738);
}
