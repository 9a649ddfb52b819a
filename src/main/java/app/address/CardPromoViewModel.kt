/*
 * Drives the card promo screen. Each CardPromoEvent that arrives through perform is routed by
 * onViewEvent to analytics tracking, navigation, app actions or a repository call. The promo view
 * event is tracked once, when the view model is constructed. Ordering a card is the only
 * asynchronous path: it runs in launchCoroutine with errorConsumer, which either shows a top error
 * notification or clears the order-button loading flag and opens the default error screen with the
 * exception message.
 */
package app.address

import app.errors2.RmExceptionConsumer
import app.interactor.AnalyticsInteractorImpl
import app.notifications.core.showErrorTopDefault
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.AppActions
import ru.telvoro.talsara.SsoActions
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.infrastructure.analytics.AnalyticsEvent
import ru.telvoro.talsara.presentation.model.CardPromoEvent
import ru.telvoro.talsara.presentation.model.CardPromoState
import ru.telvoro.talsara.presentation.navigation.Router
import app.order.repository.TalsaRaRepositoryImpl
import app.productorder.ProductOrderStrings

class CardPromoViewModel(
    private val router: Router,
    private val ssoActions: SsoActions,
    private val appActions: AppActions,
    private val repository: TalsaRaRepositoryImpl,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
) : BaseViewModel<CardPromoState, CoreViewEvent>(CardPromoState(false, false)) {

    /**
     * The constructor receives the Impl, but the property holds it as the AnalyticsInteractor
     * interface, so every tracking call below goes through that type.
     */
    private val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    /**
     * There are two error paths. defaultConsumer shows the generic activation-failed text.
     * applicationErrorConsumer first resets isLoadingActiveInOrderCardBtn to false and then routes
     * to the default error screen with the exception message.
     */
    private val errorConsumer = RmExceptionConsumer(
        defaultConsumer = {
            notificationInteractor.showErrorTopDefault(
                message = resourceManager.getString(ProductOrderStrings.talsara_xsell_product_activate_failed_error_message),
            )
        },
        applicationErrorConsumer = {
            updateState { copy(isLoadingActiveInOrderCardBtn = false) }
            router.openDefaultError(it.message)
        },
    )

    init {
        analyticsInteractor.trackEvent(AnalyticsEvent.PromoEvent.PROMO_VIEW)
    }

    fun onViewEvent(viewEvent: CardPromoEvent) {
        when (viewEvent) {
            is CardPromoEvent.OrderCardClickEvent -> {
                analyticsInteractor.trackEvent(AnalyticsEvent.PromoEvent.PROMO_ACTION, mapOf("value" to "order"))
                launchCoroutine(errorConsumer) {
                    repository.orderCard()
                }
            }
            is CardPromoEvent.AlreadyClientClickEvent -> {
                analyticsInteractor.trackEvent(AnalyticsEvent.PromoEvent.PROMO_ACTION, mapOf("value" to "exist"))
                // This branch is tracked with value "exist", then restartApp is called before
                // onSsoSuccess, in that order.
                appActions.restartApp()
                ssoActions.onSsoSuccess()
            }
            is CardPromoEvent.BackClickEvent -> appActions.restartApp()
            is CardPromoEvent.OpenValnoViaEvent -> {
                analyticsInteractor.trackEvent(AnalyticsEvent.PromoEvent.PROMO_ACTION, mapOf("value" to "biometry"))
                router.openMeetingList()
            }
            is CardPromoEvent.OpenCardTermsEvent -> router.openIntent(ProductOrderStrings.talsara_card_terms_and_tariffs_url)
            is CardPromoEvent.ApplicationStatusClickEvent -> router.openIntent(ProductOrderStrings.talsara_delivery_status_web_url)
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a CardPromoEvent fails this cast with ClassCastException.
        onViewEvent(event as CardPromoEvent)
    }
}
