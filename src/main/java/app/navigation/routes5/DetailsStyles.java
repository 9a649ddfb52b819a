/*
 * Five ComposableLambda constants built once during class initialization, each wrapping a
 * ScreenContent selected by an index from 4 to 8, so every reader shares the same lambda objects
 * instead of allocating new ones.
 */
package app.navigation.routes5;

import app.cache.state.ComposableLambda;

import mitebex.ui.ScreenContent;

public abstract class DetailsStyles {
    public static final ComposableLambda styleFive;
    public static final ComposableLambda styleFour;
    public static final ComposableLambda styleOne;
    public static final ComposableLambda styleThree;
    public static final ComposableLambda styleTwo;

    static {
        // Each lambda pairs its ScreenContent with false and a distinct fixed integer.
        styleOne = new ComposableLambda(new ScreenContent(4), false, -1073284787);
        styleTwo = new ComposableLambda(new ScreenContent(5), false, 1194785219);
        styleThree = new ComposableLambda(new ScreenContent(6), false, 2103909553);
        styleFour = new ComposableLambda(new ScreenContent(7), false, -956094197);
        styleFive = new ComposableLambda(new ScreenContent(8), false, -151756749);
    }
}
