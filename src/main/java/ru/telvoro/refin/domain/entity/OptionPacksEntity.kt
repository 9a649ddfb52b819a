/*
 * Holds an option pack's identity, display texts, advantage list and a decimal delta, in a form
 * that kotlinx.serialization can decode and Android can pass as a Parcelable.
 */
package ru.telvoro.refin.domain.entity

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OptionPacksEntity(
    val id: String,
    val name: String,
    val subtitle: String?,
    val advantagesLinkText: String?,
    val advantages: List<OptionPackAdvantagesEntity>,
    val urlExtendedDescription: String?,
    // Serialized through the serializer registered for BigDecimal in the serializers module
    @Contextual
    val optionPackDelta: BigDecimal
) : Parcelable {

    /**
     * The nested advantage type carries both annotations too, because the outer class serializes
     * and parcels its advantages list.
     */
    @Serializable
    @Parcelize
    data class OptionPackAdvantagesEntity(
        val title: String,
        val description: String,
        val icon: String
    ) : Parcelable
}
