/*
 * Holds the three belbevik components in lazy delegates and hands them out through getters. The
 * BelbeVik and AuthNtb getters build their component on first use. When the delegate yields null,
 * they take dependencies from a static provider pair and combine them with the app's core
 * component. They then store the result and return what the delegate holds. The TelneVex getter
 * never builds; its value comes only from the provider given at field creation.
 */
package belbevik;

import melvolio.di.BelbeVikComponentImpl;
import melvolio.di.AuthNtbComponentImpl;

import app.bridge3.ModuleDependenciesSwitch;
import app.bridge3.ProviderDependenciesPair;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import appcomponent.AppComponentHolder;
import app.info.Utils2;
import app.ui.binding7.UiHelpers;
import app.ui.binding7.UiUtils;

import kotlin.reflect.KProperty;

import ru.telvoro.belbevik.BelbeVikDependencies;
import ru.telvoro.belbevik.AuthNtbDependencies;
import ru.telvoro.belbevik.di.BelbeVikComponent;
import ru.telvoro.belbevik.di.AuthNtbComponent;
import ru.telvoro.belbevik.di.TelneVexComponent;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

public final class BelbeVikComponents {

    public final static BelbeVikComponents INSTANCE = new BelbeVikComponents();

    /**
     * Created with the default provider, and getBelbeVikComponent treats a null read from it as
     * the signal to build the component.
     */
    public static final LazyValue belbeVikDelegate = RuntimeUtils.createDefaultProvider();
    /**
     * Filled only through the provider built with ComponentFactory(0); no code here calls setValue
     * on it.
     */
    public static final LazyValue telneVexComponentDelegate = RuntimeUtils.createProvider(new ComponentFactory(0));
    public static final LazyValue authNtbComponentDelegate = RuntimeUtils.createDefaultProvider();

    public static ModuleDependenciesSwitch telneVexDependencies;
    /**
     * Must be set before the first call to getBelbeVikComponent, or that call
     * throws while no component is stored.
     */
    public static ProviderDependenciesPair additionalDependencies;
    public static ProviderDependenciesPair authNtbDependencies;

    /**
     * Each getter passes its own entry: index 0 for belbeVikComponent, 1 for telneVexComponent and
     * 2 for authNtbComponent, matching the getter signatures in the descriptor strings.
     */
    public static final KProperty[] properties = new KProperty[]{
            Utils2.mutableProperty(BelbeVikComponents.class, "belbeVikComponent", "getBelbeVikComponent()Lru/telvoro/belbevik/di/BelbeVikComponent;", 0),
            Utils2.mutableProperty(BelbeVikComponents.class, "telneVexComponent", "getTelneVexComponent()Lru/telvoro/belbevik/di/TelneVexComponent;", 0),
            Utils2.mutableProperty(BelbeVikComponents.class, "authNtbComponent", "getAuthNtbComponent()Lru/telvoro/belbevik/di/AuthNtbComponent;", 0)
    };

    /**
     * Returns the stored component if present; otherwise it builds one from additionalDependencies
     * and the core component. For example, the first call with dependencies set stores and returns
     * a new component, and later calls return what the delegate holds without rebuilding.
     */
    public final BelbeVikComponent getBelbeVikComponent() {
        LazyValue belbeVikComponent = belbeVikDelegate;
        KProperty[] propertyArray = properties;
        BelbeVikComponent current = (BelbeVikComponent) belbeVikComponent.getValue(
                this,
                propertyArray[0]
        );
        if (current == null) {
            CoreApplication application = CoreApplication.instance;
            // The core component is taken from AppComponentHolder and handed to the factory
            // alongside the module's own dependencies.
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            ProviderDependenciesPair provider = additionalDependencies;
            BelbeVikDependencies providedDependencies;
            // A missing provider and a provider whose getDependencies returns null lead to the
            // same exception below.
            if (provider != null) {
                providedDependencies = (BelbeVikDependencies) provider.getDependencies();
            } else {
                providedDependencies = null;
            }

            if (providedDependencies != null) {
                BelbeVikDependencies dependencies = providedDependencies;
                BelbeVikComponentImpl component = UiHelpers.createCardRegistrationComponent(
                        dependencies,
                        coreComponent
                );
                belbeVikComponent.setValue(
                        this,
                        propertyArray[0],
                        component
                );
                // Reads back through the delegate instead of returning component directly, so the
                // caller gets exactly what the delegate holds, and a null there throws.
                BelbeVikComponent stored = (BelbeVikComponent) belbeVikComponent.getValue(
                        this,
                        propertyArray[0]
                );
                if (stored == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return stored;
            } else {
                // Nothing is stored on this path, so a later call made after
                // additionalDependencies is set will build the component.
                throw new IllegalArgumentException("Required value was null.");
            }
        } else {
            return current;
        }
    }

    /**
     * Pure read: throws IllegalArgumentException when the delegate yields null, with no fallback
     * that builds the component.
     */
    public final TelneVexComponent getTelneVexComponent() {
        LazyValue telneVexComponent = telneVexComponentDelegate;
        KProperty[] propertyArray = properties;
        TelneVexComponent component = (TelneVexComponent) telneVexComponent.getValue(
                this,
                propertyArray[1]
        );
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    /**
     * Same flow as getBelbeVikComponent, using authNtbDependencies and
     * createAuthNtbComponent.
     */
    public final AuthNtbComponent getAuthNtbComponent() {
        LazyValue authNtbComponent = authNtbComponentDelegate;
        KProperty[] propertyArray = properties;
        AuthNtbComponent current = (AuthNtbComponent) authNtbComponent.getValue(
                this,
                propertyArray[2]
        );
        if (current == null) {
            CoreApplication application = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            // Reads authNtbDependencies, a separate field from additionalDependencies, so setting
            // one does not enable the other getter.
            ProviderDependenciesPair provider = authNtbDependencies;
            AuthNtbDependencies providedDependencies;
            if (provider != null) {
                providedDependencies = (AuthNtbDependencies) provider.getDependencies();
            } else {
                providedDependencies = null;
            }

            if (providedDependencies != null) {
                AuthNtbDependencies dependencies = providedDependencies;
                AuthNtbComponentImpl component = UiUtils.createAuthNtbComponent(
                        dependencies,
                        coreComponent
                );
                authNtbComponent.setValue(
                        this,
                        propertyArray[2],
                        component
                );
                AuthNtbComponent stored = (AuthNtbComponent) authNtbComponent.getValue(
                        this,
                        propertyArray[2]
                );
                if (stored == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return stored;
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        } else {
            return current;
        }
    }
}
