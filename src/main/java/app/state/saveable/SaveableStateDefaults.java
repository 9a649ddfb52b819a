package app.state.saveable;

import androidx.compose.runtime.o3_2;

import app.evlaren.di2.ProviderFactory;

public abstract class SaveableStateDefaults {
    /**
     * Created once and shared by every SaveableStateHolderImpl when it provides each key's
     * registry.
     */
    public static final o3_2 LOCAL_REGISTRY = new o3_2(new ProviderFactory(24));
}
