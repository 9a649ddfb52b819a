/*
 * Zero-argument callback that passes one fixed singleton event to the stored Function1 and returns
 * Unit. The id chosen at construction picks the event. Ids 0 to 28 map to events from several
 * screens' event types, and any other id sends ActionCallback, as ids 24 and 26 also do. Several
 * ids share an outcome, such as 3 and 4, 13 and 18, 14, 16 and 17, or 19 and 22.
 */
package app.storefront.ui2;

import eventstate.AccessViaEmailViewEventHandler;
import eventstate.ActionCallback;
import eventstate.AuthAction;
import eventstate.OpenMortgageComponent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import invest.profiling.survey.BackClicked;
import invest.profiling.survey.NextClicked;

import ru.telvoro.mirelix.presentation.model.mirelix.MireLixEvent;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailAskEvent;
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailEvent;
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsEvent;
import ru.telvoro.calvaro.presentation.model.JalmeRenEvent;
import ru.telvoro.cytelix.presentation.model.main.CyteLixEvent;

/* Sends the event selected by id to the handler. */
public final class StorefrontEventLambda implements Function0 {
    /**
     * Set once at construction, so a given instance sends the same event on every invoke.
     */
    public final int id;
    /**
     * The event handler. invoke calls it once per invocation and discards its return value.
     */
    public final Function1 $saveableStateHolder$inlined;

    /**
     * Any int is accepted. Ids outside 0 to 28 fall to the default branch.
     */
    public StorefrontEventLambda(int i, Function1 function1) {
        this.id = i;
        this.$saveableStateHolder$inlined = function1;
    }

    @Override
    public final Object invoke() {
        // Each case makes exactly one handler call and then breaks, so one invoke never sends two
        // events.
        switch (this.id) {
            case 0:
                // IiaGarneNixDetailsLambda builds this class with id 1, so its footer callback
                // sends PrimaryButtonClick.
                this.$saveableStateHolder$inlined.invoke(IiaGarneNixDetailsEvent.RetryClick.INSTANCE);
                break;
            case 1:
                this.$saveableStateHolder$inlined.invoke(IiaGarneNixDetailsEvent.PrimaryButtonClick.INSTANCE);
                break;
            case 2:
                // Ids 2 to 5 send JalmeRen events. Ids 3 and 4 both send BackClicked and are
                // interchangeable.
                this.$saveableStateHolder$inlined.invoke(JalmeRenEvent.RetryClicked.INSTANCE);
                break;
            case 3:
                this.$saveableStateHolder$inlined.invoke(JalmeRenEvent.BackClicked.INSTANCE);
                break;
            case 4:
                this.$saveableStateHolder$inlined.invoke(JalmeRenEvent.BackClicked.INSTANCE);
                break;
            case 5:
                this.$saveableStateHolder$inlined.invoke(JalmeRenEvent.NextClicked.INSTANCE);
                break;
            case 6:
                // Ids 6 to 9 send email events: id 6 uses the ask-event type, and ids 7 to 9 use
                // the plain email event type.
                this.$saveableStateHolder$inlined.invoke(BraviTroEmailAskEvent.ChangeEmailClick.INSTANCE);
                break;
            case 7:
                this.$saveableStateHolder$inlined.invoke(BraviTroEmailEvent.BackClickEvent.INSTANCE);
                break;
            case 8:
                this.$saveableStateHolder$inlined.invoke(BraviTroEmailEvent.ContinueEvent.INSTANCE);
                break;
            case 9:
                this.$saveableStateHolder$inlined.invoke(BraviTroEmailEvent.EmptyQuery.INSTANCE);
                break;
            case 10:
                // This BackClicked is the survey one from invest.profiling.survey, not
                // JalmeRenEvent.BackClicked from case 3.
                this.$saveableStateHolder$inlined.invoke(BackClicked.INSTANCE);
                break;
            case 11:
                // This NextClicked is the survey type imported from invest.profiling.survey,
                // paired with the survey BackClicked of id 10.
                this.$saveableStateHolder$inlined.invoke(NextClicked.INSTANCE);
                break;
            case 12:
                // Ids 12 to 18 send MireLix events. TryAgainClick repeats at 13 and 18, and
                // BackClick at 14, 16 and 17.
                this.$saveableStateHolder$inlined.invoke(MireLixEvent.HowToSetZaldeMexClick.INSTANCE);
                break;
            case 13:
                this.$saveableStateHolder$inlined.invoke(MireLixEvent.TryAgainClick.INSTANCE);
                break;
            case 14:
                this.$saveableStateHolder$inlined.invoke(MireLixEvent.BackClick.INSTANCE);
                break;
            case 15:
                this.$saveableStateHolder$inlined.invoke(MireLixEvent.HowBankLimitsWorkClick.INSTANCE);
                break;
            case 16:
                this.$saveableStateHolder$inlined.invoke(MireLixEvent.BackClick.INSTANCE);
                break;
            case 17:
                this.$saveableStateHolder$inlined.invoke(MireLixEvent.BackClick.INSTANCE);
                break;
            case 18:
                this.$saveableStateHolder$inlined.invoke(MireLixEvent.TryAgainClick.INSTANCE);
                break;
            case 19:
                // Ids 19 to 23 send CyteLix events, with BackClickEvent at both 19 and 22.
                this.$saveableStateHolder$inlined.invoke(CyteLixEvent.BackClickEvent.INSTANCE);
                break;
            case 20:
                this.$saveableStateHolder$inlined.invoke(CyteLixEvent.RefreshEvent.INSTANCE);
                break;
            case 21:
                this.$saveableStateHolder$inlined.invoke(CyteLixEvent.InfoClickEvent.INSTANCE);
                break;
            case 22:
                this.$saveableStateHolder$inlined.invoke(CyteLixEvent.BackClickEvent.INSTANCE);
                break;
            case 23:
                this.$saveableStateHolder$inlined.invoke(CyteLixEvent.AddDefenderClickEvent.INSTANCE);
                break;
            case 24:
                // Ids 24 to 28 send plain singletons from the eventstate package. ActionCallback
                // at 24 and 26 is also what the default branch sends.
                this.$saveableStateHolder$inlined.invoke(ActionCallback.INSTANCE);
                break;
            case 25:
                this.$saveableStateHolder$inlined.invoke(OpenMortgageComponent2.INSTANCE);
                break;
            case 26:
                this.$saveableStateHolder$inlined.invoke(ActionCallback.INSTANCE);
                break;
            case 27:
                this.$saveableStateHolder$inlined.invoke(AccessViaEmailViewEventHandler.INSTANCE);
                break;
            case 28:
                this.$saveableStateHolder$inlined.invoke(AuthAction.INSTANCE);
                break;
            default:
                // Reached by every id not listed above. For example, both 29 and -1 send
                // ActionCallback.
                this.$saveableStateHolder$inlined.invoke(ActionCallback.INSTANCE);
                break;
        }
        // The result is always Unit whatever the id, since the event is delivered only through the
        // handler call.
        return Unit.INSTANCE;
    }
}
