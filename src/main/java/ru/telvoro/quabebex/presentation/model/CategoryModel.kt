/*
 * Holds one category's id, name, badge number and offers for display, plus icon and color names
 * that fall back to defaults when omitted.
 */
package ru.telvoro.quabebex.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.businessmodel.vienna.ViennaColorName
import ru.telvoro.businessmodel.vienna.ViennaIconName

/**
 * Immutable lets Compose treat instances as stable and skip recomposition when an equal model is
 * passed again.
 */
@Immutable
data class CategoryModel(
    val categoryId: Long,
    val name: String,
    val badgeNumber: Int,
    val offers: List<OfferModel>,
    val iconName: ViennaIconName = ViennaIconName(""),
    val iconColor: ViennaColorName = ViennaColorName(""),
    val backgroundColor: ViennaColorName = ViennaColorName(""),
)
