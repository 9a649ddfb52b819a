/*
 * Serializes a list of string-keyed maps by passing every call to a ListSerializer built around
 * MapAnySerializer, so each element becomes one JSON object.
 */
package ru.telvoro.valnovia.data.network.dto.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// ListSerializer с элементами типа Map<String, Any>
internal object ListMapAnySerializer : KSerializer<List<Map<String, Any>>> {
    private val delegateSerializer: KSerializer<List<Map<String, Any>>> =
        ListSerializer(MapAnySerializer)

    override val descriptor: SerialDescriptor = delegateSerializer.descriptor

    /**
     * Decoding throws as soon as an element is read, because MapAnySerializer.deserialize always
     * throws UnsupportedOperationException.
     */
    override fun deserialize(decoder: Decoder): List<Map<String, Any>> =
        delegateSerializer.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: List<Map<String, Any>>) =
        delegateSerializer.serialize(encoder, value)
}
