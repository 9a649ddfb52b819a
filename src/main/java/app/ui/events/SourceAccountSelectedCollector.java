/*
 * Turns each number emitted by a flow into a SourceAccountSelected view event and hands it to
 * callback. Each emit finishes at once, without suspending.
 */
package app.ui.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.velsavel.presentation.model.VelsaVelViewEvent;

/**
 * Forwards every emitted account index to the callback as a source account selection event.
 */
public final class SourceAccountSelectedCollector implements FlowCollector {
   public final Function1 callback;

   public SourceAccountSelectedCollector(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final Object emit(Object value, Continuation $completion) {
      // The value must be a Number. intValue truncates wider types; for example, a Long of
      // 4294967297 becomes 1.
      int accountId = ((Number) value).intValue();
      this.callback.invoke(new VelsaVelViewEvent.SourceAccountSelected(accountId));
      return Unit.INSTANCE;
   }
}
