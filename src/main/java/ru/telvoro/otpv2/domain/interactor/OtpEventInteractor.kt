/*
 * Pairs a flow of OTP events with an emit method taking an event type and information that may be
 * null.
 */
package ru.telvoro.otpv2.domain.interactor

import app.flow.Flow2
import ru.telvoro.businessmodel.otp.OtpEvent
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity

public interface OtpEventInteractor {
    public val eventFlow: Flow2<OtpEvent>
    public fun emitEvent(type: OtpEvent.Type, info: OtpInformationEntity?)
}
