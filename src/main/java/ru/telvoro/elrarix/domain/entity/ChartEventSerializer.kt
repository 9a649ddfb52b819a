/*
 * Decodes ChartEvent JSON by reading each object's own "type" value instead of a class
 * discriminator, routing to the trade-single, trade-multiple or unknown serializer.
 */
package ru.telvoro.elrarix.domain.entity

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal class ChartEventSerializer :
    JsonContentPolymorphicSerializer<ChartEntity.ChartEvent>(ChartEntity.ChartEvent::class) {

    // Picks the concrete event serializer from the "type" field of the JSON object.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ChartEntity.ChartEvent> {
        // A missing "type" key passes null to fromValue; jsonObject throws when the element is not
        // a JSON object.
        val type = ChartEntity.ChartEvent.ChartEventType.fromValue(element.jsonObject["type"]?.jsonPrimitive?.content)
        // The when is exhaustive over the enum, so a new event type needs a branch here.
        return when (type) {
            ChartEntity.ChartEvent.ChartEventType.TRADE_SINGLE -> ChartEntity.ChartEvent.TradeSingle.serializer()
            ChartEntity.ChartEvent.ChartEventType.TRADE_MULTIPLE -> ChartEntity.ChartEvent.TradeMultiple.serializer()
            ChartEntity.ChartEvent.ChartEventType.UNKNOWN -> ChartEntity.ChartEvent.Unknown.serializer()
        }
    }

}
