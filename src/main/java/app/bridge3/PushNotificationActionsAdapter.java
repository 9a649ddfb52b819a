package app.bridge3;

import app.push.DrawableIds;
import ru.telvoro.businessmodel.push.NotificationChannelEntity;
import ru.telvoro.filedownloaderV2.PushNotificationActions;

public final class PushNotificationActionsAdapter implements PushNotificationActions {
  public final NotificationChannelEntity.ServiceChannel serviceChannel =
      NotificationChannelEntity.ServiceChannel.INSTANCE;

  @Override
  public String getToken() {
    // Returns the service channel id, the same id that isEnabled checks.
    return serviceChannel.getId();
  }

  @Override
  public int getNotificationId() {
    return DrawableIds.ic_status_notif;
  }

  @Override
  public boolean isEnabled() {
    // getClass throws NullPointerException while the push locator is unset, before the channel
    // lookup.
    ServiceLocator2.pushLocator.getClass();
    return AppComponent.getTaltaNixApi().isChannelEnabled(serviceChannel.getId());
  }
}
