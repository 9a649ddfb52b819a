package otp.activation

import app.flow.b2_2
import app.flow.h2_2
import app.flow.u_2
import ru.telvoro.businessmodel.otp.OtpEvent
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.domain.interactor.OtpEventInteractor
import kotlinx.coroutines.channels.BufferOverflow

class OtpEventNotifier : OtpEventInteractor {
    private val events: h2_2<OtpEvent> = u_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1)
    override val eventFlow: b2_2<OtpEvent>
        get() = u_2.f(events)

    /**
     * A null operationName, or no info at all, is sent as an empty string, and the OTP type is
     * passed by its enum name.
     */
    override fun emitEvent(type: OtpEvent.Type, info: OtpInformationEntity?) {
        events.tryEmit(OtpEvent(type, info?.operationName.orEmpty(), info?.otpType?.name.orEmpty()))
    }
}
