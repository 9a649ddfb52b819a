/*
 * Holds one ComposableLambda built once, when the class is initialised, and shared by every
 * reader.
 */
package codeword3;

import app.cache.state.ComposableLambda;
import app.ui.bank.ScreenLambda;

public abstract class SecondarySharedSpecHolder {
    public static final ComposableLambda secondarySharedSpec = new ComposableLambda(new ScreenLambda(14), false, -844928945);
}
