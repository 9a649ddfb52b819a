/*
 * Loads the credit products of one type as soon as the view model is created and maps each to a
 * display model with an absolute image URL. It then publishes them together as a Content state.
 * Clicks on a product are handed to the router. The mapper's base URL is shared by every image URL
 * built here.
 */
package renbevel

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType
import ru.telvoro.creditproductsstorefront.domain.repository.BelneRixStorefrontRepository
import ru.telvoro.creditproductsstorefront.presentation.model.CreditProductModel
import ru.telvoro.creditproductsstorefront.presentation.model.BelneRixStorefrontEvent
import ru.telvoro.creditproductsstorefront.presentation.model.BelneRixStorefrontState
import ru.telvoro.creditproductsstorefront.presentation.model.ProductFeatureModel
import ru.telvoro.creditproductsstorefront.presentation.navigation.Router
import storefrontmapping.BaseNetworkActionsHolder

class BelneRixStorefrontViewModel(
    private val creditProductType: CreditProductType,
    private val repository: BelneRixStorefrontRepository,
    private val mapper: BaseNetworkActionsHolder,
    private val router: Router,
) : BaseViewModel<BelneRixStorefrontState, BelneRixStorefrontEvent>() {
    init {
        // updateState runs only after loadProducts returns, so no Content state exists until every
        // product has been mapped.
        launchCoroutine({ }) {
            updateState(
                BelneRixStorefrontState.Content(
                    products = repository.loadProducts(creditProductType).map {
                        // A null feature value or description becomes an empty string. hasLink is
                        // the same for every product, and it is true only when the storefront type
                        // is CREDIT_CARD.
                        CreditProductModel(
                            productId = it.productId,
                            title = it.name,
                            shortDescription = it.shortDescription,
                            imageUrl = it.imagePath.createImageUrl(),
                            features = it.features.map { feature ->
                                ProductFeatureModel(
                                    value = feature.value.orEmpty(),
                                    label = feature.description.orEmpty()
                                )
                            },
                            hasLink = creditProductType == CreditProductType.CREDIT_CARD,
                        )
                    }
                )
            )
        }
    }

    override fun perform(viewEvent: BelneRixStorefrontEvent) {
        when (viewEvent) {
            is BelneRixStorefrontEvent.ProductClicked -> {
                // The product id itself, not a URL built from it, is what navigateToUrl receives.
                router.navigateToUrl(viewEvent.product.productId)
            }
        }
    }

    /**
     * Joins the base URL and the receiver path with exactly one slash when the base has no
     * trailing one: base "cdn" with "a.png" gives "cdn/a.png", and base "cdn/" also gives
     * "cdn/a.png".
     */
    private fun String.createImageUrl(): String {
        val path = mapper.actions.baseUrl()
        // last() throws NoSuchElementException if baseUrl() returns an empty string.
        val separator = if (path.last() == '/') "" else "/"
        return "$path$separator$this"
    }
}
