package otp.activation

import app.flow.b2_2
import app.flow.h2_2
import app.flow.u_2
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.otpv2.domain.interactor.OtpConfirmationStatusNotifyInteractor
import kotlinx.coroutines.channels.BufferOverflow

class OtpConfirmationStatusNotifier : OtpConfirmationStatusNotifyInteractor {
    val statusFlow: h2_2 = u_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1)

    /**
     * Every status goes into the single shared statusFlow that getStatusFlow wraps, with no
     * filtering here.
     */
    override fun getStatusFlow(): b2_2 {
        return u_2.f(statusFlow)
    }

    override fun notifyStatus(status: OtpSessionStatus) {
        statusFlow.e(status)
    }
}
