/*
 * Runs one of many view-model and repository actions as a suspend lambda. The case index fixed at
 * construction picks the action, and the captured object is cast to the type that case expects.
 * invokeSuspend is the single entry point: each branch reads fields of the captured object, calls
 * its interactors, repositories or routers, and pushes results through updateState or navigation.
 * Cases 19 and the default return the value of their final call, and every other branch returns
 * Unit. A case index paired with a captured object of another type fails with ClassCastException
 * at the cast, so whoever constructs this must keep the pair consistent.
 */
package app.coroutines9

import belbevik.AuthNtbImpl
import app.subscription.mappers.BenefitActionMapper
import app.gartero.repo.GarteRoRepositoryImpl
import app.broker.w8auto.FormListState
import app.broker.w8auto.W8AutoInfoViewModel
import app.cashback.CashbackLoadingState
import app.cashback.state.MilesEntityState
import app.cashback.MilesLoadingState
import zallelix.presenters.CashbackCategoryViewModel
import app.contactbook.list.DispatchingCollector
import app.connection.StringUtils
import app.coroutine4.SuccessfulConsentViewModel
import app.coroutines.CoroutineLauncher
import app.db.TransactionFlow
import app.qr.mapping.BraviTroC2BViewModel
import melrinex.cashback.CardDiscountsViewModel
import melrinex.cashback.CashbackViewModel
import app.transfer.documents.UploadDocumentViewModel
import filedownloader.worker.DownloadWorkManagerImpl
import velvelia.notification.VelveLiaPresenterImpl
import app.flow.FlowUtils
import app.fund.tabs.FundDetailsViewModel
import app.funddetails.FundInfo
import app.fund.tabs.GarroNoState
import garrono.FundTab
import app.fundtrade.FundTradeMode
import app.kyc.status.PersonalInfoViewModel
import loanrequest.impl.MiroVanRepositoryImpl
import transfer3.Me2MeTransferViewModel
import mellalio.presentation.OfferViewModel
import app.sybeza.ReviseOrderIds
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.scheduling.IoDispatcher
import app.presenter.TordeFenHelpViewModel
import app.presenter.TurnOffTordeFenViewModel
import app.sybeza.securedloan.ActionFunction
import app.sybeza.securedloan.RecommendedListViewModel
import app.sybeza.securedloan.ReviseAnOrderConfirmViewModel
import app.sybeza.securedloan.ReviseOrderSuccessViewModel
import dispute.survey.FieldOrderComparator
import app.event.StoriesViewModel
import app.ralbevia.presentation.SubscriptionViewModel
import app.subscription.mapping3.ActivatedSubscriptionViewModel
import app.subscription.mapping3.BenefitDetailsViewModel
import app.subscription.mapping3.GalroDexOfferViewModel
import app.vienna.R
import app.coroutines6.SuspendCaseLambda
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.belbevik.domain.interactor.AuthNtbInteractor
import ru.telvoro.ixtario.data.network.api.RestApi
import ru.telvoro.ixtario.data.network.dto.FormType
import ru.telvoro.ixtario.data.network.dto.RequestStatus
import ru.telvoro.ixtario.presentation.model.DocumentItem
import ru.telvoro.businessmodel.cylafen.fund.FundSharesAmount
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BState
import ru.telvoro.melrinex.infrastructure.exception.CashbackException
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel
import ru.telvoro.lanroria.presentation.model.accounttransactions.LambdaDispatcher
import ru.telvoro.sybeza.domain.entity.ReviseAnOrderEmailEntity
import ru.telvoro.galrodex.domain.entity.SubscriptionBenefitDetailsEntity.ItemActionTypeEntity
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState
import ru.telvoro.galrodex.presentation.model.BenefitDetailModel
import ru.telvoro.galrodex.presentation.model.BenefitDetailsViewState
import ru.telvoro.galrodex.presentation.model.BenefitModel
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewState
import ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm.TransactionConfirmViewModel

/**
 * Holds the captured target and the case number; both are read-only, so repeated invocations
 * always rebuild the same action.
 */
class ViewModelActionCoroutine(private val captured: Any?, private val caseIndex: Int) :
    suspend (CoroutineScope) -> Any? {

    // Every launch runs on a fresh instance bound to the same captured object and case.
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ViewModelActionCoroutine(captured, caseIndex).invokeSuspend()

    /**
     * Dispatches on caseIndex; any index outside 0 to 28, negatives included, falls to the else
     * branch and requires an AuthNtbImpl. Exceptions from the called interactors and repositories
     * are not caught here and reach whoever invoked the coroutine.
     */
    suspend fun invokeSuspend(): Any? {
        when (this.caseIndex) {
            0 -> {
                val vm = this.captured as AccountComponent
                // The input flow first drops consecutive equal values through
                // distinctUntilChanged, then is passed with 250L to c_2.w before collection.
                // collect suspends while the flow emits, so this branch returns only when the flow
                // completes.
                com.bumptech.glide.c_2.w(FlowUtils.distinctUntilChanged(vm.inputFlow), 250L)
                    .collect(DispatchingCollector(vm, 8))
                return Unit
            }
            1 -> {
                // Same pipeline as case 0, differing only in the captured type and the integer
                // given to DispatchingCollector.
                val vm = this.captured as SybeZaComponent2
                com.bumptech.glide.c_2.w(FlowUtils.distinctUntilChanged(vm.inputFlow), 250L)
                    .collect(DispatchingCollector(vm, 9))
                return Unit
            }
            2 -> {
                // Same pipeline as case 0 again, with its own captured type and collector integer.
                val vm = this.captured as InputFilterComponent
                com.bumptech.glide.c_2.w(FlowUtils.distinctUntilChanged(vm.inputFlow), 250L)
                    .collect(DispatchingCollector(vm, 10))
                return Unit
            }
            3 -> {
                val vm = this.captured as VelveLiaPresenterImpl
                vm.interactor.refresh()
                // Each entity that syncCurtains returns for an empty set has both its notification
                // cancelled and its storage entry removed, keyed by the same id.
                for (entity in vm.interactor.syncCurtains(emptySet())) {
                    vm.notificationInteractor.cancelNotification(entity.id)
                    vm.storage.remove(entity.id)
                }
                vm.syncEntities(emptySet())
                for (curtain in vm.interactor.removeSeenIds(emptySet())) {
                    vm.showEntity(curtain, null)
                }
                // syncJob is cleared only after the whole pass finishes; an exception in any
                // earlier step leaves it set.
                vm.syncJob = null
                return Unit
            }
            4 -> {
                val vm = this.captured as TransactionConfirmViewModel
                // A success result holding null is published before the amount check and replaced
                // by the mapped result once checkAmount returns. The raw fetched value, not the
                // mapped one, is stored in analytics.
                vm.updateState(StateUpdate(ResultHolder(Result.success(null))))
                val fetched = vm.interactor.checkAmount(vm.guid)
                val mapped = vm.mapper.map(fetched)
                vm.updateState(StateUpdate(ResultHolder(Result.success(mapped))))
                vm.analytics = fetched
                return Unit
            }
            5 -> {
                val vm = this.captured as SuccessfulConsentViewModel
                val repo = vm.repo
                // The two api calls run in order before checkPersonInfo, so a failure in either
                // skips everything after it in this branch.
                repo.api.createApplication("UPDATE_CUSTOMER")
                repo.api.closeBanner()
                vm.personInfoActions.checkPersonInfo()
                val model = vm.passportModel
                // Only an InitiativeClient model that does not show the success screen goes to
                // autoUpdate; any other value, null included, loads the consent state.
                if (model is TypeUpdatingPassportModel.InitiativeClient) {
                    if (!model.isShowSuccessScreen) {
                        SuccessfulConsentViewModel.autoUpdate(vm)
                    } else {
                        SuccessfulConsentViewModel.loadConsentState(vm)
                    }
                } else {
                    SuccessfulConsentViewModel.loadConsentState(vm)
                }
                return Unit
            }
            6 -> {
                val vm = this.captured as TordeFenHelpViewModel
                // The current screen is closed before either destination opens, whatever
                // checkWelviTro returns.
                vm.router.closeCurrent()
                if (vm.welviTroActions.checkWelviTro().isActive) {
                    vm.router.openActiveWelviTro()
                    return Unit
                }
                vm.router.openInactiveWelviTro()
                return Unit
            }
            7 -> {
                val vm = this.captured as TurnOffTordeFenViewModel
                TurnOffTordeFenViewModel.turnOffTordeFen(vm)
                return Unit
            }
            8 -> {
                val vm = this.captured as BraviTroC2BViewModel
                val fetched = vm.interactor.getAccountState()
                // The cast fails if stateData holds another type; copy keeps the other fields of
                // the current state and replaces only the first one with the fetched result.
                val current = vm.stateData as BraviTroC2BState
                vm.updateState(current.copy(StateUpdate(ResultHolder(Result.success(fetched)))))
                return Unit
            }
            9 -> {
                val vm = this.captured as SubscriptionViewModel
                SubscriptionViewModel.loadSubscription(vm)
                return Unit
            }
            10 -> {
                val vm = this.captured as RecommendedListViewModel
                val fetched = vm.interactor.getAppraiserCompanies(vm.arguments.applicationId)
                vm.updateState(ActionFunction(fetched, 0))
                return Unit
            }
            11 -> {
                val vm = this.captured as ReviseAnOrderConfirmViewModel
                // LambdaDispatcher(25) is applied before the email is sent and
                // LambdaDispatcher(26) only after the success screen opens, so a failed send
                // leaves the first update in place and never applies the second.
                vm.updateState(LambdaDispatcher(25))
                vm.loanApplicationRepository.sendReviseEmail(
                    vm.appNumber,
                    ReviseAnOrderEmailEntity(ReviseAnOrderEmailEntity.TemplateType.ML_APP_REVISION),
                )
                vm.router.openSuccessScreen()
                vm.updateState(LambdaDispatcher(26))
                return Unit
            }
            12 -> {
                val vm = this.captured as ReviseOrderSuccessViewModel
                // loadApplication must return without error before the config check, so navigation
                // happens only after a successful load.
                vm.interactor.loadApplication()
                if (vm.configsActions.isSecuredLoanEnabled()) {
                    vm.router.navigateTo(ReviseOrderIds.securedLoanApprovedFmt)
                } else {
                    vm.router.navigateTo(ReviseOrderIds.requestDetailsFmt)
                }
                return Unit
            }
            13 -> {
                val vm = this.captured as CashbackViewModel
                // The card takes precedence over the account id. With neither set, the branch
                // throws CashbackException after the loading state has already been published.
                vm.updateState(CashbackLoadingState)
                val card = vm.card
                if (card != null) {
                    CashbackViewModel.loadCardCashback(vm, card)
                    return Unit
                }
                val accountId = vm.accountId
                if (accountId == null) {
                    throw CashbackException("Card and accountId are null")
                }
                CashbackViewModel.loadAccountCashback(vm, accountId)
                return Unit
            }
            14 -> {
                val vm = this.captured as CardDiscountsViewModel
                // The loading state is published first and replaced by the miles result; a failing
                // getMiles leaves the loading state showing.
                vm.updateState(MilesLoadingState)
                val discounts = vm.interactor.getMiles(vm.cardId)
                vm.updateState(MilesEntityState(discounts))
                return Unit
            }
            15 -> {
                val vm = this.captured as UploadDocumentViewModel
                UploadDocumentViewModel.submitTransfer(vm)
                return Unit
            }
            16 -> {
                val vm = this.captured as CashbackCategoryViewModel
                // Drop the trailing symbol, strip whitespace and accept a comma as the decimal separator.
                val amount = vm.categoryItem.amountText
                    ?.dropLast(1)
                    ?.filterNot { it.isWhitespace() }
                    ?.replace(",", ".")
                    ?.toDoubleOrNull()
                    ?: 0.0
                // For amountText "1 234,50 €" the steps give "1 234,50 ", then "1234,50", then
                // "1234.50", so setAmount receives 1234.5. A null or unparsable text sets 0.0.
                vm.amountInputActions.setAmount(amount)
                return Unit
            }
            17 -> {
                val vm = this.captured as DownloadWorkManagerImpl
                // The dao and dispatcher both come from the same work manager instance that the
                // query flow is later moved onto.
                val dao = vm.workManager.database.workSpecDao()
                val dispatcher = vm.workManager.taskExecutor.dispatcher
                // The result of dao.z() is wrapped in TransactionFlow with 21, then equal
                // consecutive values are dropped and the flow is moved to the task executor's
                // dispatcher.
                val byTag = dao.z().let {
                    TransactionFlow(it, 21)
                }
                val workInfoFlow = FlowUtils.flowOn(
                    FlowUtils.distinctUntilChanged(byTag),
                    dispatcher
                )
                // The flow is shifted again onto IoDispatcher and each value goes to
                // SuspendCaseLambda case 21 with the download manager; the branch returns only
                // when collection ends.
                FlowUtils.collectLatest(
                    FlowUtils.flowOn(workInfoFlow, IoDispatcher.instance),
                    SuspendCaseLambda(vm, null, 21)
                )
                return Unit
            }
            18 -> {
                val vm = this.captured as PersonalInfoViewModel
                // Verification is checked with false; without an existing verification the user is
                // sent to the verification screen, otherwise routing depends on the application
                // status.
                val state = vm.repository.checkVerification(false)
                if (state.exists) {
                    PersonalInfoViewModel.routeByApplicationStatus(vm)
                } else {
                    vm.router.openVerification()
                }
                return Unit
            }
            19 -> {
                val vm = this.captured as MiroVanRepositoryImpl
                // Unlike most branches, this returns the API result itself to the caller of
                // invoke.
                return vm.ldpApi.getValmeZaV2()
            }
            20 -> {
                val vm = this.captured as Me2MeTransferViewModel
                // Suspends while the transfer flow emits, handing each item to
                // DispatchingCollector together with the view model.
                vm.a2aActions.getTransferFlow().collect(DispatchingCollector(vm, 16))
                return Unit
            }
            21 -> {
                val vm = this.captured as GarteRoRepositoryImpl
                // Only the first value of stateFlow is read. When it is already data nothing more
                // happens; any other value, null included, leads on to the job check.
                val lce = FlowUtils.first(vm.stateFlow) as SimpleLce<*>?
                if (lce != null && lce.isData()) {
                    return Unit
                }
                val job = vm.job
                // A new load is launched in appScope with LaunchedActionCoroutine case 28 only
                // when there is no job or the last one is no longer active, so repeated calls
                // during a running load do not start a second one.
                if (job == null || !job.isActive) {
                    vm.job = CoroutineLauncher.launch(
                        vm.appScope,
                        null,
                        null,
                        LaunchedActionCoroutine(vm, null, 28),
                        3,
                    )
                }
                return Unit
            }
            22 -> {
                val vm = this.captured as StoriesViewModel
                vm.interactor.loadStories()
                return Unit
            }
            23 -> {
                val vm = this.captured as ActivatedSubscriptionViewModel
                val fetched = vm.repository.getActivatedSubscriptions()
                // The mapper result is cast to ActivatedSubscriptionViewState, so a mapper
                // returning another type fails here before any state is published.
                vm.updateState(vm.mapper.map(fetched) as ActivatedSubscriptionViewState)
                return Unit
            }
            24 -> {
                val vm = this.captured as BenefitDetailsViewModel
                val details = vm.interactor.getBenefitDetails(vm.offerId)
                // Only the first detail whose resourceId equals benefitId is used. When none
                // match, the Error state is published rather than an exception thrown.
                val target = details.details.firstOrNull { it.resourceId == vm.benefitId }
                val newState: BenefitDetailsViewState = if (target == null) {
                    BenefitDetailsViewState.Error
                } else {
                    // Items are ordered with FieldOrderComparator before mapping, so the on-screen
                    // order follows the comparator rather than the order the interactor returned.
                    val sorted = target.details.sortedWith(FieldOrderComparator(14))
                    // CONNECT_INSURANCE items become buttons and every other item a squircle. A
                    // squircle requires a non-null icon; a missing one throws
                    // IllegalArgumentException and aborts the whole update, so no state is
                    // published.
                    val mapped = sorted.map { item ->
                        when (item.actionType) {
                            ItemActionTypeEntity.CONNECT_INSURANCE ->
                                BenefitDetailModel.Button(
                                    BenefitActionMapper.toBenefitActionType(item),
                                    item.description,
                                    false,
                                )
                            else ->
                                BenefitDetailModel.Squircle(
                                    BenefitActionMapper.toBenefitActionType(item),
                                    StringUtils.toIconUrl(item.icon ?: throw IllegalArgumentException("Required value was null.")),
                                    item.description,
                                )
                        }
                    }
                    BenefitDetailsViewState.Data(target.header, target.subHeader, mapped, null)
                }
                vm.updateState(newState)
                return Unit
            }
            25 -> {
                val vm = this.captured as GalroDexOfferViewModel
                val allOffers = vm.repository.getSubscriptionOffers()
                // Only the first offer is shown, and an empty offer list yields the Error state.
                val offer = allOffers.subscriptionOffers.firstOrNull()
                val newState: GalroDexOfferViewState = if (offer == null) {
                    GalroDexOfferViewState.Error
                } else {
                    val sorted = offer.benefits.sortedWith(FieldOrderComparator(15))
                    val size = offer.benefits.size
                    // rem counts the benefits left over after full rows of four; size is taken
                    // from the unsorted list, which has the same length as the sorted one.
                    val rem = size % 4
                    // Full rows of four alternate BIG/SMALL tiles; the trailing partial row picks its own layout.
                    val mapped = sorted.mapIndexed { index, benefit ->
                        val type = if (index < size - rem) {
                            // Worked example with 6 benefits: rem is 2, so indexes 0 to 3 form a
                            // full row laid out BIG, SMALL, SMALL, BIG.
                            val m = index % 4
                            if (m == 0 || m == 3) BenefitModel.Type.BIG else BenefitModel.Type.SMALL
                        } else {
                            // Continuing the example, indexes 4 and 5 are both SMALL. With 5
                            // benefits the last one is WIDE. With 7, indexes 4, 5 and 6 become
                            // BIG, SMALL, SMALL, because only index 4 is a multiple of four.
                            if (rem != 1) {
                                if (rem != 2) {
                                    if (index % 4 == 0) BenefitModel.Type.BIG else BenefitModel.Type.SMALL
                                } else {
                                    BenefitModel.Type.SMALL
                                }
                            } else {
                                BenefitModel.Type.WIDE
                            }
                        }
                        // Only the icon is transformed, into a URL and only when present; every
                        // other field is copied from the benefit unchanged.
                        BenefitModel(
                            benefit.id,
                            benefit.header,
                            benefit.subHeader,
                            type,
                            benefit.icon?.let { StringUtils.toIconUrl(it) },
                            benefit.image,
                            benefit.amplitudeName,
                            benefit.action,
                            benefit.deeplinkUrl,
                        )
                    }
                    GalroDexOfferViewState.Data(
                        offer.subscriptionOfferId,
                        offer.subscriptionTagline,
                        offer.subscriptionName,
                        offer.buttonName,
                        offer.buttonDescription,
                        mapped,
                        null,
                    )
                }
                vm.updateState(newState)
                return Unit
            }
            26 -> {
                val vm = this.captured as W8AutoInfoViewModel
                // A null success is published first and replaced by the form list once the
                // document info loads. The api is cast to RestApi, so any other implementation
                // fails here.
                vm.updateState(StateUpdate(ResultHolder(Result.success(null))))
                val documentInfo = (vm.repository.api as RestApi).getDocumentInfo()
                // Forms of UNKNOWN type are dropped, so they never reach the mapping below.
                val allForms = documentInfo.forms.filter { it.type != FormType.UNKNOWN }
                val mapped = allForms.map { form ->
                    val pair = when (form.status.requestStatus) {
                        RequestStatus.INITIAL,
                        RequestStatus.IN_PROGRESS,
                        -> Pair(R.drawable.vienna_icon_history, R.attr.vienna_text_and_icons_tertiary)
                        RequestStatus.SUCCESS ->
                            Pair(R.drawable.vienna_icon_checkmark_filled, R.attr.vienna_text_and_icons_success)
                        RequestStatus.REFUSED,
                        RequestStatus.NOT_FOUND,
                        RequestStatus.FORBIDDEN,
                        -> Pair(R.drawable.vienna_icon_clear_filled, R.attr.vienna_text_and_icons_error)
                    }
                    val iconRes = pair.component1()
                    val colorRes = pair.component2()
                    DocumentItem(form, iconRes, colorRes)
                }
                vm.updateState(StateUpdate(ResultHolder(Result.success(FormListState(documentInfo.header, mapped)))))
                return Unit
            }
            27 -> {
                val vm = this.captured as FundDetailsViewModel
                val params = vm.params
                val fund = vm.repository.getFundDetails(params.fundId, params.linkId)
                // Analytics records whether the fund has a portfolio before any state is built, so
                // it is tracked even if building the state later fails.
                vm.analytics.trackFundOpened(fund.id, fund.title, fund.portfolio != null)
                val assetClass: FundTradeMode =
                    if (fund.portfolio == null || fund.portfolio?.shareLeft == FundSharesAmount.Companion.ZERO) {
                        FundTradeMode.BUY_ONLY
                    } else {
                        FundTradeMode.ALL
                    }
                // Details and Info are always present. Documents needs a non-empty account list,
                // and Operations also needs showOperationsHistory, so a fund with one account and
                // showOperationsHistory false gets Details, Info and Documents.
                val tabs = ArrayList<FundTab>()
                tabs.add(FundTab.Details)
                tabs.add(FundTab.Info)
                val accounts = fund.portfolio?.accounts
                val hasPortfolio = accounts != null && accounts.isNotEmpty()
                if (hasPortfolio) tabs.add(FundTab.Documents)
                if (hasPortfolio && params.showOperationsHistory) tabs.add(FundTab.Operations)
                val fundInfo = FundInfo(fund, assetClass, tabs)
                vm.updateState(GarroNoState(fund.title, fund.issuer, ResultHolder(Result.success(fundInfo))))
                return Unit
            }
            28 -> {
                val vm = this.captured as OfferViewModel
                // Only the repository is told about the offer id; no state is published from this
                // branch.
                vm.repository.markOfferSeen(vm.offerModel.id)
                return Unit
            }
            else -> {
                val vm = this.captured as AuthNtbImpl
                // The interactor comes from invoking the provider and casting the result.
                // authorize's result is returned to the caller, and every case index not matched
                // above ends here.
                val interactor = vm.interactor.invoke() as AuthNtbInteractor
                return interactor.authorize()
            }
        }
    }
}
