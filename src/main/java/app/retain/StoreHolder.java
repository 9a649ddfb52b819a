/*
 * Declares a static composition local that falls back on a ComponentFactory2 default when no
 * provider supplies a value.
 */
package app.retain;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.di6.ComponentFactory2;

public abstract class StoreHolder {
    public static final ProvidableCompositionLocal store = CompositionLocalKt.staticCompositionLocalOf(new ComponentFactory2(20));
}
