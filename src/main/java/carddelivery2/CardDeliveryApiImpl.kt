/*
 * Connects the card-delivery API to the feature's interactor, cache and router. Each dependency is
 * a factory lambda invoked at the point of use rather than captured once. Point queries go
 * straight to the points interactor, and its Result is returned unchanged. showMapScreen fills the
 * delivery cache before asking the router for the bottom sheet. startDelivery stores the card and
 * then opens the map with fixed settings, while reset clears the component holder.
 */
package carddelivery2

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.businessmodel.delivery.model.PointType
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.carddeliveryv2.CardDeliveryApi
import ru.telvoro.carddeliveryv2.domain.entity.CardType
import ru.telvoro.carddeliveryv2.domain.interactor.PointsInteractor
import ru.telvoro.carddeliveryv2.infrastructure.analytics.AmplitudeTimeMeasuring
import ru.telvoro.carddeliveryv2.infrastructure.cache.CardDeliveryCache
import ru.telvoro.carddeliveryv2.presentation.navigation.Router

internal class CardDeliveryApiImpl(
    private val cardDeliveryCache: () -> CardDeliveryCache,
    cardDeliveryLimitationManager: () -> CardDeliveryLimitationManager,
    private val interactor: () -> PointsInteractor,
    pointsRepository: () -> PointsRepository,
    private val router: () -> Router,
    private val amplitudeTimeMeasuring: () -> AmplitudeTimeMeasuring,
) : CardDeliveryApi {

    override fun reset() {
        CardDeliveryComponentHolder.setCardDeliveryComponent(null)
    }

    override suspend fun getPointsInRectangle(
        rectangleCoordinatesEntity: RectangleCoordinatesEntity,
        vararg types: PointType
    ): Result<List<PointEntity?>?> = interactor().getPointsInRectangle(
        rectangleCoordinatesEntity = rectangleCoordinatesEntity,
        types = types
    )

    override suspend fun getNearestPoint(
        latitude: Double,
        longitude: Double,
        vararg types: PointType
    ): Result<List<PointEntity>?> = interactor().getPointsNear(
        latitude = latitude,
        longitude = longitude,
        types = types
    )

    override fun showMapScreen(
        isSticker: Boolean,
        isBottomSheet: Boolean,
        isSearchEnabled: Boolean,
        confirmClickCallback: (data: Any) -> Unit,
        entryPoint: MapEntryPoint,
        consumableMetaData: ArrayList<PointMetaEntity>?,
        footerLinkClickCallback: () -> Unit
    ) {
        // Timing starts before the cache writes and navigation, so the measured span includes
        // them.
        amplitudeTimeMeasuring().startTiming("Opened_PickUpMap")

        // A true isSticker selects STICKER; false selects DEBIT_CARD.
        cardDeliveryCache().setCardType(
            if (isSticker) CardType.STICKER else CardType.DEBIT_CARD
        )

        cardDeliveryCache().setSearchEnabled(isSearchEnabled)

        cardDeliveryCache().setEntryPoint(entryPoint)

        // Null metadata is stored as given; startDelivery always passes null here.
        cardDeliveryCache().setPoints(consumableMetaData)

        // Navigation comes last, so card type, search flag, entry point and points are already
        // cached when the screen is requested.
        router().showBottomSheet(
            isBottomSheet = isBottomSheet,
            confirmClickCallback = confirmClickCallback,
            footerLinkClickCallback = footerLinkClickCallback
        )
    }

    override fun startDelivery(
        card: Card,
        isSticker: Boolean,
        isBottomSheet: Boolean,
        footerLinkClickCallback: () -> Unit
    ) {
        // The card is cached before the map opens, so it is stored ahead of any confirm click.
        cardDeliveryCache().setCard(card)

        // Search is always enabled, the entry point is fixed to the additional credit card order,
        // no metadata is passed, and confirmation goes to this class's onSubmit.
        showMapScreen(
            isSticker = isSticker,
            isBottomSheet = isBottomSheet,
            isSearchEnabled = true,
            confirmClickCallback = ::onSubmit,
            entryPoint = MapEntryPoint.ADDITIONAL_CREDIT_CARD_ORDER,
            consumableMetaData = null,
            footerLinkClickCallback = footerLinkClickCallback
        )
    }

}
