/*
 * isAuthorized returns the SSO API's needsRegistration result, and logout calls
 * SsoApi.logoutWithDefaults on the same API with null, false, null and 15.
 */
package app.bridge3;

import app.auth4.SsoHolder;
import ru.telvoro.onlinechatV3.SsoActions;
import ru.telvoro.sso.SsoApi;

public final class SsoActionsImpl implements SsoActions {
    @Override
    public final boolean isAuthorized() {
        AppComponent dependencies = ServiceLocator2.mainDependencies;
        return SsoHolder.SsoApiHolder.getSsoApi().needsRegistration();
    }

    @Override
    public final void logout() {
        SsoApi.logoutWithDefaults(SsoHolder.SsoApiHolder.getSsoApi(), null, false, null, 15);
    }
}
