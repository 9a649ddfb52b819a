/*
 * Recognises OTP pushes by their data fields. For each one it starts a background action keyed by
 * the push id and forwards the push to the notifier. It reports the push as handled depending on
 * visibility.
 */
package otp.activation

import a3.amount.viewmodel.BackgroundActionCoroutine
import errorconsumers.PushParseErrorConsumer
import app.error2.RmExceptionHandler
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.push.PushMessage
import ru.telvoro.otpv2.domain.entity.OtpPushEntity
import ru.telvoro.otpv2.domain.interactor.OtpNotificationVisibilityInteractor
import ru.telvoro.otpv2.domain.interactor.OtpPushNotifyInteractor
import ru.telvoro.otpv2.domain.interactor.OtpPushReceivedInteractor
import ru.telvoro.otpv2.domain.repo.OtpRepository
import app.coroutines12.CoroutineLauncher

class OtpPushReceiver(
    val notifier: OtpPushNotifyInteractor,
    val pushVisibilityInteractor: OtpNotificationVisibilityInteractor,
    val scope: CoroutineScope,
    val repository: OtpRepository,
) : OtpPushReceivedInteractor {

    override fun isOtpPush(message: PushMessage): Boolean {
        val sessionId = message.data["sessionId"]
        val pushId = message.data["pushId"]
        // A pushId that does not parse as a Long, such as "abc", makes the message non-OTP just
        // like a missing field.
        val longId = pushId?.toLongOrNull()
        val otpCode = message.data["otpCode"]
        if (sessionId == null || longId == null || otpCode == null) return false
        // The launch is not awaited. The notifier is called at once, and parse or action errors go
        // to PushParseErrorConsumer.
        CoroutineLauncher.launch(
            this.scope,
            RmExceptionHandler(PushParseErrorConsumer(29)),
            null,
            BackgroundActionCoroutine(this, longId, null, 13),
            2,
        )
        val entity = OtpPushEntity(sessionId, longId, otpCode)
        // The push is forwarded whether or not the visibility check below returns true.
        this.notifier.notifyPush(entity)
        // Handled here only when no notification is shown for it
        return this.pushVisibilityInteractor.isVisible(entity) == false
    }
}
