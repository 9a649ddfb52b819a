/*
 * Builds the favorites list for the main screen from the shared product mapping. It drops section
 * titles unless block headers are on, then places a ghost banner after the first block.
 */
package app.allproducts

import app.connection.StringUtils
import ru.telvoro.mainv2.domain.entity.AllProductsEntity
import ru.telvoro.mainv2.domain.entity.BalanceVisibleSettings
import ru.telvoro.mainv2.domain.entity.ElbeVelWithBalanceEntity
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.presentation.mapper.BaseProductsUiMapper
import ru.telvoro.mainv2.presentation.mapper.FavoriteProductsUiMapper
import ru.telvoro.mainv2.presentation.mapper.GhostBannerUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellItem
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel
import ru.telvoro.mainv2.presentation.model.main.MainScreenHeadersStyle

class FavoriteProductsMapper(
    private val baseProductsUiMapper: BaseProductsUiMapper,
    private val ghostBannerUiMapper: GhostBannerUiMapper
) : FavoriteProductsUiMapper {

    override fun mapFavoriteProducts(
        from: AllProductsEntity,
        headersStyle: MainScreenHeadersStyle,
        balanceVisibleSettings: BalanceVisibleSettings
    ): List<ProductCellItem> {
        val hasHeaders = headersStyle == MainScreenHeadersStyle.BLOCKS

        // Title models are stripped only in the headerless style, which is why the banner index
        // below is 1 there and 2 with headers.
        val mappedProducts = baseProductsUiMapper.mapProducts(from, true, balanceVisibleSettings)
            .let { if (!hasHeaders) it.filterNot { it is ProductCellTitleModel } else it }
            .toMutableList()

        // The banner is built only from the first banner entry, and only if its subtitle passes
        // StringUtils.hasText; cards fall back to an empty list when main products have no data.
        val ghostBannerEntity = from.ghostBanner.data as ElbeVelWithBalanceEntity?
        val ghostBanner = ghostBannerEntity
            ?.banners?.firstOrNull()
            ?.takeIf { StringUtils.hasText(it.subtitle) }
            ?.let {
                val mainProductsEntity =
                    (from.mainProducts.data as MainProductsEntity?)
                val cards = mainProductsEntity?.cards ?: emptyList()
                ghostBannerUiMapper.mapGhostBanner(
                    ghostBannerEntity = it,
                    cards = cards,
                    balance = ghostBannerEntity.balance
                )
            }

        // The banner goes after the first block (title and product when headers are shown)
        if (ghostBanner != null && mappedProducts.isNotEmpty())
            // With headers, [Title, Card, Title, Account] becomes [Title, Card, Banner, Title,
            // Account]; inserting at index 2 needs at least two items already in the list.
            mappedProducts.add(
                index = if (hasHeaders) 2 else 1,
                element = ghostBanner
            )

        return mappedProducts.toList()
    }
}
