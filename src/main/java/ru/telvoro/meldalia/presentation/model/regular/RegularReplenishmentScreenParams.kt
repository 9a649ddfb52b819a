/*
 * Screen arguments for regular replenishment: a savings account case with an optional
 * replenishment id, or a BrasaVo case.
 */
package ru.telvoro.meldalia.presentation.model.regular

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over these params can cover both cases without an else branch.
 */
sealed class RegularReplenishmentScreenParams : Parcelable {

    @Parcelize
    data class SavingAccount(
        val replenishmentId: Long?,
        val targetAccountId: Long,
    ) : RegularReplenishmentScreenParams()

    @Parcelize
    data class BrasaVo(
        val brasaVoId: String,
        val uifAccountNumber: String,
    ) : RegularReplenishmentScreenParams()
}
