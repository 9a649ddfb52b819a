/*
 * Process-wide holder for a CardlessComponent, reached through the singleton instance. The getter
 * and setter both go through one LazyValue, which is built in the static initializer from
 * ComponentFactory3(16) and keyed by the single KProperty in delegates.
 */
package cardless.impl;

import app.bridge3.ModuleDependenciesFactory;
import app.common4.RuntimeUtils;
import app.component2.LazyValue;
import app.di.factory2.ComponentFactory3;
import app.info.Utils2;

import kotlin.reflect.KProperty;

import ru.telvoro.cardless.di.CardlessComponent;

public final class CardlessComponentHolder {

    public static ModuleDependenciesFactory componentHolder;
    public static final KProperty[] delegates;
    public static final CardlessComponentHolder instance;

    public static final LazyValue cardlessComponentLazy;

    public final CardlessComponent getCardlessComponent() {
        LazyValue cardlessProvider = cardlessComponentLazy;
        KProperty delegate = delegates[0];
        CardlessComponent component = (CardlessComponent) cardlessProvider.getValue(this, delegate);
        // Reading before a non-null component is available throws IllegalArgumentException, so
        // callers get either a component or an exception and never null.
        if (component == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return component;
    }

    public final void setCardlessComponent(CardlessComponent component) {
        cardlessComponentLazy.setValue(this, delegates[0], component);
    }

    static {
        // Both accessors pass element 0 as the property key, and this array is built first in the
        // block.
        delegates = new KProperty[]{Utils2.mutableProperty(CardlessComponentHolder.class, "cardlessComponent", "getCardlessComponent()Lru/telvoro/cardless/di/CardlessComponent;", 0)};
        instance = new CardlessComponentHolder();
        cardlessComponentLazy = RuntimeUtils.createProvider(new ComponentFactory3(16));
    }
}
