/*
 * Defines five parcelable cashback types and maps each to design-system colour and icon resources
 * for a detail screen and a history screen. Detail mappings return an id for every type. History
 * mappings return null for some types, so callers must handle a missing icon or background.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds

/**
 * Тип кэшбека.
 */
@Parcelize
enum class CashbackTypeEntity : Parcelable {
    STANDARD,
    MILES,
    PARTNERS,
    PROMOFROMBANK,
    SUBSCRIPTION,
}

/**
 * PARTNERS, PROMOFROMBANK and STANDARD share one background. The when has no else, so adding a
 * type breaks compilation until it is mapped.
 */
@ColorRes
internal fun CashbackTypeEntity.getIconBackgroundForDetailScreen(): Int = when (this) {
    CashbackTypeEntity.PARTNERS,
    CashbackTypeEntity.PROMOFROMBANK,
    CashbackTypeEntity.STANDARD,
    -> ViennaColorIds.vienna_constant_pastel_rio2

    CashbackTypeEntity.SUBSCRIPTION -> ViennaColorIds.vienna_constant_pastel_seoul2
    CashbackTypeEntity.MILES -> ViennaColorIds.vienna_constant_pastel_oslo1
}

/**
 * Only PARTNERS, PROMOFROMBANK and SUBSCRIPTION get a colour; STANDARD and MILES fall to null.
 */
@ColorRes
internal fun CashbackTypeEntity.getIconBackgroundForHistoryScreen(): Int? = when (this) {
    CashbackTypeEntity.PARTNERS,
    CashbackTypeEntity.PROMOFROMBANK,
    -> ViennaColorIds.vienna_constant_pastel_rio3

    CashbackTypeEntity.SUBSCRIPTION -> ViennaColorIds.vienna_constant_pastel_seoul2
    else -> null
}

@DrawableRes
internal fun CashbackTypeEntity.getIconForDetailScreen(): Int = when (this) {
    CashbackTypeEntity.PARTNERS -> ViennaIconIds.vienna_icon_purchase_shine_filled
    CashbackTypeEntity.PROMOFROMBANK -> ViennaIconIds.vienna_icon_cup_shine_filled
    CashbackTypeEntity.SUBSCRIPTION -> ViennaIconIds.vienna_icon_lightning_star_filled
    CashbackTypeEntity.STANDARD -> ViennaIconIds.vienna_icon_shines_filled
    CashbackTypeEntity.MILES -> ViennaIconIds.vienna_icon_airplane_filled
}

/**
 * Uses the 16-suffixed icon variants; STANDARD and MILES return null, as the history background
 * does.
 */
@DrawableRes
internal fun CashbackTypeEntity.getIconForHistoryScreen(): Int? = when (this) {
    CashbackTypeEntity.PARTNERS -> ViennaIconIds.vienna_icon_purchase_shine_filled_16
    CashbackTypeEntity.PROMOFROMBANK -> ViennaIconIds.vienna_icon_cup_shine_filled_16
    CashbackTypeEntity.SUBSCRIPTION -> ViennaIconIds.vienna_icon_lightning_star_filled_16
    else -> null
}

/**
 * The receiver is nullable, so a null type gives false without a safe call.
 */
internal fun CashbackTypeEntity?.isMiles() = this == CashbackTypeEntity.MILES
