/*
 * Turns a single variant number into a no-argument click callback for screens in several packages,
 * among them the cardless and feedback ones. Each invoke gets one event object and hands it to the
 * captured onEvent, then returns Unit. Nothing is stored or changed, so one instance can be
 * invoked any number of times. Callers create it with a number and keep it; for example,
 * ErrorStateLambda passes 4 and stores the result in the composer.
 */
package app.cardless.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import feedback.BackClickEvent;
import feedback.CloseClickEvent;
import feedback.DismissClickEvent;
import feedback.EmptyEventObject;
import feedback.OnRatingClickEvent;
import feedback.SendClickEvent;
import feedback.SkipClickEvent;

import ru.telvoro.cardless.presentation.model.confirmexit.CardlessConfirmExitEvent;
import ru.telvoro.cardless.presentation.model.currencysale.CardlessCurrencySaleEvent;
import ru.telvoro.cardless.presentation.model.deposit.CardlessDepositEvent;
import ru.telvoro.cardless.presentation.model.error.CardlessErrorEvent;
import ru.telvoro.cardless.presentation.model.newolddollars.CardlessNewOldDollarsEvent;
import ru.telvoro.cardless.presentation.model.selectaccount.CardlessSelectAccountEvent;
import ru.telvoro.cardless.presentation.model.withdraw.CardlessWithdrawEvent;
import ru.telvoro.prideno.presentation.model.providers.ProvidersViewEvent;
import ru.telvoro.ralbevan.presentation.model.RalbeVanEvent;
import ru.telvoro.solmelin.presentation.model.bankrecipient.SelectBankRecipientEvent;

/**
 * Click handler that sends one fixed event to onEvent each time it runs. The variant number alone
 * picks the event, and any value outside 0 to 28 sends RalbeVanEvent.OnTransferClick.
 */
public final class EventDispatchLambda implements Function0 {
  /**
   * Set once at construction. Renumbering a case changes what every caller passing that number
   * sends.
   */
  public final int variant;
  /**
   * Receives every event. Invoke calls it with exactly one argument per run and returns Unit
   * whatever it returns.
   */
  public final Function1 onEvent;

  public EventDispatchLambda(int variant, Function1 onEvent) {
    this.variant = variant;
    this.onEvent = onEvent;
  }

  @Override
  public final Object invoke() {
    // Most cases pass a shared singleton INSTANCE, so repeated clicks deliver the same object.
    // Only the two rating cases build a new event on each run.
    switch (this.variant) {
      case 0:
        {
          // Variants 0 and 11 both open account selection, 0 for the currency-sale flow and 11 for
          // the withdraw flow.
          onEvent.invoke(CardlessCurrencySaleEvent.OpenSelectAccountScreenClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 1:
        {
          onEvent.invoke(CardlessDepositEvent.DepositButtonClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 2:
        {
          onEvent.invoke(CardlessDepositEvent.BackButtonClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 3:
        {
          // Variants 3 and 5 both send CardlessErrorEvent.Close, so either number gives the same
          // result.
          onEvent.invoke(CardlessErrorEvent.Close.INSTANCE);
          return Unit.INSTANCE;
        }
      case 4:
        {
          onEvent.invoke(CardlessErrorEvent.PrimaryButtonClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 5:
        {
          onEvent.invoke(CardlessErrorEvent.Close.INSTANCE);
          return Unit.INSTANCE;
        }
      case 6:
        {
          onEvent.invoke(CardlessWithdrawEvent.DeleteClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 7:
        {
          onEvent.invoke(CardlessWithdrawEvent.WithdrawButtonClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 8:
        {
          // Variants 8, 9 and 10 all send CardlessWithdrawEvent.BackButtonClick.
          onEvent.invoke(CardlessWithdrawEvent.BackButtonClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 9:
        {
          onEvent.invoke(CardlessWithdrawEvent.BackButtonClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 10:
        {
          onEvent.invoke(CardlessWithdrawEvent.BackButtonClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 11:
        {
          onEvent.invoke(CardlessWithdrawEvent.OpenSelectAccountScreenClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 12:
        {
          // Variants 12 and 13 are the two confirm-exit choices: Exit, or CloseBottomSheet.
          onEvent.invoke(CardlessConfirmExitEvent.Exit.INSTANCE);
          return Unit.INSTANCE;
        }
      case 13:
        {
          onEvent.invoke(CardlessConfirmExitEvent.CloseBottomSheet.INSTANCE);
          return Unit.INSTANCE;
        }
      case 14:
        {
          onEvent.invoke(CardlessNewOldDollarsEvent.NextClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 15:
        {
          onEvent.invoke(CardlessSelectAccountEvent.Close.INSTANCE);
          return Unit.INSTANCE;
        }
      case 16:
        {
          onEvent.invoke(SelectBankRecipientEvent.BackClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 17:
        {
          // Variants 17 and 18 send the opposite draft choices for bank-recipient selection.
          onEvent.invoke(SelectBankRecipientEvent.UseDraftClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 18:
        {
          onEvent.invoke(SelectBankRecipientEvent.NotUseDraftClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 19:
        {
          // Variants 19 to 26 send events from the feedback package.
          onEvent.invoke(BackClickEvent.INSTANCE);
          return Unit.INSTANCE;
        }
      case 20:
        {
          onEvent.invoke(CloseClickEvent.INSTANCE);
          return Unit.INSTANCE;
        }
      case 21:
        {
          // Variant 21 sends EmptyEventObject rather than a named click event.
          onEvent.invoke(EmptyEventObject.INSTANCE);
          return Unit.INSTANCE;
        }
      case 22:
        {
          onEvent.invoke(SendClickEvent.INSTANCE);
          return Unit.INSTANCE;
        }
      case 23:
        {
          onEvent.invoke(SkipClickEvent.INSTANCE);
          return Unit.INSTANCE;
        }
      case 24:
        {
          onEvent.invoke(DismissClickEvent.INSTANCE);
          return Unit.INSTANCE;
        }
      case 25:
        {
          // Variant 25 creates OnRatingClickEvent with 5 and variant 26 with 1. These are the only
          // two rating values this class can send.
          OnRatingClickEvent ratingEvent = new OnRatingClickEvent(5);
          onEvent.invoke(ratingEvent);
          return Unit.INSTANCE;
        }
      case 26:
        {
          OnRatingClickEvent ratingEvent = new OnRatingClickEvent(1);
          onEvent.invoke(ratingEvent);
          return Unit.INSTANCE;
        }
      case 27:
        {
          onEvent.invoke(ProvidersViewEvent.BackClick.INSTANCE);
          return Unit.INSTANCE;
        }
      case 28:
        {
          onEvent.invoke(ProvidersViewEvent.RefreshClick.INSTANCE);
          return Unit.INSTANCE;
        }
      default:
        {
          onEvent.invoke(RalbeVanEvent.OnTransferClick.INSTANCE);
          return Unit.INSTANCE;
        }
    }
  }
}
