package app.elrenix.di;

import ru.telvoro.core.di.ModuleDependenciesProvider;
import accountclose.presentation2.DependencyFactory;

import app.bridge3.ModuleDependenciesSwitch;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.info.Utils2;

import kotlin.reflect.KProperty;

/**
 * Holds the banner in-app push module's dependencies and the delegate for its DI component.
 */
public final class MeldeRixHolder {

    /**
     * Public and mutable. Nothing in this class assigns it, so it stays null until code outside
     * sets it.
     */
    public static ModuleDependenciesProvider dependenciesProvider;

    /**
     * Reference to the meldeRixComponent property, kept at index 0.
     */
    public static final KProperty[] delegates = {
            Utils2.propertyReference(MeldeRixHolder.class, "meldeRixComponent", "getMeldeRixComponent()Lru/telvoro/melderix/di/MeldeRixComponent;", 0)
    };

    public static final MeldeRixHolder INSTANCE = new MeldeRixHolder();

    /**
     * Built once, when the class is initialized.
     */
    public static final LazyValue componentLazy = RuntimeUtils.createProvider(new DependencyFactory(23));
}
