/*
 * Bridges secure-screen behavior. setSecureMode runs as a composable that forwards the flag, with
 * a one-second duration, to the security API. isSecureEnabled reads a separate flag from the
 * TordeFen API.
 */
package app.bridge3;

import androidx.compose.runtime.Composer;

import autofill.SecurityApiImpl;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import ru.telvoro.calviria.SecureActions;
import ru.telvoro.security.SecurityApi;

public final class CalviRiaSecureActions implements SecureActions {

    @Override
    public final void setSecureMode(boolean secure, Composer composer) {
        // startReplaceGroup and endReplaceGroup must stay paired around the body so Compose keeps
        // its group structure balanced.
        composer.startReplaceGroup(-971967568);
        ServiceLocator2.securityProvider.getClass();
        // The result is cast to SecurityApiImpl below, so any other SecurityApi implementation
        // fails with ClassCastException.
        SecurityApi api = FlowProvider2.getSecurityPublicApi();
        Duration.Companion companion = Duration.Companion;
        Duration duration = Duration.box_impl(DurationKt.toDuration(1, DurationUnit.SECONDS));
        ((SecurityApiImpl) api).SecureScreen(secure, duration, composer, 48);
        composer.endReplaceGroup();
    }

    @Override
    public final boolean isSecureEnabled() {
        ServiceLocator2.tordeFenProvider.getClass();
        // Reads the flag through tordeFenProvider's API, not through the security API that
        // setSecureMode uses.
        boolean secure = AppMediator.tordeFenApi().isEnabled();
        return secure;
    }
}
