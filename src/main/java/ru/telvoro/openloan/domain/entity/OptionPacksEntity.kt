/*
 * Immutable option-pack record: required id and name, nullable texts and delta, and a list of
 * advantage entries, made Parcelable through @Parcelize.
 */
package ru.telvoro.openloan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class OptionPacksEntity(
    val id: String,
    val name: String,
    val subtitle: String?,
    val advantagesLinkText: String?,
    val advantages: List<OptionPackAdvantagesEntity>,
    val urlExtendedDescription: String?,
    val optionPackDelta: BigDecimal?
) : Parcelable {
}
