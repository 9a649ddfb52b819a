/*
 * Routes every value a flow emits to one of twenty branches chosen by the integer kind, and casts
 * receiver and payload to whatever that branch expects. Most branches turn the value into
 * something new through payload and emit it to receiver, which then acts as the downstream
 * collector. The other branches act on view models, routers or Compose state instead. Kinds 6, 7
 * and the fallback branch cancel the CoroutineScope held in payload once they have handled a
 * value. Kind 3 reads and writes the global SigningConfig.lastDialogsRevision, so that field
 * carries state from one emission to the next.
 */
package app.flows

import androidx.compose.runtime.MutableState
import androidx.paging.PagingData
import androidx.paging.PagingDataTransforms
import androidx.paging.TerminalSeparatorType
import androidx.paging.k1_2
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import app.ui.dispatch3.BalanceSource
import ixtario.highrisk.SurveyListViewModel
import carddetails2.CardRouterImpl
import constraints.ConstraintState
import app.delivery2.EntityMapper
import app.coroutine4.ErrorConsumer
import brinezo.BrineZoViewModel
import loanform.DispatchSuspendLambda
import loanrequest.MiroVanApiImpl
import app.mainproducts.LceLambda
import popups2.PopupsCoordinator
import app.privacypolicy.flow.TordeFenInteractorImpl
import app.referral.BonusDetailsViewModel
import app.referral.BonusMappingLambda
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyListEntity
import ru.telvoro.cardless.data.network.dto.AccountDto
import ru.telvoro.zallelix.presentation.ui.ralvetor.uiconstructor.CategoriesUiConstructor
import ru.telvoro.ccdetails.domain.entity.BankEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.popups.domain.BottomNavBarTab
import ru.telvoro.quarara.domain.entity.QuaraRaEntity
import ru.telvoro.search.presentation.model.GradientLoadingModel
import ru.telvoro.torririo.domain.entity.UnreadInfo
import app.core.mvvm.SbpLinkViewModel
import app.compose7.FlingScrollState
import search.ui.SearchViewModel
import search.state.LoadingState2
import app.torririo.di.UnreadInfoRepository
import app.resources2.SigningConfig
import app.stories.state.RefinanceBannerEventClose
import app.stories.state.StoryOpenedEvent
import cylafen.eldadex.repo.EldaDexRepositoryImpl
import transfer3.LoadAccountCoroutine
import transfer3.Me2MeTransferViewModel
import bralelor.presentation.SettingsSyncCoroutine
import bralelor.presentation.BraleLorErrorHandler
import bralelor.presentation.BraleLorViewModel
import app.work2.WorkConstraintsInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose handling of each emitted value is chosen by [kind];
 * [receiver] and [payload] are the objects that branch works with.
 */
class SwitchingFlowCollector(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
) : FlowCollector<Any?> {

    /**
     * Uses first, which throws NoSuchElementException when no account has this id. The scope in
     * payload is cancelled only after changeAccount returns.
     */
    suspend fun selectAccount(accountId: Long) {
        val vm = receiver as SbpLinkViewModel
        val account = vm.accounts.first { it.id == accountId }
        SbpLinkViewModel.changeAccount(vm, account)
        (payload as CoroutineScope).cancel(null as CancellationException?)
    }

    /**
     * Any kind outside 0 to 18 falls to the else branch. If receiver or payload is not the type a
     * branch casts it to, that branch throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The emitted CardData pairs the incoming Lce with whatever the interactor's
            // repository has cached at the moment of this emission.
            0 -> {
                val entity = value as SimpleLce<*>
                val cardData = QuaraRaEntity.CardData(
                    entity,
                    (payload as QuaraRaInteractorImpl).repository.cachedData()
                )
                (receiver as FlowCollector<Any?>).emit(cardData)
            }
            1 -> {
                // Receiver holds the tab to compare against. Equal tabs, or both null, leave the
                // coordinator untouched, and this branch never sets enabled back to false.
                val next = value as BottomNavBarTab?
                if ((receiver as BottomNavBarTab?) != next) {
                    (payload as PopupsCoordinator).enabled = true
                }
            }
            2 -> {
                val flow = value as List<*>
                // The bottom sheet interactor is fetched again through invoke() for each list. The
                // result reaches receiver wrapped in Result.success.
                val bottomSheet = (payload as MiroVanApiImpl)
                    .loanRequestBottomSheetInteractor
                    .invoke()
                    .createBottomSheet(flow)
                (receiver as FlowCollector<Any?>).emit(Result.success(bottomSheet))
            }
            3 -> {
                // For example, with a stored revision of 5, an incoming revision of 5 and an icon
                // of 3, shouldLoad is false and simple is true. An icon of 0 or a new revision
                // flips simple to false.
                val (icon, info) = value as Pair<Int, UnreadInfo>
                val revisionChanged = info.dialogsRevision != SigningConfig.lastDialogsRevision
                val shouldLoad = revisionChanged || icon == 0
                // The revision is stored before the request is built, so the next emission is
                // compared with this one.
                SigningConfig.lastDialogsRevision = info.dialogsRevision
                val params = hashMapOf<String, Any>("for_archive" to false, "simple" to !shouldLoad)
                // The use case's returned flow is emitted as a single value and is not collected
                // here.
                val flow = (payload as UnreadInfoRepository).dialogListUseCase.A(params)
                (receiver as FlowCollector<Any?>).emit(flow)
            }
            4 -> {
                // The lambda is read from the MutableState at call time, so whichever lambda was
                // set most recently runs.
                if (value as Boolean) {
                    (receiver as MutableState<() -> Unit>).value.invoke()
                } else {
                    (payload as MutableState<() -> Unit>).value.invoke()
                }
            }
            5 -> {
                // A true value sends the close event. A false value reads the balance first, then
                // sends StoryOpenedEvent with that balance.
                val isClose = value as Boolean
                if (isClose) {
                    (payload as MutableState<(Any) -> Unit>).value.invoke(
                        RefinanceBannerEventClose
                    )
                } else {
                    val balance = (receiver as BalanceSource).getBalance()
                    (payload as MutableState<(Any) -> Unit>).value.invoke(
                        StoryOpenedEvent(balance)
                    )
                }
            }
            6 -> {
                val accountId = (value as Number).toLong()
                val vm = receiver as Me2MeTransferViewModel
                // The flag is set before the coroutines start. Their last arguments differ, 1 and
                // then 0. The second run gets an ErrorConsumer, while the first keeps the default
                // handler. The router exits between the two launches.
                vm.accountChanged = true
                // The error handler is left at its default here.
                vm.launchCoroutine(block = LoadAccountCoroutine(vm, accountId, null, 1))
                vm.router.exit()
                vm.launchCoroutine(
                    ErrorConsumer(vm, 20),
                    LoadAccountCoroutine(vm, accountId, null, 0)
                )
                (payload as CoroutineScope).cancel(null as CancellationException?)
            }
            7 -> {
                // This delegates to selectAccount, which also cancels the scope in payload.
                selectAccount((value as Number).toLong())
            }
            8 -> {
                // The constraint info in payload and the new state go to the listener's e method
                // unchanged.
                val state = value as ConstraintState
                (receiver as OnConstraintsStateChangedListener).e(
                    payload as WorkConstraintsInfo,
                    state
                )
            }
            9 -> {
                val input = value as PagingData<Any?>
                // Each item is mapped first and separators are added afterwards. With
                // FULLY_COMPLETE, Paging adds terminal separators only after both the local and
                // remote ends are reached.
                val mapped = PagingDataTransforms.g(input, LceLambda(2, 1, null))
                val combined = PagingDataTransforms.insertSeparators(
                    mapped,
                    TerminalSeparatorType.FULLY_COMPLETE,
                    k1_2(payload as BrineZoViewModel, null, 7)
                )
                (receiver as FlowCollector<Any?>).emit(combined)
            }
            10 -> {
                // A null Long in payload is passed straight through to openA2ATransfer.
                val entity = value as BankEntity
                (receiver as CardRouterImpl).a2aActions
                    .openA2ATransfer(
                        payload as Long?,
                        entity.bankId,
                        entity.isSearchUsed
                    )
            }
            11 -> {
                val entity = value as BrokerSurveyListEntity
                // The survey list is built through the view model's static helper, which takes the
                // view model as its first argument.
                val surveys = SurveyListViewModel.loadSurveyList(payload as SurveyListViewModel, entity)
                (receiver as FlowCollector<Any?>).emit(surveys)
            }
            12 -> {
                // Each AccountDto is mapped to a domain object before it is emitted.
                val mapped = (payload as EntityMapper).map(value as AccountDto)
                (receiver as FlowCollector<Any?>).emit(mapped)
            }
            13 -> {
                val paging = value as PagingData<Any?>
                // Every page item goes through BonusMappingLambda, which is bound to the view
                // model in payload.
                val mapped = PagingDataTransforms.g(
                    paging,
                    BonusMappingLambda(payload as BonusDetailsViewModel, null)
                )
                (receiver as FlowCollector<Any?>).emit(mapped)
            }
            14 -> {
                val entity = value as List<*>
                // The category list becomes UI items through the constructor in payload.
                val items = (payload as CategoriesUiConstructor).buildItems(entity)
                (receiver as FlowCollector<Any?>).emit(items)
            }
            15 -> {
                val wasScrolling = value as Boolean
                // For example, a value of false with a state of 2 runs the callback, while a value
                // of true or a state of 0 does nothing.
                val state = ((receiver as FlingScrollState).currentState() as Number).toInt()
                if (!wasScrolling && (state == 1 || state == 2)) {
                    (payload as Function0<Unit>).invoke()
                }
            }
            16 -> {
                val entity = value as String
                val vm = receiver as SearchViewModel
                // The header is built from the string in payload, and the emitted string feeds the
                // gradient loading model.
                val header = SearchViewModel.buildHeaderModel(vm, payload as String, 2)
                vm.updateState(
                    LoadingState2(
                        gradientModel = GradientLoadingModel(entity),
                        headerModel = header
                    )
                )
            }
            17 -> {
                val input = value as PagingData<Any?>
                // Page items are mapped through DispatchSuspendLambda, which is bound to the
                // repository in payload.
                val mapped = PagingDataTransforms.g(
                    input,
                    DispatchSuspendLambda(payload as EldaDexRepositoryImpl, null, 3)
                )
                (receiver as FlowCollector<Any?>).emit(mapped)
            }
            18 -> {
                val entity = value as SimpleLce<*>
                // The Lce becomes a status through the interactor's static helper, and that status
                // is emitted.
                val status = TordeFenInteractorImpl.statusFromLce(
                    payload as TordeFenInteractorImpl,
                    entity
                )
                (receiver as FlowCollector<Any?>).emit(status)
            }
            else -> {
                // When the id already matches the current account, the settings update is skipped,
                // but the router still exits and the scope is still cancelled.
                val accountId = (value as Number).toLong()
                val vm = receiver as BraleLorViewModel
                if (vm.currentSettings.account.id != accountId) {
                    // The settings are snapshotted before being replaced. The new account must
                    // exist in initialSettings, otherwise an IllegalArgumentException is thrown
                    // before any state changes.
                    vm.snapshotSettings()
                    val settings = vm.currentSettings
                    val account = vm.initialSettings.accounts
                        .find { it.id == accountId }
                        ?: throw IllegalArgumentException("Required value was null.")
                    vm.currentSettings = settings.copy(
                        account = vm.accountModelMapper.map(account)
                    )
                    // The state is published before the sync coroutine starts, and
                    // BraleLorErrorHandler handles the sync's errors.
                    vm.publishState(true)
                    vm.launchCoroutine(
                        BraleLorErrorHandler(vm, 1),
                        SettingsSyncCoroutine(vm, null, 1)
                    )
                }
                vm.router.exit()
                (payload as CoroutineScope).cancel(null as CancellationException?)
            }
        }
    }
}
