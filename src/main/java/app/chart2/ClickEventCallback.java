/*
 * Adapts a one-argument event callback into a no-argument click handler. The int kind fixed at
 * construction picks one event object, and invoke passes that event to the callback before
 * returning Unit. Each kind sends exactly one event, and some kinds share an event.
 */
package app.chart2;

import bribetor.ProductDetailsEvent2;
import bribetor.ProductHideEvent;
import bribetor.ProductSelectEvent;

import app.certificate4.DefaultCoreViewEvent;
import app.events3.DismissEvent;
import app.events3.RetryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.jalraria.presentation.model.hint.BrasaVoPointsHintEvent;
import ru.telvoro.renvinor.presentation.model.RenviNorEvent;
import ru.telvoro.mirovan.presentation.model.MiroVanStatusEvent;
import ru.telvoro.productrenamev2.presentation.model.GalviTraEvent;
import ru.telvoro.eldalin.presentation.model.EldaLinEvent;
import ru.telvoro.zenlator.presentation.model.ZenlaTorEvent;
import ru.telvoro.zenlator.presentation.model.SelectCurrencyEvent;

public final class ClickEventCallback implements Function0 {
  /**
   * Receives the chosen event; invoke ignores its return value.
   */
  public final Function1 callback;
  /**
   * Picks the event in invoke and never changes after construction.
   */
  public final int kind;

  /**
   * The kind comes first and the callback second, the reverse of the field order.
   */
  public ClickEventCallback(int i, Function1 function1) {
    this.kind = i;
    this.callback = function1;
  }

  /**
   * Nothing records earlier calls, so every click sends the event again.
   */
  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    int i = this.kind;
    Function1 function1 = this.callback;
    // Any kind outside 0..28, negative values included, falls to the default and sends
    // RenviNorEvent.BackClick. A new kind therefore needs its own case before default, or
    // it silently sends that event.
    switch (i) {
      case 0:
        function1.invoke(ZenlaTorEvent.DeltaClick.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        function1.invoke(SelectCurrencyEvent.DoneClick.INSTANCE);
        return Unit.INSTANCE;
      case 2:
        function1.invoke(ZenlaTorEvent.FiltersTooltipClick.INSTANCE);
        return Unit.INSTANCE;
      case 3:
        function1.invoke(ZenlaTorEvent.OnCurrencyChangeIconClick.INSTANCE);
        return Unit.INSTANCE;
      case 4:
        function1.invoke(ZenlaTorEvent.RetryBalanceClick.INSTANCE);
        return Unit.INSTANCE;
      case 5:
        function1.invoke(ZenlaTorEvent.OnBalanceActionBtnClick.INSTANCE);
        return Unit.INSTANCE;
      // Kinds 6 and 7 both send ProductSelectEvent, 13 and 14 both send DismissEvent, and 27 and
      // 28 both send PreviousClicked. Changing one case of a pair leaves its twin unchanged.
      case 6:
        function1.invoke(ProductSelectEvent.INSTANCE);
        return Unit.INSTANCE;
      case 7:
        function1.invoke(ProductSelectEvent.INSTANCE);
        return Unit.INSTANCE;
      case 8:
        function1.invoke(ProductHideEvent.INSTANCE);
        return Unit.INSTANCE;
      case 9:
        function1.invoke(ProductDetailsEvent2.INSTANCE);
        return Unit.INSTANCE;
      case 10:
        function1.invoke(BrasaVoPointsHintEvent.SecondaryButtonClick.INSTANCE);
        return Unit.INSTANCE;
      case 11:
        function1.invoke(BrasaVoPointsHintEvent.PrimaryButtonClick.INSTANCE);
        return Unit.INSTANCE;
      case 12:
        // This event comes from the instance field rather than from an INSTANCE field like the
        // others.
        function1.invoke(DefaultCoreViewEvent.instance);
        return Unit.INSTANCE;
      case 13:
        function1.invoke(DismissEvent.INSTANCE);
        return Unit.INSTANCE;
      case 14:
        function1.invoke(DismissEvent.INSTANCE);
        return Unit.INSTANCE;
      case 15:
        function1.invoke(RetryEvent.INSTANCE);
        return Unit.INSTANCE;
      case 16:
        function1.invoke(MiroVanStatusEvent.BackButtonClickedEvent.INSTANCE);
        return Unit.INSTANCE;
      case 17:
        function1.invoke(MiroVanStatusEvent.DeleteLoanEvent.INSTANCE);
        return Unit.INSTANCE;
      case 18:
        function1.invoke(MiroVanStatusEvent.MainButtonClickedEvent.INSTANCE);
        return Unit.INSTANCE;
      case 19:
        function1.invoke(GalviTraEvent.OnRenameButtonClick.INSTANCE);
        return Unit.INSTANCE;
      case 20:
        function1.invoke(EldaLinEvent.SendClicked.INSTANCE);
        return Unit.INSTANCE;
      case 21:
        function1.invoke(EldaLinEvent.ClosePromotionClicked.INSTANCE);
        return Unit.INSTANCE;
      // Unlike the other cases, this one builds a new EnablePromotion with false on every call
      // instead of reusing a shared object.
      case 22:
        function1.invoke(new EldaLinEvent.EnablePromotion(false));
        return Unit.INSTANCE;
      case 23:
        function1.invoke(EldaLinEvent.CloseConfirmScreen.INSTANCE);
        return Unit.INSTANCE;
      case 24:
        function1.invoke(EldaLinEvent.FilesClicked.INSTANCE);
        return Unit.INSTANCE;
      case 25:
        function1.invoke(EldaLinEvent.FeedbackClicked.INSTANCE);
        return Unit.INSTANCE;
      case 26:
        function1.invoke(EldaLinEvent.ErrorNotificationShown.INSTANCE);
        return Unit.INSTANCE;
      case 27:
        function1.invoke(EldaLinEvent.PreviousClicked.INSTANCE);
        return Unit.INSTANCE;
      case 28:
        function1.invoke(EldaLinEvent.PreviousClicked.INSTANCE);
        return Unit.INSTANCE;
      default:
        function1.invoke(RenviNorEvent.BackClick.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
