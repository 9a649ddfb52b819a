package otp.activation

import app.flow.b2_2
import app.flow.h2_2
import app.flow.u_2
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.otpv2.domain.interactor.OtpConfirmationStatusNotifyInteractor
import kotlinx.coroutines.channels.BufferOverflow

class OtpConfirmationStatusNotifier : OtpConfirmationStatusNotifyInteractor {
    private val statuses: h2_2<OtpSessionStatus<*>> = u_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1)

    /**
     * Every status goes into the single shared flow that statusFlow wraps, with no filtering
     * here.
     */
    override val statusFlow: b2_2<OtpSessionStatus<*>>
        get() = u_2.f(statuses)

    override fun notifyStatus(status: OtpSessionStatus<*>) {
        statuses.tryEmit(status)
    }
}
