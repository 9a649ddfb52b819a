/*
 * Runs as a suspend block on a coroutine scope. It reads the presenter's configs and information,
 * updates the input, and passes the entered code to the interactor together with the session id,
 * the OTP type and the caches to drop. It then sends a Confirmed status, closes the router if
 * configured to, and restarts the timer.
 */
package otp.confirmation3

import kotlinx.coroutines.CoroutineScope

import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity
import ru.telvoro.otpv2.domain.entity.ValidateParamsEntity

import animation.tooling.ComparatorFactory

/**
 * Validates the entered OTP [code] and reports the confirmed session.
 */
public class ConfirmOtpLambda(
    private final val presenter: OtpConfirmationViewModel,
    private final val code: String,
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        val configs = (presenter.configs)
        val information = (presenter.information)
        presenter.updateInput((ComparatorFactory(15)))
        // The steps run in order, so if this call throws, no status is sent and the timer is not
        // restarted.
        presenter.interactor.e(ValidateParamsEntity(ValidateCodeEntity(code, information.otpSessionId), information.otpType,
                configs.cachesToDrop))
        val operationName = (information.operationName)
        // A null operation name is sent as an empty string. The status also carries the OTP type's
        // name and the success details.
        presenter.statusNotifier.send(OtpSessionStatus.Confirmed(information.otpSessionId, information.otpType.name,
                operationName ?: "",
                information.details.success))
        // The router is closed only when closeOnSuccess is set. The timer restart below runs
        // either way.
        if (configs.closeOnSuccess) {
            presenter.router.close()
        }
        presenter.restartTimer()
    }
}
