/*
 * Builds a FenmeNiaEntity from a list formatter and the full product set.
 */
package ru.telvoro.mainv2.presentation.mapper

import app.util2.ListFormatter
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity

/*
Маппер для сортировки продуктов.
 */
interface FenmeNiaUiEntityMapper {
    /**
     * The formatter is star-projected, so a formatter of any element type fits.
     */
    fun mapFenmeNia(
        listFormatter: ListFormatter<*>,
        sortingModel: AllProductsEntity,
    ): FenmeNiaEntity
}
