/*
 * Starts OTP confirmation and suspends until a result is available. RSA codes with silent
 * confirmation enabled go straight to the silent interactor and open no UI. Other cases build a
 * bottom sheet fragment that carries the data and configs, hand it to the navigator according to
 * the open mode, and return the first status emitted by the notifier's flow. close hides every
 * bottom sheet.
 */
package otp.confirmation2

import app.bundle.putArgs
import app.flow.awaitFirst
import otp.activation.SilentConfirmationInteractorImpl
import ru.telvoro.businessmodel.otp.OpenMode
import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.otpv2.domain.entity.OtpInformationEntity
import ru.telvoro.otpv2.domain.entity.OtpType
import ru.telvoro.otpv2.domain.interactor.OtpConfirmationStatusNotifyInteractor
import ru.telvoro.otpv2.presentation.navigation.Router
import ru.telvoro.otpv2.presentation.ui.fragment.OtpConfirmationFragment

class OtpConfirmationRouter(
    private val navigator: GlobalNavigator,
    private val silentConfirmationInteractor: SilentConfirmationInteractorImpl,
    private val otpConfirmationStatusNotifier: OtpConfirmationStatusNotifyInteractor,
) : Router {

    override suspend fun startOtpFlow(data: OtpInformationEntity, configs: OtpConfigsEntity): OtpConfirmationResultEntity {
        if (data.otpType == OtpType.RSA && configs.silentConfirmation) {
            return silentConfirmationInteractor.confirm(data, configs)
        }

        // The fragment receives the data and configs as arguments.
        val bottomSheet = OtpConfirmationFragment().apply {
            putArgs { data to configs }
        }

        // The sheet can be dismissed by tapping outside it or by cancelling, but it cannot be
        // dragged and is not full height.
        val params = BottomDialogParams(
            cancellableOnTouchOutside = true,
            isDraggable = false,
            isFullHeight = false,
            cancellable = true
        )

        when (configs.openMode) {
            OpenMode.SHOW -> navigator.showBottomSheet(bottomSheet, params)
            // In HIDDEN mode the sheet goes to hideBottomSheet instead of showBottomSheet, and in
            // both modes the method then waits on the status flow.
            OpenMode.HIDDEN -> navigator.hideBottomSheet(bottomSheet, params)
        }

        // The result comes from the notifier's flow, not from the fragment, and only its first
        // emission is returned.
        return otpConfirmationStatusNotifier.getStatusFlow().awaitFirst()
    }

    override fun close() {
        navigator.hideAllBottomSheets();
    }
}
