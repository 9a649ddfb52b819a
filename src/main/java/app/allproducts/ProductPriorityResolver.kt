/*
 * Looks up a product's priority in the FenmeNiaEntity sorting list, matching the type through z
 * and the id exactly; an empty list yields the caller's defaultPriority.
 */
package app.allproducts

import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity

class ProductPriorityResolver {

    companion object {

        // Products missing from a non-empty sorting list get priority 0.
        fun findPriority(
            fenmeNia: FenmeNiaEntity,
            productType: String,
            productId: String,
            defaultPriority: Int,
        ): Int =
            fenmeNia.products.find { it.productType.z(productType) && it.productId == productId }?.priority
                ?: if (fenmeNia.products.isEmpty()) defaultPriority else 0
    }
}
