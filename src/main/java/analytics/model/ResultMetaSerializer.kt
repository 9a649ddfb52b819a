/*
 * Reads and writes HasMoreMeta as a one-element structure holding the hasMoreResults boolean at
 * index 0, under a serial name for the search result's meta part.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ResultMetaSerializer : GeneratedSerializer<HasMoreMeta> {
    /**
     * One non-optional element; index 0 is shared by childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.telvoro.search.infrastructure.analytics.model.Result.Meta", this, 1).apply {
            addElement("hasMoreResults", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): HasMoreMeta {
        var hasMoreResults: Boolean? = null
        var seen = 0
        val dcdr = decoder.beginStructure(descriptor)
        var flag = true
        while(flag) {
            // Loops until -1; only index 0 is known, others throw UnknownFieldException, and a
            // repeated flag keeps the last value.
            when (val index = dcdr.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    // decodeBooleanElement yields a primitive Boolean, so no null can be stored;
                    // seen becomes 1 once the flag is read.
                    hasMoreResults = dcdr.decodeBooleanElement(descriptor, 0)
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dcdr.endStructure(descriptor)
        // The single element is required
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        // The !! cannot fail here because the check above throws when seen is 0, as on an empty
        // structure.
        return HasMoreMeta(hasMoreResults!!)
    }

    override fun serialize(encoder: Encoder, value: HasMoreMeta) {
        val cmpsEnc = encoder.beginStructure(descriptor)
        cmpsEnc.encodeBooleanElement(descriptor, 0, value.hasMoreResults)
        cmpsEnc.endStructure(descriptor)
    }
}
