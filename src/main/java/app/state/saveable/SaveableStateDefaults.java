/*
 * Holds one shared ProvidableCompositionLocal, created at class load, that SaveableStateHolderImpl
 * supplies for each key.
 */
package app.state.saveable;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.evlaren.di2.ProviderFactory;

public abstract class SaveableStateDefaults {
    public static final ProvidableCompositionLocal LOCAL_REGISTRY = new ProvidableCompositionLocal(new ProviderFactory(24));
}
