/*
 * Holds one static l_2 built from ComposeScreenBuilder(24), false and a fixed integer.
 */
package ralvalix;

import app.screens8.ComposeScreenBuilder;

import app.cache.state.l_2;

public abstract class SharedStateHolder {
    public static final l_2 state = new l_2(new ComposeScreenBuilder(24), false, 1161946215);
}
