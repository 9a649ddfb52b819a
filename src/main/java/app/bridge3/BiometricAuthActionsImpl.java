/*
 * Implements app restart by logging out through the SSO API held in SsoHolder.SsoApiHolder, using
 * the defaults helper.
 */
package app.bridge3;

import app.auth4.SsoHolder;

import ru.telvoro.valnovia.di.AppActions;
import ru.telvoro.sso.SsoApi;

public final class BiometricAuthActionsImpl implements AppActions {

    @Override
    public final void restartApp() {
        ServiceLocator2.sso.getClass();
        SsoApi.logoutWithDefaults(SsoHolder.SsoApiHolder.getSsoApi(), null, true, null, 13);
    }
}
