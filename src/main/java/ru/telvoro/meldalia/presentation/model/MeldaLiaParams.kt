/*
 * Parcelable input for the screen, in one of two shapes: a saving account found by a numeric id,
 * or a BrasaVo found by a string id plus an account number.
 */
package ru.telvoro.meldalia.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class MeldaLiaParams : Parcelable {
    abstract val entryPoint: String

    @Parcelize
    data class SavingAccount(
        override val entryPoint: String = "other",
        val accountId: Long,
    ) : MeldaLiaParams()

    @Parcelize
    data class BrasaVo(
        override val entryPoint: String = "other",
        val brasaVoId: String,
        val uifAccountNumber: String,
    ) : MeldaLiaParams()
}
