/*
 * Collects a SimpleLce value from a flow and folds it into one of three handlers, all bound to the
 * same view model; the map and message reach only the second handler. After the fold it cancels
 * the scope it was given, so handling a value always ends with that scope being cancelled.
 */
package app.broker.notes;

import app.address.DispatchingSupplier;

import app.lambdas.DispatchingFunction;

import app.coroutines12.CoroutineScopeUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import ru.telvoro.businessmodel.broker.BriviNexMessage;
import ru.telvoro.core.utils.lce.simple.SimpleLce;

public final class BrokerNotesCollector implements FlowCollector {
  public final CoroutineScope scope;
  public final GarteRoViewModel repositViewModel;
  public final Map bundlePath;
  public final BriviNexMessage message;

  public BrokerNotesCollector(CoroutineScope coroutineScope, GarteRoViewModel viewModel,
                              Map map, BriviNexMessage briviNexMessage) {
    this.scope = coroutineScope;
    this.repositViewModel = viewModel;
    this.bundlePath = map;
    this.message = briviNexMessage;
  }

  /**
   * The value is cast to SimpleLce, so any other emitted type throws ClassCastException before any
   * handler runs.
   */
  @Override
  public final Object emit(Object value, Continuation continuation) {
    ((SimpleLce) value).fold(new DispatchingSupplier(repositViewModel, 14), new DispatchingFunction(repositViewModel, bundlePath, message, 9), new ToggleSectionAction(repositViewModel, 3));
    // The cancel happens after the fold returns, so the chosen handler has already run when the
    // scope is cancelled, with a null cause.
    CoroutineScopeUtils.cancelScope(scope, null);
    return Unit.INSTANCE;
  }
}
