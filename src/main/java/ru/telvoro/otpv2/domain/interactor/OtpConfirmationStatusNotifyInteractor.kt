/*
 * Pairs a readable flow of session statuses with a method accepting one status of any payload
 * type.
 */
package ru.telvoro.otpv2.domain.interactor

import app.flow.Flow2
import ru.telvoro.businessmodel.otp.OtpSessionStatus

public interface OtpConfirmationStatusNotifyInteractor {
    public val statusFlow: Flow2<OtpSessionStatus<*>>

    public fun notifyStatus(status: OtpSessionStatus<*>)
}
