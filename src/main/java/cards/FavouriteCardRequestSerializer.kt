/*
 * Serializes FavouriteCalviRiaRequestEntity with kotlinx.serialization as a structure with one
 * required Boolean element, "favorite", at index 0. deserialize reads elements until DECODE_DONE
 * and records each decoded index in a bit mask. It passes that mask with the value to the entity
 * constructor. serialize always writes the single field. The file-level suppression lets the
 * object use the internal GeneratedSerializer and PluginGeneratedSerialDescriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cards

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object FavouriteCardRequestSerializer : GeneratedSerializer<FavouriteCalviRiaRequestEntity> {
        /**
         * The element count 1 must match the single addElement call; its false flag marks
         * "favorite" as not optional.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "ru.telvoro.calviria.data.entity.FavouriteCalviRiaRequestEntity",
            FavouriteCardRequestSerializer,
            1
        ).apply {
            addElement("favorite", false)
        }

        /**
         * The array order must follow element indices, so the Boolean serializer sits at index 0.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Boolean.serializer()
        )

        override fun deserialize(decoder: Decoder): FavouriteCalviRiaRequestEntity {
            val descriptor = descriptor
            val composite = decoder.beginStructure(descriptor)
            var seenItem_loop = true
            // Bit 0 is set once "favorite" is read. If input lacks the field, the mask stays 0 and
            // isIticks stays false, and both are passed on unchanged.
            var seenItem_switch = 0
            var isIticks = false
            while (seenItem_loop) {
                // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> seenItem_loop = false
                    0 -> {
                        isIticks = composite.decodeBooleanElement(descriptor, 0)
                        seenItem_switch = seenItem_switch or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // endStructure runs only after the loop has consumed every element.
            composite.endStructure(descriptor)
            return FavouriteCalviRiaRequestEntity(
                seenItem_switch,
                isIticks
            )
        }

        override fun serialize(encoder: Encoder, value: FavouriteCalviRiaRequestEntity) {
            val descriptor = descriptor
            val composite = encoder.beginStructure(descriptor)
            composite.encodeBooleanElement(descriptor, 0, value.favorite)
            composite.endStructure(descriptor)
        }
    }
