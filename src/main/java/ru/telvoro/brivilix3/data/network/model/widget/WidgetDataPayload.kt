/*
 * Top-level widget data body that groups accounts and cards.
 */
package ru.telvoro.brivilix3.data.network.model.widget

import kotlinx.serialization.Serializable

/**
 * Either list decodes as empty when its key is absent.
 */
@Serializable
class WidgetDataPayload(
    val accounts: List<WidgetDataAccount> = emptyList(),
    val cards: List<WidgetDataCard> = emptyList(),
)
