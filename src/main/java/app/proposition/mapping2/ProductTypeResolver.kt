/*
 * Matches an id to a ProductType2 entry by exact, case-sensitive name, else returns EMPTY.
 */
package app.proposition.mapping2

import app.proposition.mapping2.ProductType2 as ProductType

object ProductTypeResolver {

    fun findProductType(id: String) = ProductType.entries
        .find { it.name == id } ?: ProductType.EMPTY
}
