/*
 * Declares five static composable lambdas, each wrapping a ScreenContentDispatcher given its own
 * index from 20 through 24, together with false and a fixed integer key; all five are created once
 * when the class initialises and are shared by every user.
 */
package app.keys;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class SettingsKeys {

    public static final ComposableLambda firstKey =
            new ComposableLambda(new ScreenContentDispatcher(20), false, -2094504523);

    public static final ComposableLambda secondKey =
            new ComposableLambda(new ScreenContentDispatcher(21), false, 488270199);

    public static final ComposableLambda thirdKey =
            new ComposableLambda(new ScreenContentDispatcher(22), false, 1706540503);

    public static final ComposableLambda fourthKey =
            new ComposableLambda(new ScreenContentDispatcher(23), false, -996211275);

    public static final ComposableLambda fifthKey =
            new ComposableLambda(new ScreenContentDispatcher(24), false, 383987119);

}
