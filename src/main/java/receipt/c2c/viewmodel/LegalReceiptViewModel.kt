/*
 * Drives the legal receipt screen: it builds download parameters from the receipt params, starts a
 * coroutine in init and reacts to Success and Error events, which carry a file or an error.
 * Success keeps the file and enables saving; save, share and save-to-uri then act on that file,
 * and they do nothing while it is null. Toggling the police switch rebuilds the download
 * parameters with the new switch value, drops the held file and disables saving until the next
 * outcome. Each outcome is sent to analytics together with the switch position and the last click
 * event name.
 */
package receipt.c2c.viewmodel

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.o_2
import errors.CoroutineErrorHandler
import app.mortgage.occupation.ErrorConsumer
import java.io.File
import mappers.ReceiptParamsMapper
import retrofit2.HttpException
import ru.telvoro.businessmodel.certificate.LegalReceiptParams
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.receipt.PdfViewerActions
import ru.telvoro.receipt.domain.interactor.ReceiptInteractor
import ru.telvoro.receipt.infrastructure.analytics.ReceiptAnalyticsEventHandler
import ru.telvoro.receipt.presentation.model.ReceiptViewEvent
import ru.telvoro.receipt.presentation.model.ReceiptViewState
import ru.telvoro.receipt.presentation.model.SwitchForPoliceState
import ru.telvoro.receipt.presentation.model.ShareButtonState
import ru.telvoro.receipt.presentation.navigation.Router
import app.multistep.MultiStepLambda
import app.common.ActionSuspendLambda

class LegalReceiptViewModel(
    private val legalReceiptParams: LegalReceiptParams,
    private val interactor: ReceiptInteractor,
    private val receiptParamsToDownloadParamsMapper: ReceiptParamsMapper,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val pdfViewerActions: PdfViewerActions,
    androidVersionManager: o_2,
    private val analyticsEventHandler: ReceiptAnalyticsEventHandler,
) : BaseViewModel() {

    /**
     * Held from the latest Success until the switch is toggled; while null, ButtonSaveReceipt,
     * ButtonShareReceipt and SaveFile do nothing.
     */
    private var receiptFile: File? = null
    /**
     * Sent with Success and Error analytics: EVENT_NAME_INITIAL at start, then the name for the
     * switch's last flip.
     */
    private var clickEventName: String? = null
    init {
        clickEventName = EVENT_NAME_INITIAL
        // The third share-button argument is true only on devices below API level 34
        // (UPSIDE_DOWN_CAKE).
        updateState(
            ReceiptViewState(
                receiptParamsToDownloadParamsMapper.buildReceiptDownloadParams(legalReceiptParams, legalErrorIsEnabled = false),
                buttonSaveReceiptIsEnabled = true,
                switchForPoliceState = SwitchForPoliceState(
                    isVisible = true,
                    isChecked = true,
                    isEnabled = true,
                    isEnabledSaveButton = false
                ),
                shareButtonState = ShareButtonState(
                    true,
                    false,
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
                    true
                )
            )
        )

        // Launched once per view model, at construction.
        launchCoroutine(ErrorConsumer(this, 1), MultiStepLambda(this, null, 10))
    }

    /**
     * Events of any other type throw ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = onViewEvent(event as ReceiptViewEvent)

    fun onViewEvent(viewEvent: ReceiptViewEvent) {
        when (viewEvent) {
            is ReceiptViewEvent.BackClick -> {
                router.goBack()
            }

            is ReceiptViewEvent.Error -> {
                // errorCode is set only for an RmException whose inner exception is an
                // HttpException; any other error reports a null code.
                val exception = viewEvent.error as? RmException
                val errorCode = (exception?.innerException as? HttpException)?.code()
                val isSwitchOn = stateData.switchForPoliceState.isChecked

                analyticsEventHandler.trackLegalReceiptDownload(
                    legalReceiptParams,
                    isSwitchOn,
                    clickEventName,
                    errorCode?.toString(),
                    viewEvent.msg
                )

                // Re-enables saving after a failure, the same as after a Success.
                updateState { copy(buttonSaveReceiptIsEnabled = true) }
            }

            is ReceiptViewEvent.ButtonSaveReceipt -> {
                receiptFile?.let {
                    // Size is in whole KiB by integer division, e.g. 1500 bytes gives 1 and 900
                    // bytes gives 0.
                    analyticsEventHandler.trackLegalReceiptErrorCode(
                        legalReceiptParams,
                        downloadedReceiptSize = (it.length() / 1024).toInt(),
                        isErrorSwitchOn = stateData.switchForPoliceState.isChecked
                    )
                    launchCoroutine(CoroutineErrorHandler(this, 14), ActionSuspendLambda(this, it, null, 11))
                }
            }

            is ReceiptViewEvent.ButtonShareReceipt -> {
                receiptFile?.let {
                    pdfViewerActions.openReceipt(
                        viewModelScope,
                        it.path
                    )
                }
            }

            is ReceiptViewEvent.SaveFile -> {
                receiptFile?.let {
                    pdfViewerActions.saveReceiptFile(
                        viewModelScope,
                        receiptFile = it,
                        saveFileUri = viewEvent.uri
                    )
                }
            }

            is ReceiptViewEvent.Success -> {
                // Stored first, so the save, share and SaveFile events that follow use this file.
                receiptFile = viewEvent.file
                val receiptSize = viewEvent.file.length()
                val isSwitchOn = stateData.switchForPoliceState.isChecked

                analyticsEventHandler.trackLegalReceiptErrorDetails(
                    legalReceiptParams,
                    downloadedReceiptSize = (receiptSize / 1024).toInt(),
                    isSwitchOn,
                    clickEventName,
                )

                updateState { copy(buttonSaveReceiptIsEnabled = true) }
            }

            is ReceiptViewEvent.SwitchClick -> {
                // A disabled switch ignores clicks entirely, keeping params, file and event name
                // unchanged.
                if (stateData.switchForPoliceState.isEnabled) {
                    val checked = stateData.switchForPoliceState.isChecked
                    val newChecked = checked.not()
                    // Params are rebuilt for the new position, e.g. checked true gives newChecked
                    // false and legalErrorIsEnabled false.
                    val receiptParams = receiptParamsToDownloadParamsMapper.buildReceiptDownloadParams(
                        legalReceiptParams,
                        legalErrorIsEnabled = newChecked
                    )
                    // Dropping the file means save and share do nothing until a Success arrives
                    // after the toggle.
                    receiptFile = null

                    // Names the move just made: a switch that was checked is now off, so
                    // EVENT_NAME_SWITCH_OFF is recorded.
                    clickEventName = if (checked) {
                        EVENT_NAME_SWITCH_OFF
                    } else {
                        EVENT_NAME_SWITCH_ON
                    }
                    // Saving stays disabled until a Success or Error event re-enables it.
                    updateState {
                        copy(
                            legalReceiptParams = receiptParams,
                            switchForPoliceState = switchForPoliceState.copy(isChecked = newChecked),
                            buttonSaveReceiptIsEnabled = false
                        )
                    }
                }
            }
        }
    }

    private companion object {
        const val EVENT_NAME_INITIAL = "operation_detail_button_click"
        const val EVENT_NAME_SWITCH_ON = "add_passport_data_switch_on"
        const val EVENT_NAME_SWITCH_OFF = "add_passport_data_switch_off"
    }
}
