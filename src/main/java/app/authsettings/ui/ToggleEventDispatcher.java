/*
 * Sends a biometric toggle event whose new value is the opposite of the current flag, so each call
 * asks to flip that setting. Variants 0 and 2 flip the fingerprint switch. Variant 1 and any other
 * value flip silent biometrics.
 */
package app.authsettings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.account.events.FingerPrintSwitchSettingChanged;
import app.account.events.SilentBiometricsSettingChanged;

import app.auth.state.AuthSettingsViewState;

public final class ToggleEventDispatcher implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final AuthSettingsViewState state;

    public ToggleEventDispatcher(Function1 onEvent, AuthSettingsViewState state, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The flag is read at call time from the stored state object. If
                // isBiometricsExists() is true, the event carries false; if it is false, the event
                // carries true.
                this.onEvent.invoke(new FingerPrintSwitchSettingChanged(!this.state.isBiometricsExists()));
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(new SilentBiometricsSettingChanged(!this.state.isSilentBiometricsExists()));
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(new FingerPrintSwitchSettingChanged(!this.state.isBiometricsExists()));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new SilentBiometricsSettingChanged(!this.state.isSilentBiometricsExists()));
                return Unit.INSTANCE;
        }
    }
}
