/*
 * Drives a screen listing payment providers for one operation type, with search. Creation fixes
 * the type and icon in state, starts a collector on the search query, loads the unfiltered list
 * and sends one analytics event. Every load goes through loadProviders, which cancels the previous
 * paging collection and pipes a new paged flow into providersState, exposed read-only as
 * providersStateView. View events either reload, change the query, or route to other screens using
 * the account id and entry point from the screen params.
 */
package app.paymentproviders.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import flows.WrappedFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.common5.createPagingFlow
import analytics9.AmplitudeAnalyticsHandler
import app.paymentproviders.mapping.UiProviderItemMapperImpl
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.paymentproviders.ConfigActions
import ru.telvoro.paymentproviders.QrScannerActions
import ru.telvoro.paymentproviders.domain.interactor.PaymentProvidersInteractor
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersEvent
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersState
import ru.telvoro.paymentproviders.presentation.model.UiProviderItem
import ru.telvoro.paymentproviders.presentation.navigation.Router
import quickactions.StateUpdater
import app.resources8.ViennaIconIds

class PaymentProvidersViewModel(
    private val interactor: PaymentProvidersInteractor,
    private val router: Router,
    val providersMapper: UiProviderItemMapperImpl,
    val providersParams: PaymentProvidersScreenParams,
    private val clientManager: ClientManager,
    private val qrScannerActions: QrScannerActions,
    internal val configActions: ConfigActions,
    amplitudeAnalyticsEventHandler: AmplitudeAnalyticsHandler,
) : BaseViewModel<PaymentProvidersState, CoreViewEvent>() {

    /**
     * Collection of the current paging flow. It is replaced and cancelled on each accepted load,
     * so only one query feeds providersState.
     */
    private var loadJob: Job? = null

    private val providersState = MutableStateFlow(PagingData.empty<UiProviderItem>())

    val providersStateView: StateFlow<PagingData<UiProviderItem>> = providersState

    /**
     * Starts null so the query collector ignores it until the first SearchQueryChange.
     */
    private val searchQueryState = MutableStateFlow<String?>(null)

    init {
        val typeId = providersParams.typeId
        // Miscellaneous payments use a fixed company icon; every other type takes its icon from
        // OperationType.
        val iconResId = if (typeId == OperationType.MISCELLANEOUS_PAYMENT.id) {
            ViennaIconIds.vienna_icon_company
        } else {
            OperationType.getById(typeId).drawableResId
        }
        updateState(PaymentProvidersState(typeId, iconResId))
        // StateFlow skips values equal to the current one, so entering the same query again
        // neither updates state nor reloads.
        launchCoroutine {
            searchQueryState.filterNotNull().collect { query ->
                updateState { state -> state.copy(searchQuery = query) }
                loadProviders(query)
            }
        }
        // Initial load without a query, since the null start value never reaches the collector.
        loadProviders(null)

        val type = providersParams.typeId
        val entryPoint = providersParams.entryPoint
        // Types outside this list send a null type value in the event map.
        val analyticsType = when (OperationType.getById(type)) {
            OperationType.ISP_PAYMENT -> "internet"
            OperationType.FIXED_PHONE_PAYMENT -> "telephone"
            OperationType.TRANSPORT_PAYMENT -> "transport"
            OperationType.PAYMENT_SYSTEM_PAYMENT -> "e_money"
            OperationType.TV_PAYMENT -> "tv"
            OperationType.UTILITY_PAYMENT -> "zhku"
            OperationType.MISCELLANEOUS_PAYMENT -> "other"
            else -> null
        }
        amplitudeAnalyticsEventHandler.eventTracker.trackEvent(
            mapOf("entry_point" to entryPoint, "type" to analyticsType)
        )
    }

    fun loadProviders(query: String?) {
        // Non-empty queries must contain at least two characters and not be blank
        if (!query.isNullOrEmpty() && (query.isBlank() || query.length < 2)) {
            return
        }
        loadJob?.cancel()
        val pagingFlow = createPagingFlow(load = { thresholdToUnload: Int, thresholdToLoad: Int ->
            interactor.loadProviders(
                providersParams.typeId.toString(),
                clientManager.regionId,
                query,
                thresholdToUnload,
                thresholdToLoad
            )
        })
        // cachedIn keeps the paged data in viewModelScope so later collectors share it instead of
        // reloading.
        val cachedFlow = WrappedFlow(pagingFlow, this, query, 6).cachedIn(viewModelScope)
        loadJob = cachedFlow
            .onEach { pagingData -> providersState.value = pagingData }
            .launchIn(viewModelScope)
    }

    fun onViewEvent(viewEvent: PaymentProvidersEvent): Unit = when (viewEvent) {
        PaymentProvidersEvent.BackClick -> router.goBack()
        // Reloads with the last query stored in state, or with none if state is not set yet.
        PaymentProvidersEvent.RefreshClick -> loadProviders(state().value?.searchQuery)
        is PaymentProvidersEvent.ProviderClick -> {
            val providerItem = viewEvent.providerItem
            val unavailability = providerItem.unavailability
            // Providers marked unavailable show the reason instead of opening payment.
            if (unavailability != null) {
                router.showUnavailability(unavailability, null)
            } else {
                router.openPayment(providerItem.id, providersParams.accountId, providersParams.entryPoint)
            }
        }
        is PaymentProvidersEvent.SearchQueryChange -> {
            val query = viewEvent.query
            searchQueryState.update { query }
        }
        PaymentProvidersEvent.QrScannerClick ->
            qrScannerActions.openQrResult(providersParams.accountId, providersParams.entryPoint)
        PaymentProvidersEvent.PaymentByAddressClick -> router.close()
        PaymentProvidersEvent.PaymentByDetailsClick ->
            router.openPaymentById(providersParams.accountId, providersParams.entryPoint)
        PaymentProvidersEvent.PaymentByElsClick -> router.openUrl(providersParams.entryPoint)
        PaymentProvidersEvent.PaymentByTollRoadClick -> router.openProviderList()
        is PaymentProvidersEvent.SearchFocusChange -> updateState(StateUpdater(viewEvent.hasFocus, 13))
    }

    /**
     * Events that are not PaymentProvidersEvent fail the cast with ClassCastException.
     */
    override fun perform(event: CoreViewEvent) = onViewEvent(event as PaymentProvidersEvent)
}
