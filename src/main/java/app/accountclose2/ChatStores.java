/*
 * Holds one shared l_2 instance, built once when the class is initialized from a
 * StoreCallbackFunction created with kind 16.
 */
package app.accountclose2;

import app.cache.state.l_2;

import ru.telvoro.brivilix3.presentation.premium.store.StoreCallbackFunction;

public abstract class ChatStores {
    public static final l_2 store;

    static {
        StoreCallbackFunction storeCallback = new StoreCallbackFunction(16);
        store = new l_2(storeCallback, false, 1547935963);
    }
}
