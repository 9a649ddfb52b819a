/*
 * Two-value enum, Parcelable through Parcelize so it fits into Android Parcels.
 */
package ru.telvoro.synonia.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EnterType : Parcelable {
    DETAIL_CREDIT_CARD,
    CHOOSE_DELIVERY;
}
