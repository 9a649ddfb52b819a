/*
 * Holds three shared ComposableLambda constants. Each wraps a factory object built with a fixed
 * mode number and is created with false and its own fixed integer key. Being static final, each is
 * built once, when the class is first initialised.
 */
package meltevan.ui;

import app.bottomsheet4.ComposableLambdaFactory;

import app.cache.state.ComposableLambda;

import app.screens8.ComposeScreenBuilder;

public abstract class ScreenComposables {
    public static final ComposableLambda requisitesContent =
            new ComposableLambda(
                     new ComposableLambdaFactory(4), false, 979214434);

    public static final ComposableLambda closureContent =
            new ComposableLambda(
                  new ComposeScreenBuilder(9), false, 1803345447);

    public static final ComposableLambda transferBalanceContent =
            new ComposableLambda(
                  new ComposableLambdaFactory(3), false, 1345540174);

}
