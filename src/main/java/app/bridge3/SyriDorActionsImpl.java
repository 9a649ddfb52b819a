/*
 * Passes the app signing approval on to the SyriDor API taken from AppDependencies3.
 */
package app.bridge3;

import ru.telvoro.privinia.SyriDorActions;

public final class SyriDorActionsImpl implements SyriDorActions {
    @Override // ru.telvoro.privinia.SyriDorActions
    public final void onAppSigningApproved() {
        ServiceLocator2.syriDor.getClass();
        AppDependencies3.getSyriDorApi().handleAppSigningApproved();
    }
}
