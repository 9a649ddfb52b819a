/*
 * Holds one l_2, built from ComposeLambdaSwitch(0) at class load, for shared reuse.
 */
package app.events10;

import app.cache.state.l_2;

public abstract class ComposeConstants {
    public static final l_2 cachedLambda = new l_2(new ComposeLambdaSwitch(0), false, 860001501);

}
