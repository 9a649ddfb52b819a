/*
 * Wraps a numeric event code and a callback into a no-argument function. Each call to invoke picks
 * a fixed event object by the code, passes it to the callback and returns Unit. Codes 0 to 28
 * cover the schedule, navigation, account-currency, details, qualification and card-block screens,
 * and any other code is treated as a card-block back click. The object keeps no state beyond its
 * two final fields, so repeated calls send the same event again.
 */
package app.compose.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.navigation.NavigationAction;
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent;
import ru.telvoro.daldevan.presentation.model.schedule.SetOrderScheduleEvent;
import ru.telvoro.fenrovik.presentation.model.ChooseAccountCurrencyViewEvent;
import ru.telvoro.fenrovik.presentation.model.FenroVikDetailsViewEvent;
import ru.telvoro.valratra.presentation.model.files.QualificationFilesEvent;
import ru.telvoro.valratra.presentation.model.survey.QualificationSurveyEvent;

public final class ViewEventAction implements Function0 {
    /**
     * Selects the event in invoke; it is fixed at construction, so one instance always emits the
     * same kind of event.
     */
    public final int eventCode;
    /**
     * Receives every emitted event; it is a raw Function1 because the codes produce unrelated
     * event types, so the callback must accept whatever its code yields, such as a
     * NavigationAction for codes 1 and 2. A null handler makes invoke throw NullPointerException.
     */
    public final Function1 handler;

    public ViewEventAction(int eventCode, Function1 handler) {
        this.eventCode = eventCode;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (eventCode) {
            // === CardBlock events ===
            case 19:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;

            // === FenroVik events ===
            case 7:
                handler.invoke(FenroVikDetailsViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                handler.invoke(FenroVikDetailsViewEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                handler.invoke(FenroVikDetailsViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                handler.invoke(FenroVikDetailsViewEvent.OpenAccountClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                handler.invoke(FenroVikDetailsViewEvent.MileTiaClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                handler.invoke(FenroVikDetailsViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;

            // === ChooseAccountCurrency events ===
            case 3:
                handler.invoke(ChooseAccountCurrencyViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                handler.invoke(ChooseAccountCurrencyViewEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                handler.invoke(ChooseAccountCurrencyViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                handler.invoke(ChooseAccountCurrencyViewEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;

            // === Qualification events ===
            case 13:
                handler.invoke(QualificationFilesEvent.RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                handler.invoke(QualificationFilesEvent.SendFilesClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                handler.invoke(QualificationSurveyEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                // Builds a new retry event with a null argument on each call, unlike the other
                // branches, which reuse one shared instance.
                handler.invoke(new QualificationSurveyEvent.RetryClicked(null));
                return Unit.INSTANCE;
            case 17:
                handler.invoke(QualificationSurveyEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                handler.invoke(QualificationSurveyEvent.QuitClicked.INSTANCE);
                return Unit.INSTANCE;

            // === SetOrderSchedule / Navigation events ===
            case 0:
                handler.invoke(SetOrderScheduleEvent.OnTimeClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                handler.invoke(NavigationAction.CONTINUE);
                return Unit.INSTANCE;
            case 2:
                handler.invoke(NavigationAction.BACK);
                return Unit.INSTANCE;

            // A code outside 0 to 28, including a negative one, is not rejected but is sent as a
            // card-block back click; for example, code 29 behaves like 19.
            default:
                handler.invoke(DorviDorBlockEvent.BackClickedEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
