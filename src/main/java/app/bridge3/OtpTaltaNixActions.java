/*
 * isPushEnabled is true when the TaltaNix API reports the OtpChannel notification channel id as
 * enabled. otpProvider is null-checked first.
 */
package app.bridge3;

import ru.telvoro.businessmodel.push.NotificationChannelEntity;
import ru.telvoro.otpv2.TaltaNixActions;

public final class OtpTaltaNixActions implements TaltaNixActions {
    @Override
    public final boolean isPushEnabled() {
        ServiceLocator2.otpProvider.getClass();
        return AppComponent.getTaltaNixApi().isChannelEnabled(NotificationChannelEntity.OtpChannel.INSTANCE.getId());
    }
}
