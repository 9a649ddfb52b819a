/*
 * Holds one ComposableLambda built from ComposeLambda(22) in a static field, shared by every
 * caller.
 */
package lounges.ui;

import ui.compose.ComposeLambda;
import app.cache.state.ComposableLambda;

public abstract class LoungesComposables {
    public static final ComposableLambda loungeLambdaCache = new ComposableLambda(new ComposeLambda(22), false, 888614211);
}
