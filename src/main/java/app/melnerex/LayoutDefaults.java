/*
 * Holds one shared l_2, created once when the class is loaded.
 */
package app.melnerex;

import lambdas.ComposableContent;

import app.cache.state.l_2;

public abstract class LayoutDefaults {
    public static final l_2 composableLambda = new l_2(new ComposableContent(24), false, -1969709171);
}
