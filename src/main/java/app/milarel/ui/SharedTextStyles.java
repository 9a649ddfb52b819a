/*
 * Holds six static ComposableLambda instances. Each is built once when the class loads from a
 * different ScreenComposables(n), the flag false and its own fixed integer.
 */
package app.milarel.ui;

import app.compose.screens7.ScreenComposables;
import app.cache.state.ComposableLambda;

public abstract class SharedTextStyles {

    /**
     * The ScreenComposables numbers used here are 2, 3, 4, 6, 7 and 8. CaptionStyle uses 5 and
     * BodyStyle uses 9.
     */
    public static final ComposableLambda primaryStyle = new ComposableLambda(
            new ScreenComposables(2),
            false,
            -975512208);

    public static final ComposableLambda secondaryStyle = new ComposableLambda(
            new ScreenComposables(3),
            false,
            1188685586);

    public static final ComposableLambda tertiaryStyle = new ComposableLambda(
            new ScreenComposables(4),
            false,
            -525358948);

    public static final ComposableLambda quaternaryStyle = new ComposableLambda(
            new ScreenComposables(6),
            false,
            -354496024);

    public static final ComposableLambda quinaryStyle = new ComposableLambda(
            new ScreenComposables(7),
            false,
            433154860);

    public static final ComposableLambda senaryStyle = new ComposableLambda(
            new ScreenComposables(8),
            false,
            -1526507854);

}
