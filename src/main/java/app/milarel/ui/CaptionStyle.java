/*
 * Holds one static ComposableLambda, built once when the class loads from ScreenComposables(5),
 * false and a fixed integer.
 */
package app.milarel.ui;

import app.compose.screens7.ScreenComposables;
import app.cache.state.ComposableLambda;

public abstract class CaptionStyle {

    public static final ComposableLambda captionStyle = new ComposableLambda(
            new ScreenComposables(5),
            false,
            1227772210);

}
