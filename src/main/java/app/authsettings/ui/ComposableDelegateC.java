/*
 * Holds the authorized devices state and an event callback until a Composer is supplied, then
 * passes both to one of two composables picked by the variant. It takes no modifier.
 */
package app.authsettings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth.state.AuthorizedDevicesViewState;

public final class ComposableDelegateC implements Function2 {
    public final int variant;
    public final int changed;
    public final AuthorizedDevicesViewState state;
    public final Function1 onEvent;

    public ComposableDelegateC(AuthorizedDevicesViewState state, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 runs the remove-device snackbar effect, and any other variant renders the
        // content. In both cases changed goes through k_2.w with its lowest bit set, so 0 becomes
        // 1.
        switch (this.variant) {
            case 0:
                AuthorizedDevicesScreenKt.RemoveDeviceSnackbarEffect(this.state, this.onEvent, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AuthorizedDevicesScreenKt.AuthorizedDevicesContent(this.state, this.onEvent, (Composer) obj, k_2.w(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
