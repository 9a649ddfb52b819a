/*
 * Lazily builds the subscriptions dependency component and keeps it in a shared delegate, so later
 * calls to getComponent return the stored instance. The delegate is keyed by a property reference
 * describing the component property, and a null read means nothing has been built yet. Building
 * needs the static componentFactory to be assigned first. The factory itself is not passed on:
 * only its presence is checked before a dependency bridge is created and combined with the core
 * component from the application holder.
 */
package app.subscriptions;

import app.bridge3.AppFeatureBridge;
import app.bridge3.LoanModuleFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import appcomponent.AppComponentHolder;

import reflection.PropertyReferences;

import subscriptions.di.SubscriptionsComponentImpl;

import kotlin.reflect.KProperty;

import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;
import ru.telvoro.subscriptions.di.SubscriptionsComponent;


public final class SubscriptionsHolder
{
    public static LoanModuleFactory componentFactory;
    public static final KProperty[] componentProperties;
    public static final SubscriptionsHolder instance;
    public static final LazyValue componentDelegate;
    
    static
    {
        // Single-entry array whose reference is passed as the key on every delegate read and write
        // in this class.
        componentProperties = new kotlin.reflect.KProperty[] { PropertyReferences.mutableProperty(SubscriptionsHolder.class, "component", "getComponent()Lru/telvoro/subscriptions/di/SubscriptionsComponent;", 0) };
        instance = new SubscriptionsHolder();
        componentDelegate = RuntimeUtils.createDefaultProvider();
    }
    
    // Builds and stores the component on first access
    public final SubscriptionsComponent getComponent() {
        SubscriptionsComponent subscriptionsComponent = (SubscriptionsComponent)componentDelegate.getValue((Object)this, SubscriptionsHolder.componentProperties[0]);
        // If componentFactory is still null at this point, the call fails with
        // IllegalArgumentException instead of building anything.
        if (subscriptionsComponent == null) {
            final CoreApplication instance = CoreApplication.instance;
            final CoreComponent coreComponent = AppComponentHolder.getAppComponent().getCoreComponent();
            final LoanModuleFactory componentFactory = SubscriptionsHolder.componentFactory;
            AppFeatureBridge dependencies;
            if (componentFactory != null) {
                dependencies = new AppFeatureBridge(21);
            }
            else {
                dependencies = null;
            }
            if (dependencies == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            this.setComponent(new SubscriptionsComponentImpl(coreComponent, dependencies));
            // Reads back through the delegate rather than returning the new instance directly, so
            // the result is whatever the delegate now holds.
            final SubscriptionsComponent value = (SubscriptionsComponent)componentDelegate.getValue((Object)this, SubscriptionsHolder.componentProperties[0]);
            if (value == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            subscriptionsComponent = value;
        }
        return subscriptionsComponent;
    }
    
    public final void setComponent(final SubscriptionsComponentImpl value) {
        componentDelegate.setValue(this, SubscriptionsHolder.componentProperties[0], value);
    }
}
