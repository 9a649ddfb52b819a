/*
 * A single Function0 that sends one fixed event object to onEvent and returns Unit, with the event
 * chosen by kind at the time invoke runs. Kinds 0 to 28 each map to one value: statement, terms
 * and reason events for the salary account, an Alignment2 constant, onboarding, details, deposit
 * view, accruals or card delivery events. Any other kind sends BackEvent. One class therefore
 * serves many click handlers that differ only in the event they send.
 */
package actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.layout.Alignment2;
import app.brinolin.strategy.BackEvent;
import carddelivery.events.CardDeliveryEvent;

import ru.telvoro.privivo.presentation.model.details.DetailsEvent;
import ru.telvoro.garlavex.presentation.model.AccrualsByInnViewEvent;
import ru.telvoro.jalraria.presentation.model.onboarding.BrasaVoOnboardingEvent;
import ru.telvoro.lantenex.presentation.model.single.LanteNexViewEvent;
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementEvent;
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountTermsEvent;
import ru.telvoro.salaryaccount.presentation.model.StatementReasonEvent;

public final class EventClickAction implements Function0 {
  /**
   * Read only inside invoke. Values outside 0 to 28 fall through to the default branch and send
   * BackEvent.INSTANCE.
   */
  public final int kind;
  /**
   * Receives the chosen event. Its return value is ignored, because invoke always returns
   * Unit.INSTANCE.
   */
  public final Function1 onEvent;

  /**
   * Neither argument is checked. For example, new EventClickAction(7, f) makes invoke call f with
   * Alignment2.LEFT.
   */
  public EventClickAction(int i, Function1 function1) {
    this.kind = i;
    this.onEvent = function1;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.onEvent.invoke(SalaryAccountStatementEvent.AccountClick.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        this.onEvent.invoke(SalaryAccountStatementEvent.ReasonClick.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        this.onEvent.invoke(SalaryAccountStatementEvent.PeriodClick.INSTANCE);
        return Unit.INSTANCE;
      case 3:
        this.onEvent.invoke(SalaryAccountStatementEvent.BackClick.INSTANCE);
        return Unit.INSTANCE;
      case 4:
        this.onEvent.invoke(SalaryAccountTermsEvent.BackClick.INSTANCE);
        return Unit.INSTANCE;
      case 5:
        this.onEvent.invoke(StatementReasonEvent.OnForAuthorityClick.INSTANCE);
        return Unit.INSTANCE;
      case 6:
        this.onEvent.invoke(StatementReasonEvent.OnForMyselfClick.INSTANCE);
        return Unit.INSTANCE;
      // Kinds 7 to 9 send an Alignment2 constant instead of an event singleton.
      case 7:
        this.onEvent.invoke(Alignment2.LEFT);
        return Unit.INSTANCE;
      case 8:
        this.onEvent.invoke(Alignment2.CENTER);
        return Unit.INSTANCE;
      case 9:
        this.onEvent.invoke(Alignment2.RIGHT);
        return Unit.INSTANCE;
      case 10:
        this.onEvent.invoke(BrasaVoOnboardingEvent.HowItWorksClick.INSTANCE);
        return Unit.INSTANCE;
      case 11:
        this.onEvent.invoke(BrasaVoOnboardingEvent.FAQClick.INSTANCE);
        return Unit.INSTANCE;
      case 12:
        this.onEvent.invoke(BrasaVoOnboardingEvent.LawyerInfoClick.INSTANCE);
        return Unit.INSTANCE;
      case 13:
        this.onEvent.invoke(BrasaVoOnboardingEvent.PrimaryButtonClick.INSTANCE);
        return Unit.INSTANCE;
      case 14:
        this.onEvent.invoke(DetailsEvent.AccountTipsClick.INSTANCE);
        return Unit.INSTANCE;
      // Kinds 14 and 15 both send DetailsEvent.AccountTipsClick.
      case 15:
        this.onEvent.invoke(DetailsEvent.AccountTipsClick.INSTANCE);
        return Unit.INSTANCE;
      case 16:
        this.onEvent.invoke(DetailsEvent.BackClick.INSTANCE);
        return Unit.INSTANCE;
      case 17:
        this.onEvent.invoke(LanteNexViewEvent.DepositClearButtonClicked.INSTANCE);
        return Unit.INSTANCE;
      case 18:
        this.onEvent.invoke(LanteNexViewEvent.DepositSliderValueFinallyChanged.INSTANCE);
        return Unit.INSTANCE;
      case 19:
        this.onEvent.invoke(LanteNexViewEvent.PurchaseClicked.INSTANCE);
        return Unit.INSTANCE;
      case 20:
        this.onEvent.invoke(LanteNexViewEvent.RetryClicked.INSTANCE);
        return Unit.INSTANCE;
      case 21:
        this.onEvent.invoke(LanteNexViewEvent.BackClicked.INSTANCE);
        return Unit.INSTANCE;
      case 22:
        this.onEvent.invoke(AccrualsByInnViewEvent.OpenFnsAccruals.INSTANCE);
        return Unit.INSTANCE;
      case 23:
        this.onEvent.invoke(AccrualsByInnViewEvent.PayByQR.INSTANCE);
        return Unit.INSTANCE;
      case 24:
        this.onEvent.invoke(AccrualsByInnViewEvent.PayByUinOrIndex.INSTANCE);
        return Unit.INSTANCE;
      case 25:
        this.onEvent.invoke(AccrualsByInnViewEvent.Back.INSTANCE);
        return Unit.INSTANCE;
      case 26:
        this.onEvent.invoke(AccrualsByInnViewEvent.DeleteSubscription.INSTANCE);
        return Unit.INSTANCE;
      case 27:
        this.onEvent.invoke(AccrualsByInnViewEvent.Refresh.INSTANCE);
        return Unit.INSTANCE;
      case 28:
        this.onEvent.invoke(CardDeliveryEvent.INSTANCE);
        return Unit.INSTANCE;
      // Reached for any kind above 28 or below 0, for example 29 or -1.
      default:
        this.onEvent.invoke(BackEvent.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
