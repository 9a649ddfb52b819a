/*
 * Holds defaultStyle, a composable lambda built once in the static initializer around
 * ComposeContentLambda of kind 14 with a fixed integer key.
 */
package app.navbar;

import transactionhistory.ui.ComposeContentLambda;
import app.cache.state.ComposableLambda;

public abstract class NavBarConstants {
    public static final ComposableLambda defaultStyle;

    static {
        ComposeContentLambda defaultContent = new ComposeContentLambda(14);
        defaultStyle = new ComposableLambda(defaultContent, false, -1075702252);
        ComposeContentLambda largeContent = new ComposeContentLambda(15);
        new ComposableLambda(largeContent, false, -266066100);
    }
}
