/*
 * Loads one subscription and the card it is charged from, then publishes a loaded state with card
 * text, balance text and a low-funds warning. Loading starts in init and runs again on a retry
 * event, and a close event navigates back. Each load sets the loading state and refreshes the
 * subscription status through the interactor. It then waits for the card's first emission, derives
 * the warning, sets the loaded state and sends an analytics event.
 */
package core.state

import app.zalnelix.ErrorConsumer
import app.subscriptions.SubscriptionsStrings
import enummapping.paymentperiod.DateFormatter2
import enummapping.paymentperiod.SubscriptionMapper
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.subscriptions.AmplitudeActions
import ru.telvoro.subscriptions.CardActions
import ru.telvoro.subscriptions.domain.interactor.SubscriptionsInteractor
import ru.telvoro.subscriptions.presentation.navigation.Router
import ru.telvoro.subscriptions.presentation.viewmodel.subscription.SubscriptionEvent
import ru.telvoro.uiext.formatDoubleCurrency

/**
 * ViewModel [SubscriptionDetailsViewModel]
 *
 * @param subscriptionId - идентификатор подписки для показа.
 */
class SubscriptionDetailsViewModel(
    private val interactor: SubscriptionsInteractor,
    private val mapper: SubscriptionMapper,
    private val router: Router,
    private val entryPoint: String,
    private val name: String,
    private val amplitudeActions: AmplitudeActions,
    private val cardActions: CardActions,
    private val dateExt: DateFormatter2,
    private val resources: ResourceManager,
    private val subscriptionId: Long,
) : BaseViewModel<CoreViewStateBase, SubscriptionEvent>(
    initialState = SubscriptionLoadingState
) {

    init {
        // Loading starts as soon as the ViewModel is created, on top of the
        // SubscriptionLoadingState initial state.
        loadSubscription(subscriptionId)
    }

    /**
     * Обработка внутренние события экрана
     *
     * @param viewEvent - событие.
     * Тип [SubscriptionEvent]
     */
    override fun perform(viewEvent: SubscriptionEvent) = when (viewEvent) {
        // Retry reloads the constructor's subscriptionId; the event carries no id of its own.
        SubscriptionCloseEvent -> router.navigateBack()
        is SubscriptionRetryEvent -> loadSubscription(subscriptionId)
    }

    /**
     * Загрузка нужной подписки
     */
    private fun loadSubscription(id: Long) {
        launchCoroutine(ErrorConsumer(this, 15)) {
            // The loading state is set again on every call, so a retry shows loading before new
            // data arrives.
            setStateData(SubscriptionLoadingState)
            // Suspends until the refreshed subscription is returned; its cardId, amount and date
            // drive the rest of the load.
            val subscription = interactor.updateSubscriptionStatus(id)

            var card: Card? = null
            // Ждём загрузки карты, с которой списывается подписка
            launchCoroutine({}) {
                card = cardActions.observeCard(subscription.cardId).first()
            }.join()
            // Copied into a local val because card is a var captured and changed in a lambda,
            // which Kotlin cannot smart-cast in the null checks below.
            val loadedCard = card

            // The amount is taken as a Double so it can be compared with the card balance.
            val transferSum = subscription.amount.amount.toDouble()
            // Past dates also count. For example, if today is the 10th the cutoff is the 15th, so
            // a date on the 15th or earlier gives true.
            val isDateLessThen5Day = subscription.date <= LocalDate.now().plusDays(5)

            // No card gives false, and a card with unknown balance gives true. Otherwise the
            // result is true only if the balance is below the amount and the date is within the
            // window. For example, balance 300 and amount 500 due in 3 days gives true, but the
            // same amount due in 10 days gives false.
            val isNotEnoughMoneyForPayment = if (loadedCard != null) {
                if (loadedCard.balance != null) {
                    requireNotNull(loadedCard.balance) < transferSum && isDateLessThen5Day
                } else {
                    // Баланс карты неизвестен
                    true
                }
            } else {
                false
            }

            // Uses the card's product and masked PAN when a card is loaded, otherwise the
            // subscriptions_single_from_card string.
            val currentCardInfo = loadedCard?.run {
                "$product $maskedPan"
            } ?: resources.getString(SubscriptionsStrings.subscriptions_single_from_card)

            setStateData(
                SubscriptionLoadedState(
                    subscription = mapper.map(subscription),
                    hasCard = loadedCard != null,
                    cardInfoText = currentCardInfo,
                    cardBalanceText = loadedCard?.run {
                        // Null when there is no card or its balance is unknown; otherwise the
                        // balance is formatted with the card's currency symbol.
                        balance?.let { formatDoubleCurrency(2, it, currency.symbol) }
                    },
                    isNotEnoughMoneyForPayment = isNotEnoughMoneyForPayment,
                )
            )
            // Sent only after the loaded state is set, so a load that throws earlier sends
            // nothing. merchantDataAvailable is always true from here.
            sendDetailsOpenedEvent(
                merchantDataAvailable = true,
                cardDataAvailable = card != null
            )
        }
    }

    /**
     * Sends the Subscription_Details_Opened analytics event with the constructor's entryPoint and
     * name plus the two availability flags.
     */
    fun sendDetailsOpenedEvent(
        merchantDataAvailable: Boolean,
        cardDataAvailable: Boolean
    ) {
        amplitudeActions.sendEvent(
            eventName = "Subscription_Details_Opened",
            mapOf(
                "entry_point" to entryPoint,
                "name" to name,
                "merchant_data_available" to merchantDataAvailable,
                "card_data_available" to cardDataAvailable
            )
        )
    }
}
