/*
 * Serializable data for a product: a sum range, rate entries, display texts, benefit widgets and
 * an accept button. Every BigDecimal field is @Contextual, so decoding needs a serializers module
 * that registers a BigDecimal serializer.
 */
package ru.telvoro.finpicker.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.serialization.WidgetEntitiesSerializer
import ru.telvoro.businessmodel.vienna.ViennaColorName

/**
 * Fields with defaults may be absent from input and decode as null; benefits are decoded by
 * WidgetEntitiesSerializer rather than the default list serializer.
 */
@Serializable
data class ProductEntity(

    @Contextual
    val minSum: BigDecimal,

    @Contextual
    val maxSum: BigDecimal? = null,

    val rates: List<RateEntity>,

    val title: String,

    val subtitle: String,

    val accumulateBackgroundColor: ViennaColorName? = null,

    val accumulateTitle: String? = null,

    val accumulateSubtitle: String? = null,

    @Serializable(with = WidgetEntitiesSerializer::class)
    val benefits: List<WidgetEntity>,

    val acceptOfferButton: AcceptOfferButtonEntity
) {

    /**
     * Only maxAmount has a default, so multiplier and rate must be present when decoding.
     */
    @Serializable
    data class RateEntity(
        val multiplier: Double,

        @Contextual
        val maxAmount: BigDecimal? = null,

        @Contextual
        val rate: BigDecimal
    )

    /**
     * Neither field has a default, so both url and title are required in input.
     */
    @Serializable
    data class AcceptOfferButtonEntity(

        val url: String,

        val title: String
    )
}
