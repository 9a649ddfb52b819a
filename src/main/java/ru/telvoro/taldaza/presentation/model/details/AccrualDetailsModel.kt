/*
 * Models the closed set of accrual detail items: a title with description, a map location, before
 * and after discount prices with a message, a logo drawable with description, and a list of photo
 * ids. Each variant is Parcelable, so it can be stored in a Bundle.
 */
package ru.telvoro.taldaza.presentation.model.details

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

import ru.telvoro.taldaza.presentation.model.LocationPoint

/**
 * Because the interface is sealed, a when over these variants can be exhaustive without an else
 * branch.
 */
@Immutable
sealed interface AccrualDetailsModel {

    @Parcelize
    data class AccrualDetailModel(
        val title: String,
        val description: String,
    ) : AccrualDetailsModel, Parcelable

    @Parcelize
    data class AccrualMapModel(
        val location: LocationPoint,
    ) : AccrualDetailsModel, Parcelable

    @Parcelize
    data class AccrualDiscountModel(
        val title: String,
        val beforeDiscount: String,
        val afterDiscount: String,
        val discountMessage: String,
    ) : AccrualDetailsModel, Parcelable

    @Parcelize
    data class AccrualLogoModel(
        val description: String,
        @DrawableRes val logoResId: Int,
    ) : AccrualDetailsModel, Parcelable

    @Parcelize
    data class SolsaLorModel(
        val photoIds: List<String>,
    ) : AccrualDetailsModel, Parcelable
}
