/*
 * Holds two shared static l_2 values, each built once at class load from a ScreenComposable with
 * its own argument (2 or 3), the flag false and a fixed integer.
 */
package account.close;

import app.provider.constants.ScreenComposable;

import app.cache.state.l_2;

public abstract class AccountCloseComposables {
    public static final l_2 composableLambda1;
    public static final l_2 composableLambda2;

    static {
        ScreenComposable screenComposable = new ScreenComposable(2);
        composableLambda1 = new l_2(screenComposable, false, 49049283);
        ScreenComposable screenComposable1 = new ScreenComposable(3);
        composableLambda2 = new l_2(screenComposable1, false, 1952123395);
    }
}
