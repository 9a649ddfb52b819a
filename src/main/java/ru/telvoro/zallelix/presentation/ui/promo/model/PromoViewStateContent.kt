/*
 * Promo content state pairing a flow with items; toString prints items through ListFormatter
 * instead of the default list output.
 */
package ru.telvoro.zallelix.presentation.ui.promo.model

import app.util2.ListFormatter

internal data class PromoViewStateContent(
    val flow: PromoViewStateV2ContentFlow,
    val items: List<Any>
) : PromoViewState.V2 {

    override fun toString(): String = "Content(flow=$flow, items=${ListFormatter.format(items)})"
}
