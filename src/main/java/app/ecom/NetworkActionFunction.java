/*
 * A zero-argument function that fetches one of the two APIs exposed by a NetworkActions holder on
 * each invoke, choosing it by the mode fixed at construction.
 */
package app.ecom;

import kotlin.jvm.functions.Function0;

import ru.telvoro.ccdetails.di.NetworkActions;

public final class NetworkActionFunction implements Function0 {
    public final int mode;
    public final NetworkActions networkActions;

    public NetworkActionFunction(NetworkActions networkActions, int mode) {
        this.mode = mode;
        this.networkActions = networkActions;
    }

    @Override
    public final Object invoke() {
        // Mode 0 yields the ecom API; any other value, negative ones included, yields the REST
        // API.
        switch (this.mode) {
            case 0:
                return this.networkActions.getEcomApi();
            default:
                return this.networkActions.getRestApi();
        }
    }
}
