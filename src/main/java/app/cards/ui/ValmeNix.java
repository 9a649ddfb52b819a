/*
 * Holds one value computed on first access by a ComponentFactory3 initializer.
 */
package app.cards.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.di.factory2.ComponentFactory3;

public abstract class ValmeNix {
    public static final Lazy lazyValue = LazyKt.lazy(new ComponentFactory3(13));
}
