/*
 * Holds the display data for an intro screen: texts, a list of tariff points, insurance details
 * and a create button taken from the domain entity.
 */
package ru.telvoro.fenvero.presentation.model.valvinex

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity

data class ValviNexIntroModel(
    val title: String,
    val description: String,
    val tariffPoints: List<TariffPoint>,
    val insuranceDetailsTitle: String,
    val insuranceDetails: ValviNexPrivilegeEntity.InsuranceDetails,
    val conditionsTitle: String,
    val createButton: ValviNexPrivilegeEntity.Button.TitleButton,
) {

    /**
     * Subtitle and details default to null, so a point may be a bare title with a drawable icon.
     */
    data class TariffPoint(
        val title: String,
        @DrawableRes val iconRes: Int,
        val subtitle: String? = null,
        val details: Details? = null,
    ) {
        /**
         * Only this nested level is Parcelable and Serializable, so it can be handed on without
         * the outer model.
         */
        @Serializable
        @Parcelize
        data class Details(
            val title: String,
            val description: String,
            val detailPoints: List<DetailPoint>,
        ) : Parcelable {
            /**
             * Must stay Parcelable and Serializable itself, since Details holds a list of these.
             */
            @Serializable
            @Parcelize
            data class DetailPoint(val title: String, @DrawableRes val iconRes: Int) : Parcelable
        }
    }
}
