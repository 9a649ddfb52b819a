/*
 * Rx Consumer used by the open-cards chain in FetchCacheBase.run to report start and completion to
 * a StoreFetchBase under a fixed hash and key.
 */
package fetch.cache;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FetchPutConsumer implements Consumer {
    public final StoreFetchBase owner;

    public final String key;

    public final int hash;

    public final int kind;

    public FetchPutConsumer(StoreFetchBase owner, int hash, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.hash = hash;
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 casts the argument to Disposable and calls start; any other kind casts it to
        // Boolean and passes it to complete, so a wrong argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) obj;
                this.owner.start(this.hash, this.key);
                return;
            default:
                Boolean isDataFetched = (Boolean) obj;
                this.owner.complete(this.hash, this.key, isDataFetched);
                return;
        }
    }
}
