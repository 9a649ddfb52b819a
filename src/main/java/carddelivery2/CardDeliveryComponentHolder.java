/*
 * Keeps one CardDeliveryComponent in a delegate that starts out empty, and builds it on the first
 * read that finds nothing stored. Building needs the core component from AppComponentHolder and a
 * non-null componentProvider. So componentProvider must be set before the first
 * getCardDeliveryComponent call.
 */
package carddelivery2;

import ru.telvoro.core.di.ModuleDependenciesProvider;

import app.info.Utils2;

import app.bridge3.CardDeliveryActionsImpl;

import kotlin.reflect.KProperty;

import ru.telvoro.carddeliveryv2.di.CardDeliveryComponent;
import ru.telvoro.core.CoreApplication;
import ru.telvoro.core.di.CoreComponent;

import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.support2.AmountFormatter;
import carddelivery.di.CardDeliveryComponentImpl;
import appcomponent.AppComponentHolder;

public final class CardDeliveryComponentHolder {
    public static final LazyValue cardDeliveryComponent$delegate;
    /**
     * Only checked for null here, and its value is not passed on. If it is still null when a build
     * is needed, that build throws.
     */
    public static ModuleDependenciesProvider componentProvider;
    public static final KProperty[] $$delegatedProperties = {Utils2.propertyReference(CardDeliveryComponentHolder.class, "cardDeliveryComponent", "getCardDeliveryComponent()Lru/telvoro/carddeliveryv2/di/CardDeliveryComponent;", 0)};
    public static final CardDeliveryComponentHolder INSTANCE = new CardDeliveryComponentHolder();

    static {
        cardDeliveryComponent$delegate = RuntimeUtils.emptyDelegate();
    }

    // Builds the component on first access and keeps it in the delegate
    public final CardDeliveryComponent getCardDeliveryComponent() {
        KProperty[] properties = $$delegatedProperties;
        KProperty property = properties[0];
        LazyValue delegate = cardDeliveryComponent$delegate;
        CardDeliveryComponent value = (CardDeliveryComponent)delegate.getValue((Object)this, property);
        if (value == null) {
            CoreApplication application = CoreApplication.instance;
            CoreComponent coreComponent = AppComponentHolder.getInstance().getCoreComponent();
            CardDeliveryActionsImpl actions;
            // With no componentProvider, actions stays null and the check below throws
            // IllegalArgumentException instead of building.
            if (componentProvider != null) {
                actions = new CardDeliveryActionsImpl(28);
            } else {
                actions = null;
            }
            if (actions == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The new component is stored through the setter and then read back from the delegate.
            // The returned object is whatever the delegate holds after that write.
            setCardDeliveryComponent(AmountFormatter.create(coreComponent, actions));
            CardDeliveryComponent created = (CardDeliveryComponent)delegate.getValue((Object)this, properties[0]);
            // Guards the read-back: a delegate that still yields null after the write ends in
            // IllegalArgumentException.
            if (created == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return created;
        }
        return value;
    }

    public final void setCardDeliveryComponent(CardDeliveryComponentImpl cardDeliveryComponent) {
        cardDeliveryComponent$delegate.setValue((Object)this, $$delegatedProperties[0], (Object)cardDeliveryComponent);
    }

}
