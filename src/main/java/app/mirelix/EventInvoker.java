/*
 * Sends one fixed screen event to a listener each time it is invoked. The variant chosen at
 * construction selects an event singleton from one of several feature event types, and invoke
 * passes that singleton to the Function1 listener and returns Unit. The listener's return value is
 * ignored, and nothing is cached, so every call sends the event again.
 */
package app.mirelix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaEvent;
import ru.telvoro.meldalia.presentation.model.widget.MeldaliaWidgetEvent;
import ru.telvoro.mirelix.presentation.model.cardlimitswidget.MireLixWidgetEvent;
import ru.telvoro.garronia.presentation.model.closecard.CardCloseEvent;
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingEvent;
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckEvent;
import ru.telvoro.qualetra.presentation.model.calculation.QualeTraCalcEvent;
import ru.telvoro.teldara.presentation.model.MonthHistoryEvent;
import ru.telvoro.teldara.presentation.model.TeldaRaEvent;
import ru.telvoro.teldara.presentation.model.FenveRoEvent;
import ru.telvoro.teldara.presentation.model.UpgradeEvent;
import ru.telvoro.selfemployed.presentation.model.ChangeLoginEvent;
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexEvent;

public final class EventInvoker implements Function0 {
    /**
     * Selects the event. Values 0 to 28 have their own cases, and every other value, including 29
     * and negatives, sends OpenEditDataClick.
     */
    public final int variant;
    /**
     * Typed as a raw Function1, so no compile-time check ties the event type to what the listener
     * accepts.
     */
    public final Function1 listener;

    public EventInvoker(int variant, Function1 function1) {
        this.variant = variant;
        this.listener = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant groups: 0 is card limits; 1 to 2 card close; 3 to 5 onboarding; 6 to 9
        // operations check; 10 to 12 select defender; 13 to 16 meldalia widget; 17 to 18 group
        // meldalia; 19 to 20 month history; 21 to 23 premium benefit; 24 privilege details; 25
        // to 26 upgrade; 27 installment calculation; 28 and the default change login.
        switch (this.variant) {
            case 0:
                this.listener.invoke(MireLixWidgetEvent.CellClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.listener.invoke(CardCloseEvent.NoButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.listener.invoke(CardCloseEvent.YesButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Cases 3 and 5 both send OnboardingEvent.BackClick, so two variants produce the same
            // event.
            case 3:
                this.listener.invoke(OnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.listener.invoke(OnboardingEvent.ExitClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.listener.invoke(OnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Cases 6 and 7 both send OperationsCheckEvent.BackClick; 8 and 9 send the primary and
            // secondary button events.
            case 6:
                this.listener.invoke(OperationsCheckEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.listener.invoke(OperationsCheckEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.listener.invoke(OperationsCheckEvent.PrimaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.listener.invoke(OperationsCheckEvent.SecondaryButtonClick.INSTANCE);
                return Unit.INSTANCE;
            // Cases 10 and 12 both send GalteMexEvent.BackClick, with retry at 11.
            case 10:
                this.listener.invoke(GalteMexEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.listener.invoke(GalteMexEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.listener.invoke(GalteMexEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            // Cases 14 and 16 both send MeldaliaWidgetEvent.OnClick, while 13 sends retry and 15
            // sends resume.
            case 13:
                this.listener.invoke(MeldaliaWidgetEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.listener.invoke(MeldaliaWidgetEvent.OnClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.listener.invoke(MeldaliaWidgetEvent.OnResumed.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.listener.invoke(MeldaliaWidgetEvent.OnClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.listener.invoke(GroupMeldaLiaEvent.OnResumed.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.listener.invoke(GroupMeldaLiaEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Cases 19 and 20 send MonthHistoryEvent retry and back respectively.
            case 19:
                this.listener.invoke(MonthHistoryEvent.OnRetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.listener.invoke(MonthHistoryEvent.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            // Cases 21 to 23 each send a different TeldaRaEvent: back, retry and progress widget
            // click.
            case 21:
                this.listener.invoke(TeldaRaEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.listener.invoke(TeldaRaEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.listener.invoke(TeldaRaEvent.ProgressWidgetClick.INSTANCE);
                return Unit.INSTANCE;
            // Case 24 is the only FenveRoEvent case, and 27 is the only QualeTraCalcEvent case.
            case 24:
                this.listener.invoke(FenveRoEvent.ReloadClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.listener.invoke(UpgradeEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.listener.invoke(UpgradeEvent.ReloadClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.listener.invoke(QualeTraCalcEvent.OnOpenBenefits.INSTANCE);
                return Unit.INSTANCE;
            // Case 28 sends ChangeLoginEvent.BackClick. The edit-data event below has no case of
            // its own and is reached only through default, so any new variant above 28 must get
            // its own case, or it will send OpenEditDataClick.
            case 28:
                this.listener.invoke(ChangeLoginEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.listener.invoke(ChangeLoginEvent.OpenEditDataClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
