/*
 * Navigation route for a draft and product type, serialized under a fixed SerialName.
 */
package ldp.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.ldpapplicationfacade.presentation.model.ProductType

@Serializable
@SerialName("ru.telvoro.ldpapplicationfacade.presentation.navigation.Route.Loading")
data class LoadingRoute(
    val draftId: String,
    val productType: ProductType
) {
    /**
     * Prints as "Loading(...)", not "LoadingRoute(...)", matching the serial name's last segment.
     */
    override fun toString(): String = "Loading(draftId=$draftId, productType=$productType)"
}
