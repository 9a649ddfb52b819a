/*
 * Holds one static ComposableLambda, built once when the class loads from ScreenComposables(9),
 * false and a fixed integer.
 */
package app.milarel.ui;

import app.compose.screens7.ScreenComposables;
import app.cache.state.ComposableLambda;

public abstract class BodyStyle {

    public static final ComposableLambda bodyStyle = new ComposableLambda(
            new ScreenComposables(9),
            false,
            444859432);

}
