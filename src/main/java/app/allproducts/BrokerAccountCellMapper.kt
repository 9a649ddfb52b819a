/*
 * Maps one broker account entity to a product container cell, or to no cell when the account
 * should be hidden. The cell's id carries the account's iic, its investor type and a sorting
 * priority from ProductPriorityResolver. The visible cell shows the formatted total, a fixed
 * description and a favorite star.
 */
package app.allproducts

import app.mainv2.MainV2Strings
import money.formatAmount
import productcell.model.ProductCellModel
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.domain.entity.BrokerAccountEntity
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.presentation.mapper.BrokerAccountUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId

class BrokerAccountCellMapper(private val resourceManager: ResourceManager) : BrokerAccountUiMapper {
    override fun mapBrokerAccount(
        brokerAccount: BrokerAccountEntity,
        allProductsSettings: Boolean,
        fenmeNia: FenmeNiaEntity,
        hideBalance: Boolean
    ): ProductCellContainerModel? {
        // When allProductsSettings is true, only favorite accounts are shown, so a non-favorite
        // account yields null; when it is false, every account is mapped.
        if (allProductsSettings && !brokerAccount.favorite) {
            return null
        }

        val favoriteIcon = FavoriteStarMapper.favoriteStar(allProductsSettings, brokerAccount.favorite)
        // The title honours hideBalance through formatAmount, but the semantics text is built from
        // the full total regardless of hideBalance, via getMoneyNamed resolving its word forms
        // through the same resourceManager.
        return ProductCellContainerModel(
            ProductId.BrokerAccount(
                iic = brokerAccount.iic,
                investorType = brokerAccount.type,
                priority = ProductPriorityResolver.findPriority(
                    sorting = fenmeNia,
                    groupKey = brokerAccount.type.name,
                    key = brokerAccount.iic,
                    productGroup = 11
                )
            ),
            ProductCellModel(
                mainIcon = ViennaIconIds.vienna_icon_chart_line,
                titleText = brokerAccount.totalAmount.formatAmount(brokerAccount.currency.symbol, hideBalance),
                subtitle = resourceManager.getString(MainV2Strings.main_v2_broker_account_description),
                semanticsText = resourceManager.getFormattedString(
                    MainV2Strings.main_v2_semantics_broker_account,
                    brokerAccount.currency.getMoneyNamed(brokerAccount.totalAmount.toDouble()) { resId ->
                        resourceManager.getString(resId)
                    }
                ),
                subtitleHiddenText = resourceManager.getString(MainV2Strings.main_v2_semantics_broker_account_hidden),
                icon2 = favoriteIcon
            ),
            null,
            null,
            null
        )
    }
}
