/*
 * Exposes the card check entry points by delegating to the router and the interactor, which are
 * resolved through their provider references on each call.
 */
package garronia.res

import app.evbeto.DependencyPropertyReference
import crypto3.CardOperationEntryPoint
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.ValnoTraValidateEntity
import ru.telvoro.garronia.GarroNiaApi
import ru.telvoro.garronia.domain.interactor.GarroNiaInteractor
import ru.telvoro.garronia.presentation.model.fraudOperationCardBlockedInfoState
import ru.telvoro.garronia.presentation.navigation.Router
import app.mainproducts.ActionLambda

internal class GarroNiaApiImpl(
    private val routerProvider: DependencyPropertyReference<Router>,
    private val garroNiaInteractorProvider: DependencyPropertyReference<GarroNiaInteractor>
) : GarroNiaApi {
    override fun performCheck(
        action: ActionLambda?
    ) = garroNiaInteractorProvider().loadCardInfo(action)

    /**
     * Passes the entry point's value to the router as a URL to open.
     */
    override fun setResultListener(
        entryPoint: CardOperationEntryPoint
    ) = routerProvider().openUrl(entryPoint.value)

    /**
     * The flag is forwarded to the router's loading state.
     */
    override fun setCheckEnabled(
        enabled: Boolean
    ) = routerProvider().setLoading(enabled)

    override suspend fun validateUnblock(
        card: Card?,
        entity: ValnoTraValidateEntity?
    ) = garroNiaInteractorProvider().validateValnoTra(card, entity)

    /**
     * Returns the fraudOperationCardBlockedInfoState value directly, without touching either
     * provider.
     */
    override fun getBlockedInfoState() = fraudOperationCardBlockedInfoState
}
