/*
 * Drives the insurance leave-request screen. perform casts each incoming event to
 * InsuranceLeaveRequestViewEvent, and handleEvent branches on it. Init fills the view state with
 * localized texts. The chat click tracks an analytics event and opens a deep link built from the
 * insurance title and description. The call-request click runs in a coroutine that sends a lead
 * through the repository, tracks analytics, and then opens home followed by a success screen.
 */
package insurance.flow

import app.adapters.DelegatingAdapter
import app.insurance.resources.VelbeZoStrings
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.alrelio.entity.InsuranceProgramType
import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.velbezo.AmplitudeActions
import ru.telvoro.velbezo.data.network.dto.InsuranceLeaveRequestDto
import ru.telvoro.velbezo.data.network.dto.InsuranceRequestProductDto
import ru.telvoro.velbezo.domain.repo.VelbeZoLeadGenDetailRepository
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestParams
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestViewEvent
import ru.telvoro.velbezo.presentation.model.InsuranceLeaveRequestViewState
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenParams
import ru.telvoro.velbezo.presentation.navigation.Router

class InsuranceLeaveRequestViewModel(
    private val params: InsuranceLeaveRequestParams,
    internal val router: Router,
    internal val resourceManager: ResourceManager,
    private val repository: VelbeZoLeadGenDetailRepository,
    private val analyticsEventHandler: DelegatingAdapter
) : BaseViewModel() {

    /**
     * The cast throws ClassCastException for any event that is not an
     * InsuranceLeaveRequestViewEvent, so only this screen's events can be handled here.
     */
    override fun perform(event: CoreViewEvent) = handleEvent(viewEvent = event as InsuranceLeaveRequestViewEvent)

    fun handleEvent(viewEvent: InsuranceLeaveRequestViewEvent) {
        when (viewEvent) {
            InsuranceLeaveRequestViewEvent.Init -> {
                // Replaces the state with a new one that sets only the four strings; every other
                // field, including isInProgress, takes the constructor default.
                updateState(
                    InsuranceLeaveRequestViewState(
                        title = resourceManager.getString(VelbeZoStrings.velbezo_leave_request_title),
                        subtitle = resourceManager.getString(VelbeZoStrings.velbezo_leave_request_subtitle),
                        openChatButtonTitle = resourceManager.getString(VelbeZoStrings.velbezo_leave_request_open_chat),
                        requestCallButtonTitle = resourceManager.getString(VelbeZoStrings.velbezo_leave_request_request_call)
                    )
                )
            }
            InsuranceLeaveRequestViewEvent.OpenChatButtonClick -> {
                // Fills the chat message template with the insurance title and then the
                // description; the result is passed to openDeepLink below.
                val chatMessage = resourceManager
                    .getFormattedString(
                        VelbeZoStrings.velbezo_leave_request_chat_message,
                        params.insuranceTitle,
                        params.insuranceDescription
                    )

                //analytics
                (analyticsEventHandler.amplitudeActions as AmplitudeActions).trackEvent(
                    "MNT_New_Insurance_Go_To_Chat",
                    "entry_point" to params.entryPoint,
                    *DelegatingAdapter.productCodeParams(params.productId.productCode)
                )
                // The analytics call comes first, so if the amplitudeActions cast throws, no deep
                // link is opened.
                router.openDeepLink(link = chatMessage)
            }
            // The error handler only clears the progress flag, so a failed send skips the
            // analytics and navigation below and the user stays on this screen.
            InsuranceLeaveRequestViewEvent.RequestCallButtonClick -> launchCoroutine(errorHandler = { updateState { state -> state.copy(isInProgress = false) } }) {
                // Sets the progress flag before any repository call, so the state shows work in
                // progress while the request runs.
                updateState { state -> state.copy(isInProgress = true) }
                val productCode = params.productId.productCode
                // The program code and the product code together pick the program type; only
                // NSG_CASHBACK goes through sendPurchaseLead, and every other type goes through
                // submitLeaveRequest.
                when (val payloadType = InsuranceProgramType.invoke(productCode.programCode, productCode.code)) {
                    InsuranceProgramType.NSG_CASHBACK -> {
                        // The lead carries the RUB currency id and the enum constant's name as its
                        // product code; for example, NSG_CASHBACK gives the productCode
                        // "NSG_CASHBACK".
                        val purchaseLeadEntity = NsgPurchaseEntity(Currency.Name.RUB.id, productCode = payloadType.name)
                        repository.sendPurchaseLead(lead = purchaseLeadEntity)
                    }
                    else -> {
                        // Other programs send a DTO whose product is built from the product id and
                        // program in params.
                        val leaveRequestDto = InsuranceLeaveRequestDto(
                            product = InsuranceRequestProductDto.create(
                                productId = params.productId,
                                program = params.program
                            )
                        )
                        repository.submitLeaveRequest(leaveRequestDto = leaveRequestDto)
                    }
                }

                //analytics
                (analyticsEventHandler.amplitudeActions as AmplitudeActions).trackEvent(
                    "MNT_New_Insurance_Order_Call",
                    "entry_point" to params.entryPoint,
                    *DelegatingAdapter.productCodeParams(params.productId.productCode)
                )
                // Opens home first, then the success screen with a phone icon and a localized
                // title, subtitle and button text.
                router.openHome()
                router.openSuccessScreen(
                    params = InsuranceSuccessScreenParams(
                        title = resourceManager.getString(VelbeZoStrings.velbezo_status_screen_title),
                        subtitle = resourceManager.getString(VelbeZoStrings.velbezo_status_screen_subtitle),
                        icon = ViennaIconIds.vienna_icon_phone,
                        buttonTitle = resourceManager.getString(VelbeZoStrings.velbezo_status_screen_button_title)
                    )
                )
            }
        }
    }

    companion object {
        const val VERSION = 0
    }
}
