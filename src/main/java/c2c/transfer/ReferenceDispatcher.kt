/*
 * Routes one suspend call to a receiver, with the branch chosen by the integer kind fixed at
 * construction. Each branch casts the receiver, and where used the single argument, to the types
 * that branch expects, so a mismatch fails with ClassCastException. Most kinds pass an event to a
 * view model or call a REST API. Kind 0 rebuilds an unknown-status error, kind 15 updates a
 * calendar dialog's date range, and kind 27 fills a fragment's title and list.
 */
package c2c.transfer

import java.time.LocalDate

import app.agreementrequest.viewmodel.AgreementRequestSuccessViewModel
import app.agreementrequest.viewmodel.AgreementRequestVerificationViewModel
import app.broker.w8auto.FormListState
import app.cardblock.blockdialog.WhatToBlockViewModel
import app.tortezo.viewmodel.CardShowcaseViewModel
import app.certificate6.CsvDownloadViewModel
import app.marketplace2.PartnerOnboardingViewModel
import app.common.daterange.DateRange
import app.bravitro.esia.AgreementViewModel
import app.bravitro.esia.BraviTroOnboardingViewModel
import app.insurance.retail.PolicyFormViewModel
import app.sybeza.viewmodel.BranchInfoViewModel
import app.sybeza.viewmodel.DealDocumentsViewModel
import app.sybeza.viewmodel.DownloadDocumentCoroutine
import app.presenter.ScreenSharingSettingsViewModel
import app.resourcemanager.ResourceManagerHolder
import app.resources8.ViennaIconIds
import androidx.compose.ui.text.input.TextFieldValue
import dalberel.presentation.viewmodel.OnboardingConfirmStepViewModel
import dalberel.presentation.viewmodel.OnboardingFinalStepViewModel
import dranevia.presentation.flow.RefillViewModel
import zennobex.ZennoBexViewModel
import openloan.proposals.OpenLoanPropositionsViewModel
import presentation.also.AlsoViewModel
import ui.transfers.res.StringResources

import ru.telvoro.addressv2.data.network.api.RestApi
import ru.telvoro.miveto.presentation.model.AlsoViewEvent
import ru.telvoro.valnovia.presentation.model.zennobex.ZennoBexEvent
import ru.telvoro.valnovia.presentation.viewmodel.renmebex.RenmeBexViewModel
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepEvent
import ru.telvoro.dalberel.presentation.model.finalstep.OnboardingFinalStepEvent
import ru.telvoro.dranevia.presentation.model.RefillEvent
import ru.telvoro.ixtario.presentation.ui.fragment.BrokerUsaStocksFragment
import ru.telvoro.cardblockv3.presentation.model.whattoblock.WhatToBlockEvent
import ru.telvoro.tortezo.presentation.event.CardShowcaseEvent
import ru.telvoro.certificatecreatev2.presentation.model.event.CsvDownloadEvent
import ru.telvoro.core.exception.ErrorDetailsData
import ru.telvoro.core.exception.OperationUnknownStatusException
import ru.telvoro.core.exception.UnknownStatusAction
import ru.telvoro.core.exception.UnknownStatusContent
import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.jalvavan.presentation.model.BraviTroBusinessErrorModel
import ru.telvoro.sollabex.presentation.model.BraviTroAgreementState
import ru.telvoro.sollabex.presentation.model.BraviTroOnboardingState
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewEvent
import ru.telvoro.openloan.presentation.model.OpenLoanPropositionsEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.branchinfo.BranchInfoEvent
import ru.telvoro.sybeza.presentation.model.bottomsheet.invitationtodeal.dealdocuments.DealDocumentsEvent
import ru.telvoro.plmarketplace.presentation.model.MarketplaceEvent
import ru.telvoro.rmobile.view.dialog.ChooseCalendarPeriodDialog
import ru.telvoro.tordefen.presentation.model.ScreenSharingSettingsEvent
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessEvent
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestVerificationEvent
import ru.telvoro.calviria.data.network.api.RestApi as CalviRiaRestApi
import ru.telvoro.fenrovik.data.network.api.RestApi as FenroVikRestApi

/**
 * Both receiver and kind are set per instance, so an instance runs the same branch on every call,
 * and receiver must match the type that branch casts it to.
 */
class ReferenceDispatcher(private val receiver: Any, private val kind: Int) {
    /**
     * Returns the chosen branch's result as Any?; kind 0 either throws or returns false.
     */
    suspend operator fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // arg must be an OperationUnknownStatusException and receiver a ResourceManagerHolder,
            // otherwise these casts throw.
            val exception = arg as OperationUnknownStatusException
            val resourceManagerHolder = receiver as ResourceManagerHolder
            val details = exception.details
            // Rethrow unknown-status errors with a default image and close action filled in
            if (details is ErrorDetailsData) {
                val data = details.data
                val image = data.content.image
                    ?: UnknownStatusContent.Image.Local(ViennaIconIds.vienna_icon_in_progress)
                // When the data has no action, a CLOSE action is built, named by the status-screen
                // action string that the holder's resource manager looks up.
                val action = data.action ?: UnknownStatusAction(
                    resourceManagerHolder.resourceManager.getString(StringResources.uitransfers_statusscreen_action_name),
                    "",
                    UnknownStatusAction.Type.CLOSE,
                )
                val content = UnknownStatusContent(data.content.title, data.content.description, image)
                // The new exception keeps the original error code, message and throwable; only the
                // details are rebuilt, and the header is carried over unchanged.
                throw OperationUnknownStatusException(
                    exception.errorCode,
                    exception.errorMessage,
                    ErrorDetailsData(UnknownStatusData(data.header, content, action)),
                    exception.throwable,
                )
            }
            // Details of any other type are left untouched, and the branch returns false instead
            // of throwing.
            false
        }
        // Kinds 1 to 3 each call one endpoint on the same RestApi receiver and return its result.
        1 -> (receiver as RestApi).getMapObjects()
        2 -> (receiver as RestApi).getMapObjectsClusters()
        3 -> (receiver as RestApi).getMapObjectsState()
        4 -> (receiver as WhatToBlockViewModel).perform(arg as WhatToBlockEvent)
        5 -> (receiver as AgreementViewModel).updateState(
            BraviTroAgreementState.BusinessErrorState(arg as BraviTroBusinessErrorModel)
        )
        6 -> (receiver as BraviTroOnboardingViewModel).updateState(
            BraviTroOnboardingState.BusinessErrorState(arg as BraviTroBusinessErrorModel)
        )
        7 -> (receiver as OpenLoanPropositionsViewModel).perform(arg as OpenLoanPropositionsEvent)
        8 -> (receiver as AlsoViewModel).perform(arg as AlsoViewEvent)
        9 -> (receiver as BranchInfoViewModel).handleBranchInfoEvent(arg as BranchInfoEvent)
        10 -> {
            val viewModel = receiver as DealDocumentsViewModel
            // The download is started through the view model's launchCoroutine with its own
            // launcher, and this branch returns whatever launchCoroutine returns.
            viewModel.launchCoroutine(
                viewModel.launcher,
                DownloadDocumentCoroutine(viewModel, arg as DealDocumentsEvent),
            )
        }
        // DoneClick is the only event matched here; it leaves the screen through the view model's
        // router.
        11 -> when (arg as AgreementRequestSuccessEvent) {
            AgreementRequestSuccessEvent.DoneClick -> (receiver as AgreementRequestSuccessViewModel).router.exit()
        }
        12 -> (receiver as AgreementRequestVerificationViewModel).handleEvent(arg as AgreementRequestVerificationEvent)
        // Any Number is accepted and converted with toInt before the string lookup.
        13 -> (receiver as ResourceManager).getString((arg as Number).toInt())
        14 -> (receiver as CardShowcaseViewModel).handleViewEvent(arg as CardShowcaseEvent)
        15 -> {
            // Each picked date advances a two-tap range selection. For example, with a start on
            // the 10th and no end, picking the 15th gives 10 to 15. Picking the 20th after that
            // restarts at 20 with no end, and then picking the 5th, which is before 20, restarts
            // at 5.
            val date = arg as LocalDate
            val dialog = receiver as ChooseCalendarPeriodDialog
            val start = dialog.dateRange.start
            if (start == null) {
                dialog.dateRange = DateRange(date, null)
            } else if (date.isBefore(start)) {
                dialog.dateRange = DateRange(date, null)
            } else if (date.isAfter(start) && dialog.dateRange.end == null) {
                dialog.dateRange = DateRange(start, date)
            } else if (dialog.dateRange.end != null) {
                dialog.dateRange = DateRange(date, null)
            }
            dialog.refreshCalendar()
            val range = dialog.dateRange
            val rangeStart = range.start
            // The period is a single-day pair when only start is set, a start-to-end pair when
            // both dates are set, and null when there is no start; toDate converts each LocalDate.
            val period = if (rangeStart != null) {
                if (range.end == null) {
                    val startDate = ChooseCalendarPeriodDialog.toDate(rangeStart)
                    startDate to startDate
                } else {
                    val startDate = ChooseCalendarPeriodDialog.toDate(rangeStart)
                    val end = requireNotNull(dialog.dateRange.end)
                    startDate to ChooseCalendarPeriodDialog.toDate(end)
                }
            } else {
                null
            }
            // The stored period and the onPeriodChanged callback get the same value, computed
            // after refreshCalendar.
            dialog.selectedPeriod = period
            dialog.onPeriodChanged(period)
            // Unit makes this branch yield a value like the others.
            Unit
        }
        16 -> (receiver as RenmeBexViewModel).setFocusListener(arg as TextFieldValue)
        // The reason id is taken from any Number through toLong.
        17 -> (receiver as RenmeBexViewModel).onReasonSelect((arg as Number).toLong())
        18 -> (receiver as ZennoBexViewModel).handleViewEvent(arg as ZennoBexEvent)
        19 -> (receiver as PolicyFormViewModel).perform(arg as PolicyFormViewEvent)
        20 -> (receiver as PartnerOnboardingViewModel).handleViewEvent(arg as MarketplaceEvent)
        21 -> (receiver as ScreenSharingSettingsViewModel).onScreenSharingEvent(arg as ScreenSharingSettingsEvent)
        22 -> (receiver as CsvDownloadViewModel).handleEvent(arg as CsvDownloadEvent)
        23 -> (receiver as OnboardingConfirmStepViewModel).perform(arg as OnboardingConfirmStepEvent)
        24 -> (receiver as OnboardingFinalStepViewModel).perform(arg as OnboardingFinalStepEvent)
        25 -> (receiver as RefillViewModel).handleEvent(arg as RefillEvent)
        26 -> (receiver as CalviRiaRestApi).getCorporateCards()
        27 -> {
            // Sets the fragment's title from the form list header, then replaces the composite
            // adapter's items with its forms.
            val formList = arg as FormListState
            val fragment = receiver as BrokerUsaStocksFragment
            fragment.binding.title.setText(formList.header)
            fragment.compositeAdapter.setItems(formList.forms)
        }
        // Kind 28 and any kind outside 0 to 28 run the same call, so an unknown kind is not
        // rejected.
        28 -> (receiver as FenroVikRestApi).getAvailableCurrentAccounts()
        else -> (receiver as FenroVikRestApi).getAvailableCurrentAccounts()
    }
}
