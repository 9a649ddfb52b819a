/*
 * Runs one suspending body chosen by the integer kind against a stored target, casting the target
 * to the type that branch expects and calling that type's interactors, repositories, routers or
 * flows. The class is itself a suspend function of CoroutineScope, so an instance can be passed
 * wherever such a lambda is accepted. No branch uses the scope argument. Target and kind are fixed
 * at construction and must agree, because every branch casts with as, which throws when the target
 * is of another type.
 */
package app.common

import app.auth.SuspendAction
import app.authsettings.flow.StateEventCollector
import app.openaccount.status.StatusViewModel
import melvolio.personalinfo.RefuseProcurationCardViewModel
import melvolio.personalinfo.ContactsViewModel
import melvolio.personalinfo.TelneVexViewModel
import melvolio.personalinfo.PersonalInfoViewModel
import melvolio.personalinfo.DispatchingLambda
import ru.telvoro.belbevik.presentation.model.TelneVexState
import bravitro.closing.BraviTroAccountClosingViewModel
import bravitro.closing.BraviTroTransferForClosingViewModel
import bravitro.closing.BraviTroUnblockForClosingViewModel
import app.carddelivery4.ReleaseFailureInfoViewModel
import receipt.c2c.viewmodel.LegalReceiptViewModel
import salaryaccount.presentation.viewmodel.StatementViewModel
import salaryaccount.presentation.viewmodel.AccountListCollector
import gardevel.GardeVelViewModel
import ru.telvoro.brarera.domain.entity.GardeVelTextsEntity
import popups.MellaLioPopup
import app.valletia.viewmodel.FennoLiaViewModel
import brasavo.viewmodel.BrasaVoCardViewModel
import brasavo.viewmodel.BrasaVoWithdrawalViewModel
import obvitix.ElreBexPurchaseViewModel
import state.reducers.StateUpdateFunction
import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.lantenex.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.lantenex.presentation.model.success.NsgSingeSuccessScreenParams
import app.resources8.ViennaIconIds
import cynonor.api.LanteNexStringIds
import app.documents.DocumentsViewModel
import app.documents.DocumentHtml
import gartero.ui.util.ResultHolder
import gartero.ui.util.ResultState
import allproducts.StateUpdate
import app.templates.presenter.RalroLioViewModel
import app.templates.presenter.AddTemplateResultCollector
import app.templates.presenter.TortaniaTransactionsViewModel
import app.templates.presenter.TemplatesViewModel
import garlavex.flow.GarlaVexViewModel
import transactionhistory.TransactionHistoryViewModel
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryState
import app.mitebex.MiteBexViewModel
import app.mitebex.PassportReviewViewModel
import app.mitebex.EvreZoViewModel
import app.flow.FlowUtils
import app.defender.LoadingCoroutine
import ru.telvoro.ui.view.openproduct.UiProductBenefitsCcView
import ru.telvoro.ui.view.openproduct.UiProductBenefitsView
import ru.telvoro.ui.view.openproduct.UiProductPropositionsListView
import app.templateres.TemplatesStringIds
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several coroutine bodies, selected by [kind], against [target].
 */
class AnimateFloatUtils(private val target: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * The result is Unit, except in branches 13 to 16, which return early with the value their
     * call produced.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {

        // Any kind outside 0 to 28, negatives included, falls through to the else branch, so the
        // target must then be a UiProductPropositionsListView.
        when (kind) {
            0 -> {
                (target as SuspendAction).invoke()
            }

            1 -> {
                val updateActions = (target as StatusViewModel).updateActions
                // requestUpdate runs first in every case, and its boolean result picks between
                // checkUpdate (true) and installUpdate (false).
                if (updateActions.requestUpdate()) updateActions.checkUpdate()
                else updateActions.installUpdate()
            }

            2 -> (target as RefuseProcurationCardViewModel).interactor.requestAuth()
            3 -> {
                val viewModel = target as ContactsViewModel
                // collect suspends until the flow completes, so invoke does not return while
                // contacts keep being emitted. Each value goes to a StateEventCollector built with
                // the view model and 9.
                viewModel.contactsActions.observeContacts().collect(
                    StateEventCollector(
                        viewModel,
                        9
                    )
                )
            }

            4 -> {
                val viewModel = target as TelneVexViewModel
                val interactor = viewModel.interactor
                val requestId = viewModel.requestId
                // Without a requestId the current list is fetched. With one, orderCard is called
                // with that id, and its result is used the same way.
                val telneVex = if (requestId == null) interactor.getTelneVex()
                else interactor.orderCard(requestId)
                // The list size becomes the analytics counter, so a result of three cards sends
                // counter 3 along with the entry point.
                val cardsCount = telneVex.size

                viewModel.amplitudeActions.sendEvent(
                    "DC_Supplementary_Ordered_Cards",
                    mapOf(
                        "entry_point" to viewModel.entryPoint,
                        "counter" to cardsCount
                    )
                )

                // State is updated only after the event has been sent. If fetching or ordering
                // throws, neither step happens.
                viewModel.updateState(TelneVexState(false, false, telneVex))
            }

            5 -> {
                val viewModel = target as PersonalInfoViewModel
                viewModel.personalInfoInteractor.loadPersonalInfo()
            }

            6 -> bravitro.closing.BraviTroAccountClosingViewModel.closeAccount(target as BraviTroAccountClosingViewModel)
            // Branches 7 and 8 collect the same kind of account-state flow and differ only in the
            // number given to StateEventCollector (10 or 11). Each suspends until its flow
            // completes.
            7 -> (target as BraviTroTransferForClosingViewModel).accountStateInteractor.observeAccountState()
                .flow.collect(StateEventCollector(target, 10))

            8 -> (target as BraviTroUnblockForClosingViewModel).accountStateInteractor.observeAccountState()
                .flow.collect(StateEventCollector(target, 11))

            9 -> with(target as ReleaseFailureInfoViewModel) {
                // close runs only after deactivate returns, so a throwing deactivation leaves the
                // screen open.
                deactivationActions.deactivate(requestId)
                mainActions.close()
            }

            10 -> with(target as LegalReceiptViewModel) {
                val params = legalReceiptParams
                // The four params fields are passed in this order: subtype, date, status, then
                // interim id.
                val fetchReceipt =
                    interactor.fetchReceipt(
                        params.operationSubtype,
                        params.date,
                        params.status,
                        params.trxNewInterimId
                    )
                // Analytics receives both the request params and the fetched receipt before the
                // receipt is put into state via StateUpdate with 13.
                analyticsEventHandler.sendReceiptEvent(
                    params,
                    fetchReceipt
                )
                updateState(StateUpdate(fetchReceipt, 13))
            }

            // AccountListCollector handles every emitted account list until the flow completes.
            11 -> (target as StatementViewModel).salaryAccountInteractor.observeAccounts()
                .collect(AccountListCollector(target))

            12 -> (target as GardeVelViewModel).let { viewModel ->
                val term: GardeVelTextsEntity = viewModel.repository.saveTerm()
                viewModel.updateState(DispatchingLambda(20, viewModel, term))
            }

            // This yields null when the offer was already shown, or when it is not enabled. Only
            // an unshown, enabled offer reaches showMellaLio, whose result is returned.
            13 -> return (target as MellaLioPopup).mellaLioActions.let {
                // isOfferEnabled is queried only when the offer has not been shown, so a shown
                // offer short-circuits to null without that call.
                if (!it.isOfferShown()) if (!it.isOfferEnabled()) {
                    null
                } else it.showMellaLio() else null
            }

            // Branches 14 to 16 return the submitted or fetched value directly as invoke's result,
            // bypassing the final return Unit.
            14 -> return (target as FennoLiaViewModel).interactor.fetchDefaultBonds()
            15 -> return (target as BrasaVoCardViewModel).interactor.submitBrasaVo()
            16 -> return (target as BrasaVoWithdrawalViewModel).repository.submitBrasaVo()
            17 -> {
                val viewModel = target as ElreBexPurchaseViewModel
                val resourceManager = viewModel.resourceManager
                val p = viewModel.params
                // State 24 is applied before the purchase and state 25 only after navigation, so
                // an exception from purchaseInsurance or navigateToSuccess leaves state 24 in
                // place.
                viewModel.updateState(StateUpdateFunction(24))
                // The deposit sum is converted to Double and paired with the fixed product code
                // NSG_SINGLE.
                viewModel.repository.purchaseInsurance(
                    NsgPurchaseEntity(
                        p.currencyId,
                        p.timePeriodValue,
                        p.depositSumValue.toDouble(),
                        "NSG_SINGLE"
                    )
                )
                // The call event is logged only after purchaseInsurance returns.
                AnalyticsEventHandler.logSingleEvent(
                    viewModel.analyticsEventHandler,
                    "call"
                )
                // The success screen gets three strings resolved through the resource manager plus
                // an icon id.
                viewModel.router.navigateToSuccess(
                    NsgSingeSuccessScreenParams(
                        resourceManager.getString(LanteNexStringIds.lantenex_status_screen_title),
                        resourceManager.getString(LanteNexStringIds.lantenex_status_screen_subtitle),
                        ViennaIconIds.vienna_icon_phone,
                        resourceManager.getString(LanteNexStringIds.lantenex_status_screen_button_title)
                    )
                )
                viewModel.updateState(StateUpdateFunction(25))
            }

            18 -> {
                val viewModel = target as DocumentsViewModel
                val webDocument = viewModel.repository.fetchWebDocument(viewModel.docsType)
                // The value is always wrapped as success. A failure in fetchWebDocument propagates
                // as an exception instead of becoming a failed Result.
                val result = Result.success(DocumentHtml(webDocument))
                viewModel.setStateData(ResultState(ResultHolder(result)))
            }

            19 -> (target as RalroLioViewModel).let { viewModel ->
                val router = viewModel.router
                val resumeInteractor = viewModel.resumeInteractor
                val templateId = viewModel.params.templateId
                // A null operationSubtype throws IllegalArgumentException here, before any
                // interactor is called.
                val operationSubtype =
                    requireNotNull(viewModel.operationSubtype) { "Required value was null." }

                // The subtype's name is resolved with the flag true, and the resulting code is
                // used as the operations page.
                val operationsPage =
                    viewModel.templatesAggregationInteractor.resolveOperationType(
                        operationSubtype.name,
                        true
                    ).code

                // These three resume calls run in sequence, each after the previous one returns.
                resumeInteractor.ralroLio(templateId, operationsPage)
                resumeInteractor.saveResume()
                resumeInteractor.observeResume()

                viewModel.norviTroActions.loadWidgetTemplates()
                router.openTemplatesList()
                // The templates list is opened first and the success message second, using a
                // localized string.
                router.openTemplateSuccess(viewModel.resourceManager.getString(TemplatesStringIds.templates_v2_resume_success))
            }

            20 -> (target as TortaniaTransactionsViewModel).interactor.observeAddTemplateResult()
                .collect(AddTemplateResultCollector(target))

            21 -> (target as TemplatesViewModel).templatesInteractor.observeTemplates()
                .collect(StateEventCollector(target, 14))

            22 -> (target as GarlaVexViewModel).let { viewModel ->
                val router = viewModel.router
                // Progress is shown before markAccrualRead. The screen is closed and the accruals
                // list opened only after that call returns.
                router.showProgress(true)
                viewModel.interactor.markAccrualRead(viewModel.params.id)
                router.closeScreen()
                router.openAccrualsList()
            }

            23 -> (target as TransactionHistoryViewModel).let { viewModel ->
                viewModel.wasOperationTypeFilter = true
                viewModel.transactionFilterInteractor.applyFilter(
                    viewModel.filter,
                    (viewModel.stateData as TransactionHistoryState).transactionListConfig
                )
            }

            24 -> (target as MiteBexViewModel).let { viewModel ->
                FlowUtils.collectWith(
                    viewModel.personalDataInteractor.observePersonalData(),
                    LoadingCoroutine(viewModel, null, 5)
                )
            }

            25 -> (target as PassportReviewViewModel).let { viewModel ->
                viewModel.personalDataInteractor.observePersonalData().flow.collect(StateEventCollector(viewModel, 16))
            }

            26 -> (target as EvreZoViewModel).evreZoActions.readSmartId()
            // Branches 27 and 28 emit a fresh Any into the view's clickEvents, while the else
            // branch emits Unit.
            27 -> (target as UiProductBenefitsCcView).clickEvents.emit(Any())
            28 -> (target as UiProductBenefitsView).clickEvents.emit(Any())
            else -> (target as UiProductPropositionsListView).clickEvents.emit(Unit)
        }
        // Every branch that does not return early ends here, so a successful call yields Unit.
        return Unit
    }
}
