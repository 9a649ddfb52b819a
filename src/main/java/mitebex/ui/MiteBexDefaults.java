/*
 * Holds one static ComposableLambda, built when the class loads, that wraps a ScreenContent
 * created with 0.
 */
package mitebex.ui;

import app.cache.state.ComposableLambda;

public abstract class MiteBexDefaults {
    public static final ComposableLambda defaultStyle = new ComposableLambda(new ScreenContent(0), false, -2050667280);
}
