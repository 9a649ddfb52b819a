/*
 * Converts an ordered list of product entities into UI rows, merging two adjacent half-width items
 * into one paired row and adding a header row. Simple entities go through the basic or paired
 * mapper, and banner carousels become a banner model that carries only their id. An index set
 * records items already used as the second half of a pair, so the loop skips them.
 */
package app.pribebex

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.renraria.domain.entity.ProductModelEntity
import ru.telvoro.renraria.domain.entity.ProductModelType
import ru.telvoro.renraria.presentation.model.PribeBexUiModel

class ProductListMapper (
    private val productBasicMapper: ProductBasicMapper,
    private val productBasicPairedMapper: ProductBasicPairedMapper
) : CoreMapper<List<ProductModelEntity>, List<PribeBexUiModel>> {
    override fun map(from: List<ProductModelEntity>): List<PribeBexUiModel> {
        val uiListRaw = mutableListOf<PribeBexUiModel?>()
        val nestedCycleSkipIndexSet = mutableSetOf<Int>()
        from.forEachIndexed { index, it ->
            if (index in nestedCycleSkipIndexSet) {
                // An index that was already used as a partner adds no row; the null is only the
                // discarded value of the if branch.
                null
            } else
                uiListRaw.add(
                    when (it) {
                        is ProductModelEntity.ProductModelEntitySimple -> {
                            when (it.type) {
                                ProductModelType.BASIC_FULL -> productBasicMapper.map(it)
                                ProductModelType.BASIC_HALF_IF_POSSIBLE -> {
                                    // A half item pairs only with the very next item, and only if
                                    // that item is also a simple half item. For types HALF, HALF,
                                    // HALF, indices 0 and 1 become one paired row and index 2
                                    // becomes a full basic row.
                                    if (index < from.lastIndex) {
                                        val nextItemIfSimpleHalf = from[index + 1]
                                        if (nextItemIfSimpleHalf is ProductModelEntity.ProductModelEntitySimple &&
                                            nextItemIfSimpleHalf.type == ProductModelType.BASIC_HALF_IF_POSSIBLE
                                        ) {
                                            // Marking index + 1 keeps the partner from appearing
                                            // again as its own row.
                                            nestedCycleSkipIndexSet.add(index + 1)
                                            productBasicPairedMapper.map(
                                                Pair(it, nextItemIfSimpleHalf)
                                            )
                                        } else
                                            productBasicMapper.map(it)
                                    } else
                                        productBasicMapper.map(it)
                                }
                            }
                        }

                        is ProductModelEntity.ProductModelEntityCarouselBanners -> PribeBexUiModel.ProductBannersUi(
                            id = it.id
                        )
                    }
                )
        }

        val uiListProcessed = uiListRaw.filterNotNull().toMutableList()

        // The header goes after a leading banner row and otherwise at the top; an empty result
        // gets no header.
        return if (uiListProcessed.isNotEmpty()) {
            if (uiListProcessed.first() is PribeBexUiModel.ProductBannersUi) {
                uiListProcessed.add(1, PribeBexUiModel.ProductHeaderUi)

            } else
                uiListProcessed.add(0, PribeBexUiModel.ProductHeaderUi)
            uiListProcessed.toList()
        } else
            uiListProcessed.toList()
    }

}
