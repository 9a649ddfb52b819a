package app.lanroria;

import ru.telvoro.core.di.ModuleDependenciesProvider;


import app.torratix.DependencyProvider;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.lanroria.di.LanroRiaComponent;

public final class LanroRiaComponentHolder {
    public static ModuleDependenciesProvider componentProvider;
    /**
     * Property metadata passed to the delegate. Index 0 describes lanroRiaComponent,
     * and its descriptor string must match the getter's signature.
     */
    public static final KProperty[] $$delegatedProperties = {Utils2.mutableProperty(LanroRiaComponentHolder.class, "lanroRiaComponent", "getLanroRiaComponent()Lru/telvoro/lanroria/di/LanroRiaComponent;", 0)};
    public static final LanroRiaComponentHolder INSTANCE = new LanroRiaComponentHolder();
    // Delegate that supplies the component; may hold null until it is set up
    public static final LazyValue componentDelegate = RuntimeUtils.createProvider(new DependencyProvider(6));

    /**
     * Throws IllegalArgumentException when the delegate yields null, so call this only after the
     * component has been provided.
     */
    public final LanroRiaComponent getLanroRiaComponent() {
        KProperty property = $$delegatedProperties[0];
        LanroRiaComponent value = (LanroRiaComponent) componentDelegate.getValue(this, property);
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
