/*
 * Declares a suspending contract that takes a list of product models to refresh.
 */
package ru.telvoro.renraria.data.source.local

import ru.telvoro.renraria.domain.entity.ProductModelEntity

internal interface LocalDataSource {



    suspend fun refreshProducts(
        products: List<ProductModelEntity>
    )

}
