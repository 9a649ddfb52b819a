/*
 * Broadcasts cache-clear signals. clear() pushes Unit into a shared event flow, and
 * getCacheState() returns a read-only flow view of it. The view is wrapped anew on each call, but
 * every view reads the same underlying flow.
 */
package app.mainproducts;

import kotlinx.coroutines.channels.BufferOverflow;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;

import ru.telvoro.mainv2.domain.interactor.ClearInMemoryCacheUseCase;

public final class ClearInMemoryCacheUseCaseImpl implements ClearInMemoryCacheUseCase {
  public final MutableEventFlow cacheClearEvents;

  public ClearInMemoryCacheUseCaseImpl() {
    MutableEventFlow sharedFlow = FlowUtils.createEventFlow(1, 0, BufferOverflow.DROP_OLDEST, 2);
    cacheClearEvents = sharedFlow;
  }

  @Override
  public final Flow2 getCacheState() {
    return FlowUtils.asFlow(cacheClearEvents);
  }

  @Override
  public final void clear() {
    // tryEmit takes no continuation, so clear() never suspends and can be called from plain,
    // non-coroutine code.
    cacheClearEvents.tryEmit(Unit.INSTANCE);
  }
}
