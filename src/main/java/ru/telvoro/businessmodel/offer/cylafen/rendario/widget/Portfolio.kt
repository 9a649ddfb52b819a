/*
 * Portfolio widget model with a required title plus optional highlights, a composition table and
 * ratio shares, where the last two reuse ToolShare; it serializes via kotlinx and parcels for
 * Android.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.offer.cylafen.rendario.Color

/**
 * Optional fields default to null, so serialized input may omit them.
 */
@Serializable
@Parcelize
data class Portfolio(
    val title: String,
    val highlights: List<Highlight>? = null,
    val composition: Composition? = null,
    val description: String? = null,
    val ratio: List<ToolShare>? = null
) : Widget() {
    @Serializable
    @Parcelize
    data class Highlight(
        val value: String,
        val description: String
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Composition(
        val toolLabel: String,
        val shareLabel: String,
        val items: List<ToolShare>
    ) : Parcelable

    /**
     * BigDecimal is contextual, so the serializer configuration must supply a BigDecimal
     * serializer or encoding fails.
     */
    @Serializable
    @Parcelize
    data class ToolShare(
        val tool: String,
        @Contextual val sharePercent: BigDecimal,
        val shareColor: Color
    ) : Parcelable
}
