/*
 * Creates a single static l_2 at class load from a ComposeLambda2 built with variant 10 and fixed
 * constructor arguments.
 */
package app.mirelix;

import app.ui.compose.ComposeLambda2;

import app.cache.state.l_2;

public abstract class AppSharedState {
    public static final l_2 sharedStore;

    static {
        ComposeLambda2 content = new ComposeLambda2(10);
        sharedStore = new l_2(content, false, -1826248991);
    }
}
