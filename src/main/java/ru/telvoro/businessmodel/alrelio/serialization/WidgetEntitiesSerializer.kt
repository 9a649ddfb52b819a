/*
 * Delegates a whole list of widget entities to WidgetEntitySerializer through the library list
 * serializer, so each item is dispatched by its own type and the list reuses that descriptor.
 */
package ru.telvoro.businessmodel.alrelio.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity

object WidgetEntitiesSerializer : KSerializer<List<WidgetEntity>> {
    /**
     * Built once; a failure decoding any one element fails the whole list.
     */
    private val delegateSerializer = ListSerializer(WidgetEntitySerializer)
    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    override fun deserialize(decoder: Decoder): List<WidgetEntity> {
        return delegateSerializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: List<WidgetEntity>) {
        delegateSerializer.serialize(encoder, value)
    }
}
