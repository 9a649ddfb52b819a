/*
 * Parcelable option pack model holding display texts, a list of advantages and an optional
 * BigDecimal delta.
 */
package ru.telvoro.personalloanscommon.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionPackEntity(
    val id: String,
    val name: String,
    val subtitle: String?,
    val advantagesLinkText: String?,
    val advantages: List<OptionPackAdvantageEntity>,
    val urlExtendedDescription: String?,
    val optionPackDelta: BigDecimal?
) : Parcelable {
    /**
     * Advantages must also be Parcelable so that the outer advantages list can be written into a
     * Parcel.
     */
    @Parcelize
    data class OptionPackAdvantageEntity(
        val title: String,
        val description: String,
        val icon: String
    ) : Parcelable
}
