package ru.telvoro.transfersv2.presentation.model

import androidx.compose.runtime.Composable
import app.common.ui.buildColorTokenMap
import graphics.ColorValue
import app.elneto.IconMapRegistry
import app.resources8.ViennaIconIds
import ru.telvoro.transfersv2.domain.entity.PaymentCategoryEntity
import ru.telvoro.transfersv2.domain.entity.PromoEntity
import theme.ColorTokens

@Composable
internal fun PaymentCategoryEntity.viennaIcon(): Int {
    // A missing or unmapped icon key falls back to vienna_icon_more_hor, so this never returns
    // null.
    val id = IconMapRegistry.iconMap()[icon]
    return id ?: ViennaIconIds.vienna_icon_more_hor
}

@Composable
internal fun PaymentCategoryEntity.iconBackgroundColor(): Long {
    // The color token map is only looked up when the promo defines a color
    return (promo?.iconBackground?.let { buildColorTokenMap()[it] }
        ?: ColorTokens.backgroundDefault).value.toLong()
}

/**
 * No promo, no icon color, or a token absent from the map all give the default foreground.
 */
@Composable
internal fun PaymentCategoryEntity.iconColor(): Long {
    return (promo?.iconColor?.let { buildColorTokenMap()[it] }
        ?: ColorTokens.foregroundDefault).value.toLong()
}

/**
 * Unlike the category helpers, the token map is built on every call, even when tagColor is
 * unknown.
 */
@Composable
internal fun PromoEntity.tagBackgroundColor(): Long {
    val colorTokens = buildColorTokenMap()
    return (colorTokens[this.tagColor]
        ?: ColorTokens.backgroundDefault).value.toLong()
}

@Composable
internal fun PromoEntity.tagForegroundColor(): Long {
    val colorTokens = buildColorTokenMap()
    return (colorTokens[this.tagTextColor]
        ?: ColorTokens.foregroundDefault).value.toLong()
}
