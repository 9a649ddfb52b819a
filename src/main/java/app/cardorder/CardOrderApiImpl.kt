/*
 * Implements the card order API by passing each call to a collaborator taken from its provider
 * lambda at call time, so no dependency is resolved until a method runs. Suspend methods return
 * the result of a use case or repository, and confirmation is sent to the browser through the
 * router.
 */
package app.cardorder

import ru.telvoro.businessmodel.openproduct.CardDeliveryParams
import ru.telvoro.cardorder.CardOrderApi
import ru.telvoro.cardorder.domain.repo.ActiveOperationRepository
import ru.telvoro.cardorder.domain.repo.CardOrderRepository
import ru.telvoro.cardorder.domain.usecase.GetOpenDebitProductUseCase
import ru.telvoro.cardorder.presentation.navigation.Router

class CardOrderApiImpl(
    private val routerProvider: () -> Router,
    private val activeOperationRepositoryProvider: () -> ActiveOperationRepository,
    private val getOpenDebitProductUseCaseProvider: () -> GetOpenDebitProductUseCase,
    private val cardOrderRepositoryProvider: () -> CardOrderRepository
) : CardOrderApi {
    override suspend fun requestCardOrder(tddProductCode: String, productSelectScreenType: String) =
        getOpenDebitProductUseCaseProvider.invoke().execute(tddProductCode, productSelectScreenType)

    override suspend fun submitCardDelivery(params: CardDeliveryParams) =
       activeOperationRepositoryProvider.invoke().saveDeliveryParams(params)

    /**
     * Returns the card order repository's getCardOrder result; no separate OTP call is made here.
     */
    override suspend fun sendOtp() =
       cardOrderRepositoryProvider.invoke().getCardOrder()

    override fun confirmCardOrder(
        entryPoint: String,
        lpc: String,
        gpc: String
    ) {
        routerProvider.invoke().openBrowser(entryPoint, lpc, gpc)
    }
}
