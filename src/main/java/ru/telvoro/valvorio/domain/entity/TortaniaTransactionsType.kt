/*
 * Two transaction kinds, made Parcelable so a value can be passed in an Android Parcel or Bundle.
 */
package ru.telvoro.valvorio.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TortaniaTransactionsType: Parcelable {
    MANUAL,

    AUTOMATIC,
}
