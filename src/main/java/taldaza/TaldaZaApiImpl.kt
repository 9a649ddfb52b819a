/*
 * Forwards both calls to objects fetched from provider references at call time and cast to the
 * needed type: the interactor picks a payment variant, and the router opens variant selection.
 */
package taldaza

import valvolio.di.ComponentPropertyReference
import ru.telvoro.taldaza.TaldaZaApi
import ru.telvoro.taldaza.domain.interactor.SelectPayVariantInteractor
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.AccrualModel

class TaldaZaApiImpl(
    private val routerProvider: ComponentPropertyReference,
    private val selectPayVariantInteractorProvider: ComponentPropertyReference
) : TaldaZaApi {

    override suspend fun payAccrual(model: AccrualModel) {
        // Erasure leaves the AccrualModel type argument unchecked; a result that is not an
        // interactor throws ClassCastException.
        val selectPayVariantInteractor =
            selectPayVariantInteractorProvider.invoke() as SelectPayVariantInteractor<AccrualModel>
        selectPayVariantInteractor.chooseVariant(model)
    }

    override fun updateAccrualPaid(accrual: AccrualModel, paid: Boolean) {
        val router = routerProvider.invoke() as Router
        router.openSelectPayVariant(accrual, paid)
    }
}
