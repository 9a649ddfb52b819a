/*
 * Runs one of two suspend jobs for OtpConfirmationViewModel3, picked by kind. Kind 0 updates the
 * input, calls the interactor with the session's type and id, and starts the countdown from the
 * returned await. Any other kind collects push statuses for the session.
 */
package otp.confirmation3

import animation.tooling.ComparatorFactory
import pushstatus.PushStatusCollector
import ru.telvoro.otpv2.domain.entity.SendParamsEntity

internal class ResendCodeCoroutine(private val viewModel: OtpConfirmationViewModel3, private val kind: Int) {
    suspend operator fun invoke() {
        when (this.kind) {
            0 -> {
                val information = viewModel.otpInformation
                // This update is applied before the interactor call, so the input changes while
                // that call is still pending.
                viewModel.updateInput(ComparatorFactory(20))
                val sendCodeInfo = viewModel.interactor.d(
                    SendParamsEntity(
                        otpType = information.otpType,
                        otpSessionId = information.otpSessionId,
                    ),
                )
                viewModel.timer.start3(
                    timeInMs = sendCodeInfo.await,
                    onTick = viewModel.createTimer(textFormatter = InputUpdater(viewModel, 3)),
                    onFinish = viewModel::updateTimerOff,
                )
            }
            else -> {
                // collect suspends until the flow completes, so invoke does not return while
                // statuses are being observed.
                viewModel.otpPushNotifier
                    .observe(viewModel.otpInformation.otpSessionId)
                    .collect(PushStatusCollector(viewModel, 6))
            }
        }
    }
}
