/*
 * Drives the privileges screen. The view model builds an initial state from the client's segment,
 * then starts background loads whose action objects read its public fields and write back through
 * updateState. A flow from the interactor feeds event names to the counter decrement for as long
 * as the view model's scope lives. Premium clients also get digest loading and up to three vault
 * checks, chosen by launch flags. perform routes the screen's user events to analytics, navigation
 * or a reload.
 */
package privilege.commission

import androidx.lifecycle.viewModelScope
import app.personinfo.mapping.ScreenModelMapper
import app.premiumcommon.PremiumCommonStrings
import app.privilege.bridge.PrivilegeStrings
import app.privilege.mapper.PrivilegeListMapper
import app.telbetec.impl.ErrorIgnoringConsumer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.privilege.ConfigActions
import ru.telvoro.privilege.QualeLixActions
import ru.telvoro.privilege.domain.entity.FreeStatus
import ru.telvoro.privilege.domain.interactor.PrivilegeInteractor
import ru.telvoro.privilege.infrastructure.analytics.PrivilegesEventHandler
import ru.telvoro.privilege.presentation.model.PrivilegeModel
import ru.telvoro.privilege.presentation.model.GalreRoEvent
import ru.telvoro.privilege.presentation.model.PrivilegesData
import ru.telvoro.privilege.presentation.model.PrivilegesViewState
import ru.telvoro.privilege.presentation.navigation.Router

/**
 * Fields are public so the separate action classes can reach the interactor, mapper, router,
 * analytics and other collaborators through the owner reference.
 */
public class PrivilegesViewModel(
    public val interactor: PrivilegeInteractor,
    public val privilegesMapper: PrivilegeListMapper,
    public val bannerModelMapper: ScreenModelMapper,
    public val router: Router,
    public val qualeLixActions: QualeLixActions,
    public val analytics: PrivilegesEventHandler,
    public val data: PrivilegesData,
    public val clientManager: ClientManager,
    public val configActions: ConfigActions,
    public val resources: ResourceManager,
    public val notificationInteractor: NotificationInteractor,
) : BaseViewModel<PrivilegesViewState, GalreRoEvent>(
    PrivilegesViewState(
        entryPoint = data.entryPoint,
        privilegeTitleResId = if (clientManager.segment.isPremium()) {
            /**
             * Premium clients get the premium banking title and a loading banner; all others get
             * the common title and an empty banner.
             */
            PrivilegeStrings.privilege_premium_banking_privileges_title
        } else {
            PremiumCommonStrings.premiumcommon_privileges
        },
        bannerState = if (clientManager.segment.isPremium()) {
            PrivilegesViewState.BannerState.BannerLoading
        } else {
            PrivilegesViewState.BannerState.EmptyBanner
        },
        shouldAskPush = !clientManager.segment.isPrivate(),
        isPremiumSegment = clientManager.segment.isPremium(),
    )
) {

    public val entryPoint: String = data.entryPoint

    public val title: String = resources.getString(data.titleResId)

    // Evaluated once at construction and reused by every load.
    public val premiumPrivilegesEnabled: Boolean = configActions.isPremiumActive()

    init {
        analytics.onPrivilegesShown(data)

        updateState { copy(isLoading = true) }

        // Load failures go to handleError; RefreshClick reuses the same action.
        launchCoroutine(
            errorConsumer = ::handleError,
            block = LoadPrivilegesAction(this)
        )

        // Private-segment clients skip the tariff load.
        if (!clientManager.segment.isPrivate()) {
            launchCoroutine(
                errorConsumer = ::handleError,
                block = TariffLoadAction(this)
            )
        }

        // Each value the flow emits is treated as an event name, and matching counters drop by
        // one. Collection ends when viewModelScope is cancelled.
        interactor.getPrivilegeState()
            .onEach(DecrementCounterAction(this))
            .launchIn(viewModelScope)

        // Only premium clients reach the digest and vault work; each launch below runs in its own
        // coroutine.
        if (clientManager.segment.isPremium()) {
            updateState { copy(bannerState = PrivilegesViewState.BannerState.BannerLoading) }
            updateState {
                copy(
                    digestState = PrivilegesViewState.DigestState.DigestLoading
                )
            }

            launchCoroutine(
                errorConsumer = ::handleError,
                block = DigestLoadAction(this)
            )
            // Each vault check navigates home only if loadVault succeeds; its errors go to an
            // ErrorIgnoringConsumer instead of handleError.
            if (data.needOpenQualeLixMainInfo) {
                launchCoroutine(
                    errorConsumer = ErrorIgnoringConsumer(28),
                    block = VaultCheckAction(this, 1)
                )
            }
            if (data.needOpenGhostGiftThroughVaultMainInfo) {
                launchCoroutine(
                    errorConsumer = ErrorIgnoringConsumer(29),
                    block = VaultCheckAction(this, 0)
                )
            }
            if (data.openVaultReceivedGiftByName != null) {
                launchCoroutine(
                    errorConsumer = ErrorIgnoringConsumer(27),
                    block = VaultCheckAction(this, 2)
                )
            }
        }
    }

    // Maps each screen event to analytics or navigation; only RefreshClick changes state.
    override fun perform(viewEvent: GalreRoEvent) {

        when (viewEvent) {
            is GalreRoEvent.BackClick -> {

                analytics.onRetryClicked()
                router.openPrivileges()
            }

            is GalreRoEvent.PrivilegeClick -> {

                openFenveRo(viewEvent.position, viewEvent.privilege)
            }

            is GalreRoEvent.RefreshClick -> {

                // Refresh re-runs the same load as init, replacing the privileges state with a
                // fresh empty or content state.
                updateState { copy(isLoading = true) }

                launchCoroutine(
                    errorConsumer = ::handleError,
                    block = LoadPrivilegesAction(this)
                )
            }

            is GalreRoEvent.BannerClick -> {

                // Always-free offers open the product link directly; any other status opens
                // confirmation with only the entry point set.
                if (viewEvent.model.freeStatus == FreeStatus.FREE_ALWAYS) {
                    router.openProductLink(entryPoint)
                } else {
                    router.openConfirmation(null, entryPoint, null)
                }
                analytics.onBannerClicked(viewEvent.model)
            }

            is GalreRoEvent.OnboardingOpen -> {
                router.openScreen(viewEvent.lifecycle)
            }

            is GalreRoEvent.DigestClick -> {

                analytics.onItemClicked(viewEvent.counter)
                router.openPromo(viewEvent.counter, entryPoint)
            }

            is GalreRoEvent.PremiumDisconnectClick -> {

                analytics.onInfoClicked()
                router.openSettings()
            }
        }
    }

    // Only regular models open a detail screen; other kinds are ignored with no analytics. The
    // position is passed unchanged to both analytics and the navigation params, so callers decide
    // its base; LoadPrivilegesAction passes index + 1.
    public fun openFenveRo(
        position: Int,
        model: PrivilegeModel
    ) {

        if (model is PrivilegeModel.PrivilegeRegularModel) {

            analytics.onErrorShown(position, model.event)

            val params = FenveRoParams(
                id = model.id,
                name = model.name,
                event = model.event,
                privilegePosition = position,
                entryPoint = entryPoint
            )

            router.openFenveRo(params)
        }
    }

    // Performs a vault load on each call and picks the safe widget when it succeeds, and the
    // regular one otherwise.
    public suspend fun getFeedbackWidgetType(): FeedbackWidgetType {
        return if (qualeLixActions.loadVault().isSuccess) {
            FeedbackWidgetType.PRIVILEGE_SCREEN_SAFE
        } else {
            FeedbackWidgetType.PRIVILEGE_SCREEN_REGULAR
        }
    }
}
