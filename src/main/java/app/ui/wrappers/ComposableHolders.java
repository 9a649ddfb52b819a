/*
 * Holds defaultLambda, an l_2 built once at class load around ScreenContentLambda(22) with false
 * and a fixed int key.
 */
package app.ui.wrappers;

import app.navigation6.ScreenContentLambda;
import ui.compose.ComposeLambda;
import app.cache.state.l_2;

public abstract class ComposableHolders {
    public static final l_2 defaultLambda;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(22);
        defaultLambda = new l_2(screenContentLambda, false, -1950019854);
        ComposeLambda composeLambda = new ComposeLambda(20);
        new l_2(composeLambda, false, -1759196891);
    }

}
