/*
 * Keeps one process-wide marketplace DI component in a property delegate and builds it on first
 * demand. getMarketplaceComponent returns the stored component. If none is stored, it creates one
 * from the core component and a FeatureActionsHub4, stores it and returns it. Creation requires
 * the static dependencies field to be set beforehand; otherwise it throws
 * IllegalArgumentException.
 */
package app.marketplace;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.bridge3.FeatureActionsHub4;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.cylafen.CommonUtils2;
import app.info.Utils2;
import appcomponent.AppComponentHolder;
import di.providers.MarketplaceComponentImpl;
import kotlin.reflect.KProperty;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.plmarketplace.di.MarketplaceComponent;

public final class MarketplaceComponentHolder {

    /**
     * Must be assigned before the first getMarketplaceComponent call that finds nothing stored.
     * The code shown only checks it for null.
     */
    public static ModuleDependenciesProvider dependencies;
    /**
     * Identifies the stored property to the delegate in every getValue and setValue call.
     */
    public static final KProperty[] properties = {Utils2.mutableProperty(MarketplaceComponentHolder.class, "marketplaceComponent", "getMarketplaceComponent()Lru/telvoro/plmarketplace/di/MarketplaceComponent;", 0)};
    public static final MarketplaceComponentHolder instance = new MarketplaceComponentHolder();
    public static final LazyValue marketplaceComponentDelegate = RuntimeUtils.createDefaultProvider();

    public final MarketplaceComponent getMarketplaceComponent() {
        FeatureActionsHub4 featureActionsHub4;
        // Null here means no component has been created yet or the stored one was cleared.
        MarketplaceComponent marketplaceComponent = (MarketplaceComponent) marketplaceComponentDelegate.getValue(this, properties[0]);
        if (marketplaceComponent == null) {
            CoreApplication coreApplication = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            // The dependencies field only decides whether the hub is built. With no dependencies,
            // the null hub triggers the exception below.
            if (dependencies != null) {
                featureActionsHub4 = new FeatureActionsHub4(16);
            } else {
                featureActionsHub4 = null;
            }
            if (featureActionsHub4 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            MarketplaceComponentImpl marketplaceComponentImpl = CommonUtils2.createMarketplaceComponent(coreComponent, featureActionsHub4);
            // The component is stored and then read back, so the caller gets whatever the delegate
            // holds. A null read-back throws.
            marketplaceComponentDelegate.setValue(this, properties[0], marketplaceComponentImpl);
            MarketplaceComponent storedComponent = (MarketplaceComponent) marketplaceComponentDelegate.getValue(this, properties[0]);
            if (storedComponent == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return storedComponent;
        }
        return marketplaceComponent;
    }

    /**
     * Storing null makes the next getMarketplaceComponent call create the component again.
     */
    public final void setMarketplaceComponent(MarketplaceComponent component) {
        marketplaceComponentDelegate.setValue(this, properties[0], component);
    }
}
