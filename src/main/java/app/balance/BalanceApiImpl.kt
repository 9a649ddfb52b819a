/*
 * Exposes balance data and Compose balance widgets, and shows OTP confirmation details and events,
 * from one class that implements both interfaces. Each constructor stores its dependencies in
 * untyped fields, and each method casts the field it reads back to the type its matching
 * constructor stored. The balance methods rely on the first constructor's values, and
 * observeOtpEvents on the second's. Each widget gets its view model from a factory passed to
 * viewModel, then collects force-refresh events while it stays in composition.
 */
package app.balance

import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.t2_2
import app.bridge3.SelectorFlow
import app.categories.WrappedFlow
import app.flow.FlowUtils
import app.ui.compose.MultiCaseSuspendLambda
import app.ui.compose9.OtpDetailsList
import app.viewmodel.extras.ExtrasMapper
import app.viewmodel.factory.createViewModelFactory
import balance.settings.presentation.BalanceWidgetViewModel
import balance.settings.presentation.BalanceWidgetViewModel2
import balance.widget.ui.renderBalanceWidget
import balance.widget.ui.renderWithViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import otp.OtpDetails
import ru.telvoro.balanceV2.BalanceApi
import ru.telvoro.balanceV2.BalanceVisibilityActions
import ru.telvoro.balanceV2.domain.interactor.BalanceInteractor
import ru.telvoro.balanceV2.domain.interactor.balancesettings.BalanceDecimalSettingsInteractor
import ru.telvoro.balanceV2.presentation.model.BalanceModel
import ru.telvoro.balanceV2.presentation.model.balancewidget.BalanceWidgetParams
import ru.telvoro.businessmodel.balance.BalanceVisibility
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.otpv2.OtpConfirmationApi
import ru.telvoro.otpv2.domain.interactor.OtpEventInteractor

// The fields are shared by the balance setup and the OTP confirmation setup;
// each constructor fills them with its own dependencies.
@Suppress("UNCHECKED_CAST")
class BalanceApiImpl : BalanceApi, OtpConfirmationApi {

    private val scope: CoroutineScope
    /**
     * Holds a Lazy<BalanceInteractor> from the first constructor or a () -> Any from the second;
     * every balance getter casts it to Lazy<BalanceInteractor>.
     */
    private val interactor: Any
    private val updateOrPushInteractor: Any
    private val sessionOrMapper: Any
    private val preferencesOrRouter: Any
    private val decimalSettingsOrCallbacks: Any
    /**
     * Holds BalanceVisibilityActions or a () -> OtpEventInteractor, and getBalanceVisibility and
     * observeOtpEvents each cast it to one of these.
     */
    private val visibilityOrOtpEvents: Any
    private val widgetFactoryOrNotifications: Any
    private val mainWidgetFactoryOrCrashlytics: Any

    /**
     * Lazy and function arguments are stored unresolved, so no interactor or view model is created
     * until a method reads them.
     */
    constructor(
        interactor: Lazy<BalanceInteractor>,
        balanceDecimalSettingsInteractor: BalanceDecimalSettingsInteractor,
        balanceVisibilityActions: BalanceVisibilityActions,
        provideBalanceWidgetViewModel: (BalanceWidgetParams) -> BalanceWidgetViewModel,
        mainBalanceWidgetViewModel: () -> BalanceWidgetViewModel2,
        updateBalanceInteractor: Lazy<*>,
        appScope: CoroutineScope,
        sessionActions: Lazy<*>,
        preferences: Lazy<*>
    ) {
        this.interactor = interactor
        this.decimalSettingsOrCallbacks = balanceDecimalSettingsInteractor
        this.visibilityOrOtpEvents = balanceVisibilityActions
        this.widgetFactoryOrNotifications = provideBalanceWidgetViewModel
        this.mainWidgetFactoryOrCrashlytics = mainBalanceWidgetViewModel
        this.updateOrPushInteractor = updateBalanceInteractor
        this.scope = appScope
        this.sessionOrMapper = sessionActions
        this.preferencesOrRouter = preferences
    }

    /**
     * Every argument except applicationScope and crashlytics is a provider function, stored as is
     * and invoked only when a method needs it.
     */
    constructor(
        interactor: () -> Any,
        pushReceivedInteractor: () -> Any,
        mapper: () -> Any,
        router: () -> Any,
        applicationScope: CoroutineScope,
        callbacks: () -> Any,
        otpEventInteractor: () -> OtpEventInteractor,
        notificationAvailabilityInteractor: () -> Any,
        rawDataOperationLauncher: () -> Any,
        crashlytics: Crashlytics
    ) {
        this.interactor = interactor
        this.updateOrPushInteractor = pushReceivedInteractor
        this.sessionOrMapper = mapper
        this.preferencesOrRouter = router
        this.scope = applicationScope
        this.decimalSettingsOrCallbacks = callbacks
        this.visibilityOrOtpEvents = otpEventInteractor
        this.widgetFactoryOrNotifications = notificationAvailabilityInteractor
        this.mainWidgetFactoryOrCrashlytics = crashlytics
    }

    @Composable
    override fun BalanceWidget(modifier: Modifier, forceRefreshEvents: Flow<Unit>, params: BalanceWidgetParams) {
        // Without a key, viewModel reuses the instance cached for this class in the current
        // ViewModelStoreOwner, so the factory lambda, and the params it captures, run only when no
        // instance exists yet.
        val widgetViewModel = viewModel<BalanceWidgetViewModel>(
            factory = createViewModelFactory(BalanceWidgetViewModel::class.java, ExtrasMapper(2)) {
                (widgetFactoryOrNotifications as (BalanceWidgetParams) -> BalanceWidgetViewModel)(params)
            }
        )
        // The Unit key starts this collection once, on entering composition, and cancels it on
        // leaving; each emitted Unit triggers one refresh.
        LaunchedEffect(Unit) {
            forceRefreshEvents.collect { widgetViewModel.refresh() }
        }
        renderBalanceWidget(widgetViewModel, modifier)
    }

    @Composable
    override fun ConfirmationDetails(details: OtpDetails) {
        OtpDetailsList(details)
    }

    @Composable
    override fun MainBalanceWidget(modifier: z1_2, forceRefreshEvents: Flow<Unit>, onBalanceRendered: () -> Unit) {
        // The factory is invoked only when the owner has no cached BalanceWidgetViewModel2.
        val widgetViewModel = viewModel<BalanceWidgetViewModel2>(
            factory = createViewModelFactory(BalanceWidgetViewModel2::class.java, ExtrasMapper(2)) {
                (mainWidgetFactoryOrCrashlytics as () -> BalanceWidgetViewModel2)()
            }
        )
        LaunchedEffect(Unit) {
            forceRefreshEvents.collect { widgetViewModel.refresh() }
        }
        // onBalanceRendered is passed through unchanged to the renderer.
        renderWithViewModel(widgetViewModel, onBalanceRendered, modifier)
    }

    /**
     * The provider runs on every call, so each call asks the interactor it returns for a fresh
     * event flow.
     */
    override fun observeOtpEvents() =
        (visibilityOrOtpEvents as () -> OtpEventInteractor)().observeEvents()

    override fun getBalanceVisibility(): Flow<BalanceVisibility> {
        // This cast expects the BalanceVisibilityActions stored by the first constructor.
        val visibility = (visibilityOrOtpEvents as BalanceVisibilityActions).getVisibility()
        val action = MultiCaseSuspendLambda(this, null, 14)
        return t2_2(action, visibility)
    }

    override suspend fun getBalance(): Double? {
        // Reading value initializes the lazy interactor on first access; later calls reuse it.
        val balanceState = (interactor as Lazy<BalanceInteractor>).value.balanceState
        // Suspends until the selector flow emits once; the result is null when that item, its data
        // or its value is null.
        val field = FlowUtils.awaitFirst(SelectorFlow(balanceState, 26)) as SimpleLce<BalanceModel>?
        return field?.data?.value
    }

    override fun observeBalance(): Flow<Double?> {
        // Returns a cold flow over the balance state instead of waiting for one item as getBalance
        // does.
        val balanceState = (interactor as Lazy<BalanceInteractor>).value.balanceState
        return WrappedFlow(SelectorFlow(balanceState, 27), 14)
    }

    override fun getBalanceVisibility2(): BalanceVisibility {
        // Returns the interactor's current visibility at once, without a flow or suspension.
        return (interactor as Lazy<BalanceInteractor>).value.visibility.balanceVisibility
    }

    override fun getBalanceAmount(): Double? {
        // Reads the interactor's balance property directly, so this call never suspends.
        return (interactor as Lazy<BalanceInteractor>).value.balance
    }
}
