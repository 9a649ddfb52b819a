/*
 * Acts as a zero-argument click callback that sends one fixed value to onEvent, chosen by variant,
 * and returns Unit. Variants 0 and 1 send TalbeNia events, 2 to 9 send keyboard keys, 10 to 12
 * send foreign-document events, and 13 and 14 send TordeFen events. Variants 15 to 20 send
 * FennoLia events and 21 to 28 send profile events. Any other variant falls to the default.
 * Besides variant and onEvent the callback keeps no state, so invoking it twice sends an event of
 * the same kind twice.
 */
package dispute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.keyboard.KeyboardKey;
import ru.telvoro.valnovia.presentation.model.foreignextdoc.ForeignExtendingDocEvent;
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaEvent;
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent;
import ru.telvoro.profile.presentation.model.ProfileSettingItem;
import ru.telvoro.profile.presentation.model.ProfileViewEvent;
import ru.telvoro.tordefen.presentation.model.TordeFenEvent;

public final class EventDispatchAction implements Function0 {
    /**
     * Variant numbers map to events only through the switch below. Renumbering a case changes
     * which event every existing caller sends.
     */
    public final int variant;
    /**
     * Receives the chosen event. Its return value is ignored and Unit is returned instead.
     */
    public final Function1 onEvent;

    public EventDispatchAction(int i, Function1 function1) {
        this.variant = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Function1 function1 = this.onEvent;
        switch (variant) {
            case 0:
                function1.invoke(TalbeNiaEvent.DatePickerBottomButtonPressed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                function1.invoke(TalbeNiaEvent.CloseBottomFragment.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                // Variants 2 to 9 send KeyboardKey constants, so the onEvent passed with them must
                // accept KeyboardKey values rather than a screen event.
                function1.invoke(KeyboardKey.MULTIPLY);
                return Unit.INSTANCE;
            case 3:
                function1.invoke(KeyboardKey.MINUS);
                return Unit.INSTANCE;
            case 4:
                function1.invoke(KeyboardKey.PLUS);
                return Unit.INSTANCE;
            case 5:
                function1.invoke(KeyboardKey.COMMA);
                return Unit.INSTANCE;
            case 6:
                function1.invoke(KeyboardKey.ZERO);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(KeyboardKey.DELETE);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(KeyboardKey.DIVIDE);
                return Unit.INSTANCE;
            case 9:
                function1.invoke(KeyboardKey.EQUALS);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(ForeignExtendingDocEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(ForeignExtendingDocEvent.OnProceedClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(ForeignExtendingDocEvent.OnSkipClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(TordeFenEvent.BackClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(TordeFenEvent.HelpClickEvent.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                function1.invoke(FennoLiaEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(FennoLiaEvent.RetryLastParamsClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(FennoLiaEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Variants 15 and 18 both send FennoLiaEvent.BackClick, and variants 19 and 20 both
            // send ChangeSliderValueFinished.
            case 18:
                function1.invoke(FennoLiaEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(FennoLiaEvent.ChangeSliderValueFinished.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(FennoLiaEvent.ChangeSliderValueFinished.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(ProfileViewEvent.SettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                function1.invoke(ProfileViewEvent.SettingsEvent.LogoutClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                function1.invoke(ProfileViewEvent.PrimezoneBannerClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                // Every other case passes a shared INSTANCE. This one builds a new
                // ProfileSettingClick for SECURE_BANK_SETTINGS on each invoke.
                function1.invoke(new ProfileViewEvent.SettingsEvent.ProfileSettingClick(ProfileSettingItem.Type.SECURE_BANK_SETTINGS));
                return Unit.INSTANCE;
            case 25:
                function1.invoke(ProfileViewEvent.PersonInfoClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                function1.invoke(ProfileViewEvent.AllSettingsClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                function1.invoke(ProfileViewEvent.WelviTroClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                function1.invoke(ProfileViewEvent.OnTordeFenSettingsTooltipShow.INSTANCE);
                return Unit.INSTANCE;
            // Any variant outside 0 to 28, such as 29 or -1, sends SettingsEvent.BackClick, the
            // same event as variant 21.
            default:
                function1.invoke(ProfileViewEvent.SettingsEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
