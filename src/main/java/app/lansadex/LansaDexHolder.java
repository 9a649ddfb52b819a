/*
 * Lazily builds and caches the LansaDexComponent. The first getLansaDexComponent call, made after
 * dependencies is set, creates the component from the core component and a FeatureActionsProvider
 * and stores it in componentDelegate. Later calls return the stored value.
 */
package app.lansadex;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.bridge3.FeatureActionsProvider;
import app.bridge3.LoanModuleFactory;
import app.component2.LazyValue;
import app.mitetec.AppCoreDependencies;
import app.delegates.DelegateFactory;
import appcomponent.AppComponentHolder;
import app.reflection.PropertyRefs;

import com.bumptech.glide.c_2;

import kotlin.reflect.KProperty;

import lansadex.di.LansaDexComponentImpl;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.lansadex.di.LansaDexComponent;

public final class LansaDexHolder {

    /**
     * Must be assigned before the first getLansaDexComponent call, or that call throws
     * IllegalArgumentException.
     */
    public static ModuleDependenciesProvider dependencies;

    /**
     * Index 0 is the property handle passed to componentDelegate on every read and write, so both
     * sides address the same slot.
     */
    public static final KProperty[] delegatedProperties = {PropertyRefs.create(LansaDexHolder.class, "lansaDexComponent", "getLansaDexComponent()Lru/telvoro/lansadex/di/LansaDexComponent;", 0)};

    public static final LansaDexHolder INSTANCE = new LansaDexHolder();

    public static final LazyValue componentDelegate = DelegateFactory.create();

    public final LansaDexComponent getLansaDexComponent() {
        LazyValue lazyValue = componentDelegate;
        KProperty[] kPropertyArr = delegatedProperties;
        KProperty property = kPropertyArr[0];
        LansaDexComponent value = (LansaDexComponent) lazyValue.getValue(this, property);
        // A null value here means the component has not been built yet, so this branch runs only
        // until a component has been stored.
        if (value == null) {
            CoreApplication coreApplication = CoreApplication.instance;
            AppCoreDependencies appCoreDependencies = new AppCoreDependencies(AppComponentHolder.getInstance().getCoreComponent(), 25);
            // The component can only be built once a provider has been registered
            FeatureActionsProvider featureActionsProvider;
            // Only whether dependencies is set matters. Its value is never passed on to
            // the component.
            if (dependencies != null) {
                featureActionsProvider = new FeatureActionsProvider(27);
            } else {
                featureActionsProvider = null;
            }
            if (featureActionsProvider == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The stored component is read back through the delegate rather than returned
            // directly, so the caller gets whatever componentDelegate holds. A null there also
            // throws IllegalArgumentException.
            LansaDexComponentImpl lansaDexComponentImpl = c_2.k(appCoreDependencies, featureActionsProvider);
            lazyValue.setValue(this, kPropertyArr[0], lansaDexComponentImpl);
            LansaDexComponent lansaDexComponent = (LansaDexComponent) lazyValue.getValue(this, kPropertyArr[0]);
            if (lansaDexComponent == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return lansaDexComponent;
        }
        return value;
    }
}
