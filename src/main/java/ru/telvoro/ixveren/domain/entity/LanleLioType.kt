/*
 * Parcelable sealed type with exactly two singleton cases, Redemption and Exchange.
 */
package ru.telvoro.ixveren.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LanleLioType : Parcelable {
    @Parcelize
    data object Redemption: LanleLioType()

    @Parcelize
    data object Exchange: LanleLioType()
}
