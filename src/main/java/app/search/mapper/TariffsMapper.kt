/*
 * Maps an account tariff search result into a tariff list item. ProductSummaryBuilder derives the
 * account name, the card names and the icon from the main products data, using the tariff entity's
 * id and cba. The tariff element supplies the title and deeplink, and the item gets a fresh random
 * id.
 */
package app.search.mapper

import ru.telvoro.search.domain.entity.MainProductsEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.mapper.results.TariffsModelMapper
import ru.telvoro.search.presentation.model.results.TariffsModel
import app.mapper.search.ProductSummaryBuilder
import java.util.UUID

class TariffsMapper(
    private val accountDetailsMapper: ProductSummaryBuilder
) : TariffsModelMapper {

    override fun toAccountTariffModel(
        entity: SearchResultsEntity.AccountTariffEntity,
        element: SearchResultsEntity.TariffElementEntity,
        mainProductsEntity: MainProductsEntity
    ): TariffsModel.ItemModel.AccountTariffModel {
        val mapperModel = accountDetailsMapper.buildSummary(
            itemId = entity.id,
            mainProductsEntity = mainProductsEntity,
            cba = entity.cba
        )
        return TariffsModel.ItemModel.AccountTariffModel(
            id = UUID.randomUUID().toString(),
            title = element.title,
            description = listOfNotNull(
                mapperModel.accountNameWithCba,
                mapperModel.cardNames
            ).joinToString(separator = ", "),
            iconRes = mapperModel.accountIcon,
            deeplinkUrl = element.link
        )
    }
}
