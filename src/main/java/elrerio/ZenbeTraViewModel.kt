/*
 * Backs a transfers-by-phone widget: it loads recent transfers into widget state, reacts to view
 * events by navigating or restarting loads, and watches permissions and settings. Creation clears
 * transfers, loads cached data and runs the permission check. Every load goes through
 * fetchZenbeTra. That function emits a skeleton entity first, stores each entity in zenbeTra, maps
 * it and sets Content only when the mapped value changes. The settings subscription is kept in
 * collectJob, and each new one cancels the one before it. onCleared empties the shared
 * ValnoDexWidgetHolder.
 */
package elrerio

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.valnodex.ValnoDexOpenModel
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.utils.Option
import ru.telvoro.transferbyphonewidget.LansaDexActions
import ru.telvoro.transferbyphonewidget.BraleLorActions
import ru.telvoro.transferbyphonewidget.TransfersActions
import ru.telvoro.transferbyphonewidget.domain.entity.WidgetZenbeTraEntity
import ru.telvoro.transferbyphonewidget.domain.interactor.ZenbeTraInteractor
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.PermissionChecker
import ru.telvoro.transferbyphonewidget.presentation.mapper.ZenbeTraMapper
import ru.telvoro.transferbyphonewidget.presentation.model.CalroRiaModel
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetEvent
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetState
import ru.telvoro.transferbyphonewidget.presentation.navigation.Router
import app.valnodex.ids.ValnoDexWidgetHolder

class ZenbeTraViewModel(
    private val zenbeTraInteractor: ZenbeTraInteractor,
    val mapper: ZenbeTraMapper,
    private val router: Router,
    private val lansaDexActions: LansaDexActions,
    private val clientManager: ClientManager,
    private val braleLorActions: BraleLorActions,
    val permissionChecker: PermissionChecker,
    private val selectedAccount: Option<Account>,
    val transfersActions: TransfersActions,
) : BaseViewModel<ValnoDexWidgetState, CoreViewEvent>(ValnoDexWidgetState.Initial()) {

    /**
     * Holds the entity last emitted by fetchZenbeTra, so OnTransferClick can turn a list
     * index back into a transfer. Until real data arrives it holds the empty skeleton entity.
     */
    var zenbeTra: WidgetZenbeTraEntity? = null
    /**
     * Holds the settings subscription started by checkPermissionsAndProceed or by the
     * SbpTransfersNotAllowed hint. It is cancelled and replaced on each call, so this field tracks
     * only the most recent one.
     */
    private var collectJob: Job? = null

    init {
        // Runs before either coroutine below is launched.
        transfersActions.clearTransfers()
        // При запуске подгружаем закэшированные
        launchCoroutine({ stateManager.setState(ValnoDexWidgetState.Error.LoadingError) }) {
            // The first lambda given to launchCoroutine sets LoadingError. Every load launch in
            // this class uses the same pair.
            fetchZenbeTra(force = false)
        }
        // При запуске подгружаем остальные данные: контакты, настройки
        launchCoroutine { checkPermissionsAndProceed() }
    }

    fun handleViewEvent(viewEvent: ValnoDexWidgetEvent) {
        when (viewEvent) {
            is ValnoDexWidgetEvent.OnTransferClick -> {
                // requireNotNull throws IllegalStateException if no entity has been stored yet.
                // The index points into the latest stored entity, and that entity is saved before
                // mapping and deduplication. For example, while only the skeleton is stored, any
                // index picks a Loading item and the click does nothing.
                val transfer = requireNotNull(zenbeTra).transfers[viewEvent.index]
                // This account is fixed when the ViewModel is built and is passed to every
                // navigation target in this block that takes one.
                val selectedSlot = selectedAccount
                when (transfer) {
                    is WidgetZenbeTraEntity.Transfer.LastTransfer -> router.open(
                        ValnoDexOpenModel.Repeat.RepeatOrTemplate(
                            bankId = transfer.bankId,
                            phoneNumber = transfer.phoneNumber,
                            amount = 0.0,
                            account = selectedSlot.getOrNull()?.cba ?: transfer.account?.cba,
                            screenTag = "transfers_widget_contact",
                        )
                    )
                    // Uses the client's own mobile phone. If it is null, the plain Empty screen
                    // opens, and unlike ToOthers no selected account is passed.
                    WidgetZenbeTraEntity.Transfer.ToMySelf -> {
                        val mobilePhone = clientManager.mobilePhone
                        if (mobilePhone == null) {
                            router.open(ValnoDexOpenModel.Empty(screenTag = "transfers_widget_contact"))
                        } else {
                            router.open(
                                ValnoDexOpenModel.WithPhone(
                                    phoneNumber = mobilePhone,
                                    screenTag = "transfers_widget_contact",
                                    selectedAccount = selectedSlot,
                                )
                            )
                        }
                    }
                    WidgetZenbeTraEntity.Transfer.ToOthers -> router.open(
                        ValnoDexOpenModel.Empty(
                            screenTag = "transfers_widget_contact",
                            selectedAccount = selectedSlot,
                        )
                    )
                    // Skeleton placeholders are not clickable.
                    WidgetZenbeTraEntity.Transfer.Loading -> {
                        /* no-op */
                    }
                }
            }
            is ValnoDexWidgetEvent.OnCalroRiaClick -> handleCalroRia(viewEvent.calroRiaModel)
            is ValnoDexWidgetEvent.OnCalroRiaEndIconClick -> {
                // Only the NoReadContactsPermission end icon differs from a body click. It asks
                // for the dialog to be shown and the permission flow kept open.
                when (viewEvent.calroRiaModel) {
                    // При нажатии на крестик при низведенном статусе прав - открываем настройки
                    CalroRiaModel.NoReadContactsPermission -> launchCoroutine {
                        // Оповещаем о том, что надо ПОКАЗАТЬ диалог
                        permissionChecker.onPermissionsFlowResult(
                            PermissionChecker.PermissionResult(
                                showDialog = true,
                                closePermissionFlow = false,
                            )
                        )
                    }
                    // При нажатии на крестик при остальных статусах - просто вызываем стандартную обработку
                    else -> handleCalroRia(viewEvent.calroRiaModel)
                }
            }
            // Reloads cached data on every start. The distinctUntilChanged in fetchZenbeTra
            // stops identical mapped results from setting state again.
            ValnoDexWidgetEvent.OnStart -> {
                launchCoroutine({ stateManager.setState(ValnoDexWidgetState.Error.LoadingError) }) {
                    fetchZenbeTra(force = false)
                }
            }
            // Each resume checks permissions again and restarts the settings subscription. That
            // subscription then triggers forced transfer loads.
            ValnoDexWidgetEvent.OnResumed -> {
                launchCoroutine { checkPermissionsAndProceed() }
            }
            ValnoDexWidgetEvent.OnSearchClick -> {
                router.open(
                    ValnoDexOpenModel.Empty(screenTag = "transfers_widget_new_transfer")
                )
            }
            // The recognized number comes back through lansaDexActions, so the subscription
            // starts once the camera is open.
            ValnoDexWidgetEvent.OnCameraClick -> {
                // The camera opens first and the scanner result is collected afterwards. Each
                // camera click launches another collector, and it is not stored in collectJob.
                router.openCamera()
                launchCoroutine({ stateManager.setState(ValnoDexWidgetState.Error.LoadingError) }) {
                    observeLansaDexResult()
                }
            }
            // force = true is passed to the interactor, whereas OnStart and init load with force =
            // false.
            ValnoDexWidgetEvent.ForceRefresh -> launchCoroutine({ stateManager.setState(ValnoDexWidgetState.Error.LoadingError) }) {
                fetchZenbeTra(force = true)
            }
        }
    }

    /**
     * Throws ClassCastException for any event that is not a ValnoDexWidgetEvent.
     */
    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as ValnoDexWidgetEvent)
    }

    /**
     * Обработчик клика по кнопкам-подсказкам
     *
     * @param calroRiaModel - статус подсказки
     */
    private fun handleCalroRia(calroRiaModel: CalroRiaModel) {
        // The body click sends the opposite flags from the end icon: the dialog is hidden and the
        // flow is closed so settings can open.
        when (calroRiaModel) {
            // Открываем настройки
            CalroRiaModel.NoReadContactsPermission -> launchCoroutine {
                // Оповещаем о том, что надо СКРЫТЬ диалог и закрыть флоу, чтобы открыть настройки на экране
                permissionChecker.onPermissionsFlowResult(
                    PermissionChecker.PermissionResult(
                        showDialog = false,
                        closePermissionFlow = true,
                    )
                )
            }
            // Открываем диалог для вкл сбп переводов
            CalroRiaModel.SbpTransfersNotAllowed -> {
                braleLorActions.refreshSettings()
                // Cancelling here stops the subscription from checkPermissionsAndProceed. The
                // replacement collects without a handler, so while it runs, settings updates no
                // longer change state or reload transfers.
                collectJob?.cancel()
                // The empty first lambda means failures in this coroutine leave state unchanged.
                collectJob = launchCoroutine({ }) {
                    braleLorActions.refreshSettings()
                    braleLorActions.observeSettings().filterNotNull().collect()
                }
            }
        }
    }

    /**
     * Подписка на события от сканера
     */
    private suspend fun observeLansaDexResult() {
        // Null results are dropped. Each non-null result opens a digital transfer for its phone
        // number, for as long as the flow keeps emitting.
        lansaDexActions.observeLansaDexResult()
            .filterNotNull()
            .collect {
                router.openDigitalTransfer(phone = it.phoneNumber)
            }
    }

    /**
     * Подгрузка последних переводов
     * @param force принудительная загрузка
     */
    private suspend fun fetchZenbeTra(force: Boolean) {
        // Сначала показываем скелетоны
        zenbeTraInteractor.fetchZenbeTra(force, selectedAccount).onStart { emit(WidgetZenbeTraEntity()) }
            // Сохраняем для обработки кликов по переводам
            .onEach { zenbeTra = it }
            .map(mapper::transform)
            .distinctUntilChanged()
            .onEach { stateManager.setState(ValnoDexWidgetState.Content(it)) }
            .collect()
    }

    /**
     * Проверка разрешений
     */
    private suspend fun checkPermissionsAndProceed() {
        // Permissions are checked to the end before the settings subscription below is started.
        permissionChecker.checkPermissions()

        // Подгрузка настроек
        collectJob?.cancel()
        // Launched separately, so checkPermissionsAndProceed returns while settings keep being
        // observed.
        collectJob = launchCoroutine({ }) {
            braleLorActions.refreshSettings()
            braleLorActions.observeSettings()
                .filterNotNull()
                .collect {
                    // When the SBP access-forbidden flag is set, the error state replaces the
                    // content and no load happens. Otherwise each settings emission forces a
                    // reload. Flow collect runs its body one emission at a time, so the next
                    // settings value is handled only after that fetchZenbeTra returns.
                    if (it.accessToSbpTransfereForbidden) {
                        stateManager.setState(
                            ValnoDexWidgetState.Error.AccessToSbpTransferForbidden
                        )
                    } else {
                        fetchZenbeTra(force = true)
                    }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the shared holder value once the ViewModel is cleared.
        ValnoDexWidgetHolder.value = null
    }
}
