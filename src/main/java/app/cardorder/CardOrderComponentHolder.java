/*
 * Exposes the card order DI component through a lazy delegate. The static block builds the
 * property descriptor and the delegate before any read. getCardOrderComponent reads through that
 * delegate and throws rather than return null.
 */
package app.cardorder;

import app.bridge3.ModuleDependenciesFactory;

import app.common4.RuntimeUtils;

import app.component2.LazyValue;

import app.cq.ComponentProvider;

import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.cardorder.di.CardOrderComponent;

public final class CardOrderComponentHolder {
    public static final LazyValue cardOrderComponentDelegate;
    public static final CardOrderComponentHolder INSTANCE = new CardOrderComponentHolder();
    public static final KProperty[] properties;
    public static ModuleDependenciesFactory component;

    public final CardOrderComponent getCardOrderComponent() {
        // The delegate is given the holder instance and properties[0], the only descriptor, which
        // is set in the static block before first use.
        CardOrderComponent value = (CardOrderComponent) cardOrderComponentDelegate.getValue(this, properties[0]);
        // Callers never get null: a null from the delegate becomes IllegalArgumentException.
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    static {
        properties = new KProperty[]{Utils2.mutableProperty(CardOrderComponentHolder.class, "cardOrderComponent", "getCardOrderComponent()Lru/telvoro/cardorder/di/CardOrderComponent;", 0)};
        // The delegate is built from a ComponentProvider made with the value 27.
        cardOrderComponentDelegate = RuntimeUtils.createProvider(new ComponentProvider(27));
    }
}
