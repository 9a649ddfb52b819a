/*
 * Maps a fixed integer, chosen at construction, to one preset view event and passes it to callback
 * when clicked, so one class serves click handlers across several screens. invoke always returns
 * Unit. Every actionIndex outside 0–28, negative included, sends CancelClickEvent. Cases 0–16 and
 * 21–28 send shared constants, while cases 17–20 build a new SortTypeClickEvent on each click.
 */
package app.ui.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import individualinfo.IndividualInfoEventItem;

import filters.sortviewmodel.SortApplyClickEvent;
import filters.sortviewmodel.SortCloseClickEvent;
import filters.sortviewmodel.SortTypeClickEvent;

import app.events.view.BackClickEvent;
import app.events.view.CancelClickEvent;
import app.events.view.CloseClickEvent;
import app.events.view.ConfirmClickEvent;
import app.events.view.RetryClickEvent;

import ru.telvoro.velsavel.presentation.model.VelsaVelViewEvent;
import ru.telvoro.jaltaro.presentation.model.JaltaRoEvent;
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState;
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorEvent;
import ru.telvoro.dorlevan.presentation.model.transactionhelpscenario.WelvaDorScenarioEvent;

/**
 * Click handler that passes the fixed event chosen by actionIndex to the callback.
 */
public final class ViewEventClickAction implements Function0 {
   /**
    * Fixed per instance; selects which event invoke sends. Several indexes send the same value: 4
    * and 5 both send EDIT, and 23 and 24 both send Unit.
    */
   public final int actionIndex;
   /**
    * Receives exactly one value per invoke call.
    */
   public final Function1 callback;

   public ViewEventClickAction(int actionIndex, Function1 callback) {
      this.actionIndex = actionIndex;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch (actionIndex) {
         case 0:
            this.callback.invoke(VelsaVelViewEvent.RetryClicked.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            this.callback.invoke(VelsaVelViewEvent.OpenAccountClicked.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            this.callback.invoke(IndividualInfoEventItem.CANCEL);
            return Unit.INSTANCE;
         case 3:
            this.callback.invoke(IndividualInfoEventItem.LOAD);
            return Unit.INSTANCE;
         case 4:
            this.callback.invoke(IndividualInfoEventItem.EDIT);
            return Unit.INSTANCE;
         case 5:
            this.callback.invoke(IndividualInfoEventItem.EDIT);
            return Unit.INSTANCE;
         case 6:
            this.callback.invoke(IndividualInfoEventItem.RETRY);
            return Unit.INSTANCE;
         case 7:
            this.callback.invoke(IndividualInfoEventItem.DISMISS);
            return Unit.INSTANCE;
         case 8:
            this.callback.invoke(IndividualInfoEventItem.SAVE);
            return Unit.INSTANCE;
         case 9:
            this.callback.invoke(WelvaDorScenarioEvent.BackClick.INSTANCE);
            return Unit.INSTANCE;
         case 10:
            this.callback.invoke(WelvaDorScenarioEvent.CloseClick.INSTANCE);
            return Unit.INSTANCE;
         case 11:
            this.callback.invoke(WelvaDorEvent.DisputeClick.INSTANCE);
            return Unit.INSTANCE;
         case 12:
            this.callback.invoke(WelvaDorEvent.RetryClick.INSTANCE);
            return Unit.INSTANCE;
         case 13:
            this.callback.invoke(WelvaDorEvent.BackClick.INSTANCE);
            return Unit.INSTANCE;
         case 14:
            this.callback.invoke(JaltaRoEvent.RefreshBalance.INSTANCE);
            return Unit.INSTANCE;
         case 15:
            this.callback.invoke(JaltaRoEvent.Back.INSTANCE);
            return Unit.INSTANCE;
         case 16:
            this.callback.invoke(JaltaRoEvent.CloseOperation.INSTANCE);
            return Unit.INSTANCE;
         case 17:
            // Cases 17–20 differ only in sort type: LOW_RISK, HIGH_RISK, HIGH_INCOME and DEFAULT.
            this.callback.invoke(new SortTypeClickEvent(FiltersState.PropertiesFiltersState.SortType.LOW_RISK));
            return Unit.INSTANCE;
         case 18:
            this.callback.invoke(new SortTypeClickEvent(FiltersState.PropertiesFiltersState.SortType.HIGH_RISK));
            return Unit.INSTANCE;
         case 19:
            this.callback.invoke(new SortTypeClickEvent(FiltersState.PropertiesFiltersState.SortType.HIGH_INCOME));
            return Unit.INSTANCE;
         case 20:
            this.callback.invoke(new SortTypeClickEvent(FiltersState.PropertiesFiltersState.SortType.DEFAULT));
            return Unit.INSTANCE;
         case 21:
            this.callback.invoke(SortApplyClickEvent.INSTANCE);
            return Unit.INSTANCE;
         case 22:
            this.callback.invoke(SortCloseClickEvent.INSTANCE);
            return Unit.INSTANCE;
         case 23:
            // The callback gets Unit itself rather than an event object, so a callback used with
            // indexes 23 or 24 must accept Unit.
            this.callback.invoke(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 24:
            this.callback.invoke(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 25:
            this.callback.invoke(BackClickEvent.INSTANCE);
            return Unit.INSTANCE;
         case 26:
            this.callback.invoke(CloseClickEvent.INSTANCE);
            return Unit.INSTANCE;
         case 27:
            this.callback.invoke(RetryClickEvent.INSTANCE);
            return Unit.INSTANCE;
         case 28:
            this.callback.invoke(ConfirmClickEvent.INSTANCE);
            return Unit.INSTANCE;
         default:
            // Fallback for any index other than 0–28.
            this.callback.invoke(CancelClickEvent.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
