/*
 * Hand-written kotlinx.serialization serializer for ValviNexLevelsRoute, encoded as a structure
 * with two required string elements: tariff at index 0 and entryPoint at index 1. serialize writes
 * both in index order. deserialize accepts them in any order, tracks which ones arrived in a bit
 * mask, and fails on unknown indices or missing fields. The descriptor's serial name and element
 * order must stay in step with both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation.routes5

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ValviNexLevelsRouteSerializer : GeneratedSerializer<ValviNexLevelsRoute> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ru.telvoro.fenvero.presentation.navigation.Route.ValviNexLevels") {
            element<String>("tariff")
            element<String>("entryPoint")
        }

    /**
     * One serializer per descriptor element, in the same index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): ValviNexLevelsRoute {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var tariff: String? = null
        var entryPoint: String? = null
        var mask0 = 0
        // Despite its name, done stays true while more elements remain and turns false when the
        // decoder returns -1, which ends the structure.
        var done = true
        while (done) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> done = false
                0 -> {
                    tariff = compositeDecoder.decodeStringElement(descriptor, 0)
                    // Each bit records one field: 0x1 for tariff and 0x2 for entryPoint, so a
                    // duplicated element only overwrites the value.
                    mask0 = mask0 or 0x1
                }

                1 -> {
                    entryPoint = compositeDecoder.decodeStringElement(descriptor, 1)
                    mask0 = mask0 or 0x2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended before validation, so a missing field is reported only after all
        // input for this object has been consumed.
        compositeDecoder.endStructure(descriptor)
        // Both fields are required
        if (mask0 != 0x3) {
            // Example: input with only tariff leaves mask0 = 0x1; compared against 0x3, the
            // exception names entryPoint as missing.
            throwMissingFieldException(mask0, 0x3, descriptor)
        }
        // Both variables are assigned by this point, because each mask bit is set only right after
        // its field is decoded.
        return ValviNexLevelsRoute(
            tariff = tariff!!,
            entryPoint = entryPoint!!,
        )
    }

    override fun serialize(encoder: Encoder, value: ValviNexLevelsRoute) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.tariff)
        compositeEncoder.encodeStringElement(descriptor, 1, value.entryPoint)
        compositeEncoder.endStructure(descriptor)
    }
}
