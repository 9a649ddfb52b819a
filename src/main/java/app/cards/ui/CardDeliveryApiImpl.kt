/*
 * Connects the card delivery feature's public API to its internals. Each dependency is held as a
 * ReceiverPropertyRef, and invoke() resolves it and it is cast only at the moment of use, so
 * nothing is built until a method needs it. checkAccessDeliveryPoints passes both addresses to the
 * repository. openChooseDelivery opens the chooser through the resolved Router. resetDeliveryState
 * drops the cached component in CardDeliveryComponentHolder. initializeSdks runs the config
 * actions and sets up the Places SDK.
 */
package app.cards.ui

import androidx.room.n0_2
import app.appupdate.wiring.ReceiverPropertyRef
import app.lambdas4.MultiLambda
import app.places.PlacesInitializer
import app.resources11.StringResources
import com.google.android.libraries.places.api.Places
import ru.telvoro.app.App
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddelivery.CardDeliveryApi
import ru.telvoro.carddelivery.common.ConfigsActions
import ru.telvoro.carddelivery.common.presentation.model.CardType
import ru.telvoro.carddelivery.common.presentation.model.ScreenTypeModel
import ru.telvoro.carddelivery.common.presentation.navigation.Router
import ru.telvoro.carddelivery.domain.repo.CheckAccessDeliveryPointsRepository

class CardDeliveryApiImpl(
    private val router: ReceiverPropertyRef,
    private val configActions: n0_2,
    private val checkAccessDeliveryPointsRepository: ReceiverPropertyRef,
    deliveryStateCache: ReceiverPropertyRef,
) : CardDeliveryApi {

    override suspend fun checkAccessDeliveryPoints(
        deliveryAddress: String,
        residenceAddress: String,
    ) {
        (checkAccessDeliveryPointsRepository.invoke() as CheckAccessDeliveryPointsRepository)
            .checkAccess(deliveryAddress, residenceAddress)
    }

    override fun openChooseDelivery(card: Card) {
        val deliveryRouter = router.invoke() as Router
        val model = ScreenTypeModel.CreditCardChooseDeliveryScreenModel(
            card = card
        )

        // The card is wrapped into a credit-card choose-delivery screen model and is always sent
        // as CardType.EXISTING_CREDIT_CARD, with MultiLambda(10) passed as the second argument.
        deliveryRouter.openChooseDelivery(model, MultiLambda(10), CardType.EXISTING_CREDIT_CARD)
    }

    override fun resetDeliveryState() {
        // Clearing the holder makes the next CardDeliveryComponentHolder.getComponent() build a
        // new component, so anything held by the old one is discarded.
        CardDeliveryComponentHolder.setCardDeliveryComponent(null)
    }

    override fun initializeSdks(applicationContext: App) {
        // configActions is invoked twice, once for shouldExecute and once for execute, and execute
        // runs only when shouldExecute returns true.
        if ((configActions.invoke() as ConfigsActions).shouldExecute()) {
            (configActions.invoke() as ConfigsActions).execute()
        }

        // Принудительно получаем ленивое значение инициализатора
        (ValmeNix.lazyValue.value as PlacesInitializer).javaClass

        // Для работы картографического сервиса
        val apiKey = applicationContext.getString(StringResources.places_sdk_key)
        // The key is read from string resources on each call, and Places must be initialized
        // before any Places client is created.
        Places.initialize(applicationContext, apiKey)
    }
}
