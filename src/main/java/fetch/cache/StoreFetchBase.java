/*
 * Fetcher base built through the ServiceProvider constructor, so state is 1, holding the store
 * that FetchCacheBase.run writes results into.
 */
package fetch.cache;

import app.di.factory2.ItemConsumer;

import io.renberel.renberel.data.stores.interfaces.StorePutInterface;

import ru.telvoro.rmobile.network.ServiceProvider;

public abstract class StoreFetchBase extends FetchCacheBase {
    public final StorePutInterface store;

    public StoreFetchBase(ServiceProvider serviceProvider, ItemConsumer itemConsumer, StorePutInterface storePutInterface) {
        super(serviceProvider, itemConsumer);
        this.store = storePutInterface;
    }
}
