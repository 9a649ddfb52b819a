/*
 * Exposes one static ProvidableCompositionLocal, built once at class load from a
 * DependencyFactory.
 */
package app.collect;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.providers.DependencyFactory;

public abstract class NavigationLocals {
   public static final ProvidableCompositionLocal localNavigator = androidx.compose.runtime.k_2.d(new DependencyFactory(21));
}
