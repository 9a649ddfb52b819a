/*
 * Passes OTP pushes through one shared flow, created with a drop-oldest overflow policy, to
 * per-session notification flows.
 */
package otp.activation

import app.flow.h2_2
import app.flow.u_2
import app.bridge3.SwitchingFlow
import ru.telvoro.otpv2.domain.entity.OtpPushEntity
import ru.telvoro.otpv2.domain.interactor.OtpPushNotifyInteractor
import kotlinx.coroutines.channels.BufferOverflow

class OtpPushNotifier : OtpPushNotifyInteractor {
    val pushFlow: h2_2 = u_2.b(0, 1, BufferOverflow.DROP_OLDEST, 1)

    override fun notifyPush(push: OtpPushEntity) {
        pushFlow.e(push)
    }

    /**
     * Each call builds a new SwitchingFlow over the wrapped pushFlow, paired with the requested
     * session id.
     */
    override fun createNotification(sessionId: String): SwitchingFlow {
        val flow = u_2.f(pushFlow)
        return SwitchingFlow(flow, sessionId, 11)
    }
}
