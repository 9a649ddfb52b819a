/*
 * Holds what the cross-sell product details screen shows: title, optional subtitle, picture URL, a
 * list of detail rows, and three flags for the activate button's enabled, loading and activated
 * states.
 */
package ru.telvoro.talsara.presentation.model.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.talsara.presentation.model.DorriVanItemModel

data class XSellProductDetailsState(
    val title: String,
    val subtitle: String?,
    val pictureUrl: String,
    val items: List<ProductDetailsItem>,
    val isActivateButtonEnabled: Boolean,
    val isActivateLoading: Boolean,
    val isActivated: Boolean
) : CoreViewState {

    /**
     * Sealed row type whose id is overridden by each subclass; benefit rows wrap domain benefit
     * data, while terms rows carry only a button label.
     */
    sealed class ProductDetailsItem(open val id: String) {
        data class BenefitDescription(
            override val id: String,
            val data: DorriVanItemModel.ProductDetailsData.Benefit
        ) : ProductDetailsItem(id)

        data class Terms(
            override val id: String,
            val buttonText: String
        ) : ProductDetailsItem(id)
    }
}
