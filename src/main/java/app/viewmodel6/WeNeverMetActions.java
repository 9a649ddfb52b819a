/*
 * Holds the two button actions of the we-never-met screen, selected by kind. Kind 0 restarts the
 * app through AppActions. On a debug config it then opens the welcome entry for NOT_ACQUAINTED;
 * otherwise it calls Router.closeAll. Any other kind navigates back through the Router.
 */
package app.viewmodel6;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.businessmodel.ntb.WelcomeEntryPoint;
import ru.telvoro.sso.AppActions;
import ru.telvoro.sso.ConfigsActions;
import ru.telvoro.sso.presentation.navigation.Router;
import ru.telvoro.sso.presentation.ui.fragment.WeNeverMetFragment;

public final class WeNeverMetActions implements Function0 {

    public final int kind;
    public final WeNeverMetFragment fragment;

    public WeNeverMetActions(WeNeverMetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                WeNeverMetFragment weNeverMetFragment = this.fragment;
                final Lazy<Router> routerL = weNeverMetFragment.routerLazy;
                ((AppActions) weNeverMetFragment.appActionsLazy.getValue()).restartApp();
                // This navigation step runs after restartApp; the debug flag from ConfigsActions
                // decides between openWelcomeEntry and closeAll.
                if ((((ConfigsActions) weNeverMetFragment.configsActionsLazy.getValue()).isDebugConfig())) {
                    routerL.getValue().openWelcomeEntry(WelcomeEntryPoint.NOT_ACQUAINTED);
                }
                else {
                    routerL.getValue().closeAll();
                }
                return Unit.INSTANCE;
            }
            default: {
                // getValue on each Lazy creates that dependency on first use.
                WeNeverMetFragment weNeverMetFragment = this.fragment;
                // resolves the configs dependency
                ((ConfigsActions) weNeverMetFragment.configsActionsLazy.getValue()).getClass();
                ((Router) weNeverMetFragment.routerLazy.getValue()).navigateBack();
                return Unit.INSTANCE;
            }
        }
    }
}
