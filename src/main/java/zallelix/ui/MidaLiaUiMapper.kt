/*
 * Turns cashback categories into an ordered list of UI items. The list starts with a header and a
 * 20 spacer, then has one category row per entity. When at least one category is of type PARTNER,
 * it ends with an info block between 16 and 8 spacers. The header, the spacers and the info item
 * get a fresh random UUID on every call, while category rows reuse each entity's own id.
 */
package zallelix.ui

import app.zallelix.StringResources

import midalia.MidaLiaCategoryModel
import midalia.MidaLiaHeaderModel
import midalia.MidaLiaInfoModel
import midalia.SpaceItem

import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity
import ru.telvoro.zallelix.domain.entity.CashbackCategoryType
import ru.telvoro.zallelix.presentation.ui.midalia.uiconstructor.MidaLiaUiConstructor
import ru.telvoro.uiext.NumberFormats

import java.util.UUID

class MidaLiaUiMapper: MidaLiaUiConstructor {

    override fun buildItems(categories: List<CashbackCategoryEntity>): List<Any> {
        return buildList {
            add(MidaLiaHeaderModel(
                title = StringResources.zallelix_how_calculated_title,
                id = UUID.randomUUID().toString()
            ))

            add(SpaceItem(20, UUID.randomUUID().toString()))

            addAll(categories.map { category ->
                MidaLiaCategoryModel(
                    id = category.id,
                    name = category.name,
                    partnerIconUrl = category.image.logo.takeIf { category.type == CashbackCategoryType.PARTNER },
                    categoryIconUrl = category.image.logo.takeIf { category.type == CashbackCategoryType.COMMON },
                    categoryIconColor = category.image.iconColor,
                    iconBackgroundColor = category.image.backgroundColor,
                    amountSpent = NumberFormats.formatAmountDefault(
                        amount = requireNotNull(category.spendAmount),
                        fractionDigits = 1,
                        cropRoundedFraction = true
                    ),
                    bonusPercentage = requireNotNull(category.cashbackRateValue).toFloat(),
                    bonusAmount = NumberFormats.formatAmountDefault(
                        amount = requireNotNull(category.cashbackAmount),
                        fractionDigits = 1,
                        cropRoundedFraction = true
                    ),
                    offerId = category.offerId,
                )
            })

            // For an empty list, or one with no PARTNER category, the items end with the last
            // category row, or with the 20 spacer when there are none.
            if (categories.any { it.type == CashbackCategoryType.PARTNER }) {
                add(SpaceItem(16, UUID.randomUUID().toString()))
                add(
                    MidaLiaInfoModel(
                        infoText = StringResources.zallelix_how_calculated_info,
                        id = UUID.randomUUID().toString()
                    )
                )
                add(SpaceItem(8, UUID.randomUUID().toString()))
            }
        }
    }
}
