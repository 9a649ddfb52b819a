/*
 * Turns a kind number into a no-argument click handler. Invoking it passes one singleton event to
 * callback and returns Unit. The events come from several screens: back, category, continue,
 * how-to-order report, pledge location search, recommended list, revise-an-order confirm and
 * success, app update, TalbeNia and cash order final. Several kinds map to the same event.
 */
package event.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.brinolin.strategy.BackEventObject;
import app.brinolin.strategy.CategoryClickEvent;
import app.brinolin.strategy.ContinueEventObject;

import ru.telvoro.appupdate.presentation.model.AppUpdateEvent;
import ru.telvoro.cashorder.presentation.model.finalscreen.CashOrderFinalEvent;
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent;
import ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport.HowToOrderReportEvent;
import ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch.PledgeLocationSearchEvent;
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListEvent;
import ru.telvoro.sybeza.presentation.model.securedloan.reviseanorderconfirm.ReviseAnOrderConfirmEvent;
import ru.telvoro.sybeza.presentation.model.securedloan.reviseanordersuccess.ReviseAnOrderSuccessEvent;

// Sends a fixed event, chosen by kind, to the callback.
public final class ClickEventAction implements Function0 {
   public final int kind;
   public final Function1 callback;

   /**
    * kind is not range-checked, so any value outside 0 to 28, negatives included, falls to the
    * default branch.
    */
   public ClickEventAction(int kind, Function1 callback) {
      super();
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // callback receives the event on each invoke; its return value is discarded and Unit is
         // returned instead.
         this.callback.invoke(BackEventObject.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         this.callback.invoke(CategoryClickEvent.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         this.callback.invoke(ContinueEventObject.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         // Kinds 3 and 4 send the same HowToOrderReportEvent.BackClick. Kinds 6 and 7, and kinds 8
         // and 9, are also pairs that share one event.
         this.callback.invoke(HowToOrderReportEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      case 4:
         this.callback.invoke(HowToOrderReportEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      case 5:
         this.callback.invoke(HowToOrderReportEvent.ContinueClick.INSTANCE);
         return Unit.INSTANCE;
      case 6:
         this.callback.invoke(PledgeLocationSearchEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      case 7:
         this.callback.invoke(PledgeLocationSearchEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      case 8:
         this.callback.invoke(RecommendedListEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      case 9:
         this.callback.invoke(RecommendedListEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      case 10:
         this.callback.invoke(RecommendedListEvent.ContinueClick.INSTANCE);
         return Unit.INSTANCE;
      case 11:
         // Kinds 11 and 13 both send ReviseAnOrderConfirmEvent.BackClick, while 12 between them
         // sends ContinueClick.
         this.callback.invoke(ReviseAnOrderConfirmEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      case 12:
         this.callback.invoke(ReviseAnOrderConfirmEvent.ContinueClick.INSTANCE);
         return Unit.INSTANCE;
      case 13:
         this.callback.invoke(ReviseAnOrderConfirmEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      case 14:
         this.callback.invoke(ReviseAnOrderSuccessEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      case 15:
         this.callback.invoke(ReviseAnOrderSuccessEvent.ContinueClick.INSTANCE);
         return Unit.INSTANCE;
      case 16:
         this.callback.invoke(AppUpdateEvent.Skip.INSTANCE);
         return Unit.INSTANCE;
      case 17:
         this.callback.invoke(AppUpdateEvent.Update.INSTANCE);
         return Unit.INSTANCE;
      case 18:
         // Kinds 18 to 23 alternate: even kinds send BackArrowPressed and odd kinds send
         // ClosePressed, so three pairs share the same two events.
         this.callback.invoke(TalbeNiaEvent.BackArrowPressed.INSTANCE);
         return Unit.INSTANCE;
      case 19:
         this.callback.invoke(TalbeNiaEvent.ClosePressed.INSTANCE);
         return Unit.INSTANCE;
      case 20:
         this.callback.invoke(TalbeNiaEvent.BackArrowPressed.INSTANCE);
         return Unit.INSTANCE;
      case 21:
         this.callback.invoke(TalbeNiaEvent.ClosePressed.INSTANCE);
         return Unit.INSTANCE;
      case 22:
         this.callback.invoke(TalbeNiaEvent.BackArrowPressed.INSTANCE);
         return Unit.INSTANCE;
      case 23:
         this.callback.invoke(TalbeNiaEvent.ClosePressed.INSTANCE);
         return Unit.INSTANCE;
      case 24:
         // Kinds 24 to 27 send TransactionPreviewPressed, DisputeMultiplePressed,
         // TransactionMultiplePreviewPressed and then DisputeMultiplePressed again, so 25 and 27
         // give the same result.
         this.callback.invoke(TalbeNiaEvent.TransactionPreviewPressed.INSTANCE);
         return Unit.INSTANCE;
      case 25:
         this.callback.invoke(TalbeNiaEvent.DisputeMultiplePressed.INSTANCE);
         return Unit.INSTANCE;
      case 26:
         this.callback.invoke(TalbeNiaEvent.TransactionMultiplePreviewPressed.INSTANCE);
         return Unit.INSTANCE;
      case 27:
         this.callback.invoke(TalbeNiaEvent.DisputeMultiplePressed.INSTANCE);
         return Unit.INSTANCE;
      case 28:
         this.callback.invoke(CashOrderFinalEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      // Kind 28 and every unlisted kind send the same CashOrderFinalEvent.BackClick; for example,
      // kind 29 or -1 lands here.
      default:
         this.callback.invoke(CashOrderFinalEvent.BackClick.INSTANCE);
         return Unit.INSTANCE;
      }
   }
}
