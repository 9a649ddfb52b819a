/*
 * Implements GalveViaApi by reading credit card products through a repository taken from
 * repositoryProvider on each call, and by routing clicks through the Router taken from router. The
 * delegates returned by getAdvantages and getCardLevels use the product's offer data to choose
 * between the offer URL screen and the product details screen. getCreditConfig keeps only products
 * with a pre-approved offer that still awaits an answer, then wraps each one as a proposition
 * model.
 */
package app.creditcard.products

import app.creditcard2.CreditCardDefaultDelegate
import app.creditcard2.CreditCardPropositionDelegate
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.galvevia.GalveViaApi
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.galvevia.domain.repo.CreditCardProductRepository
import ru.telvoro.galvevia.presentation.model.CreditCardDefaultModel
import ru.telvoro.galvevia.presentation.model.CreditCardPropositionsModel
import ru.telvoro.galvevia.presentation.navigation.Router

class GalveViaApiImpl : GalveViaApi {

    /**
     * All three properties must be assigned before any override runs, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var resourceManager: ResourceManager
    lateinit var repositoryProvider: () -> CreditCardProductRepository
    lateinit var router: () -> Router

    override fun getProducts() = repositoryProvider().getCreditCardProduct()

    override fun getDefaultProduct() = repositoryProvider().getOneClickEndDates()

    override fun getCreditConfig() = repositoryProvider().getOneClickEndDates().map(this::mapProducts)

    override fun getCreditConfigDefault() = repositoryProvider().getProcessingVariables().map { it }

    override fun getAdvantages(): CreditCardPropositionDelegate =
        CreditCardPropositionDelegate { model: CreditCardPropositionsModel ->
            if (model.creditCardProduct.shouldBeHandledAsOffer) {
                router().openProductWithUrl(model.creditCardProduct, null)
            } else router().openProductDetails(model.creditCardProduct)
        }

    override fun getCardLevels(): CreditCardDefaultDelegate =
        CreditCardDefaultDelegate { model: CreditCardDefaultModel ->
            if (model.creditCardProduct.preApprovedOffer != null) {
                // NEW, READ and ACCEPTED offers open the URL screen; REJECTED and any other state
                // fall back to the details screen.
                when (model.creditCardProduct.preApprovedOffer.stateId) {
                    PreApprovedOfferStatus.NEW, PreApprovedOfferStatus.READ,
                    PreApprovedOfferStatus.ACCEPTED -> {
                        router().openProductWithUrl(model.creditCardProduct, null)
                    }

                    else -> router().openProductDetails(model.creditCardProduct)
                }
            } else {
                router().openProductDetails(model.creditCardProduct)
            }
        }

    /**
     * A product is kept only when its lpc and gpc equal its offer's and the offer state is NEW or
     * READ. For example, a product with lpc A and gpc B and an offer of A/B in READ is kept, while
     * an ACCEPTED offer or a different gpc drops it.
     */
    private fun mapProducts(products: List<CreditCardProductEntity>): List<CreditCardPropositionsModel> {
        val list: MutableList<CreditCardPropositionsModel> = ArrayList()
        products.forEach {
            val lpc = it.lpc
            val gpc = it.gpc
            val preApprovedOffer = it.preApprovedOffer
            var offer: CreditCardPropositionsModel? = null
            if (
                lpc == preApprovedOffer?.lpc &&
                gpc == preApprovedOffer.gpc &&
                (preApprovedOffer.stateId == PreApprovedOfferStatus.NEW ||
                    preApprovedOffer.stateId == PreApprovedOfferStatus.READ)
            ) {
                offer = CreditCardPropositionsModel(it)
            }
            if (offer != null) {
                list.add(offer)
            }
        }
        return list
    }
}
