/*
 * Creates two static ComposableLambda constants once at class load, each wrapping a
 * ScreenContentDispatcher built with 10 or 11 respectively.
 */
package app.compose16;

import app.prinolin.ScreenContentDispatcher;
import app.cache.state.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public abstract class AnimationSpecs {

    @NotNull
    public static final ComposableLambda firstLambda = new ComposableLambda(new ScreenContentDispatcher(10), false, -1403418500);

    @NotNull
    public static final ComposableLambda secondLambda = new ComposableLambda(new ScreenContentDispatcher(11), false, -705494270);
}
