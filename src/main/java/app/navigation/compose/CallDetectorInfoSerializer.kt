/*
 * Converts a CallDetectorInfoRoute to and from a structure with one boolean element,
 * showActivateButton, under a fixed serial name. deserialize reads element indices until
 * DECODE_DONE and records in a bitmask whether the element arrived. It then passes that mask and
 * the value to the route's two-argument constructor. serialize writes the one element and closes
 * the structure. The file-level suppressions let the code use internal kotlinx.serialization
 * types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)
package app.navigation.compose

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CallDetectorInfoSerializer : GeneratedSerializer<CallDetectorInfoRoute> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("ru.telvoro.tordefen.presentation.navigation.Route.CallDetectorInfo", this, 1).apply {
                addElement("showActivateButton", false)
            }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer)

        override fun deserialize(decoder: Decoder): CallDetectorInfoRoute {
            val decoder1 = decoder.beginStructure(descriptor)
            var complete = false
            // Bit 0 is set only when element 0 is read. If the input lacks that element, the
            // constructor gets 0 and showActivateButton stays false.
            var seen = 0
            var showActivateButton = false
            while (!complete) {
                // Any index other than 0 or DECODE_DONE raises UnknownFieldException.
                when (val index  = decoder1.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> complete = true
                    0 -> {
                        showActivateButton = decoder1.decodeBooleanElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            decoder1.endStructure(descriptor)
            return CallDetectorInfoRoute(seen, showActivateButton)
        }

        override fun serialize(encoder: Encoder, value: CallDetectorInfoRoute) = encoder.beginStructure(descriptor).run {
            encodeBooleanElement(descriptor, 0, value.showActivateButton)
            endStructure(descriptor)
        }
    }
