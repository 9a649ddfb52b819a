/*
 * Decides which mortgage screen to open when the activity starts and hands that choice to the
 * Router. An OpenScreen event starts a coroutine that branches on the type of the request given at
 * construction. Each branch builds a pair of destination id and argument Bundle, then passes it to
 * router.openScreen. A mortgage application is routed by its status code and config flags,
 * fetching application details from the request repository unless the status is reserved or sent.
 * A deal is routed by its status after its documents load, and router.openLink(null) is the
 * fallback on error paths.
 */
package app.mortgage

import android.os.Bundle
import app.bundle.createBundle
import ru.telvoro.telemetrysdk.Telemetry
import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.exception.UnknownApplicationException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.ConfigsActions
import ru.telvoro.sybeza.domain.entity.GeneralRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity.Code.*
import ru.telvoro.sybeza.domain.entity.deal.DealInfoRequestEntity
import ru.telvoro.sybeza.domain.repo.MortgageDealRepository
import ru.telvoro.sybeza.domain.repo.MortgageRequestRepository
import ru.telvoro.sybeza.presentation.model.activity.MortgageActivityViewEvent
import ru.telvoro.sybeza.presentation.navigation.Router

/**
 * The request is fixed at construction and read on every OpenScreen; a null or unrecognised
 * request type makes OpenScreen do nothing.
 */
class MortgageActivityViewModel(
    private val request: GeneralRequestEntity?,
    private val requestRepository: MortgageRequestRepository,
    private val resourceManager: ResourceManager,
    private val dealRepository: MortgageDealRepository,
    private val configsActions: ConfigsActions,
    internal val router: Router,
    private val telemetry: Telemetry,
) : BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // Only MortgageActivityViewEvent is accepted; any other CoreViewEvent throws
        // ClassCastException.
        val viewEvent = event as MortgageActivityViewEvent

        when (viewEvent) {
            MortgageActivityViewEvent.OpenScreen -> {
                // The work runs in a coroutine because both builders suspend on repository calls;
                // the error handler given here sends the router to openLink(null).
                launchCoroutine(
                    onError = { router.openLink(null) },
                ) {
                    // Copying the property into a local val enables the smart casts below.
                    when (val data = request) {
                        is MortgageRequestEntity -> {
                            // first holds the destination id and second holds its Bundle.
                            val destinationMessage = buildRequestMessage(data)

                            router.openScreen(
                                destination = destinationMessage.first,
                                bundle = destinationMessage.second,
                            )
                        }
                        is DealInfoRequestEntity -> {
                            val destinationMessage = buildDealMessage(data)

                            router.openScreen(
                                destination = destinationMessage.first,
                                bundle = destinationMessage.second,
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private suspend fun buildRequestMessage(request: MortgageRequestEntity?): Pair<Int, Bundle> {
        val appNumber = request?.appNumber

        // Without a request or an application number, the user goes to the promo screen; the
        // possibly-null request is still put in the bundle.
        if (request == null || appNumber == null) {
            val destination = SybeZaIds.promoFragment

            val data = createBundle(
                resourceManager.getString(SybeZaStringIds.sybeza_details_argument_request) to request,
            )

            return destination to data
        }

        // Reserved and sent applications open the summary with no network call; every other
        // status, including a null one, reaches the repository below.
        return when (request.status?.code) {
            ApplicationReserved,
            ApplicationSent,
            -> {
                val destination = SybeZaIds.loanRequestSummaryFragment

                val data = createBundle(
                    resourceManager.getString(SybeZaStringIds.sybeza_argument_app_number) to appNumber,
                    resourceManager.getString(SybeZaStringIds.sybeza_is_from_widget) to true,
                    resourceManager.getString(SybeZaStringIds.sybeza_is_revision) to (request.status?.code == Revision),
                )

                destination to data
            }
            else -> {
                // Fetches the application info that supplies the approved term, credit program,
                // revise flag and a fallback status.
                val appInfo = requestRepository.cancelRequest(requestId = appNumber)

                val approvedTerm = appInfo.approvedTerm
                // The status already on the request wins; the fetched status is used only when the
                // request has none.
                val appCode = request.status?.code ?: appInfo.status.code
                val creditProgram = appInfo.creditProgram
                val isAbleToRevise = appInfo.ableToRevise
                // A video call needs both an approved term and the config flag; with a null term
                // this is false whatever the config says.
                val isVideoCallEnabled = approvedTerm != null && configsActions.isVideoCallEnabled()
                // True only for HOMEEQUITY or SECONDARY programs.
                val isFullCreditProgram =
                    creditProgram in listOf(MortgageRequestEntity.CreditProgram.HOMEEQUITY, MortgageRequestEntity.CreditProgram.SECONDARY)

                // Branches are checked in order and the first match wins. For example,
                // ApplicationApproved with a null approved term fails the first branch, matches
                // none of the others, and opens request details.
                when {
                    (appCode == ApplicationApproved || appCode == PledgeSelection) && isVideoCallEnabled -> {
                        val destination = SybeZaIds.securedLoanApprovedFmt

                        val data = createBundle(
                            resourceManager.getString(SybeZaStringIds.sybeza_argument_app_number) to appNumber,
                            resourceManager.getString(SybeZaStringIds.sybeza_argument_approved_term) to approvedTerm,
                            resourceManager.getString(SybeZaStringIds.sybeza_argument_status_code) to appCode,
                            resourceManager.getString(SybeZaStringIds.sybeza_argument_able_to_revise) to isAbleToRevise,
                            resourceManager.getString(SybeZaStringIds.sybeza_argument_full_credit_program) to isFullCreditProgram,
                        )

                        destination to data
                    }
                    (appCode == PledgeApproved || appCode == InsuranceSelection) && configsActions.isLoggingEnabled() -> {
                        // Pledge-stage statuses open this screen only when the logging config flag
                        // is on; otherwise they fall through to request details.
                        val destination = SybeZaIds.pledgeApprovedFmt

                        val data = createBundle(
                            resourceManager.getString(SybeZaStringIds.sybeza_argument_app_number) to appNumber,
                            resourceManager.getString(SybeZaStringIds.sybeza_argument_approved_term) to approvedTerm,
                            resourceManager.getString(SybeZaStringIds.sybeza_argument_status_code) to appCode,
                        )

                        destination to data
                    }
                    // PreparingDeal gets its own screen only when passport scanning is enabled in
                    // config.
                    appCode == PreparingDeal && configsActions.isPassportScanEnabled() -> {
                        val destination = SybeZaIds.preparingDealFmt

                        val data = createBundle(
                            resourceManager.getString(SybeZaStringIds.sybeza_argument_approved_term) to approvedTerm,
                        )

                        destination to data
                    }
                    else -> {
                        // The fallback passes the original request entity, not the fetched info,
                        // to the details screen.
                        val destination = SybeZaIds.requestDetailsFmt

                        val data = createBundle(
                            resourceManager.getString(SybeZaStringIds.sybeza_details_argument_request) to request,
                        )

                        destination to data
                    }
                }
            }
        }
    }

    private suspend fun buildDealMessage(data: DealInfoRequestEntity): Pair<Int, Bundle> {
        // A deal embedded in the request is used first; only when it is absent is one fetched from
        // the repository.
        val requestData = data.deal ?: requestRepository.getDealRequest().deal
        if (requestData == null) {
            router.openLink(null)
        }
        // When neither source yields a deal (after openLink above) or the deal has no number,
        // requireNotNull throws IllegalArgumentException and no destination is returned.
        val dealNumber = requireNotNull(requestData?.dealNumber)
        val statusCode = requestData?.status?.code

        // The status arrives as a string and is matched against enum constant names, e.g.
        // "PreparingDeal" gives PreparingDeal; unknown or null values become Unsupported and reach
        // the else branch.
        val code = RequestStatusEntity.Code.entries.find { it.name == statusCode } ?: RequestStatusEntity.Code.Unsupported

        // Deal documents load before the status is checked, so a failure here stops every branch.
        val loadedData = dealRepository.attachDealDocument(dealId = dealNumber)

        return when {
            (code == PledgeApproved || code == InsuranceSelection) && configsActions.isLoggingEnabled() -> {
                val destination = SybeZaIds.pledgeApprovedFmt

                val bundle = createBundle(
                    resourceManager.getString(SybeZaStringIds.sybeza_argument_deal_number) to dealNumber,
                    resourceManager.getString(SybeZaStringIds.sybeza_argument_deal_credit_terms) to loadedData,
                    resourceManager.getString(SybeZaStringIds.sybeza_argument_status_code) to code,
                )

                destination to bundle
            }
            // Same config gate as the application flow, but the bundle carries the loaded deal
            // data in place of an approved term.
            code == PreparingDeal && configsActions.isPassportScanEnabled() -> {
                val destination = SybeZaIds.preparingDealFmt

                val bundle = createBundle(
                    resourceManager.getString(SybeZaStringIds.sybeza_argument_deal_credit_terms) to loadedData,
                )

                destination to bundle
            }
            // Invitation to a deal needs no config flag and passes only the deal number.
            code == InvitationToDeal -> {
                val destination = SybeZaIds.invitationToDealFmt

                val bundle = createBundle(
                    resourceManager.getString(SybeZaStringIds.sybeza_argument_deal_number) to dealNumber,
                )

                destination to bundle
            }
            else -> {
                // Any other status opens the fallback link, then throws so the caller gets no
                // destination.
                router.openLink(null)
                throw UnknownApplicationException(IllegalArgumentException("Unsupported deal status code"))
            }
        }
    }
}
