/*
 * Maps a fixed integer kind to one singleton event and sends it to onEvent each time it is
 * invoked. This lets one class serve many click handlers without a separate class per event. Kinds
 * 0 to 2 send amount-screen events and kinds 3 to 28 send account-setting events. Any other value,
 * including a negative one, falls to the default and sends DefaultSettingClick. The kind is fixed
 * at construction, so callers must pass the number that matches the click they wire up.
 */
package transfer.amount.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.solmelin.presentation.model.amount.AboutAmountEvent;
import ru.telvoro.solmelin.presentation.model.amount.LantaLiaDoneClickEvent;

import app.account.events.ActionEvents;
import app.account.events.AboutSettingClick;
import app.account.events.AuthorizedDevicesSettingClick;
import app.account.events.BackEvent;
import app.account.events.BiometricSettingClick;
import app.account.events.CardsForAuthSettingClick;
import app.account.events.ChangeLoginSettingClick;
import app.account.events.ChangePasswordSettingClick;
import app.account.events.DefaultSettingClick;
import app.account.events.ExportSettingClick;
import app.account.events.HelpSettingClick;
import app.account.events.LanguageSettingClick;
import app.account.events.LimitsSettingClick;
import app.account.events.LogoutSettingClick;
import app.account.events.NotificationSettingClick;
import app.account.events.PrivacySettingClick;
import app.account.events.PushSettingClick;
import app.account.events.ReportSettingClick;
import app.account.events.SetupQuickLoginSettingClick;
import app.account.events.ThemeSettingClick;
import app.account.events.ToggleNewPasswordVisibilityEvent;
import app.account.events.ToggleOldPasswordVisibilityEvent;
import app.account.events.TwoFactorSettingClick;

public final class AboutAmountEventLambda implements Function0 {
    /**
     * Selects which event invoke sends; it cannot change after construction.
     */
    public final int kind;
    /**
     * Receives the event; a null callback makes invoke throw NullPointerException.
     */
    public final Function1 onEvent;

    public AboutAmountEventLambda(int kind, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case sends exactly one event and returns Unit, so Kotlin callers always get Unit
        // back.
        switch (this.kind) {
            // Kinds 0 and 1 send events nested in AboutAmountEvent, while kind 2 sends a separate
            // top-level event.
            case 0:
                onEvent.invoke(AboutAmountEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                onEvent.invoke(AboutAmountEvent.InputAmountDoneClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                onEvent.invoke(LantaLiaDoneClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                onEvent.invoke(ChangeLoginSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                onEvent.invoke(ChangePasswordSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                onEvent.invoke(SetupQuickLoginSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                onEvent.invoke(AuthorizedDevicesSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                onEvent.invoke(CardsForAuthSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                onEvent.invoke(TwoFactorSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                onEvent.invoke(BiometricSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                onEvent.invoke(NotificationSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                onEvent.invoke(LimitsSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                onEvent.invoke(PrivacySettingClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 13 and 14 both send PushSettingClick, so either number triggers identical
            // handling.
            case 13:
                onEvent.invoke(PushSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                onEvent.invoke(PushSettingClick.INSTANCE);
                return Unit.INSTANCE;
            // Several kinds share one event: 15 and 20 send ActionEvents, 16 and 18 send
            // AboutSettingClick, and 17 and 19 send LogoutSettingClick.
            case 15:
                onEvent.invoke(ActionEvents.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                onEvent.invoke(AboutSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                onEvent.invoke(LogoutSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                onEvent.invoke(AboutSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                onEvent.invoke(LogoutSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                onEvent.invoke(ActionEvents.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                onEvent.invoke(ExportSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                onEvent.invoke(ReportSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                onEvent.invoke(LanguageSettingClick.INSTANCE);
                return Unit.INSTANCE;
            // Kinds 24 and 25 toggle the visibility of the old and new password fields separately.
            case 24:
                onEvent.invoke(ToggleOldPasswordVisibilityEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                onEvent.invoke(ToggleNewPasswordVisibilityEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                onEvent.invoke(BackEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                onEvent.invoke(ThemeSettingClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                onEvent.invoke(HelpSettingClick.INSTANCE);
                return Unit.INSTANCE;
            // An unknown kind such as 29 or -1 does not fail; it sends DefaultSettingClick.
            default:
                onEvent.invoke(DefaultSettingClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
