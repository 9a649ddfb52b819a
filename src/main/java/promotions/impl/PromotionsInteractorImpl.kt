/*
 * Passes promotion lookup, activation and customer updates straight to the repository, and handles
 * an entered promo code separately. saveCode launches work on its own main-dispatcher scope that
 * sends the code to analytics. The promotion id is emitted to a replaying shared flow from the
 * block given to CoroutineErrorHandler. getFlow lets others observe those ids as a read-only flow.
 */
package promotions.impl

import app.dispatch9.CoroutinesDispatcherProvider
import coroutine.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.telvoro.promotions.domain.entity.UpdateCustomerRequestEntity
import ru.telvoro.promotions.domain.interactor.PromotionsInteractor
import ru.telvoro.promotions.domain.repo.PromotionsRepository
import ru.telvoro.promotions.infrastructure.analytics.AmplitudeAnalyticsEventHandler

internal class PromotionsInteractorImpl(
    private val promotionsRepository: PromotionsRepository,
    dispatcherProvider: CoroutinesDispatcherProvider,
    private val analyticsEventHandler: AmplitudeAnalyticsEventHandler,
) : PromotionsInteractor {

    private val scope = CoroutineScope(dispatcherProvider.mainDispatcher)

    /**
     * With replay = 1, a collector that subscribes later still receives the latest emitted id;
     * null is an allowed value.
     */
    private val actionFlow = MutableSharedFlow<String?>(replay = 1)

    override suspend fun getPromotion(
        promotionId: String,
    ) = promotionsRepository.getPromotion(promotionId = promotionId)

    override suspend fun activatePromotion(
        promotionId: String,
        personCode: String,
    ) = promotionsRepository.activatePromotion(
        promotionId = promotionId,
        personCode = personCode,
    )

    override suspend fun updateCustomer(
        request: UpdateCustomerRequestEntity,
    ) = promotionsRepository.updateCustomer(request = request)

    /**
     * Returns at once; the code itself is only sent to analytics and is not kept here.
     */
    override fun saveCode(actionCode: String, promotionId: String?) {
        scope.launch(
                CoroutineErrorHandler {
                    // This block, not the launched body, is the only place in this class that
                    // emits to actionFlow.
                    actionFlow.tryEmit(promotionId)
                },
            ) {
                analyticsEventHandler.coSendPromoCodeEnteredEvent(
                    promoCode = actionCode,
                )
            }
    }

    override fun getFlow(): Flow<String?> {
        return actionFlow.asSharedFlow()
    }
}
