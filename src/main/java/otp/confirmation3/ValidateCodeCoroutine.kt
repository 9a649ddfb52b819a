/*
 * Validates one entered code for OtpConfirmationViewModel3 in a fixed order. It emits the click
 * event, updates the input, then calls interactor.e with the code, session id, type and caches to
 * drop. It then reports the session as Confirmed, closes when configured and restarts the timer.
 */
package otp.confirmation3

import animation.tooling.ComparatorFactory
import ru.telvoro.businessmodel.otp.OtpEvent
import ru.telvoro.businessmodel.otp.OtpSessionStatus
import ru.telvoro.otpv2.domain.entity.ValidateCodeEntity
import ru.telvoro.otpv2.domain.entity.ValidateParamsEntity

internal class ValidateCodeCoroutine(private val viewModel: OtpConfirmationViewModel3, private val code: String) {

    suspend operator fun invoke() {
        val configs = viewModel.otpConfigs
        val information = viewModel.otpInformation

        viewModel.eventInteractor.emitEvent(OtpEvent.Type.CONFIRM_BUTTON_CLICKED, information)

        viewModel.updateInput(ComparatorFactory(19))
        // If this call throws, invoke exits here, so no Confirmed status is sent, nothing is
        // closed and the timer keeps its earlier job.
        viewModel.interactor.e(
            ValidateParamsEntity(
                validateEntity = ValidateCodeEntity(
                    code = this.code,
                    otpSessionId = information.otpSessionId,
                ),
                otpType = information.otpType,
                cachesToDrop = configs.cachesToDrop,
            ),
        )

        viewModel.statusNotifier.notifyStatus(
            OtpSessionStatus.Confirmed(
                id = information.otpSessionId,
                type = information.otpType.name,
                operationName = information.operationName.orEmpty(),
                success = information.details.success,
            ),
        )

        // With closeOnSuccess false, the screen stays open and only the timer restart follows.
        if (configs.closeOnSuccess) {
            viewModel.router.close()
        }

        viewModel.restartTimer()
    }
}
