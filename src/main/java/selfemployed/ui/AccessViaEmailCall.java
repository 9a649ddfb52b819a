/*
 * Wraps one fixed UI event as a no-argument callback. `invoke` reads the branch index chosen at
 * construction, passes a singleton event object to the stored `onEvent` function, and returns
 * `Unit`. Nothing changes after construction, so one instance sends the same event on every call.
 * Many instances with different indices can share one `onEvent` sink. Whatever `onEvent` does with
 * the event, including any exception it throws, passes straight through `invoke`.
 */
package selfemployed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent;
import ru.telvoro.gartero.presentation.model.onboarding.RepositOnboardingEvent;
import ru.telvoro.valvolio.presentation.model.ValvoLioEvent;
import ru.telvoro.valvolio.presentation.model.ValvoLioSuccessEvent;
import ru.telvoro.selfemployed.presentation.model.ChangeLoginEvent;
import ru.telvoro.selfemployed.presentation.model.SelfEmployedEvent;

public final class AccessViaEmailCall implements Function0 {
    /**
     * Fixed at construction. Ranges: 0–5 send ChangeLoginEvent, 6–14 send SelfEmployedEvent, 15–18
     * send ValvoLioEvent, 19 sends ValvoLioSuccessEvent, 20–27 send
     * RepositOnboardingEvent, and 28 sends AccountDetailsEvent.
     */
    public final int $case;

    /**
     * Receives the event object once per `invoke` call, and its return value is ignored. It is
     * dereferenced on every branch, so a null here fails with a NullPointerException on the first
     * call.
     */
    public final Function1 onEvent;

    /**
     * Stores the index and sink without any check. An index outside 0–28 is accepted here and is
     * handled later by the default branch of `invoke`.
     */
    public AccessViaEmailCall(int i, Function1 function1) {
        this.$case = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch sends exactly one event and then returns `Unit.INSTANCE`, so a caller typed
        // as `Function0` always gets `Unit` back.
        switch (this.$case) {
            case 0:
                this.onEvent.invoke(ChangeLoginEvent.OpenChatClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 3 and 5 all send the same `OpenChangeLoginClick`, so changing the event
                // for one of these indices leaves the other two as they are.
                this.onEvent.invoke(ChangeLoginEvent.OpenChangeLoginClick.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(ChangeLoginEvent.SaveEditLoginClick.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(ChangeLoginEvent.OpenChangeLoginClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(ChangeLoginEvent.RestartClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(ChangeLoginEvent.OpenChangeLoginClick.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // Cases 6, 7, 8, 12 and 14 all send `SelfEmployedEvent.BackClick`.
                this.onEvent.invoke(SelfEmployedEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(SelfEmployedEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(SelfEmployedEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(SelfEmployedEvent.CreateOrderClick.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(SelfEmployedEvent.OpenRBMClick.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(SelfEmployedEvent.RetryPushClick.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(SelfEmployedEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(SelfEmployedEvent.OpenProfileClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(SelfEmployedEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 16 both send `WriteToChatPressed`.
                this.onEvent.invoke(ValvoLioEvent.WriteToChatPressed.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(ValvoLioEvent.WriteToChatPressed.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(ValvoLioEvent.TryLaterPressed.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(ValvoLioEvent.ValvoLioPressed.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(ValvoLioSuccessEvent.FinePressed.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                // The onboarding `BackClick` is reachable through indices 20, 25 and 27.
                this.onEvent.invoke(RepositOnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(RepositOnboardingEvent.HowItWorksClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(RepositOnboardingEvent.SafetyClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(RepositOnboardingEvent.FAQClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(RepositOnboardingEvent.ButtonClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(RepositOnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(RepositOnboardingEvent.RefreshClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(RepositOnboardingEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(AccountDetailsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
            // Any other index, whether negative such as -1 or above 28 such as 40, sends
            // `AccountDetailsEvent.BackClicked` exactly as case 28 does.
            default:
                this.onEvent.invoke(AccountDetailsEvent.BackClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
