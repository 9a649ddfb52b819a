package otp.activation

import app.flow.b2_2
import app.flow.h2_2
import app.flow.u_2
import ru.telvoro.businessmodel.otp.OtpEvent
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.domain.interactor.OtpEventInteractor
import kotlinx.coroutines.channels.BufferOverflow

class OtpEventNotifier : OtpEventInteractor {
    val eventFlow: h2_2 = u_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1)
    override fun getEventFlow(): b2_2 {
        return u_2.f(eventFlow)
    }

    /**
     * A null operationName is sent as an empty string, and the OTP type is passed by its enum
     * name.
     */
    override fun emitEvent(type: OtpEvent.Type, data: OtpInformationEntity) {
        eventFlow.e(OtpEvent(type, data.operationName ?: "", data.otpType.name))
    }
}
