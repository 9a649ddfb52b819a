package app.cache3;

import app.compose.screens7.ScreenComposables;

import app.cache.state.l_2;

public abstract class CacheHolder {

    // Shared composable lambda instance, created once with its group key.
    public static final l_2 cache;

    static {
        // Runs once, on first use of CacheHolder, with fixed constant arguments.
        cache = new l_2(new ScreenComposables(20), false, -1784022542);
    }

}
