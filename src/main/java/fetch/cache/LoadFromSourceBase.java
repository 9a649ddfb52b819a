/*
 * Fetcher base in state 0 whose load() takes data from a subclass-supplied source Single, passes
 * it through a validator and a FetcherCallback over the store, and reports start and completion
 * through StoreFetchConsumer callbacks.
 */
package fetch.cache;

import app.json3.PassportFieldValidator;

import io.reactivex.functions.Consumer;
import io.renberel.renberel.data.stores.interfaces.StorePutInterface;


import ru.telvoro.rmobile.network.fetchers.FetcherCallback;
import io.reactivex.Single;

public abstract class LoadFromSourceBase extends FetchCacheBase {
    public final StorePutInterface store;

    public LoadFromSourceBase(StorePutInterface storePutInterface, Consumer consumer) {
        super(consumer);
        this.store = storePutInterface;
    }

    public abstract Single source(Object key);

    @Override
    public final void load(Object key) {
        String key2 = cacheKey(key);
        // The tracking hash mixes the cache key with the key's text: cache key "a/5" and key "x"
        // hash the string "a/5x".
        int hash = (key2 + key).hashCode();
        Single single = new cp.f_2(new cp.d_2(2, new cp.f_2(new cp.h_2(new cp.h_2(source(key).g(kp.f_2.b), new PassportFieldValidator(key2, 7), 0), new FetcherCallback(this.store, 0), 0), new StoreFetchConsumer(this, hash, key2, 0), 0), newRequest(hash, key2)), new StoreFetchConsumer(this, hash, key2, 1), 1);
        // Errors go to an ErrorLogConsumer built with the raw key and kind 1.
        wo.h_2 observer = new wo.h_2(vo.g_2.d, new ErrorLogConsumer(key, 1));
        single.a(observer);
        trackRequest(hash, observer);
    }
}
