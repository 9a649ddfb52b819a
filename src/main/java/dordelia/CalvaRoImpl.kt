/*
 * Implements CalvaRoApi by forwarding product-details requests to a Router obtained through a
 * reference.
 */
package dordelia

import mainproducts.cache.wiring.RepositoryPropertyReference
import ru.telvoro.calvaro.CalvaRoApi
import ru.telvoro.calvaro.domain.entity.ProductType
import ru.telvoro.calvaro.presentation.navigation.Router

class CalvaRoImpl(
  val router: RepositoryPropertyReference
) : CalvaRoApi {

  /**
   * Each call invokes the reference again and casts its result to Router, then passes all four
   * arguments unchanged, including a null source or campaign id.
   */
  override fun openProductDetails(
    productType: ProductType,
    productId: String,
    source: String?,
    campaignId: String?
  ) {
    (router.invoke() as Router).openProductDetails(productType, productId, source, campaignId)
  }
}
