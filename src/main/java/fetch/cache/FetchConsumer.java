/*
 * Rx Consumer that relays one stage of a request to an AbstractNetworkFetcher, calling start or
 * complete with the hash and key it was built with.
 */
package fetch.cache;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ru.telvoro.rmobile.network.fetchers.AbstractNetworkFetcher;

public final class FetchConsumer implements Consumer {
    public final AbstractNetworkFetcher owner;

    public final String key;

    public final int hash;

    public final int kind;

    public FetchConsumer(AbstractNetworkFetcher owner, int hash, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.hash = hash;
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 expects a Disposable, which is cast but not otherwise used, and calls start; any
        // other kind expects a Boolean, passed to complete as is, null included.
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
