/*
 * Merges the list held by an LCE into a products entity, with kind choosing which field receives
 * it. Kind 0 converts a cache entity into a dorlevan entity and fills its loans. Kind 1 copies a
 * mainv2 entity with new loans, kind 2 does so with service products, and any other kind does so
 * with reserved.
 */
package app.bridge3

import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.mainproductscache.domain.entity.MainProductsEntity

class ProductsTransform(
    val lce: SimpleLce<*>,
    val kind: Int,
) : (Any?) -> Any {

    override fun invoke(entity: Any?): Any {
        // If lce.data() is null, the target field becomes an empty list. An entity of the wrong
        // type for its branch throws ClassCastException.
        return when (kind) {
            0 -> {
                val data = entity as MainProductsEntity
                ru.telvoro.dorlevan.domain.entity.MainProductsEntity(
                    cards = data.cards,
                    accounts = data.accounts,
                    loans = (lce.data() as List<Nothing>?).orEmpty()
                )
            }
            1 -> {
                with(entity as ru.telvoro.mainv2.domain.entity.MainProductsEntity) {
                    copy(loans = (lce.data() as List<Nothing>?).orEmpty())
                }
            }
            2 -> {
                with(entity as ru.telvoro.mainv2.domain.entity.MainProductsEntity) {
                    copy(serviceProducts = (lce.data() as List<Nothing>?).orEmpty())
                }
            }
            else -> {
                with(entity as ru.telvoro.mainv2.domain.entity.MainProductsEntity) {
                    copy(reserved = (lce.data() as List<Nothing>?).orEmpty())
                }
            }
        }
    }
}
