/*
 * Consumer that reports to a C2cAccountsFetcher under a fixed key and the constant "t0": mode 0
 * calls start and ignores its input, and any other mode casts the input to Boolean and calls
 * complete.
 */
package ru.telvoro.rmobile.network.fetchers;

import io.reactivex.functions.Consumer;

public final class FetcherCallback2 implements Consumer {

    public final int mode;
    public final C2cAccountsFetcher owner;
    public final int key;

    public FetcherCallback2(C2cAccountsFetcher owner, int key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void accept(Object in) {
        final int mode = this.mode;
        final int key = this.key;
        final AbstractNetworkFetcher owner = this.owner;
        switch (mode) {
            case 0:
                owner.start(key, "t0");
                break;
            default:
                // Throws ClassCastException if the input is not a Boolean; a null input passes the
                // cast and reaches complete as null.
                Boolean param1 = (Boolean)in;
                owner.complete(key, "t0", param1);
                break;
        }
    }

}
