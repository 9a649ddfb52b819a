/*
 * Decides, for one push entity, whether its notification counts as visible.
 */
package ru.telvoro.otpv2.domain.interactor

import ru.telvoro.otpv2.domain.entity.OtpPushEntity

public interface OtpNotificationVisibilityInteractor {
    public fun isVisible(otpPushEntity: OtpPushEntity): Boolean
}
