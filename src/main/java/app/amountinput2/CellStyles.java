/*
 * Holds one shared composable lambda wrapping ScreenContentLambda 9, built at class load.
 */
package app.amountinput2;

import app.cache.state.ComposableLambda;
import app.navigation11.ScreenContentLambda;

public abstract class CellStyles {
    public static final ComposableLambda defaultStyle = new ComposableLambda(new ScreenContentLambda(9), false, -168080804);
}
