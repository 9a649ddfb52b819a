/*
 * Supplies one of two API clients from a NetworkActions holder. Kind 0 returns its REST API and
 * any other kind its RMCP OAuth API, read from the holder on each invoke.
 */
package app.auth6;

import kotlin.jvm.functions.Function0;

import ru.telvoro.sso.NetworkActions;

public final class NetworkActionProvider implements Function0 {
    public final int kind;
    public final NetworkActions actions;

    public NetworkActionProvider(NetworkActions networkActions, int kind) {
        this.kind = kind;
        this.actions = networkActions;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.actions.getRestApi();
            default:
                return this.actions.getRmcpOauthApi();
        }
    }
}
