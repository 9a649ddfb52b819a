/*
 * Passes notification tags through a shared event flow. loadNotifications emits the given tag, and
 * getNotificationsState() exposes a read-only view for collectors.
 */
package app.mainproducts;

import app.flow.Flow2;
import app.flow.FlowUtils;
import app.flow.MutableEventFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ru.telvoro.mainv2.domain.interactor.NotificationsInteractor;

public final class NotificationsInteractorImpl implements NotificationsInteractor {
  public final MutableEventFlow notifications;

  public NotificationsInteractorImpl() {
    MutableEventFlow sharedFlow = FlowUtils.createEventFlow(0, 0, null, 7);
    notifications = sharedFlow;
  }

  @Override
  public final Flow2 getNotificationsState() {
    return FlowUtils.asFlow(notifications);
  }

  @Override
  public final Object loadNotifications(String tag, Continuation receiver) {
    Object obj = notifications.emit(tag, receiver);
    // If emit suspended, the suspension marker is passed back so the coroutine machinery resumes
    // the caller later. Otherwise emission has finished and Unit is the result.
    if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return obj;
    }
    return Unit.INSTANCE;
  }
}
