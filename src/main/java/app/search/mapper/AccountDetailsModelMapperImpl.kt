/*
 * Builds an account search-result item from a summary that the product summary builder computes
 * from the element's id, the main products and the element's cba. Title and deeplink come straight
 * from the element's details, while description, icon and account type come from that summary.
 */
package app.search.mapper

import app.mapper.search.ProductSummaryBuilder
import java.util.UUID
import ru.telvoro.search.domain.entity.MainProductsEntity
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.mapper.results.AccountDetailsModelMapper
import ru.telvoro.search.presentation.model.results.AccountDetailsModel

class AccountDetailsModelMapperImpl(private val accountDetailsMapper: ProductSummaryBuilder) :
    AccountDetailsModelMapper {

    override fun mapItem(
        elementEntity: SearchResultsEntity.AccountElementEntity,
        mainProductsEntity: MainProductsEntity
    ): AccountDetailsModel.ItemModel {
        // The summary supplies the name-with-cba text used as description, the icon resource and
        // the account type, which is paired with the element id in the nested account model.
        val accountInfo = accountDetailsMapper.buildSummary(
            elementEntity.id,
            mainProductsEntity,
            elementEntity.cba
        )
        // The id is random on each call, so it is not stable across mappings.
        return AccountDetailsModel.ItemModel(
            id = UUID.randomUUID().toString(),
            title = elementEntity.details.title,
            description = accountInfo.accountNameWithCba,
            deeplinkUrl = elementEntity.details.link,
            iconRes = accountInfo.accountIcon,
            accountModel = AccountDetailsModel.AccountModel(elementEntity.id, accountInfo.accountType)
        )
    }

}
