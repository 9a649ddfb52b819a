/*
 * Declares a composition local whose default value comes from LocalDefaults selector 22.
 */
package app.image.coil;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.locals.LocalDefaults;

public abstract class PlaceholderStates {
    public static final ProvidableCompositionLocal placeholderState = new ProvidableCompositionLocal(new LocalDefaults(22));
}
