/*
 * Converts PrivilegeInfoRoute to and from a kotlinx.serialization structure whose single required
 * element, entity, uses PrivilegeDescriptionEntity's serializer. Decoding reads indices until the
 * end marker and rejects any index other than 0 with UnknownFieldException. It then passes the
 * seen-element mask and the possibly null entity to PrivilegeInfoRoute's serializer constructor.
 * Encoding always writes entity, so data that is encoded and then decoded has the mask bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.teldara.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import ru.telvoro.teldara.domain.entity.PrivilegeDescriptionEntity
import ru.telvoro.teldara.presentation.navigation.PrivilegeInfoRoute

/** Serializer for [PrivilegeInfoRoute]. */
@OptIn(InternalSerializationApi::class)
object PrivilegeInfoSerializer : GeneratedSerializer<PrivilegeInfoRoute> {
    override val descriptor: SerialDescriptor

    /**
     * Assigning descriptor in init lets the descriptor reference this object while the object is
     * being created; the declared count of 1 matches the single addElement call.
     */
    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "ru.telvoro.teldara.presentation.navigation.Route.PrivilegeInfo",
            this,
            1,
        )
        serialDescriptor.addElement("entity", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PrivilegeDescriptionEntity.serializer())

    override fun deserialize(decoder: Decoder): PrivilegeInfoRoute {
        val serialDescriptor = this.descriptor
        val input = decoder.beginStructure(serialDescriptor)
        var entity: PrivilegeDescriptionEntity? = null
        var reading = true
        var seenFields = 0
        while (reading) {
            val index = input.decodeElementIndex(serialDescriptor)
            if (index != -1) {
                if (index != 0) {
                    // If a format reports index 2, for example, decoding ends here with
                    // UnknownFieldException(2).
                    throw UnknownFieldException(index)
                }
                // The previously decoded entity is passed as the previous value for element 0; it
                // is null on the first pass.
                entity = input.decodeSerializableElement(
                    serialDescriptor,
                    0,
                    PrivilegeDescriptionEntity.serializer(),
                    entity
                )
                seenFields = 1
                continue
            }
            reading = false
        }
        input.endStructure(serialDescriptor)
        return PrivilegeInfoRoute(seenFields, entity)
    }

    override fun serialize(encoder: Encoder, value: PrivilegeInfoRoute) {
        val serialDescriptor = this.descriptor
        val output = encoder.beginStructure(serialDescriptor)
        output.encodeSerializableElement(serialDescriptor, 0, PrivilegeDescriptionEntity.serializer(), value.entity)
        output.endStructure(serialDescriptor)
    }
}
