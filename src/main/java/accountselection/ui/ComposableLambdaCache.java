/*
 * Creates one shared l_2 during class initialization from a ComposeLambdaDispatcher with argument
 * 9, the flag false and a fixed integer.
 */
package accountselection.ui;

import sybeza.insurance2.ComposeLambdaDispatcher;
import app.cache.state.l_2;

public abstract class ComposableLambdaCache {
    public static final l_2 composableLambda;

    static {
        ComposeLambdaDispatcher dispatcher = new ComposeLambdaDispatcher(9);
        composableLambda = new l_2(dispatcher, false, -910582161);
    }
}
