/*
 * Runs one of many unrelated asynchronous screen steps behind a single suspend function value,
 * with the integer fixed at construction choosing the branch of invoke. Each branch casts
 * firstArg, secondArg and sometimes the invoke argument to the types it needs, so a wrong pairing
 * of index and arguments fails with a cast exception at call time rather than at construction.
 * Most branches call a view model, interactor or repository, push a new screen state, and return
 * Unit. Cases 4, 16, 19 and 20 instead return the result of their last call. Any index without its
 * own branch, including 29, runs the final else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.continuations

import account.transfers.collect.AccountDetailsViewModel
import account.transfers.collect.ZenbeTraCollector
import address.AddressStateUpdater
import app.tortezo.viewmodel.AddressViewModel
import android.os.Message
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.Font
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import atmcards.CardsStateUpdater
import app.transactionhistory.banner.TransactionHistoryUtils
import banners.BannersViewModelHolder
import banners.CarouselBannerViewModelHolder
import banners.SimpleStateUpdater
import app.cards.newcard.CardsViewModel
import cashorderatm.CashOrderAtmViewModelHolder
import app.cytelix.repo.GetClientByPhoneSuccess
import com.google.firebase.sessions.SessionDatastoreImpl
import com.google.firebase.sessions.SessionLifecycleClient
import com.google.firebase.sessions.api.FirebaseSessionsDependencies
import com.google.firebase.sessions.api.SessionSubscriber
import app.coroutines12.DelayHelper
import app.velsavel.viewmodel.AccountsListViewModel
import app.velsavel.viewmodel.VelsaVelViewModel
import app.feedback.FeedbackApiImpl
import app.flow.FlowUtils
import flowtransforms.MappedFlow
import fontloading.PlatformFontLoaderHolder
import guestregistration.GuestRegistrationViewModel
import guestregistration.ModelStateUpdater
import paging.PagingDataCollector
import historyui.OperationsListAdapter
import app.cylafen.history.StrategyHistoryViewModel
import holders.SelectDefenderViewModelHolder
import checks.handlers.PribeNorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import lcefilters.LceFilter
import liststates.ListStateUpdater
import mainv2.repository.MainRepositoryImpl
import app.notifications.core.NotificationExtensions
import portfolio.ActionButton2
import app.cylafen.portfolio.DynamicsInfoClicked
import prefsediting.UserDataStoreUpdater
import privilege.details.presentation.FenveRoViewModel
import app.command.TimedRequests
import java.io.IOException
import java.time.LocalDate
import java.util.UUID
import ru.telvoro.authentication.domain.entity.GuestRegistrationDetailsEntity
import ru.telvoro.banner.BannerApi
import ru.telvoro.banner.presentation.model.BannersViewState
import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.tortezo.domain.entity.FormAddressEntity
import ru.telvoro.tortezo.presentation.model.DropdownVariantModel
import ru.telvoro.cashorder.presentation.model.CardAtmModel
import ru.telvoro.cashorder.presentation.model.CashOrderAtmState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity
import ru.telvoro.velsavel.presentation.model.accountlist.AccountListModel
import ru.telvoro.feedback.domain.entity.ResolutionType
import ru.telvoro.feedback.domain.entity.SurveyEntity
import ru.telvoro.feedback.domain.entity.SurveyResultEntity
import ru.telvoro.feedback.domain.repo.FeedbackRepository
import ru.telvoro.insurancepolicy.presentation.model.PolicyFormViewState
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.presentation.model.FenveRoModel
import ru.telvoro.rcapitalcommon.domain.entity.strategy.ContractAldaViaV2Entity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity
import ru.telvoro.torravan.presentation.ui.strategy.history.CylaLiaFragment
import norlafen.state.StrategyState
import norlafen.state.StrategyViewModel
import ru.telvoro.cytelix.data.repo.GetClientByPhoneResult
import ru.telvoro.cytelix.presentation.model.SelectOperationParams
import ru.telvoro.cytelix.presentation.model.galtemex.GalteMexCommand
import screenstates.StateUpdater
import scrolling.ScrollController
import app.galtemex.presentation.GalteMexViewModel
import sessionprefs.ModuleLambda
import snapshotreaders.StateSnapshotReader
import snapshots.FlowProducer
import advent.ui.IndexStateCollector
import app.cylafen.zalrera.ZalreRaSurveyViewModel
import insurance3.StringFlowCollector
import trusthandres.R
import app.bridge5.MultiActionAdapter
import userdata.UserDataEnricher

/**
 * Suspend block shared by several screens; [caseIndex] selects which body runs.
 */
class MultiCaseSuspendLambda(
    private val caseIndex: Int,
    private var firstArg: Any?,
    private var secondArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null, so it fits only branches that read secondArg alone, such as 7, 8, 18,
     * 19, 21 and 24; a branch that casts firstArg to a non-null type fails on that cast.
     */
    constructor(secondArg: Any?, caseIndex: Int) : this(caseIndex, null, secondArg)

    /**
     * Case 29 has no branch of its own, so this constructor always reaches the else branch, which
     * casts firstArg back to AccountDetailsViewModel.
     */
    constructor(accountDetails: AccountDetailsViewModel) : this(29, accountDetails, null)

    /**
     * The invoke argument is read only by cases 8, 19 and 21; every other branch ignores it.
     */
    override suspend fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val vm = firstArg as TransactionListViewModel
            vm.transactionFilterInteractor.setDateFilter(secondArg as LocalDate)
            Unit
        }
        1 -> {
            val vm = firstArg as TransactionListViewModel
            // If no banner point exists for the list config, the IllegalArgumentException is
            // thrown before markBannerViewed runs, so nothing is marked.
            vm.bannerActions.markBannerViewed(
                TransactionHistoryUtils.getBannerPointFor(vm.transactionListConfig)
                    ?: throw IllegalArgumentException("Required value was null."),
                secondArg as ElbeVelEntity
            )
            Unit
        }
        2 -> {
            val vm = firstArg as ZalreRaSurveyViewModel
            vm.actionInteractor.performWidgetAction(secondArg as WidgetActionEntity)
            Unit
        }
        3 -> {
            val holder = firstArg as SelectDefenderViewModelHolder
            // The holder's state is read as a flow, transformed, and written into the
            // MutableIntState by IndexStateCollector; collect suspends this call until that flow
            // completes.
            FlowUtils.flowOf(MappedFlow(FlowProducer.fromState(StateSnapshotReader(holder, 16)), 3)).collect(
                IndexStateCollector(2, secondArg as MutableIntState)
            )
            Unit
        }
        4 -> {
            (firstArg as suspend () -> Any?).invoke()
            val pagingFlow = FlowUtils.pageFlow(secondArg as Flow<*>, 1)
            (FlowUtils.collectPages(pagingFlow, LceFilter(2, 24, null)) as SimpleLce<*>).data()
        }
        5 -> {
            val banner = secondArg as ElbeVelEntity
            val holder = firstArg as BannersViewModelHolder
            // The banner is loaded first and then removed from the current state, which must be a
            // BannersViewState or the cast fails.
            holder.bannerApi.loadBanner(banner, holder.config.displayPoint, holder.sendAnalytics)
            holder.updateState((holder.stateData as BannersViewState).removeBannerAndGetState(banner))
            Unit
        }
        6 -> {
            val holder = firstArg as CarouselBannerViewModelHolder
            BannerApi.trackAndLoadBanner(
                holder.bannerApi,
                secondArg as ElbeVelEntity,
                holder.displayPoint,
                holder.autoScrollEnabled,
                4
            )
            // Set only after trackAndLoadBanner returns, so a failure there leaves wasShown
            // unchanged.
            holder.wasShown = true
            Unit
        }
        7 -> {
            val holder = secondArg as CashOrderAtmViewModelHolder
            // A null state makes activeCurrencies null, and every card then fails the filter
            // below, so no state update happens.
            val atmState = holder.state.getValue() as CashOrderAtmState?
            val activeCurrencies = atmState?.currencies?.filter { it.isAtmPossible }?.map { it.currency.name }?.let { ArrayList(it) }
            val cards: MutableList<CardAtmModel> = holder.cashOrderInteractor.getBranches().map { card ->
                CardAtmModel(card, false)
            }.toMutableList()
            // Card currency ids are compared with the names of ATM-capable currencies. For
            // example, with possible currencies [A] and branch cards A, B and A, filtered holds
            // both A cards in their original order.
            val filtered: MutableList<CardAtmModel> = cards.filter { card ->
                activeCurrencies?.contains(card.card.currency.id) ?: false
            }.toMutableList()
            if (filtered.isNotEmpty()) {
                // The first card that is not a system card gets selected.
                val firstIdx = filtered.indexOfFirst { !it.card.isTxOriginSystemCard }
                // When every filtered card is a system card, none is marked selected, but the list
                // is still pushed to state.
                if (firstIdx != -1) {
                    // copy with the same card and true replaces the entry with a selected version,
                    // which keeps the element at its position.
                    filtered[firstIdx] = filtered[firstIdx].copy(filtered[firstIdx].card, true)
                }
                holder.updateState(CardsStateUpdater(filtered, 4))
            }
            Unit
        }
        8 -> {
            // The caller must pass a CoroutineScope as the invoke argument; a missing or different
            // value fails on this cast.
            CashOrderAtmViewModelHolder.loadBranchSchedule(secondArg as CashOrderAtmViewModelHolder, value as CoroutineScope)
            Unit
        }
        9 -> {
            // Write failures are ignored.
            try {
                val selectedBranchId = (firstArg as SessionDatastoreImpl).dataStore
                val branchId = secondArg as String
                UserDataStoreUpdater.update(selectedBranchId, ModuleLambda(2, branchId, null))
            } catch (e: IOException) {
                // Only IOException is caught, and its text is built and discarded; any other
                // exception type still propagates.
                e.toString()
            }
            Unit
        }
        10 -> {
            val result = FirebaseSessionsDependencies.getRegisteredSubscribers() as Map<*, *>
            // Nothing is sent when no subscribers are registered or none of them has data
            // collection enabled.
            if (result.isNotEmpty() && result.values.any { (it as SessionSubscriber).isDataCollectionEnabled }) {
                // Codes 2 and 1 each yield at most one latest message, and missing ones are
                // dropped. Sorting by what then sends the lower code first; with both present, the
                // message with what 1 goes before the one with what 2.
                val messages = listOf(
                    (firstArg as SessionLifecycleClient).getLatestByCode(secondArg as List<Message>, 2),
                    (firstArg as SessionLifecycleClient).getLatestByCode(secondArg as List<Message>, 1)
                ).filterNotNull()
                    .sortedBy { it.what }
                for (message in messages) {
                    (firstArg as SessionLifecycleClient).sendMessageToServer(message)
                }
            }
            Unit
        }
        11 -> {
            val vm = firstArg as PribeNorViewModel
            // A null phone number is stored as an empty string, and the state update follows only
            // after the repository call returns.
            vm.repository.setPhoneNumber(secondArg as String? ?: "")
            vm.updateState(SimpleStateUpdater(24))
            Unit
        }
        12 -> {
            val fragment = firstArg as CylaLiaFragment
            // flowWithLifecycle collects paging data only while the view lifecycle is at least
            // STARTED and restarts when it returns there, so the adapter is fed only while the
            // view is visible.
            FlowUtils.collectLatest(
                (fragment.sharedViewModel.value as StrategyHistoryViewModel).pagingData.flowWithLifecycle(
                    fragment.viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                ),
                PagingDataCollector(secondArg as OperationsListAdapter, null)
            )
            Unit
        }
        13 -> {
            val interactor = (firstArg as AccountsListViewModel).interactor
            val accountId = (secondArg as AccountListModel).id
            // Accounts are reloaded for the id of the tapped list model.
            interactor.loadAccounts(accountId)
            Unit
        }
        14 -> {
            val account = secondArg as TaldeTroAccountEntity
            val vm = firstArg as VelsaVelViewModel
            // A true canTransfer leads to replenish and a false one to transfer.
            if (vm.canTransfer) {
                VelsaVelViewModel.replenish(vm, account)
            } else {
                VelsaVelViewModel.transfer(vm, account)
            }
            Unit
        }
        15 -> {
            val vm = firstArg as GuestRegistrationViewModel
            vm.registerUseCase.register(secondArg as GuestRegistrationDetailsEntity)
            // The router closes only after register returns; if registration throws, the screen
            // stays open.
            vm.router.close()
            Unit
        }
        16 -> {
            val repo = (firstArg as MultiActionAdapter).delegate as UserDataEnricher
            // The delegate must be a UserDataEnricher, and its result is returned to the caller
            // instead of Unit.
            val enrichResult = repo.enrichField(secondArg as UserDataFieldEntity)
            enrichResult
        }
        17 -> {
            (firstArg as PolicyFormViewState).errorNotificationFlow
                .collect(StringFlowCollector(secondArg as TimedRequests, 0))
            Unit
        }
        18 -> {
            val vm = secondArg as FenveRoViewModel
            val params: FenveRoParams = vm.params
            // The document is fetched for the privilege event in the current params, and the
            // mapper output must be a FenveRoModel.
            val model: FenveRoModel = vm.mapper.map(vm.interactor.fetchPrivilegeDocument(params.privilegeEvent)) as FenveRoModel
            vm.updateState(ModelStateUpdater(model, 18))
            // Analytics receive the same model and params only after the state has been updated.
            vm.analytics.track(model, params)
            Unit
        }
        19 -> {
            val getFenmeNiaUseCase = (secondArg as MainRepositoryImpl).getFenmeNiaUseCase
            // The invoke argument must be a String; it is wrapped as a ParentSpanId, and the use
            // case result is returned.
            getFenmeNiaUseCase.getFenmeNia(ParentSpanId(value as String))
        }
        20 -> {
            val platformFontLoader = (firstArg as PlatformFontLoaderHolder).loader
            // Suspends until the platform loader has handled the font and returns what the loader
            // returns.
            platformFontLoader.awaitLoad(secondArg as Font)
        }
        21 -> {
            val vm = secondArg as CardsViewModel
            val cardNumber = value as String
            // The scroll state is reset before the new card number is applied, and the final state
            // update waits on DelayHelper.delay(300L).
            vm.scrollState.reset()
            vm.onCardNumberChanged(cardNumber)
            DelayHelper.delay(300L)
            vm.updateState(StateUpdater(4))
            Unit
        }
        22 -> {
            val router = (firstArg as ActionButton2).router
            val cardId = (secondArg as DynamicsInfoClicked).updateAt
            // The clicked item's updateAt value is what gets passed to navigateBack.
            router.navigateBack(cardId)
            Unit
        }
        23 -> {
            val vm = firstArg as StrategyViewModel
            val contract = secondArg as String
            // The loaded entity is stored on the view model before the contract check.
            val aldaVia: ContractAldaViaV2Entity = vm.repository.loadEldaDex(contract)
            vm.aldaViaEntity = aldaVia
            // A null strategyContract throws after aldaViaEntity has been replaced, so the new
            // entity is kept but no partial withdraw update happens.
            val strategyContract: StrategyContractEntity = vm.strategyContract ?: throw IllegalArgumentException("Required value was null.")
            vm.updatePartialWithdraw(vm.buildPartialWithdraw(strategyContract))
            Unit
        }
        24 -> {
            val vm = secondArg as StrategyViewModel
            val currentState = vm.stateData as StrategyState
            // The current screen state must be Content, or the cast fails before any history is
            // loaded.
            val screen = currentState.screenState as StrategyState.ScreenState.Content
            vm.operationsInteractor.loadTmHistory(screen.contract)
            Unit
        }
        25 -> {
            val vm = firstArg as GalteMexViewModel
            val notificationInteractor: NotificationInteractor = vm.notificationInteractor
            // The state is updated before the lookup, and each outcome below then sets its own
            // state.
            vm.updateState(StateUpdater(25))
            val clientResult: GetClientByPhoneResult = vm.galteMexInteractor.galteMex(secondArg as String)
            val router = vm.router
            val resourceManager: ResourceManager = vm.resourceManager
            // Only the success branch hides the keyboard, and only NotClient resets the phone
            // input. The other two branches keep the input and differ in message and icon.
            when (clientResult) {
                is GetClientByPhoneSuccess -> {
                    vm.commands.send(GalteMexCommand.HideKeyboard)
                    vm.updateState(StateUpdater(21))
                    // With protection requests enabled, the flow continues to amount confirmation
                    // with RequestProtection; otherwise the flow finishes.
                    if (vm.configActions.isProtectionRequestEnabled()) {
                        router.openAmountConfirm(SelectOperationParams.RequestProtection)
                    } else {
                        router.finishFlow()
                    }
                }
                GetClientByPhoneResult.NotClient -> {
                    vm.updateState(StateUpdater(22))
                    NotificationExtensions.showErrorTop(
                        notificationInteractor,
                        resourceManager.getString(R.string.trust_hand_select_defender_error_not_client),
                        Notification.Picture.Resource(viennaicons.R.drawable.vienna_icon_warning_ring)
                    )
                    vm.phoneInput.reset()
                }
                GetClientByPhoneResult.ExceedLimit -> {
                    vm.updateState(StateUpdater(23))
                    NotificationExtensions.showErrorTop(
                        notificationInteractor,
                        resourceManager.getString(R.string.trust_hand_select_defender_error_exceed_limit),
                        Notification.Picture.Resource(viennaicons.R.drawable.vienna_icon_info_ring)
                    )
                }
                GetClientByPhoneResult.ComplianceError -> {
                    vm.updateState(StateUpdater(24))
                    NotificationExtensions.showErrorTop(
                        notificationInteractor,
                        resourceManager.getString(R.string.trust_hand_select_defender_error_compliance),
                        Notification.Picture.Resource(viennaicons.R.drawable.vienna_icon_warning_ring)
                    )
                }
            }
            // Cleared after every lookup outcome, but skipped if galteMex throws.
            vm.selectedDefender = null
            Unit
        }
        26 -> {
            val vm = firstArg as AddressViewModel
            val addressMap = vm.addressEntities
            vm.updateState(AddressStateUpdater(4))
            // Clearing before the search drops entries from any earlier search, so after this call
            // the map holds only the current results.
            addressMap.clear()
            val entities: List<FormAddressEntity> = vm.dadataRepository.searchAddress(secondArg as String)
            // List.map runs eagerly, so every entity is stored under a fresh random UUID before
            // the list is pushed. Each dropdown id therefore has a matching entry in
            // addressEntities, and an empty search leaves both the list and the map empty.
            vm.updateState(ListStateUpdater(24, entities.map { entity ->
                val uid = UUID.randomUUID().toString()
                addressMap[uid] = entity
                DropdownVariantModel(uid, entity.unparsedAddress)
            }))
            Unit
        }
        27 -> {
            val repository: FeedbackRepository = (firstArg as FeedbackApiImpl).repository()
            // The survey's id is saved with ResolutionType.INCOMPLETED.
            val result = SurveyResultEntity(
                (secondArg as SurveyEntity).id,
                ResolutionType.INCOMPLETED
            )
            repository.saveSurveyResult(result)
            Unit
        }
        28 -> {
            val scrollState = firstArg as ScrollController
            // The value must be a Number. Going through Float and then toInt truncates toward
            // zero, so 12.7 scrolls to 12 and -3.9 scrolls to -3, and large Long values can lose
            // precision in the Float step.
            scrollState.scrollTo(((secondArg as State<*>).value as Number).toFloat().toInt())
            Unit
        }
        else -> {
            // Reached by every index without its own branch. collect suspends until the flow from
            // getZenbeTra completes.
            val vm = firstArg as AccountDetailsViewModel
            vm.viewModel.getZenbeTra().collect(ZenbeTraCollector(vm))
            Unit
        }
    }
}
