/*
 * Relays main-tab reselection events. onTabReselected() pushes Unit into a shared event flow
 * without suspending. Collectors read it through a single read-only view.
 */
package app.mainproducts;

import kotlinx.coroutines.channels.BufferOverflow;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;

import ru.telvoro.mainv2.domain.interactor.MainTabReselectedUseCase;

public final class MainTabReselectedUseCaseImpl implements MainTabReselectedUseCase {
  public final MutableEventFlow events;

  /**
   * Built once in the constructor, so every call to getReselectedState() returns the same flow
   * instance.
   */
  public final Flow2 eventsFlow;

  public MainTabReselectedUseCaseImpl() {
    // The buffer and overflow arguments differ from those used for the cache-clear flow. Changing
    // them changes how reselections are kept for collectors.
    MutableEventFlow sharedFlow = FlowUtils.createEventFlow(0, 1, BufferOverflow.DROP_OLDEST, 1);
    events = sharedFlow;
    Flow2 flowFlow = FlowUtils.asFlow(sharedFlow);
    eventsFlow = flowFlow;
  }

  @Override
  public final Flow2 getReselectedState() {
    return eventsFlow;
  }

  @Override
  public final void onTabReselected() {
    Unit unit = Unit.INSTANCE;
    events.tryEmit(unit);
  }
}
