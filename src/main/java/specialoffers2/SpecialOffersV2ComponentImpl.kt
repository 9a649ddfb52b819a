/*
 * Holds the special offers objects, each wrapped by LazyFactory.create around SpecialOffersFactory
 * with a fixed id and read through value. The getters cast those untyped values to their
 * interfaces, so each id must build an object of the type its field's readers expect.
 */
package specialoffers2

import app.biometric2.CompositeAdapter
import app.ldp.dynamicui.SoldeTraComponentHolder
import app.widgetfactory.ProviderFactory
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.quabetra.SpecialOffersV2Dependencies
import ru.telvoro.quabetra.di.SpecialOffersV2Component
import ru.telvoro.quabetra.presentation.model.TorviNiaParams
import ru.telvoro.quabetra.presentation.navigation.Router
import ru.telvoro.quabetra.presentation.ui.compose.TorviNiaScreenContent
import quabetra.detail.TorviNiaViewModel

internal class SpecialOffersV2ComponentImpl(
    val coreComponent: CoreComponent,
    val deps: SpecialOffersV2Dependencies
) : SpecialOffersV2Component {
    val bootstrapProvider = LazyFactory.create(ProviderFactory(9))
    val router = LazyFactory.create(SpecialOffersFactory(this, 0))
    val screenContent = LazyFactory.create(SpecialOffersFactory(this, 1))
    val repository = LazyFactory.create(SpecialOffersFactory(this, 2))
    val dependencyBridge = LazyFactory.create(SpecialOffersFactory(this, 3))
    /**
     * Read by the repository's factory branch; these ids must stay in step with the branches of
     * SpecialOffersFactory.
     */
    val apiProxy = LazyFactory.create(SpecialOffersFactory(this, 4))

    override fun getTorviNiaScreen(): TorviNiaScreenContent = screenContent.value as TorviNiaScreenContent

    override fun getRouter() = router.value as Router

    /**
     * Each call builds a new view model, sharing the component's router.
     */
    override fun createTorviNiaComponent(params: TorviNiaParams): TorviNiaViewModel {
        return TorviNiaViewModel(params, getRouter())
    }

    /**
     * Offer components come from another holder's factory, keyed by "productId" mapped to the
     * offer id.
     */
    override fun createOfferComponent(offerId: String): CompositeAdapter {
        return SoldeTraComponentHolder.instance
            .getComponent().getFactory().create(mapOf("productId" to offerId))
    }
    
}
