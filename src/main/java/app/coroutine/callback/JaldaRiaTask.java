/*
 * Runnable that performs one of two welcome-screen actions on the screen it holds, chosen by the
 * kind given at construction: kind 0 reports the welcome as shown, and any other kind pops the
 * navigator's back stack and then finishes the SSO actions.
 */
package app.coroutine.callback;

import ru.telvoro.core.presentation.navigation.FragmentNavigationHandler;
import ru.telvoro.talsara.WelcomeActions;

public final class JaldaRiaTask implements Runnable {
    public final int kind; public final JaldaRia screen;

    public JaldaRiaTask(JaldaRia screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    // One class serves several welcome-screen tasks, selected by kind.
    @Override
    public final void run() {
        int kind = this.kind;
        JaldaRia screen = this.screen;
        switch (kind) {
            // Every kind other than 0, including negative ones, falls to the default branch.
            case 0:
                screen.welcomeActions.onWelcomeShown();
                return;
            default:
                WelcomeActions welcomeActions = screen.welcomeActions;
                FragmentNavigationHandler navigator = screen.navigator;
                welcomeActions.getClass();
                navigator.popBackStack();
                screen.ssoActions.finish();
        }
    }
}
