/*
 * Turns one QuaraRaEntity into a single product cell container for the products list, or returns
 * null when nothing should be shown. The favorites filter runs first, then a `when` over the
 * entity variant picks the cell. CardData gives a cell with a formatted balance and a masked card
 * number. ReferenceData gives a cell with no value. Empty and Error give null. Every text comes
 * from ResourceManager, and the card's sort priority comes from findPriority using the FenmeNia
 * entity.
 */
package app.allproducts

import app.mainv2.MainV2Strings
import app.resources8.ViennaIconIds
import app.shared.ui.ComposeUtils
import productcell.model.ProductCellModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity
import ru.telvoro.mainv2.domain.entity.QuaraRaEntity
import ru.telvoro.mainv2.presentation.mapper.QuaraRaUiMapper
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel
import ru.telvoro.mainv2.presentation.model.ProductId

class QuaraRaUiMapperImpl(
    private val resourceManager: ResourceManager
) : QuaraRaUiMapper {

    override fun mapQuaraRa(
        from: QuaraRaEntity,
        favoritesOnly: Boolean,
        fenmeNia: FenmeNiaEntity,
        hideAmount: Boolean
    ): ProductCellContainerModel? {
        // In favorites mode a non-favorite entity is dropped here, before the variant is checked,
        // so even Empty and Error return null through this line.
        if (favoritesOnly && !from.favorite) return null

        // The star icon is computed once and shared by both branches that build a cell.
        val favoriteIcon = favoriteStar(
            isFavoritesMode = favoritesOnly,
            isFavorite = from.favorite
        )

        return when (from) {
            is QuaraRaEntity.Empty -> null
            is QuaraRaEntity.CardData -> {
                // Priority is looked up by the card's typeId name and its id as a string, with 3
                // passed as the default. The name is the localized card label plus the masked PAN,
                // trimmed so a blank PAN leaves no trailing space. The additional text formats the
                // money name with 0.0 when the balance is null, while the value line shows dots
                // instead.
                ProductCellContainerModel(
                    productId = ProductId.QuaraRa.Card(
                        cardIdV2 = from.card.cardIdV2,
                        priority = findPriority(
                            productSorting = fenmeNia,
                            typeId = from.card.typeId.name,
                            id = from.card.id.toString(),
                            defaultPriority = 3
                        )
                    ),
                    productCell = ProductCellModel(
                        icon = ViennaIconIds.vienna_icon_card,
                        value = from.card.balance
                            ?.toString()
                            ?.toBigDecimal()
                            ?.let {
                                // The balance goes Double to String to BigDecimal, so 1500.5
                                // becomes exactly 1500.5 rather than the double's binary
                                // expansion. A null balance short-circuits the chain and the value
                                // falls back to the "•••" placeholder.
                                ComposeUtils.formatAmount(
                                    amount = it,
                                    label = from.card.currency.symbol,
                                    hideAmount = hideAmount
                                )
                            }
                            ?: "•••",
                        name = (resourceManager.getString(MainV2Strings.main_v2_salary_card_name) +
                            " " + from.card.maskedPan).trim(),
                        additionalText = resourceManager.getFormattedString(
                            MainV2Strings.main_v2_semantics_salary_card,
                            from.card.currency.getMoneyNamed(
                                from.card.balance
                                    ?: 0.0
                            ) { resourceManager.getString(it) }
                        ),
                        semantics = resourceManager.getString(MainV2Strings.main_v2_semantics_salary_card_hidden),
                        favoriteStartIcon = favoriteIcon
                    ),
                    null,
                    null,
                    null
                )
            }
            is QuaraRaEntity.Error -> null
            is QuaraRaEntity.ReferenceData -> {
                // The reference cell has no balance value, uses a Reference id with no arguments,
                // and repeats the no-reference string as both additional text and semantics. It
                // passes an explicit false as the sixth argument, which the card branch leaves at
                // its default.
                ProductCellContainerModel(
                    productId = ProductId.QuaraRa.Reference(),
                    productCell = ProductCellModel(
                        icon = ViennaIconIds.vienna_icon_card,
                        value = null,
                        name = resourceManager.getString(MainV2Strings.main_v2_salary_card_name),
                        additionalText = resourceManager.getString(
                            MainV2Strings.main_v2_semantics_salary_no_ref
                        ),
                        semantics = resourceManager.getString(MainV2Strings.main_v2_semantics_salary_no_ref),
                        favoriteStartIcon = favoriteIcon
                    ),
                    null,
                    null,
                    null,
                    false
                )
            }
        }
    }

}
