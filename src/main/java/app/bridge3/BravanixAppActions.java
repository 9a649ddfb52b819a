/*
 * Implements dismiss by opening the FenroVik API from AppDependencies12 with the "other" argument.
 */
package app.bridge3;

import ru.telvoro.bravanix.AppActions;

public final class BravanixAppActions implements AppActions {

    @Override
    public final void dismiss() {
        ServiceLocator2.fenroVik.getClass();
        AppDependencies12.getFenroVikApi().open("other");
    }
}
