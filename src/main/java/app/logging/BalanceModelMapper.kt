/*
 * Maps a balance entity into its main-screen model. It keeps the raw balance, formats both totals
 * as integers, and computes a progress fraction of total against tariff clamped to zero through
 * one.
 */
package app.logging

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.presentation.model.MainInfoBalanceModel
import ru.telvoro.uiext.NumberFormats

class BalanceModelMapper : CoreMapper<MainInfoEntity.BalanceEntity, MainInfoBalanceModel> {
    override fun map(from: MainInfoEntity.BalanceEntity): MainInfoBalanceModel {
        return MainInfoBalanceModel(
            balance = from.balance,
            progress = calculatePercentage(
                from.balanceTotal,
                from.balanceTariff
            ),
            balanceTotalText = NumberFormats.formatInt(from.balanceTotal),
            balanceTariffText = NumberFormats.formatInt(from.balanceTariff)
        )
    }
}

/**
 * Вычисляет соотношение available к total как дробь [0..1].
 */
private fun calculatePercentage(available: Int, total: Int): Float =
    if (total != 0) {
        (available.toFloat() / total).coerceIn(0f, 1f)
    } else {
        // A zero tariff yields 0 instead of dividing by zero; e.g. 50 over 200 gives 0.25, while
        // 150 over 100 is clamped to 1.
        0f
    }
